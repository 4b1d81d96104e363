/*
 * Binds the attendance submit dialog layout: a LinearLayout root with a Button, a close ImageView
 * and five TextViews (txtDate, txtPresent, txtTitle, txtTotalAbsent, txtTotalStu). Callers
 * inflate, or pass an existing root to bind. bind resolves each view by id in a fixed order and
 * builds the binding only when all seven are found. Otherwise it throws for the first one missing.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class DialogAttendenceSubmitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button attendanceSubmit;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPresent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalAbsent;

  @NonNull
  public final TextView txtTotalStu;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup succeeded. That
   * is why all seven view fields can be marked non-null and read without checks.
   */
  private DialogAttendenceSubmitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button attendanceSubmit, @NonNull ImageView imgClose, @NonNull TextView txtDate,
      @NonNull TextView txtPresent, @NonNull TextView txtTitle, @NonNull TextView txtTotalAbsent,
      @NonNull TextView txtTotalStu) {
    this.rootView = rootView;
    this.attendanceSubmit = attendanceSubmit;
    this.imgClose = imgClose;
    this.txtDate = txtDate;
    this.txtPresent = txtPresent;
    this.txtTitle = txtTitle;
    this.txtTotalAbsent = txtTotalAbsent;
    this.txtTotalStu = txtTotalStu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttendenceSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttendenceSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned root is the LinearLayout itself, which bind
    // casts. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_attendence_submit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttendenceSubmitLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: attendance_submit, img_close, txt_date, txt_present, txt_title,
    // txt_total_absent, txt_total_stu. Each one overwrites id before searching, and the first miss
    // breaks out. For example, if both txt_date and txt_title were absent, the exception would
    // name only txt_date.
    missingId: {
      id = R.id.attendance_submit;
      Button attendanceSubmit = ViewBindings.findChildViewById(rootView, id);
      if (attendanceSubmit == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_present;
      TextView txtPresent = ViewBindings.findChildViewById(rootView, id);
      if (txtPresent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_absent;
      TextView txtTotalAbsent = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAbsent == null) {
        break missingId;
      }

      id = R.id.txt_total_stu;
      TextView txtTotalStu = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalStu == null) {
        break missingId;
      }

      return new DialogAttendenceSubmitLayoutBinding((LinearLayout) rootView, attendanceSubmit,
          imgClose, txtDate, txtPresent, txtTitle, txtTotalAbsent, txtTotalStu);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. If the
    // id is not a known resource, it throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
