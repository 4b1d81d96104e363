/*
 * Binds the views of the receiver_msg_info_item layout to typed fields, so callers reach each
 * child without repeated lookups. An instance comes from inflate, which inflates the layout and
 * hands the root to bind, or from bind called directly on a view that is already inflated. bind
 * checks each required child by id in a fixed order and throws on the first one that is absent.
 * replayLayout needs no lookup because it is the root view itself. The constructor is private, so
 * every instance has passed those checks.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;
import com.renbeno.school.customview.roboto.RobotoTextView;

public final class ReceiverMsgInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout receiverLayout;

  /**
   * Same object as rootView: bind assigns the root here instead of finding a child.
   */
  @NonNull
  public final LinearLayout replayLayout;

  @NonNull
  public final RobotoTextView senderDate;

  @NonNull
  public final RobotoTextView senderDes;

  @NonNull
  public final RobotoTextView senderMsgTyp;

  @NonNull
  public final RobotoTextView senderName;

  private ReceiverMsgInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout receiverLayout, @NonNull LinearLayout replayLayout,
      @NonNull RobotoTextView senderDate, @NonNull RobotoTextView senderDes,
      @NonNull RobotoTextView senderMsgTyp, @NonNull RobotoTextView senderName) {
    this.rootView = rootView;
    this.receiverLayout = receiverLayout;
    this.replayLayout = replayLayout;
    this.senderDate = senderDate;
    this.senderDes = senderDes;
    this.senderMsgTyp = senderMsgTyp;
    this.senderName = senderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiverMsgInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiverMsgInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for it without attaching the view;
    // attaching happens only on request below. With attachToParent true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.receiver_msg_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiverMsgInfoItemBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing id is reported.
    int id;
    // The labeled block sends every failed lookup to the same throw, with id still holding the id
    // that failed. For example, if senderDes is absent, id is R.id.senderDes and the message names
    // that entry.
    missingId: {
      id = R.id.receiverLayout;
      LinearLayout receiverLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverLayout == null) {
        break missingId;
      }

      // Casting the root makes its type a precondition: a root that is not a LinearLayout throws
      // ClassCastException here, once receiverLayout has been found.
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

      return new ReceiverMsgInfoItemBinding((LinearLayout) rootView, receiverLayout, replayLayout,
          senderDate, senderDes, senderMsgTyp, senderName);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
