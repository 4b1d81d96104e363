/*
 * Wraps the layout R.layout.activity_exams_list in a holder of typed view references. Both inflate
 * methods build the view tree and pass its root to bind. bind looks up each required child by id,
 * one after another. It then either returns an immutable holder or throws, naming the first child
 * it could not find. Callers read the public final fields and show the view from getRoot().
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

public final class ActivityExamsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the cast root rather than from a child lookup, so
   * it can never be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout examListContent;

  @NonNull
  public final LinearLayout noExamsLayout;

  @NonNull
  public final RecyclerView rvExamLists;

  @NonNull
  public final SwipeRefreshLayout swipeExamsContainer;

  private ActivityExamsListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityExamsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater call and carried out by the addView below.
    // Passing parent here still lets the inflater build layout parameters for that container. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_exams_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamsListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException before
      // any child is checked, not the missing-view error.
      ConstraintLayout examListContent = (ConstraintLayout) rootView;

      id = R.id.noExamsLayout;
      LinearLayout noExamsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noExamsLayout == null) {
        break missingId;
      }

      id = R.id.rvExamLists;
      RecyclerView rvExamLists = ViewBindings.findChildViewById(rootView, id);
      if (rvExamLists == null) {
        break missingId;
      }

      id = R.id.swipeExamsContainer;
      SwipeRefreshLayout swipeExamsContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeExamsContainer == null) {
        break missingId;
      }

      return new ActivityExamsListBinding((ConstraintLayout) rootView, examListContent,
          noExamsLayout, rvExamLists, swipeExamsContainer);
    }
    // id still holds the lookup that failed. For example, if noExamsLayout is found but
    // rvExamLists is not, the message names the rvExamLists resource and swipeExamsContainer is
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
