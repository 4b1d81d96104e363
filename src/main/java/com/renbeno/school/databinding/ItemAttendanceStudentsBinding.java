/*
 * Binds the item_attendance_students layout, a LinearLayout holding a CheckBox, a CircleImageView
 * and four TextViews, to final fields. Inflation goes through bind, which looks up six children by
 * id and takes rootLayout from the root itself. It builds the binding only when every lookup
 * succeeds; a missing child ends in a NullPointerException naming its id.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAttendanceStudentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CircleImageView imgStudent;

  /**
   * Holds the same object as rootView, so getRoot and rootLayout are interchangeable.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtAttendanceStatus;

  @NonNull
  public final TextView txtStudentAdNo;

  @NonNull
  public final TextView txtStudentName;

  @NonNull
  public final TextView txtStudentRoolNo;

  private ItemAttendanceStudentsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull CircleImageView imgStudent,
      @NonNull LinearLayout rootLayout, @NonNull TextView txtAttendanceStatus,
      @NonNull TextView txtStudentAdNo, @NonNull TextView txtStudentName,
      @NonNull TextView txtStudentRoolNo) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgStudent = imgStudent;
    this.rootLayout = rootLayout;
    this.txtAttendanceStatus = txtAttendanceStatus;
    this.txtStudentAdNo = txtStudentAdNo;
    this.txtStudentName = txtStudentName;
    this.txtStudentRoolNo = txtStudentRoolNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout's own root; parent, if non-null, supplies layout
    // parameters, and it is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_attendance_students, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceStudentsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Resource ids here are snake_case, for example img_student for imgStudent and
      // txt_student_rool_no for txtStudentRoolNo, so search the layout by id rather than by field
      // name.
      id = R.id.img_student;
      CircleImageView imgStudent = ViewBindings.findChildViewById(rootView, id);
      if (imgStudent == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so no lookup is needed and this step can never take
      // the missing branch; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txt_attendance_status;
      TextView txtAttendanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtAttendanceStatus == null) {
        break missingId;
      }

      id = R.id.txt_student_adNo;
      TextView txtStudentAdNo = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentAdNo == null) {
        break missingId;
      }

      id = R.id.txt_student_name;
      TextView txtStudentName = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentName == null) {
        break missingId;
      }

      id = R.id.txt_student_rool_no;
      TextView txtStudentRoolNo = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentRoolNo == null) {
        break missingId;
      }

      // rootView and rootLayout are passed as the same object, cast twice. The four TextView
      // arguments share a type, so their order must follow the constructor.
      return new ItemAttendanceStudentsBinding((LinearLayout) rootView, checkbox, imgStudent,
          rootLayout, txtAttendanceStatus, txtStudentAdNo, txtStudentName, txtStudentRoolNo);
    }
    // Checks run in field order, so with both txt_attendance_status and txt_student_name missing,
    // the message names txt_attendance_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
