/*
 * Gives typed access to the RecyclerView and TextView of the activity_home_work layout. Both
 * inflate overloads end in bind, which looks each view up by id once and either returns a binding
 * holding them or throws naming the missing id.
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

/**
 * Binding for activity_home_work: the homework list and the text shown when it is empty.
 */
public final class ActivityHomeWorkBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to RelativeLayout, so a
   * root of another type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView homeworkList;

  @NonNull
  public final TextView homewrkTxt;

  private ActivityHomeWorkBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params matching it; attaching is done
    // below, and then only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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

      return new ActivityHomeWorkBinding((RelativeLayout) rootView, homeworkList, homewrkTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
