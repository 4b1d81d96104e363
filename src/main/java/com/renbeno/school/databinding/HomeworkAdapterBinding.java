/*
 * Binds the homework_adapter layout's three RobotoTextViews to final fields. The inflate overloads
 * build the tree from that layout and pass its root to bind. bind finds messageDate, messageText
 * and messageType by id before calling the private constructor, and a missing child ends in an
 * exception, so no binding is returned with null fields. The feedback student binding looks up the
 * same three ids.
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

public final class HomeworkAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoTextView messageDate;

  @NonNull
  public final RobotoTextView messageText;

  @NonNull
  public final RobotoTextView messageType;

  private HomeworkAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoTextView messageDate, @NonNull RobotoTextView messageText,
      @NonNull RobotoTextView messageType) {
    this.rootView = rootView;
    this.messageDate = messageDate;
    this.messageText = messageText;
    this.messageType = messageType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is not allowed to attach, so it returns this layout's root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.homework_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.messageDate;
      RobotoTextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.messageText;
      RobotoTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageType;
      RobotoTextView messageType = ViewBindings.findChildViewById(rootView, id);
      if (messageType == null) {
        break missingId;
      }

      // All three arguments are RobotoTextView, so the compiler cannot catch a reordering; keep
      // them in constructor order. The root must be a LinearLayout.
      return new HomeworkAdapterBinding((LinearLayout) rootView, messageDate, messageText,
          messageType);
    }
    // If messageText is the first absent child, id holds R.id.messageText and the message ends
    // with its package:id/messageText name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
