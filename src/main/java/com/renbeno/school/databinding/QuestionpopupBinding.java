/*
 * Holds the questionpopup tree: a CardView root and one TextView found by id. Both inflate
 * overloads inflate the layout and pass the root to bind, which builds the holder or throws a
 * NullPointerException naming the missing id.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class QuestionpopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; the root view carries this name, so bind takes it from a cast rather
   * than a lookup.
   */
  @NonNull
  public final CardView llBackImage;

  @NonNull
  public final TextView questionText;

  private QuestionpopupBinding(@NonNull CardView rootView, @NonNull CardView llBackImage,
      @NonNull TextView questionText) {
    this.rootView = rootView;
    this.llBackImage = llBackImage;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionpopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the returned view as the CardView root;
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.questionpopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionpopupBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      CardView llBackImage = (CardView) rootView;

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // Only questionText can cause the exception below; the cast fails with ClassCastException if
      // rootView is not a CardView.
      return new QuestionpopupBinding((CardView) rootView, llBackImage, questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
