/*
 * Binds the views of R.layout.activity_rly_home_work, a FrameLayout root with a Button, an
 * EditText, a LinearLayout, two ImageViews and a TextView, to final fields. The inflate overloads
 * load the layout and pass its root to bind. bind finds each of the six children by ID in field
 * order, then either builds the binding or throws a NullPointerException naming the first ID not
 * found.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class ActivityRlyHomeWorkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText composeMsg;

  @NonNull
  public final LinearLayout galleryLayout;

  @NonNull
  public final ImageView imageViewAnimation;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView txtSelectedPhoto;

  /**
   * Private; only bind calls it, after every view has been found.
   */
  private ActivityRlyHomeWorkBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText composeMsg, @NonNull LinearLayout galleryLayout,
      @NonNull ImageView imageViewAnimation, @NonNull ImageView imageview,
      @NonNull TextView txtSelectedPhoto) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.composeMsg = composeMsg;
    this.galleryLayout = galleryLayout;
    this.imageViewAnimation = imageViewAnimation;
    this.imageview = imageview;
    this.txtSelectedPhoto = txtSelectedPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, no attachment.
   */
  @NonNull
  public static ActivityRlyHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRlyHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root that bind casts; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_rly_home_work, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRlyHomeWorkBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id changes before each lookup, so a missing composeMsg leaves R.id.composeMsg in id at the
      // break and the later lookups are skipped.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.composeMsg;
      EditText composeMsg = ViewBindings.findChildViewById(rootView, id);
      if (composeMsg == null) {
        break missingId;
      }

      id = R.id.galleryLayout;
      LinearLayout galleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryLayout == null) {
        break missingId;
      }

      id = R.id.imageViewAnimation;
      ImageView imageViewAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAnimation == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.txtSelectedPhoto;
      TextView txtSelectedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedPhoto == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout root is another type.
      return new ActivityRlyHomeWorkBinding((FrameLayout) rootView, btnSubmit, composeMsg,
          galleryLayout, imageViewAnimation, imageview, txtSelectedPhoto);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
