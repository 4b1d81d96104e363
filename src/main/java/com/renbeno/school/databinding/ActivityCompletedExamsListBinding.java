/*
 * Binds the completed-exams list layout, whose ConstraintLayout root is exposed twice: through
 * getRoot and as examListContent. bind looks up noExamsLayout, rvExamLists and swipeExamsContainer
 * under that root and throws on the first one absent. No adapter, refresh listener or visibility
 * is set here.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class ActivityCompletedExamsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than by id
   * lookup. A change made through either field affects that one view.
   */
  @NonNull
  public final ConstraintLayout examListContent;

  @NonNull
  public final LinearLayout noExamsLayout;

  @NonNull
  public final RecyclerView rvExamLists;

  @NonNull
  public final SwipeRefreshLayout swipeExamsContainer;

  private ActivityCompletedExamsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout examListContent, @NonNull LinearLayout noExamsLayout,
      @NonNull RecyclerView rvExamLists, @NonNull SwipeRefreshLayout swipeExamsContainer) {
    this.rootView = rootView;
    this.examListContent = examListContent;
    this.noExamsLayout = noExamsLayout;
    this.rvExamLists = rvExamLists;
    this.swipeExamsContainer = swipeExamsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletedExamsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletedExamsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_completed_exams_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletedExamsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the missing-view checks. The cast at the return repeats the same
      // conversion.
      ConstraintLayout examListContent = (ConstraintLayout) rootView;

      id = R.id.noExamsLayout;
      LinearLayout noExamsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noExamsLayout == null) {
        break missingId;
      }

      id = R.id.rvExamLists;
      // The result is cast to RecyclerView. A view with this id but another class throws
      // ClassCastException rather than the missing-view error.
      RecyclerView rvExamLists = ViewBindings.findChildViewById(rootView, id);
      if (rvExamLists == null) {
        break missingId;
      }

      id = R.id.swipeExamsContainer;
      SwipeRefreshLayout swipeExamsContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeExamsContainer == null) {
        break missingId;
      }

      return new ActivityCompletedExamsListBinding((ConstraintLayout) rootView, examListContent,
          noExamsLayout, rvExamLists, swipeExamsContainer);
    }
    // Example: if only swipeExamsContainer is absent, the first two lookups pass and the message
    // ends with "id/swipeExamsContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
