/*
 * Binds the assignments layout, whose RelativeLayout root must contain a ListView with id
 * assignmentsList. inflate builds the tree, and bind checks for that single view before wrapping
 * it together with the root.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class ActivityAssignmentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView assignmentsList;

  private ActivityAssignmentsBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView assignmentsList) {
    this.rootView = rootView;
    this.assignmentsList = assignmentsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are built. Attaching, when requested, happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_assignments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssignmentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.assignmentsList;
      ListView assignmentsList = ViewBindings.findChildViewById(rootView, id);
      if (assignmentsList == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the lookup, so a root of another type fails with
      // ClassCastException, not the missing-view error.
      return new ActivityAssignmentsBinding((RelativeLayout) rootView, assignmentsList);
    }
    // When the list is absent, the message ends with the resource name of R.id.assignmentsList,
    // such as "id/assignmentsList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
