/*
 * Wraps the fee_academic_years_row layout, whose LinearLayout root holds one required text view,
 * fee_year. inflate creates the tree, and bind resolves that view or throws a NullPointerException
 * naming the missing id.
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

public final class FeeAcademicYearsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoTextView feeYear;

  private FeeAcademicYearsRowBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoTextView feeYear) {
    this.rootView = rootView;
    this.feeYear = feeYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeAcademicYearsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeAcademicYearsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent to get layout parameters and attaches only afterwards, only when
    // asked; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fee_academic_years_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeAcademicYearsRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fee_year;
      RobotoTextView feeYear = ViewBindings.findChildViewById(rootView, id);
      if (feeYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FeeAcademicYearsRowBinding((LinearLayout) rootView, feeYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
