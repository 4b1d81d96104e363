/*
 * Gives typed access to the PDFView and FrameLayout inside the activity_load_assignments layout.
 * inflate builds the view tree and hands its root to bind, which finds the two children by id and
 * throws if either is absent.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.renbeno.school.R;

/**
 * Binding for activity_load_assignments: the PDF view and the progress overlay shown while the
 * file downloads.
 */
public final class ActivityLoadAssignmentsBinding implements ViewBinding {
  /**
   * Root view, exposed by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final FrameLayout progressLayout;

  private ActivityLoadAssignmentsBinding(@NonNull RelativeLayout rootView, @NonNull PDFView pdfView,
      @NonNull FrameLayout progressLayout) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so the view
    // returned here is always the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_load_assignments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadAssignmentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // pdfView is checked before progressLayout, so when both are missing the exception reports
    // pdfView.
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      return new ActivityLoadAssignmentsBinding((RelativeLayout) rootView, pdfView, progressLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
