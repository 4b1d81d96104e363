/*
 * Wraps R.layout.activity_feestudent_list, a RelativeLayout root holding one RecyclerView, in a
 * typed holder. The inflate methods build the tree, and bind returns the holder or throws naming
 * the id if the list is absent.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class ActivityFeestudentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RecyclerView under R.id.feeList. ActivityFeeBinding has a field with the same name, but it
   * is a ListView under R.id.fee_list, so the two are not interchangeable.
   */
  @NonNull
  public final RecyclerView feeList;

  private ActivityFeestudentListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView feeList) {
    this.rootView = rootView;
    this.feeList = feeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeestudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeestudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters without attaching. The manual addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feestudent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeestudentListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      // The only child lookup, so any missing-view error from this binding names feeList.
      id = R.id.feeList;
      RecyclerView feeList = ViewBindings.findChildViewById(rootView, id);
      if (feeList == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a wrong root type shows up as
      // ClassCastException, not the missing-view message.
      return new ActivityFeestudentListBinding((RelativeLayout) rootView, feeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
