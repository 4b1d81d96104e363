/*
 * Wraps R.layout.activity_fee_admin, a LinearLayout root holding two date text views, two
 * PieCharts, a card, several nested layouts and five amount TextViews. The inflate methods create
 * the tree and call bind. bind resolves all fourteen children in a fixed order, and stops at the
 * first one absent with a NullPointerException naming its resource. When all are present, bind
 * passes the references positionally to the private constructor. The holder's fields are then
 * fixed for its lifetime.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.renbeno.school.R;
import com.renbeno.school.customview.roboto.RobotoTextView;

public final class ActivityFeeAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's RobotoTextView. findChildViewById is generic, so if the view under
   * R.id.btnEndDate is some other class, the assignment in bind throws ClassCastException rather
   * than returning null.
   */
  @NonNull
  public final RobotoTextView btnEndDate;

  @NonNull
  public final RobotoTextView btnStartDate;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final HorizontalScrollView hs;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * pieFeeTotal and pieReports come from separate ids, so each chart can be configured
   * independently through its own field.
   */
  @NonNull
  public final PieChart pieFeeTotal;

  @NonNull
  public final PieChart pieReports;

  @NonNull
  public final LinearLayout rootDataLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView todayPaidAmount;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalDiscountAmount;

  @NonNull
  public final TextView totalDueAmount;

  @NonNull
  public final TextView totalreceivedAmount;

  /**
   * Many parameters share a type: five TextViews in a row, and three LinearLayouts apart from the
   * root. Swapping two of them still compiles and would silently bind a view to the wrong field,
   * so this order must match the call in bind.
   */
  private ActivityFeeAdminBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoTextView btnEndDate, @NonNull RobotoTextView btnStartDate,
      @NonNull CardView cardView, @NonNull HorizontalScrollView hs,
      @NonNull LinearLayout mainContent, @NonNull PieChart pieFeeTotal,
      @NonNull PieChart pieReports, @NonNull LinearLayout rootDataLayout,
      @NonNull LinearLayout rootLayout, @NonNull TextView todayPaidAmount,
      @NonNull TextView totalAmount, @NonNull TextView totalDiscountAmount,
      @NonNull TextView totalDueAmount, @NonNull TextView totalreceivedAmount) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnStartDate = btnStartDate;
    this.cardView = cardView;
    this.hs = hs;
    this.mainContent = mainContent;
    this.pieFeeTotal = pieFeeTotal;
    this.pieReports = pieReports;
    this.rootDataLayout = rootDataLayout;
    this.rootLayout = rootLayout;
    this.todayPaidAmount = todayPaidAmount;
    this.totalAmount = totalAmount;
    this.totalDiscountAmount = totalDiscountAmount;
    this.totalDueAmount = totalDueAmount;
    this.totalreceivedAmount = totalreceivedAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeeAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeeAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout parameters come from parent when one is given, but attaching is done separately
    // below. A true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_fee_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeeAdminBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so its resource name can be reported.
    int id;
    // Lookups run top to bottom. The first null breaks out with id still set to that lookup, so a
    // layout missing both cardView and totalAmount reports only cardView.
    missingId: {
      id = R.id.btnEndDate;
      RobotoTextView btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btnStartDate;
      RobotoTextView btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.hs;
      HorizontalScrollView hs = ViewBindings.findChildViewById(rootView, id);
      if (hs == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.pieFeeTotal;
      PieChart pieFeeTotal = ViewBindings.findChildViewById(rootView, id);
      if (pieFeeTotal == null) {
        break missingId;
      }

      id = R.id.pieReports;
      PieChart pieReports = ViewBindings.findChildViewById(rootView, id);
      if (pieReports == null) {
        break missingId;
      }

      id = R.id.rootDataLayout;
      LinearLayout rootDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootDataLayout == null) {
        break missingId;
      }

      // rootLayout and rootDataLayout are children found by id. They are not the same as rootView,
      // which is the inflated root passed into bind.
      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.todayPaidAmount;
      TextView todayPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (todayPaidAmount == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalDiscountAmount;
      TextView totalDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountAmount == null) {
        break missingId;
      }

      id = R.id.totalDueAmount;
      TextView totalDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalDueAmount == null) {
        break missingId;
      }

      // The last lookup. Passing it means every one of the fourteen children was present, and the
      // constructor call below is reached.
      id = R.id.totalreceivedAmount;
      TextView totalreceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalreceivedAmount == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast to LinearLayout
      // throws ClassCastException if the layout's top view has another type.
      return new ActivityFeeAdminBinding((LinearLayout) rootView, btnEndDate, btnStartDate, cardView,
          hs, mainContent, pieFeeTotal, pieReports, rootDataLayout, rootLayout, todayPaidAmount,
          totalAmount, totalDiscountAmount, totalDueAmount, totalreceivedAmount);
    }
    // Only reached through a break, so id is always one of the fourteen lookups above, never the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
