/*
 * Binds the gallery layout's RelativeLayout root and five required children: the album grid, its
 * empty text, the photos and videos radio buttons and the group that holds them. The inflate
 * overloads end in bind, which finds each child by id in declaration order. It throws a
 * NullPointerException naming the first missing child rather than returning a partial binding.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

/**
 * Binding for activity_gallery: the photos/videos switch, the album grid and its empty text.
 */
public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView noGallery;

  @NonNull
  public final RadioButton photos;

  @NonNull
  public final RadioGroup photosView;

  @NonNull
  public final RadioButton videos;

  private ActivityGalleryBinding(@NonNull RelativeLayout rootView, @NonNull GridView gridView,
      @NonNull TextView noGallery, @NonNull RadioButton photos, @NonNull RadioGroup photosView,
      @NonNull RadioButton videos) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.noGallery = noGallery;
    this.photos = photos;
    this.photosView = photosView;
    this.videos = videos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind always receives the layout's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.noGallery;
      TextView noGallery = ViewBindings.findChildViewById(rootView, id);
      if (noGallery == null) {
        break missingId;
      }

      // If photos is missing, the lookups stop here and photos_view and videos are never tried.
      id = R.id.photos;
      RadioButton photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      // The layout id photos_view is held in the field photosView; the group and both buttons are
      // separate lookups from the root, not read out of the group.
      id = R.id.photos_view;
      RadioGroup photosView = ViewBindings.findChildViewById(rootView, id);
      if (photosView == null) {
        break missingId;
      }

      id = R.id.videos;
      RadioButton videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityGalleryBinding((RelativeLayout) rootView, gridView, noGallery, photos,
          photosView, videos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
