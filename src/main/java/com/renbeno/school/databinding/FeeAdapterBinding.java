/*
 * Wraps the fee_adapter layout, whose LinearLayout root holds ten required child views kept as
 * final fields: text views, a CheckBox, two Buttons and a CardView. Both inflate overloads end in
 * bind, so every entry point runs the same lookups. In each case the first view not found aborts
 * with a NullPointerException carrying its resource name.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;
import com.renbeno.school.customview.roboto.RobotoTextView;

public final class FeeAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoTextView amounttxt;

  @NonNull
  public final CheckBox checkPay;

  @NonNull
  public final RobotoTextView due;

  @NonNull
  public final RobotoTextView duetxt;

  @NonNull
  public final RobotoTextView feeName;

  @NonNull
  public final LinearLayout feeView;

  @NonNull
  public final LinearLayout feeView2;

  /**
   * paidtxt and payNow are both Button fields; if the layout uses another widget type for either
   * id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button paidtxt;

  @NonNull
  public final Button payNow;

  @NonNull
  public final CardView totalView;

  private FeeAdapterBinding(@NonNull LinearLayout rootView, @NonNull RobotoTextView amounttxt,
      @NonNull CheckBox checkPay, @NonNull RobotoTextView due, @NonNull RobotoTextView duetxt,
      @NonNull RobotoTextView feeName, @NonNull LinearLayout feeView,
      @NonNull LinearLayout feeView2, @NonNull Button paidtxt, @NonNull Button payNow,
      @NonNull CardView totalView) {
    this.rootView = rootView;
    this.amounttxt = amounttxt;
    this.checkPay = checkPay;
    this.due = due;
    this.duetxt = duetxt;
    this.feeName = feeName;
    this.feeView = feeView;
    this.feeView2 = feeView2;
    this.paidtxt = paidtxt;
    this.payNow = payNow;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; the root is added after inflation and
    // before bind runs, so it stays attached even if bind then throws.
    View root = inflater.inflate(R.layout.fee_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ten lookups run in field order, amounttxt first and totalView last; if only totalView is
    // absent, the exception names the totalView resource.
    missingId: {
      id = R.id.amounttxt;
      RobotoTextView amounttxt = ViewBindings.findChildViewById(rootView, id);
      if (amounttxt == null) {
        break missingId;
      }

      id = R.id.checkPay;
      CheckBox checkPay = ViewBindings.findChildViewById(rootView, id);
      if (checkPay == null) {
        break missingId;
      }

      id = R.id.due;
      RobotoTextView due = ViewBindings.findChildViewById(rootView, id);
      if (due == null) {
        break missingId;
      }

      id = R.id.duetxt;
      RobotoTextView duetxt = ViewBindings.findChildViewById(rootView, id);
      if (duetxt == null) {
        break missingId;
      }

      id = R.id.feeName;
      RobotoTextView feeName = ViewBindings.findChildViewById(rootView, id);
      if (feeName == null) {
        break missingId;
      }

      id = R.id.feeView;
      LinearLayout feeView = ViewBindings.findChildViewById(rootView, id);
      if (feeView == null) {
        break missingId;
      }

      id = R.id.feeView2;
      LinearLayout feeView2 = ViewBindings.findChildViewById(rootView, id);
      if (feeView2 == null) {
        break missingId;
      }

      id = R.id.paidtxt;
      Button paidtxt = ViewBindings.findChildViewById(rootView, id);
      if (paidtxt == null) {
        break missingId;
      }

      id = R.id.payNow;
      Button payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.totalView;
      CardView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails this cast.
      return new FeeAdapterBinding((LinearLayout) rootView, amounttxt, checkPay, due, duetxt,
          feeName, feeView, feeView2, paidtxt, payNow, totalView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
