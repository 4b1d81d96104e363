/*
 * Binds R.layout.activity_sent_by_class, a RelativeLayout root holding a RecyclerView and a
 * TextView, to two final fields. bind checks the RecyclerView first, then the TextView, and throws
 * a NullPointerException naming the first ID it cannot find. The inflate overloads just load the
 * layout and call bind.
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

public final class ActivitySentByClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView homeworkList;

  @NonNull
  public final TextView homewrkTxt;

  private ActivitySentByClassBinding(@NonNull RelativeLayout rootView,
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
  public static ActivitySentByClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySentByClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false; attachment is done below
    // when asked for, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sent_by_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySentByClassBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If both views are missing, homeworkList is reported because it is checked first.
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivitySentByClassBinding((RelativeLayout) rootView, homeworkList, homewrkTxt);
    }
    // The message carries the resource name of the ID that failed, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
