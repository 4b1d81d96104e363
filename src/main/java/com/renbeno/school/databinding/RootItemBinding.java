/*
 * Binds the card, image and text children of the root_item layout to typed fields. inflate builds
 * the tree from the layout and forwards its root to bind. bind looks up cardView, imgNext and
 * itemText in that order and throws, naming the first one that is absent. Callers holding an
 * already inflated view can call bind directly.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class RootItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final TextView itemText;

  private RootItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgNext, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgNext = imgNext;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RootItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it; otherwise
    // parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.root_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootItemBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing id is reported.
    int id;
    // A break skips the constructor and reaches the throw with id still set to the failed lookup;
    // e.g. with imgNext absent, the message names imgNext.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of the wrong type
      // shows up as ClassCastException rather than a missing-id message.
      return new RootItemBinding((LinearLayout) rootView, cardView, imgNext, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
