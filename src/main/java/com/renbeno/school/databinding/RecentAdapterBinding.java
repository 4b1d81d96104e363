/*
 * Binds the views of the recent_adapter layout to typed fields. inflate creates the view tree from
 * that layout and passes the root to bind; bind can also be called on a view inflated elsewhere.
 * bind looks up five children by id in order and throws on the first absent one. It then casts the
 * root to RelativeLayout for both rootView and recentClick, so each returned instance holds a
 * non-null reference in every field.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;
import com.renbeno.school.customview.roboto.RobotoTextView;

public final class RecentAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RobotoTextView notificationDate;

  @NonNull
  public final RobotoTextView notificationText;

  @NonNull
  public final RobotoTextView notificationType;

  /**
   * The root view itself, not a child: bind stores the same RelativeLayout here and in rootView,
   * so a listener set on either applies to the whole item.
   */
  @NonNull
  public final RelativeLayout recentClick;

  @NonNull
  public final RobotoTextView txtSent;

  private RecentAdapterBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull RobotoTextView notificationDate, @NonNull RobotoTextView notificationText,
      @NonNull RobotoTextView notificationType, @NonNull RelativeLayout recentClick,
      @NonNull RobotoTextView txtSent) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.notificationDate = notificationDate;
    this.notificationText = notificationText;
    this.notificationType = notificationType;
    this.recentClick = recentClick;
    this.txtSent = txtSent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout parameters here. Adding to parent is left to
    // the attachToParent branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recent_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentAdapterBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing id is reported.
    int id;
    // Each break leaves id set to the lookup that failed, so the exception below names it. With
    // txt_sent missing, the four earlier lookups succeed and the message ends with id/txt_sent.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.notificationDate;
      RobotoTextView notificationDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.notificationText;
      RobotoTextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notificationType;
      RobotoTextView notificationType = ViewBindings.findChildViewById(rootView, id);
      if (notificationType == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot be missing; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout recentClick = (RelativeLayout) rootView;

      id = R.id.txt_sent;
      RobotoTextView txtSent = ViewBindings.findChildViewById(rootView, id);
      if (txtSent == null) {
        break missingId;
      }

      return new RecentAdapterBinding((RelativeLayout) rootView, cardView, notificationDate,
          notificationText, notificationType, recentClick, txtSent);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // The failure surfaces as an unchecked NullPointerException, not a checked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
