/*
 * Gives typed access to the views of the activity_library layout: two radio buttons, a RadioGroup,
 * a RecyclerView and a TextView. Callers get an instance only through inflate or bind; bind checks
 * the five ids in the order allBooks, libraryList, libraryView, myBooks, noLibrary and stops at
 * the first one absent.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

/**
 * Binding for activity_library: the my books/all books switch, the book list and its empty text.
 */
public final class ActivityLibraryBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each view field is final and non-null, set once by the private constructor from bind's
   * lookups.
   */
  @NonNull
  public final RadioButton allBooks;

  @NonNull
  public final RecyclerView libraryList;

  @NonNull
  public final RadioGroup libraryView;

  @NonNull
  public final RadioButton myBooks;

  @NonNull
  public final TextView noLibrary;

  private ActivityLibraryBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton allBooks,
      @NonNull RecyclerView libraryList, @NonNull RadioGroup libraryView,
      @NonNull RadioButton myBooks, @NonNull TextView noLibrary) {
    this.rootView = rootView;
    this.allBooks = allBooks;
    this.libraryList = libraryList;
    this.libraryView = libraryView;
    this.myBooks = myBooks;
    this.noLibrary = noLibrary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before looking it up, so after a break the id variable still names
    // the view that was not found; for example, if allBooks and libraryList exist but libraryView
    // does not, the exception names libraryView and myBooks is never checked.
    missingId: {
      id = R.id.allBooks;
      RadioButton allBooks = ViewBindings.findChildViewById(rootView, id);
      if (allBooks == null) {
        break missingId;
      }

      id = R.id.libraryList;
      RecyclerView libraryList = ViewBindings.findChildViewById(rootView, id);
      if (libraryList == null) {
        break missingId;
      }

      id = R.id.libraryView;
      RadioGroup libraryView = ViewBindings.findChildViewById(rootView, id);
      if (libraryView == null) {
        break missingId;
      }

      id = R.id.myBooks;
      RadioButton myBooks = ViewBindings.findChildViewById(rootView, id);
      if (myBooks == null) {
        break missingId;
      }

      id = R.id.noLibrary;
      TextView noLibrary = ViewBindings.findChildViewById(rootView, id);
      if (noLibrary == null) {
        break missingId;
      }

      return new ActivityLibraryBinding((RelativeLayout) rootView, allBooks, libraryList,
          libraryView, myBooks, noLibrary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
