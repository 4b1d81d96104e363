/*
 * Wraps R.layout.activity_fee_pie_char, whose root is a NestedScrollView, holding a PieChart, a
 * year Spinner and the CardView around it. The inflate methods build the tree and pass the root to
 * bind. bind checks the three ids in order and returns the holder only when all are present;
 * otherwise it throws naming the first one absent.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.renbeno.school.R;

public final class ActivityFeePieCharBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PieChart feePieChart;

  @NonNull
  public final Spinner feeYearsSpinner;

  @NonNull
  public final CardView spinnerCard;

  /**
   * Private, so instances come only from bind. That keeps every field non-null, as the annotations
   * promise.
   */
  private ActivityFeePieCharBinding(@NonNull NestedScrollView rootView,
      @NonNull PieChart feePieChart, @NonNull Spinner feeYearsSpinner,
      @NonNull CardView spinnerCard) {
    this.rootView = rootView;
    this.feePieChart = feePieChart;
    this.feeYearsSpinner = feeYearsSpinner;
    this.spinnerCard = spinnerCard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeePieCharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeePieCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view itself when asked. A true flag
    // with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.activity_fee_pie_char, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeePieCharBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      // The underscored ids fee_pie_chart and fee_years_spinner map to camel-case fields. Renaming
      // an id in the layout breaks this reference at build time.
      id = R.id.fee_pie_chart;
      PieChart feePieChart = ViewBindings.findChildViewById(rootView, id);
      if (feePieChart == null) {
        break missingId;
      }

      id = R.id.fee_years_spinner;
      Spinner feeYearsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (feeYearsSpinner == null) {
        break missingId;
      }

      // Last check. For example, a layout with the chart and spinner but no card reaches here and
      // reports spinnerCard.
      id = R.id.spinnerCard;
      CardView spinnerCard = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCard == null) {
        break missingId;
      }

      // The NestedScrollView cast is applied to the root as given, so bind must receive the root
      // of this layout, not some inner view.
      return new ActivityFeePieCharBinding((NestedScrollView) rootView, feePieChart,
          feeYearsSpinner, spinnerCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
