/*
 * Binds the map_layout view tree, which has a FrameLayout root, to typed fields including a
 * MapWrapperLayout, a CircleImageView and a CustomTextView. inflate builds the tree and passes it
 * to bind. bind finds six children by ID and reuses the root for a seventh field, then returns a
 * binding or throws naming the first missing ID. rootView and homeContainer refer to the same
 * object, so changes made through either affect one view.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;
import com.renbeno.school.util.CustomTextView;
import com.renbeno.school.util.map.MapWrapperLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MapLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnSelectBusType;

  /**
   * homeContainer holds the same FrameLayout as rootView, not a separate child view.
   */
  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final MapWrapperLayout mapRelativeLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final CustomTextView selectBus;

  private MapLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnSelectBusType,
      @NonNull FrameLayout homeContainer, @NonNull CircleImageView img,
      @NonNull FrameLayout mapContainer, @NonNull MapWrapperLayout mapRelativeLayout,
      @NonNull LinearLayout progressLayout, @NonNull CustomTextView selectBus) {
    this.rootView = rootView;
    this.btnSelectBusType = btnSelectBusType;
    this.homeContainer = homeContainer;
    this.img = img;
    this.mapContainer = mapContainer;
    this.mapRelativeLayout = mapRelativeLayout;
    this.progressLayout = progressLayout;
    this.selectBus = selectBus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself. Attaching is then done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSelectBusType;
      LinearLayout btnSelectBusType = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectBusType == null) {
        break missingId;
      }

      // The root view itself serves as the home container
      FrameLayout homeContainer = (FrameLayout) rootView;

      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_relative_layout;
      // The generic return type casts to MapWrapperLayout, so a view with this ID of another type
      // throws ClassCastException.
      MapWrapperLayout mapRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapRelativeLayout == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.selectBus;
      CustomTextView selectBus = ViewBindings.findChildViewById(rootView, id);
      if (selectBus == null) {
        break missingId;
      }

      // All six looked-up views are non-null by this point, matching the @NonNull fields.
      return new MapLayoutBinding((FrameLayout) rootView, btnSelectBusType, homeContainer, img,
          mapContainer, mapRelativeLayout, progressLayout, selectBus);
    }
    // id holds the last ID assigned before the break, which is the missing one. With
    // btnSelectBusType and img present but mapContainer absent, the message names mapContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
