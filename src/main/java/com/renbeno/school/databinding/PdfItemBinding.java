/*
 * Wraps pdf_item: inflate builds it and may attach it to a parent. bind finds the file-name text
 * and returns a binding whose pdfLayout field is the root view itself, or throws naming the
 * missing id.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

/**
 * Binding for pdf_item, one row of the PDF list. The root and pdfLayout are the same LinearLayout.
 */
public final class PdfItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pdfFileName;

  @NonNull
  public final LinearLayout pdfLayout;

  /**
   * Private, so instances come only from bind, once pdfFileName was found.
   */
  private PdfItemBinding(@NonNull LinearLayout rootView, @NonNull TextView pdfFileName,
      @NonNull LinearLayout pdfLayout) {
    this.rootView = rootView;
    this.pdfFileName = pdfFileName;
    this.pdfLayout = pdfLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.pdf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // pdfFileName is the only lookup, so a failure always reports R.id.pdfFileName.
    missingId: {
      id = R.id.pdfFileName;
      TextView pdfFileName = ViewBindings.findChildViewById(rootView, id);
      if (pdfFileName == null) {
        break missingId;
      }

      // No lookup is done; pdfLayout is the root cast again, so both fields refer to one object,
      // and changing pdfLayout changes the whole row.
      LinearLayout pdfLayout = (LinearLayout) rootView;

      return new PdfItemBinding((LinearLayout) rootView, pdfFileName, pdfLayout);
    }
    // getResourceName gives the full resource name for the message, and throws if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
