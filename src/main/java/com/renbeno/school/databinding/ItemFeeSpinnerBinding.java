/*
 * Binds the item_fee_spinner layout, a LinearLayout with one TextView, to final fields. The
 * inflate overloads create the tree and call bind. bind finds txt_fee_year and passes it with the
 * root to the private constructor, or throws if it is absent.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class ItemFeeSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtFeeYear;

  private ItemFeeSpinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView txtFeeYear) {
    this.rootView = rootView;
    this.txtFeeYear = txtFeeYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's root; when attachToParent is true, the parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_fee_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeeSpinnerBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by resource name.
    int id;
    missingId: {
      id = R.id.txt_fee_year;
      TextView txtFeeYear = ViewBindings.findChildViewById(rootView, id);
      if (txtFeeYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemFeeSpinnerBinding((LinearLayout) rootView, txtFeeYear);
    }
    // With a single lookup, id can only be R.id.txt_fee_year here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
