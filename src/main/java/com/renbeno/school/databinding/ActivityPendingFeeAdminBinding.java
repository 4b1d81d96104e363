/*
 * Binds the activity_pending_fee_admin layout: a LinearLayout root with one required RecyclerView,
 * feeList. inflate creates the layout and passes the root to bind, which throws if the list is
 * absent and otherwise wraps both views.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class ActivityPendingFeeAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up among the root's descendants by R.id.feeList and never null in a built binding.
   */
  @NonNull
  public final RecyclerView feeList;

  private ActivityPendingFeeAdminBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView feeList) {
    this.rootView = rootView;
    this.feeList = feeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingFeeAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingFeeAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; otherwise addView on a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pending_fee_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingFeeAdminBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left and its id reported.
    int id;
    missingId: {
      id = R.id.feeList;
      RecyclerView feeList = ViewBindings.findChildViewById(rootView, id);
      if (feeList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPendingFeeAdminBinding((LinearLayout) rootView, feeList);
    }
    // The thrown message ends with the resource's entry name, here id/feeList, which is the only
    // id this bind can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
