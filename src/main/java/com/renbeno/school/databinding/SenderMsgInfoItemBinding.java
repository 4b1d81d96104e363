/*
 * Binds the children of the sender_msg_info_item layout to typed fields for a message item.
 * inflate creates the tree and passes the root to bind. bind checks cardView, senderDate,
 * senderDes, senderLayout, senderMsgTyp and senderName in that order, throwing on the first that
 * is absent. replayLayout is not looked up: it is the root LinearLayout, so it and rootView refer
 * to one object. Compared with ReceiverMsgInfoItemBinding, this binding requires cardView and
 * senderLayout children instead of receiverLayout.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;
import com.renbeno.school.customview.roboto.RobotoTextView;

public final class SenderMsgInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Same object as rootView; bind fills it from the root cast, not from findChildViewById.
   */
  @NonNull
  public final LinearLayout replayLayout;

  @NonNull
  public final RobotoTextView senderDate;

  @NonNull
  public final RobotoTextView senderDes;

  @NonNull
  public final LinearLayout senderLayout;

  @NonNull
  public final RobotoTextView senderMsgTyp;

  @NonNull
  public final RobotoTextView senderName;

  private SenderMsgInfoItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout replayLayout, @NonNull RobotoTextView senderDate,
      @NonNull RobotoTextView senderDes, @NonNull LinearLayout senderLayout,
      @NonNull RobotoTextView senderMsgTyp, @NonNull RobotoTextView senderName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.replayLayout = replayLayout;
    this.senderDate = senderDate;
    this.senderDes = senderDes;
    this.senderLayout = senderLayout;
    this.senderMsgTyp = senderMsgTyp;
    this.senderName = senderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SenderMsgInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SenderMsgInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted for layout parameters only. The explicit addView below does the
    // attaching and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sender_msg_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SenderMsgInfoItemBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing id is reported.
    int id;
    // Lookup order decides which id is reported when several are absent. With both senderDes and
    // senderName missing, the break after senderDes fires first and only that id is named.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Because of this cast, a root that is not a LinearLayout throws ClassCastException once
      // cardView has been found, before the remaining lookups run.
      LinearLayout replayLayout = (LinearLayout) rootView;

      id = R.id.senderDate;
      RobotoTextView senderDate = ViewBindings.findChildViewById(rootView, id);
      if (senderDate == null) {
        break missingId;
      }

      id = R.id.senderDes;
      RobotoTextView senderDes = ViewBindings.findChildViewById(rootView, id);
      if (senderDes == null) {
        break missingId;
      }

      id = R.id.senderLayout;
      LinearLayout senderLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderLayout == null) {
        break missingId;
      }

      id = R.id.senderMsgTyp;
      RobotoTextView senderMsgTyp = ViewBindings.findChildViewById(rootView, id);
      if (senderMsgTyp == null) {
        break missingId;
      }

      id = R.id.senderName;
      RobotoTextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      return new SenderMsgInfoItemBinding((LinearLayout) rootView, cardView, replayLayout,
          senderDate, senderDes, senderLayout, senderMsgTyp, senderName);
    }
    // Reached only via break; id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
