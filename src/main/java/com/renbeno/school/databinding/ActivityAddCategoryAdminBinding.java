/*
 * Binds the activity_add_category_admin layout, whose root RelativeLayout holds a submit control
 * and a category name field. inflate creates the tree and calls bind, which fetches both children
 * by ID, btnSubmit first, and throws naming the first one that is missing.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class ActivityAddCategoryAdminBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain TextView, so the layout entry may be any TextView subclass, Button included.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editCategoryName;

  private ActivityAddCategoryAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubmit, @NonNull EditText editCategoryName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editCategoryName = editCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCategoryAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCategoryAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed here only while attachToParent is false; with it true, addView
    // below is called on null.
    View root = inflater.inflate(R.layout.activity_add_category_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCategoryAdminBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editCategoryName;
      EditText editCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (editCategoryName == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityAddCategoryAdminBinding((RelativeLayout) rootView, btnSubmit,
          editCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
