/*
 * Gives typed access to the download_dialog layout: a ConstraintLayout root, an AppCompatTextView
 * for the percentage, an AdCircleProgress view and a FrameLayout around them. Creation goes
 * inflate, then bind, then the private constructor. bind checks the three child views in order and
 * throws naming the first one not found. The returned fields let callers update progress and its
 * text directly.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.adprogressbarlib.AdCircleProgress;
import com.renbeno.school.R;

public final class DownloadDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView downloadPercentage;

  @NonNull
  public final AdCircleProgress downloadProgressView;

  @NonNull
  public final FrameLayout downloadingLayout;

  /**
   * Private; the three child views and the root reach it only after bind has found each one, so
   * none of the fields can hold null.
   */
  private DownloadDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView downloadPercentage,
      @NonNull AdCircleProgress downloadProgressView,
      @NonNull FrameLayout downloadingLayout) {
    this.rootView = rootView;
    this.downloadPercentage = downloadPercentage;
    this.downloadProgressView = downloadProgressView;
    this.downloadingLayout = downloadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the ConstraintLayout root that bind casts. Passing
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadDialogBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked as downloadPercentage, downloadProgressView, downloadingLayout. Each lookup
    // searches below the root, so any of them may sit inside the FrameLayout. The first miss
    // breaks out with id naming it.
    missingId: {
      id = R.id.downloadPercentage;
      AppCompatTextView downloadPercentage = ViewBindings.findChildViewById(rootView, id);
      if (downloadPercentage == null) {
        break missingId;
      }

      id = R.id.downloadProgressView;
      AdCircleProgress downloadProgressView = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressView == null) {
        break missingId;
      }

      id = R.id.downloadingLayout;
      FrameLayout downloadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadingLayout == null) {
        break missingId;
      }

      return new DownloadDialogBinding((ConstraintLayout) rootView, downloadPercentage,
          downloadProgressView, downloadingLayout);
    }
    // Builds the message from the resource name of the id left by the failed lookup. For instance,
    // if only downloadingLayout is absent, it reports that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
