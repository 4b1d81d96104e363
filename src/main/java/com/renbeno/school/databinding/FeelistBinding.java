/*
 * Binds the feelist layout's six TextViews and its RelativeLayout root to final fields. The
 * inflate overloads build the tree from that layout and pass it to bind. bind looks up each child
 * by id and calls the private constructor only when all six exist; otherwise it throws, naming the
 * first absent id.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class FeelistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView todayReceivedAmount;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalDiscountAmount;

  @NonNull
  public final TextView totalDueAmount;

  @NonNull
  public final TextView totalreceivedAmount;

  private FeelistBinding(@NonNull RelativeLayout rootView, @NonNull TextView studentName,
      @NonNull TextView todayReceivedAmount, @NonNull TextView totalAmount,
      @NonNull TextView totalDiscountAmount, @NonNull TextView totalDueAmount,
      @NonNull TextView totalreceivedAmount) {
    this.rootView = rootView;
    this.studentName = studentName;
    this.todayReceivedAmount = todayReceivedAmount;
    this.totalAmount = totalAmount;
    this.totalDiscountAmount = totalDiscountAmount;
    this.totalDueAmount = totalDueAmount;
    this.totalreceivedAmount = totalreceivedAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's own root; parent, if given, only
    // supplies layout parameters, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.feelist, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeelistBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.studentName;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.todayReceivedAmount;
      TextView todayReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (todayReceivedAmount == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalDiscountAmount;
      TextView totalDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountAmount == null) {
        break missingId;
      }

      id = R.id.totalDueAmount;
      TextView totalDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalDueAmount == null) {
        break missingId;
      }

      id = R.id.totalreceivedAmount;
      TextView totalreceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalreceivedAmount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind throws ClassCastException for a tree whose top
      // view is another type. The six TextView arguments are interchangeable to the compiler, so
      // their order must match the constructor.
      return new FeelistBinding((RelativeLayout) rootView, studentName, todayReceivedAmount,
          totalAmount, totalDiscountAmount, totalDueAmount, totalreceivedAmount);
    }
    // For a tree missing todayReceivedAmount, id holds R.id.todayReceivedAmount here, and the
    // message ends with its package:id/todayReceivedAmount name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
