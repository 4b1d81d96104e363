/*
 * Gives typed access to the views of the item_image layout: a FrameLayout root holding an image, a
 * LinearLayout and three text views. Callers get an instance from inflate, which builds the view
 * tree and hands it to bind, or call bind on a tree already inflated. bind looks up each child by
 * ID and either returns a binding with every field set or throws, so no field is left null.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtShare;

  private ItemImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout optionLayout, @NonNull TextView txtDownload,
      @NonNull TextView txtLike, @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.img = img;
    this.optionLayout = optionLayout;
    this.txtDownload = txtDownload;
    this.txtLike = txtLike;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can take layout parameters from it, and attach is
    // always false so the call returns the item root. Attaching, when asked for, is done
    // separately below.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The one-argument inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. If img is found but option_layout is not, the search stops there and the
    // exception names option_layout.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.option_layout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.txt_download;
      TextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txt_like;
      TextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemImageBinding((FrameLayout) rootView, img, optionLayout, txtDownload, txtLike,
          txtShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
