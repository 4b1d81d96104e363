/*
 * Binds the activity_online_exam layout: a ConstraintLayout root with two LinearLayouts and an
 * AppCompatImageView, all of them required. inflate delegates to bind, which returns a binding
 * only after finding all three children, so callers can use the fields without null checks.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class ActivityOnlineExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout completedExams;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final LinearLayout scheduledExams;

  private ActivityOnlineExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout completedExams, @NonNull AppCompatImageView imageLogo,
      @NonNull LinearLayout scheduledExams) {
    this.rootView = rootView;
    this.completedExams = completedExams;
    this.imageLogo = imageLogo;
    this.scheduledExams = scheduledExams;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent, so it carries no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_online_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineExamBinding bind(@NonNull View rootView) {
    // On the first missing child view, the block is left and its id reported.
    int id;
    missingId: {
      // Lookup order is completedExams, imageLogo, scheduledExams; only the first absent one is
      // named in the exception.
      id = R.id.completedExams;
      LinearLayout completedExams = ViewBindings.findChildViewById(rootView, id);
      if (completedExams == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      // findChildViewById is generic, so its result is cast to AppCompatImageView on assignment; a
      // view with this id but of another class throws ClassCastException here, not a missing-view
      // error.
      AppCompatImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.scheduledExams;
      LinearLayout scheduledExams = ViewBindings.findChildViewById(rootView, id);
      if (scheduledExams == null) {
        break missingId;
      }

      return new ActivityOnlineExamBinding((ConstraintLayout) rootView, completedExams, imageLogo,
          scheduledExams);
    }
    // id holds whatever was assigned just before the failing lookup, e.g. R.id.scheduledExams when
    // only that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
