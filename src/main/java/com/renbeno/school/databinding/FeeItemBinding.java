/*
 * Wraps the fee_item layout: a LinearLayout root containing a CardView and six TextViews, each
 * found by id in bind and kept as a final field. Both inflate overloads end in bind, so a binding
 * built either way holds the same seven views or fails with a NullPointerException naming the
 * first id that is absent.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class FeeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView selectedLevel;

  /**
   * These amount fields are plain platform TextViews, unlike the RobotoTextView fields used by the
   * other row bindings in this package.
   */
  @NonNull
  public final TextView todayReceivedAmount;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalDiscount;

  @NonNull
  public final TextView totalDueAmount;

  @NonNull
  public final TextView totalreceivedAmount;

  /**
   * Only bind calls this, and only once all seven lookups succeed.
   */
  private FeeItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView selectedLevel, @NonNull TextView todayReceivedAmount,
      @NonNull TextView totalAmount, @NonNull TextView totalDiscount,
      @NonNull TextView totalDueAmount, @NonNull TextView totalreceivedAmount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.selectedLevel = selectedLevel;
    this.todayReceivedAmount = todayReceivedAmount;
    this.totalAmount = totalAmount;
    this.totalDiscount = totalDiscount;
    this.totalDueAmount = totalDueAmount;
    this.totalreceivedAmount = totalreceivedAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching happens separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order from cardView to totalreceivedAmount, so a layout missing both
    // totalDiscount and totalDueAmount reports totalDiscount.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.selectedLevel;
      TextView selectedLevel = ViewBindings.findChildViewById(rootView, id);
      if (selectedLevel == null) {
        break missingId;
      }

      id = R.id.todayReceivedAmount;
      TextView todayReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (todayReceivedAmount == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalDiscount;
      TextView totalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscount == null) {
        break missingId;
      }

      id = R.id.totalDueAmount;
      TextView totalDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalDueAmount == null) {
        break missingId;
      }

      id = R.id.totalreceivedAmount;
      TextView totalreceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalreceivedAmount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FeeItemBinding((LinearLayout) rootView, cardView, selectedLevel,
          todayReceivedAmount, totalAmount, totalDiscount, totalDueAmount, totalreceivedAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
