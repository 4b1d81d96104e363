/*
 * Binds the activity_remarks layout: a RelativeLayout root with a required RecyclerView,
 * homeworkList, and a TextView, homewrkTxt. bind checks both by id before building the binding, so
 * callers can use either field without a null check.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class ActivityRemarksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView homeworkList;

  @NonNull
  public final TextView homewrkTxt;

  private ActivityRemarksBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView homeworkList, @NonNull TextView homewrkTxt) {
    this.rootView = rootView;
    this.homeworkList = homeworkList;
    this.homewrkTxt = homewrkTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemarksBinding bind(@NonNull View rootView) {
    // On the first missing child view, the block is left and its id reported.
    int id;
    missingId: {
      // homeworkList is checked first; if both children are absent, only homeworkList appears in
      // the exception message.
      id = R.id.homeworkList;
      RecyclerView homeworkList = ViewBindings.findChildViewById(rootView, id);
      if (homeworkList == null) {
        break missingId;
      }

      id = R.id.homewrkTxt;
      TextView homewrkTxt = ViewBindings.findChildViewById(rootView, id);
      if (homewrkTxt == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityRemarksBinding((RelativeLayout) rootView, homeworkList, homewrkTxt);
    }
    // getResourceName maps id back to its resource name, so the NullPointerException text ends
    // with e.g. id/homewrkTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
