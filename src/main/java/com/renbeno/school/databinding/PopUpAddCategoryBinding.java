/*
 * Wraps the pop_up_add_category layout: a LinearLayout root holding an AppCompatEditText and two
 * MaterialTextView views, each exposed as a final field. Callers either inflate the layout through
 * one of the inflate overloads or pass an existing view to bind. Both routes end in bind, which
 * looks up each child by id and builds the holder, or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.renbeno.school.R;

public final class PopUpAddCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etCategory;

  @NonNull
  public final MaterialTextView tvAddCategory;

  @NonNull
  public final MaterialTextView tvEditCategory;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private PopUpAddCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etCategory, @NonNull MaterialTextView tvAddCategory,
      @NonNull MaterialTextView tvEditCategory) {
    this.rootView = rootView;
    this.etCategory = etCategory;
    this.tvAddCategory = tvAddCategory;
    this.tvEditCategory = tvEditCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent supply layout params but keeps the
    // inflated root as the returned view; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.pop_up_add_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpAddCategoryBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Children are checked in field order, so if both etCategory and tvEditCategory are absent the
    // message names etCategory; when the block is left, id always holds the id of the lookup that
    // failed.
    missingId: {
      id = R.id.etCategory;
      AppCompatEditText etCategory = ViewBindings.findChildViewById(rootView, id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.tvAddCategory;
      MaterialTextView tvAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCategory == null) {
        break missingId;
      }

      id = R.id.tvEditCategory;
      MaterialTextView tvEditCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCategory == null) {
        break missingId;
      }

      return new PopUpAddCategoryBinding((LinearLayout) rootView, etCategory, tvAddCategory,
          tvEditCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
