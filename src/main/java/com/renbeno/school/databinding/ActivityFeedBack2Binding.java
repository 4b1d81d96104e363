/*
 * Wraps R.layout.activity_feed_back2, a RelativeLayout root with a FloatingActionButton, a
 * RecyclerView, a TextView, and a bottom LinearLayout holding an EditText and a send Button. It
 * uses the same fab, homeworkList and homewrkTxt ids as ActivityFeedBackBinding, but under a
 * different root type and with three more children. The inflate methods create the tree, and bind
 * resolves all six children. bind returns the holder or throws on the first missing id.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renbeno.school.R;

public final class ActivityFeedBack2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView homeworkList;

  @NonNull
  public final TextView homewrkTxt;

  @NonNull
  public final LinearLayout llbottom;

  @NonNull
  public final EditText replyAdaminET;

  @NonNull
  public final Button sendBtn;

  /**
   * Six positional view parameters of distinct types apart from the root. This order must match
   * the call at the end of bind.
   */
  private ActivityFeedBack2Binding(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView homeworkList, @NonNull TextView homewrkTxt,
      @NonNull LinearLayout llbottom, @NonNull EditText replyAdaminET, @NonNull Button sendBtn) {
    this.rootView = rootView;
    this.fab = fab;
    this.homeworkList = homeworkList;
    this.homewrkTxt = homewrkTxt;
    this.llbottom = llbottom;
    this.replyAdaminET = replyAdaminET;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBack2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBack2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is done below by addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_back2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBack2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      // The fab, homeworkList and homewrkTxt lookups match ActivityFeedBackBinding's ids. A layout
      // change to one of those ids affects both holders.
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

      id = R.id.llbottom;
      LinearLayout llbottom = ViewBindings.findChildViewById(rootView, id);
      if (llbottom == null) {
        break missingId;
      }

      // replyAdaminET and sendBtn are looked up from rootView directly, not through llbottom, so
      // they are found wherever they sit in the tree.
      id = R.id.replyAdaminET;
      EditText replyAdaminET = ViewBindings.findChildViewById(rootView, id);
      if (replyAdaminET == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The RelativeLayout cast still throws if the
      // root's type differs.
      return new ActivityFeedBack2Binding((RelativeLayout) rootView, fab, homeworkList, homewrkTxt,
          llbottom, replyAdaminET, sendBtn);
    }
    // id names the first failed lookup. For example, a layout without sendBtn but with every other
    // child reports sendBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
