/*
 * Binds R.layout.activity_splach, a RelativeLayout root with one ImageView, to the schoolLogo
 * field. inflate loads the layout and passes the root to bind, which finds the image by ID or
 * throws a NullPointerException naming the missing ID.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class ActivitySplachBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView schoolLogo;

  private ActivitySplachBinding(@NonNull RelativeLayout rootView, @NonNull ImageView schoolLogo) {
    this.rootView = rootView;
    this.schoolLogo = schoolLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the layout root that bind casts;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_splach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplachBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID name school_logo differs from the field name schoolLogo; id is set first
      // so the message can name it when the lookup returns null.
      id = R.id.school_logo;
      ImageView schoolLogo = ViewBindings.findChildViewById(rootView, id);
      if (schoolLogo == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout.
      return new ActivitySplachBinding((RelativeLayout) rootView, schoolLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
