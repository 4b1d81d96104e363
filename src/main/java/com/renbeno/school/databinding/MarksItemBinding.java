/*
 * Ties the marks_item layout to a typed handle on its one EditText. Both inflate overloads create
 * the view tree and pass its root to bind, which looks up editTextMarks1 and either builds the
 * binding or throws naming the missing id. getRoot then returns the same LinearLayout that bind
 * received.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class MarksItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextMarks1;

  private MarksItemBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextMarks1) {
    this.rootView = rootView;
    this.editTextMarks1 = editTextMarks1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still takes layout params from parent, but it returns the
    // layout's own root rather than parent, and bind needs that root. Attaching is done by hand on
    // the next line, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.marks_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarksItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.editTextMarks1;
      EditText editTextMarks1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextMarks1 == null) {
        break missingId;
      }

      // The cast means the layout's root must be a LinearLayout, or this throws
      // ClassCastException.
      return new MarksItemBinding((LinearLayout) rootView, editTextMarks1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
