/*
 * Holds the progress_percentage_layout tree: a ConstraintLayout root and an AdCircleProgress
 * child. The inflate overloads inflate the layout and pass the root to bind. bind finds the
 * progress view by id and builds the holder, or throws a NullPointerException with the resource
 * name if that view is absent.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.adprogressbarlib.AdCircleProgress;
import com.renbeno.school.R;

public final class ProgressPercentageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdCircleProgress progressPercentage;

  /**
   * Refers to the same view object as rootView, so getRoot and this field return one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout progressPercentageLayout;

  private ProgressPercentageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdCircleProgress progressPercentage,
      @NonNull ConstraintLayout progressPercentageLayout) {
    this.rootView = rootView;
    this.progressPercentage = progressPercentage;
    this.progressPercentageLayout = progressPercentageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressPercentageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressPercentageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.progress_percentage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressPercentageLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.progressPercentage;
      AdCircleProgress progressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentage == null) {
        break missingId;
      }

      // The root itself carries this id, so no child lookup is done and no missing-id check can
      // fail for it; only progressPercentage can trigger the exception below.
      ConstraintLayout progressPercentageLayout = (ConstraintLayout) rootView;

      return new ProgressPercentageLayoutBinding((ConstraintLayout) rootView, progressPercentage,
          progressPercentageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
