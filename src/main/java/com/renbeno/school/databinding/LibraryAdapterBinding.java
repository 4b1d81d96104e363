/*
 * Binds the library_adapter layout, a LinearLayout root with the text views bookAuthor, bookName
 * and returnDate. inflate creates the tree and hands it to bind. bind finds the three views by ID
 * and returns a full binding, or throws naming the first missing ID.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class LibraryAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView returnDate;

  private LibraryAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView bookAuthor,
      @NonNull TextView bookName, @NonNull TextView returnDate) {
    this.rootView = rootView;
    this.bookAuthor = bookAuthor;
    this.bookName = bookName;
    this.returnDate = returnDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the item root rather than the parent.
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.library_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order bookAuthor, bookName, returnDate. If bookName is absent, id is left
    // at R.id.bookName and returnDate is never searched.
    missingId: {
      id = R.id.bookAuthor;
      TextView bookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthor == null) {
        break missingId;
      }

      id = R.id.bookName;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.returnDate;
      TextView returnDate = ViewBindings.findChildViewById(rootView, id);
      if (returnDate == null) {
        break missingId;
      }

      return new LibraryAdapterBinding((LinearLayout) rootView, bookAuthor, bookName, returnDate);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
