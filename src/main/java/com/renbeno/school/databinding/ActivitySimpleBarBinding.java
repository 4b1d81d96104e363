/*
 * Wraps R.layout.activity_simple_bar, whose ConstraintLayout root is the only view held, since the
 * binding has no child fields. bind does no ID lookups: it only rejects a null root and casts it,
 * and the inflate overloads load the layout and pass its root to bind.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renbeno.school.R;

public final class ActivitySimpleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySimpleBarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the result; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_simple_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleBarBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check before the cast, which throws
    // ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySimpleBarBinding((ConstraintLayout) rootView);
  }
}
