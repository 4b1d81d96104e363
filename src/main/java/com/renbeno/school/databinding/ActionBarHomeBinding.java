/*
 * Wraps the action_bar_home layout in an object with typed fields for two images, two Material
 * text views and a nested RelativeLayout. inflate builds the tree without attaching it, optionally
 * adds it to the parent, and passes it to bind. bind resolves each required view by ID and throws
 * a NullPointerException naming the first one it cannot find. The root, exposed through getRoot,
 * must be a RelativeLayout or the final cast fails.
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

import com.google.android.material.textview.MaterialTextView;
import com.renbeno.school.R;

public final class ActionBarHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrowProfile;

  @NonNull
  public final ImageView loggedInUserAvatar;

  @NonNull
  public final MaterialTextView loggedInUserName;

  @NonNull
  public final MaterialTextView loggedInUserType;

  /**
   * Looked up among the root's descendants by its own ID, so it is a separate view from rootView
   * even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout profileAccount;

  private ActionBarHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrowProfile, @NonNull ImageView loggedInUserAvatar,
      @NonNull MaterialTextView loggedInUserName, @NonNull MaterialTextView loggedInUserType,
      @NonNull RelativeLayout profileAccount) {
    this.rootView = rootView;
    this.imgArrowProfile = imgArrowProfile;
    this.loggedInUserAvatar = loggedInUserAvatar;
    this.loggedInUserName = loggedInUserName;
    this.loggedInUserType = loggedInUserType;
    this.profileAccount = profileAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout params from it. Attaching is left
    // to addView below, so the inflater returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.action_bar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks out of this block,
    // which skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.imgArrowProfile;
      ImageView imgArrowProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowProfile == null) {
        break missingId;
      }

      id = R.id.loggedInUserAvatar;
      ImageView loggedInUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (loggedInUserAvatar == null) {
        break missingId;
      }

      id = R.id.loggedInUserName;
      MaterialTextView loggedInUserName = ViewBindings.findChildViewById(rootView, id);
      if (loggedInUserName == null) {
        break missingId;
      }

      id = R.id.loggedInUserType;
      MaterialTextView loggedInUserType = ViewBindings.findChildViewById(rootView, id);
      if (loggedInUserType == null) {
        break missingId;
      }

      id = R.id.profileAccount;
      RelativeLayout profileAccount = ViewBindings.findChildViewById(rootView, id);
      if (profileAccount == null) {
        break missingId;
      }

      return new ActionBarHomeBinding((RelativeLayout) rootView, imgArrowProfile, loggedInUserAvatar,
          loggedInUserName, loggedInUserType, profileAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
