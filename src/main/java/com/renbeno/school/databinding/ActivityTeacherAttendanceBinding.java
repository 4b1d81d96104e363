/*
 * Gives typed access to the six views of the activity_teacher_attendance layout, whose root is a
 * LinearLayout rather than a RelativeLayout. The inflate methods build the tree and pass its root
 * to bind; bind looks up each id in a fixed order, and the private constructor only stores what
 * bind found. The binding holds references only and does no layout work of its own.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

/**
 * Binding for activity_teacher_attendance: section spinner, date, student list, totals and submit.
 */
public final class ActivityTeacherAttendanceBinding implements ViewBinding {
  /**
   * getRoot returns this with its LinearLayout type, so callers can use it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewStudents;

  @NonNull
  public final Spinner spinnerTeacherClass;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNoRecords;

  @NonNull
  public final TextView txtTotalCount;

  /**
   * Seven references in all: the root plus the six children, each non-null as bind guarantees.
   */
  private ActivityTeacherAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewStudents, @NonNull Spinner spinnerTeacherClass,
      @NonNull Button submit, @NonNull TextView txtDate, @NonNull TextView txtNoRecords,
      @NonNull TextView txtTotalCount) {
    this.rootView = rootView;
    this.recyclerviewStudents = recyclerviewStudents;
    this.spinnerTeacherClass = spinnerTeacherClass;
    this.submit = submit;
    this.txtDate = txtDate;
    this.txtNoRecords = txtNoRecords;
    this.txtTotalCount = txtTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // For use when there is no container: nothing is attached and the root keeps default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root; attachment, if requested, happens next
    // through addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teacher_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherAttendanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The layout ids use underscores (recyclerview_students) while the fields use camel case
      // (recyclerviewStudents).
      id = R.id.recyclerview_students;
      RecyclerView recyclerviewStudents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewStudents == null) {
        break missingId;
      }

      id = R.id.spinner_teacher_class;
      Spinner spinnerTeacherClass = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTeacherClass == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_no_records;
      TextView txtNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecords == null) {
        break missingId;
      }

      id = R.id.txt_total_count;
      TextView txtTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCount == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityTeacherAttendanceBinding((LinearLayout) rootView, recyclerviewStudents,
          spinnerTeacherClass, submit, txtDate, txtNoRecords, txtTotalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
