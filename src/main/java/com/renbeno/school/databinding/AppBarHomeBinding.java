/*
 * Gives typed access to the app_bar_home layout, whose root is a CoordinatorLayout: a
 * FloatingActionButton, a Toolbar, an ImageView, and an included layout exposed as a
 * ContentHomeBinding. bind resolves each id in order, turning the included view into its own
 * binding before continuing.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renbeno.school.R;

/**
 * Binding for app_bar_home: the toolbar with the account picture, the search button and the
 * included home content.
 */
public final class AppBarHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Holds the nested binding made from the included view rather than the view itself.
   */
  @NonNull
  public final ContentHomeBinding home;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView userPic;

  private AppBarHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull ContentHomeBinding home, @NonNull Toolbar toolbar, @NonNull ImageView userPic) {
    this.rootView = rootView;
    this.fab = fab;
    this.home = home;
    this.toolbar = toolbar;
    this.userPic = userPic;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the return value is the layout root; parent supplies layout
    // params only, and attaching with attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.app_bar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.home;
      // The include is found as a plain View; ContentHomeBinding.bind below takes it from there.
      View home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }
      // Called only after the null check, and before the toolbar and userPic lookups, so an
      // exception from it ends this bind before those are tried.
      ContentHomeBinding binding_home = ContentHomeBinding.bind(home);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userPic;
      ImageView userPic = ViewBindings.findChildViewById(rootView, id);
      if (userPic == null) {
        break missingId;
      }

      return new AppBarHomeBinding((CoordinatorLayout) rootView, fab, binding_home, toolbar, userPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
