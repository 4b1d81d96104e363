/*
 * Wraps the date_adapter layout, exposing its RelativeLayout root and the RobotoTextView with id
 * date. inflate creates the views and hands the root to bind, which looks up the text view once
 * and keeps both references.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;
import com.renbeno.school.customview.roboto.RobotoTextView;

public final class DateAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoTextView date;

  private DateAdapterBinding(@NonNull RelativeLayout rootView, @NonNull RobotoTextView date) {
    this.rootView = rootView;
    this.date = date;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent's layout parameters shape the root
    // without adding it. The root must be a RelativeLayout, or the cast in bind fails with
    // ClassCastException.
    View root = inflater.inflate(R.layout.date_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps the id being searched in id. On failure, break exits to the error
    // path with that id still set, so the message names R.id.date's resource name.
    missingId: {
      id = R.id.date;
      RobotoTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      return new DateAdapterBinding((RelativeLayout) rootView, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
