/*
 * Binds the home_tool_bar layout's avatar ImageView and name MaterialTextView to final fields
 * under a LinearLayout root. Inflating goes through bind, which checks both children in order. It
 * either returns a complete binding or throws a NullPointerException naming the first absent id.
 * The instance keeps no other state.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.renbeno.school.R;

public final class HomeToolBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loggedInUserAvatar;

  @NonNull
  public final MaterialTextView loggedInUserName;

  private HomeToolBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loggedInUserAvatar, @NonNull MaterialTextView loggedInUserName) {
    this.rootView = rootView;
    this.loggedInUserAvatar = loggedInUserAvatar;
    this.loggedInUserName = loggedInUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's own root for bind; the parent, if non-null, provides
    // layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolBarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.loggedInUserAvatar;
      ImageView loggedInUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (loggedInUserAvatar == null) {
        break missingId;
      }

      id = R.id.loggedInUserName;
      // The generic lookup returns whatever view carries this id; a view that is not a
      // MaterialTextView throws ClassCastException at this assignment.
      MaterialTextView loggedInUserName = ViewBindings.findChildViewById(rootView, id);
      if (loggedInUserName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, throwing ClassCastException for any other root type.
      return new HomeToolBarBinding((LinearLayout) rootView, loggedInUserAvatar, loggedInUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
