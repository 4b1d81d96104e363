/*
 * Binds the activity_pdf_listing layout, whose ConstraintLayout root holds a required
 * RecyclerView. bind finds the list by id and exposes the root twice: once through getRoot and
 * once as the pdfListing field.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class ActivityPdfListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout pdfListing;

  @NonNull
  public final RecyclerView rvPdf;

  private ActivityPdfListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pdfListing, @NonNull RecyclerView rvPdf) {
    this.rootView = rootView;
    this.pdfListing = pdfListing;
    this.rvPdf = rvPdf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdf_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfListingBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type throws ClassCastException even
    // if rvPdf is missing.
    ConstraintLayout pdfListing = (ConstraintLayout) rootView;

    // On a missing child view, the block is left and its id reported.
    int id;
    missingId: {
      // Only one child is required; if it is absent, id is R.id.rvPdf and the message names rvPdf.
      id = R.id.rvPdf;
      RecyclerView rvPdf = ViewBindings.findChildViewById(rootView, id);
      if (rvPdf == null) {
        break missingId;
      }

      return new ActivityPdfListingBinding((ConstraintLayout) rootView, pdfListing, rvPdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
