/*
 * Wraps the gallery admin layout's RelativeLayout root and four required children, the upload
 * button, two grids and an empty-state text, as final fields. Both inflate overloads end in bind.
 * bind looks the children up in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renbeno.school.R;

/**
 * Binding for activity_gallery_admin: the category grid, the image grid, their empty text and the
 * upload button.
 */
public final class ActivityGalleryAdminBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final GridView galleryView;

  @NonNull
  public final GridView gridGallery;

  @NonNull
  public final TextView noData;

  private ActivityGalleryAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull GridView galleryView,
      @NonNull GridView gridGallery, @NonNull TextView noData) {
    this.rootView = rootView;
    this.fab = fab;
    this.galleryView = galleryView;
    this.gridGallery = gridGallery;
    this.noData = noData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand afterwards, so the returned root is the
    // layout itself; asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_gallery_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryAdminBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing the result, so breaking out of this labelled block
    // leaves id holding the missing view's id for the message below.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.galleryView;
      GridView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      // Lookups run fab, galleryView, gridGallery, then noData: if gridGallery and noData were
      // both absent, only gridGallery would be named.
      id = R.id.gridGallery;
      GridView gridGallery = ViewBindings.findChildViewById(rootView, id);
      if (gridGallery == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityGalleryAdminBinding((RelativeLayout) rootView, fab, galleryView,
          gridGallery, noData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
