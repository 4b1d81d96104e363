/*
 * Wraps R.layout.activity_fee, a RelativeLayout root with a ListView and a Button. The inflate
 * methods create the tree and call bind. bind finds both children or throws naming the first one
 * missing.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class ActivityFeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView feeList;

  @NonNull
  public final Button payUFeeNow;

  private ActivityFeeBinding(@NonNull RelativeLayout rootView, @NonNull ListView feeList,
      @NonNull Button payUFeeNow) {
    this.rootView = rootView;
    this.feeList = feeList;
    this.payUFeeNow = payUFeeNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      // The layout id is fee_list while the field is feeList. Renaming the id in the layout means
      // changing this reference.
      id = R.id.fee_list;
      ListView feeList = ViewBindings.findChildViewById(rootView, id);
      if (feeList == null) {
        break missingId;
      }

      // Checked only after fee_list is found, so when both are absent the error names fee_list.
      id = R.id.payUFeeNow;
      Button payUFeeNow = ViewBindings.findChildViewById(rootView, id);
      if (payUFeeNow == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout root is of another type,
      // even after both children were found.
      return new ActivityFeeBinding((RelativeLayout) rootView, feeList, payUFeeNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
