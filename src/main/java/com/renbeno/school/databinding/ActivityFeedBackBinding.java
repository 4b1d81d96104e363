/*
 * Wraps R.layout.activity_feed_back, a FrameLayout root, in a holder for a FloatingActionButton, a
 * RecyclerView and a TextView. The inflate methods create the tree and call bind. bind checks the
 * three ids in order and throws naming the first one absent. The resulting fields never change
 * after construction.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renbeno.school.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView homeworkList;

  @NonNull
  public final TextView homewrkTxt;

  private ActivityFeedBackBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull RecyclerView homeworkList,
      @NonNull TextView homewrkTxt) {
    // Only bind calls this constructor, after every lookup returned non-null.
    this.rootView = rootView;
    this.fab = fab;
    this.homeworkList = homeworkList;
    this.homewrkTxt = homewrkTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at the addView below.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      // The same three ids are used in ActivityFeedBack2Binding, so a child renamed in one layout
      // keeps resolving in the other only if its id is renamed there too.
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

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

      // The FrameLayout cast is what ties this holder to a FrameLayout root. Passing the
      // RelativeLayout root of activity_feed_back2 would throw ClassCastException here.
      return new ActivityFeedBackBinding((FrameLayout) rootView, fab, homeworkList, homewrkTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
