/*
 * Binds the attendance layout: a GridView, two ImageButtons, a PieChart from the MPAndroidChart
 * library, eight RobotoTextView labels and three plain TextViews under a LinearLayout root.
 * inflate reads R.layout.activity_attendance and hands the root to bind. bind requires all sixteen
 * child views and throws on the first one that is absent. Nothing here fills the grid, the chart
 * or the totals; it only hands out the references.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.renbeno.school.R;
import com.renbeno.school.customview.roboto.RobotoTextView;

public final class ActivityAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextView01 to TextView06 keep their capitalised ids as field names. They are distinct from
   * textView1, which comes from its own lower-case id.
   */
  @NonNull
  public final RobotoTextView TextView01;

  @NonNull
  public final RobotoTextView TextView02;

  @NonNull
  public final RobotoTextView TextView03;

  @NonNull
  public final RobotoTextView TextView04;

  @NonNull
  public final RobotoTextView TextView05;

  @NonNull
  public final RobotoTextView TextView06;

  @NonNull
  public final GridView calendarGv;

  @NonNull
  public final RobotoTextView monthName;

  @NonNull
  public final ImageButton nextBtn;

  /**
   * Assigned from the view with id pie_chart. That view must be a PieChart, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final ImageButton preBtn;

  @NonNull
  public final LinearLayout tableRow1;

  @NonNull
  public final RobotoTextView textView1;

  @NonNull
  public final TextView totalAbsent;

  @NonNull
  public final TextView totalDays;

  @NonNull
  public final TextView totalPresent;

  /**
   * Arguments arrive in the same order bind checks the ids. Several share the RobotoTextView type,
   * so a swapped pair would still compile but would bind the wrong label.
   */
  private ActivityAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoTextView TextView01, @NonNull RobotoTextView TextView02,
      @NonNull RobotoTextView TextView03, @NonNull RobotoTextView TextView04,
      @NonNull RobotoTextView TextView05, @NonNull RobotoTextView TextView06,
      @NonNull GridView calendarGv, @NonNull RobotoTextView monthName,
      @NonNull ImageButton nextBtn, @NonNull PieChart pieChart, @NonNull ImageButton preBtn,
      @NonNull LinearLayout tableRow1, @NonNull RobotoTextView textView1,
      @NonNull TextView totalAbsent, @NonNull TextView totalDays, @NonNull TextView totalPresent) {
    this.rootView = rootView;
    this.TextView01 = TextView01;
    this.TextView02 = TextView02;
    this.TextView03 = TextView03;
    this.TextView04 = TextView04;
    this.TextView05 = TextView05;
    this.TextView06 = TextView06;
    this.calendarGv = calendarGv;
    this.monthName = monthName;
    this.nextBtn = nextBtn;
    this.pieChart = pieChart;
    this.preBtn = preBtn;
    this.tableRow1 = tableRow1;
    this.textView1 = textView1;
    this.totalAbsent = totalAbsent;
    this.totalDays = totalDays;
    this.totalPresent = totalPresent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent only supplies layout params, and the
    // returned root is the inflated LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.activity_attendance, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, starting with TextView01 and ending with totalPresent. If
   * monthName and totalDays are both absent, the error names monthName, because it is checked
   * first.
   */
  @NonNull
  public static ActivityAttendanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.TextView01;
      // Each result is cast to the declared type. A view with the right id but another class
      // throws ClassCastException instead of the missing-view error.
      RobotoTextView TextView01 = ViewBindings.findChildViewById(rootView, id);
      if (TextView01 == null) {
        break missingId;
      }

      id = R.id.TextView02;
      RobotoTextView TextView02 = ViewBindings.findChildViewById(rootView, id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.TextView03;
      RobotoTextView TextView03 = ViewBindings.findChildViewById(rootView, id);
      if (TextView03 == null) {
        break missingId;
      }

      id = R.id.TextView04;
      RobotoTextView TextView04 = ViewBindings.findChildViewById(rootView, id);
      if (TextView04 == null) {
        break missingId;
      }

      id = R.id.TextView05;
      RobotoTextView TextView05 = ViewBindings.findChildViewById(rootView, id);
      if (TextView05 == null) {
        break missingId;
      }

      id = R.id.TextView06;
      RobotoTextView TextView06 = ViewBindings.findChildViewById(rootView, id);
      if (TextView06 == null) {
        break missingId;
      }

      id = R.id.calendarGv;
      GridView calendarGv = ViewBindings.findChildViewById(rootView, id);
      if (calendarGv == null) {
        break missingId;
      }

      id = R.id.monthName;
      RobotoTextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ImageButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.preBtn;
      ImageButton preBtn = ViewBindings.findChildViewById(rootView, id);
      if (preBtn == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      LinearLayout tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      RobotoTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.totalAbsent;
      TextView totalAbsent = ViewBindings.findChildViewById(rootView, id);
      if (totalAbsent == null) {
        break missingId;
      }

      id = R.id.totalDays;
      TextView totalDays = ViewBindings.findChildViewById(rootView, id);
      if (totalDays == null) {
        break missingId;
      }

      id = R.id.totalPresent;
      TextView totalPresent = ViewBindings.findChildViewById(rootView, id);
      if (totalPresent == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all sixteen lookups pass. A root of another type
      // throws ClassCastException here.
      return new ActivityAttendanceBinding((LinearLayout) rootView, TextView01, TextView02,
          TextView03, TextView04, TextView05, TextView06, calendarGv, monthName, nextBtn, pieChart,
          preBtn, tableRow1, textView1, totalAbsent, totalDays, totalPresent);
    }
    // Example: if totalDays is absent, id still holds R.id.totalDays, and the message ends with
    // "id/totalDays".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
