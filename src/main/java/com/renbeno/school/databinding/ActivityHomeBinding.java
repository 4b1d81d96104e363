/*
 * Binds the home layout, whose root is a DrawerLayout, to five fields: a nested binding for the
 * app bar include, the download percentage text and strip, the drawer and the navigation view.
 * bind looks up each child by id and builds the nested binding as soon as the app bar is found. It
 * throws a NullPointerException naming the first id that is missing.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.renbeno.school.R;

/**
 * Binding for activity_home: a DrawerLayout root (also drawerLayout) holding the app bar include,
 * the download progress strip and the navigation drawer.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarHomeBinding appBar;

  @NonNull
  public final TextView downloadPercentage;

  @NonNull
  public final LinearLayout downloadingLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull AppBarHomeBinding appBar,
      @NonNull TextView downloadPercentage, @NonNull LinearLayout downloadingLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.downloadPercentage = downloadPercentage;
    this.downloadingLayout = downloadingLayout;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind sees the drawer root itself;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      // The include is found as a plain View and handed to AppBarHomeBinding.bind, so the nested
      // binding is built before downloadPercentage is looked up.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarHomeBinding binding_appBar = AppBarHomeBinding.bind(appBar);

      id = R.id.downloadPercentage;
      TextView downloadPercentage = ViewBindings.findChildViewById(rootView, id);
      if (downloadPercentage == null) {
        break missingId;
      }

      id = R.id.downloadingLayout;
      LinearLayout downloadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadingLayout == null) {
        break missingId;
      }

      // No lookup here: the drawer is the root itself, so id is left unchanged and this step is
      // never the one reported missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as drawerLayout, so getRoot() and drawerLayout
      // return the same object.
      return new ActivityHomeBinding((DrawerLayout) rootView, binding_appBar, downloadPercentage,
          downloadingLayout, drawerLayout, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
