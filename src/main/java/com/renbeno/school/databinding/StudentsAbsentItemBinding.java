/*
 * Binds the image and two text children of the students_absent_item layout to typed fields.
 * inflate creates the tree and passes its root to bind. bind looks up img_student, studentName and
 * studentNumber in that order, throwing on the first that is absent. rootLayout is not a lookup
 * but the root LinearLayout, so rootLayout and rootView refer to one object.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;
import com.renbeno.school.customview.roboto.RobotoTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StudentsAbsentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CircleImageView from the de.hdodenhof library, found under R.id.img_student; the field name
   * differs from the id's underscore form.
   */
  @NonNull
  public final CircleImageView imgStudent;

  /**
   * Same object as rootView, assigned from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RobotoTextView studentName;

  @NonNull
  public final RobotoTextView studentNumber;

  private StudentsAbsentItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgStudent, @NonNull LinearLayout rootLayout,
      @NonNull RobotoTextView studentName, @NonNull RobotoTextView studentNumber) {
    this.rootView = rootView;
    this.imgStudent = imgStudent;
    this.rootLayout = rootLayout;
    this.studentName = studentName;
    this.studentNumber = studentNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentsAbsentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentsAbsentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it; otherwise
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.students_absent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentsAbsentItemBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing id is reported.
    int id;
    // Each break carries the failed id to the throw. If img_student is absent, the method stops
    // before the root cast, so even a root of the wrong type reports the missing id first.
    missingId: {
      id = R.id.img_student;
      CircleImageView imgStudent = ViewBindings.findChildViewById(rootView, id);
      if (imgStudent == null) {
        break missingId;
      }

      // Root cast: a root that is not a LinearLayout throws ClassCastException here, once
      // img_student has been found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.studentName;
      RobotoTextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.studentNumber;
      RobotoTextView studentNumber = ViewBindings.findChildViewById(rootView, id);
      if (studentNumber == null) {
        break missingId;
      }

      return new StudentsAbsentItemBinding((LinearLayout) rootView, imgStudent, rootLayout,
          studentName, studentNumber);
    }
    // Turns the numeric id into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
