/*
 * Binds the activity_pdf_viewer layout: a ConstraintLayout root containing a PDFView from the
 * imported pdfviewer library. bind requires the PDFView and exposes the root both through getRoot
 * and as pdfViewerContent.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.renbeno.school.R;

public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView pdfView;

  /**
   * Same object as the root view; bind assigns rootView here instead of finding a child.
   */
  @NonNull
  public final ConstraintLayout pdfViewerContent;

  private ActivityPdfViewerBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView pdfView,
      @NonNull ConstraintLayout pdfViewerContent) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.pdfViewerContent = pdfViewerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the view returned by inflate is the layout root and
    // never the parent.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left and its id reported.
    int id;
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The root is cast only after pdfView has been found, so a missing PDFView is reported
      // before any ClassCastException from a root of the wrong type.
      ConstraintLayout pdfViewerContent = (ConstraintLayout) rootView;

      return new ActivityPdfViewerBinding((ConstraintLayout) rootView, pdfView, pdfViewerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
