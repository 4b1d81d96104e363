/*
 * Wraps the exam_row layout, whose RelativeLayout root holds seven required child views kept as
 * final fields. inflate builds the tree and passes it to bind, which can also be called on a tree
 * inflated elsewhere. In both paths a missing view stops construction with a NullPointerException
 * that names its resource.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;
import com.renbeno.school.customview.roboto.RobotoTextView;

public final class ExamRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoTextView exam1;

  @NonNull
  public final LinearLayout exam1view;

  @NonNull
  public final RobotoTextView exam2;

  @NonNull
  public final LinearLayout exam2View;

  @NonNull
  public final LinearLayout examView;

  @NonNull
  public final RobotoTextView grade;

  @NonNull
  public final RobotoTextView subjectName;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is ever
   * null.
   */
  private ExamRowBinding(@NonNull RelativeLayout rootView, @NonNull RobotoTextView exam1,
      @NonNull LinearLayout exam1view, @NonNull RobotoTextView exam2,
      @NonNull LinearLayout exam2View, @NonNull LinearLayout examView,
      @NonNull RobotoTextView grade, @NonNull RobotoTextView subjectName) {
    this.rootView = rootView;
    this.exam1 = exam1;
    this.exam1view = exam1view;
    this.exam2 = exam2;
    this.exam2View = exam2View;
    this.examView = examView;
    this.grade = grade;
    this.subjectName = subjectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but attaching waits until
    // afterwards; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.exam_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in field order; for example, if exam2 is absent the block exits with id
    // set to R.id.exam2, and the exception names that resource.
    missingId: {
      id = R.id.exam1;
      RobotoTextView exam1 = ViewBindings.findChildViewById(rootView, id);
      if (exam1 == null) {
        break missingId;
      }

      id = R.id.exam1view;
      LinearLayout exam1view = ViewBindings.findChildViewById(rootView, id);
      if (exam1view == null) {
        break missingId;
      }

      id = R.id.exam2;
      RobotoTextView exam2 = ViewBindings.findChildViewById(rootView, id);
      if (exam2 == null) {
        break missingId;
      }

      id = R.id.exam2View;
      LinearLayout exam2View = ViewBindings.findChildViewById(rootView, id);
      if (exam2View == null) {
        break missingId;
      }

      id = R.id.examView;
      LinearLayout examView = ViewBindings.findChildViewById(rootView, id);
      if (examView == null) {
        break missingId;
      }

      id = R.id.grade;
      RobotoTextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      // The layout id subject_name maps to the field subjectName.
      id = R.id.subject_name;
      RobotoTextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new ExamRowBinding((RelativeLayout) rootView, exam1, exam1view, exam2, exam2View,
          examView, grade, subjectName);
    }
    // getResourceName turns the integer id into its full resource name for the message; this line
    // is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
