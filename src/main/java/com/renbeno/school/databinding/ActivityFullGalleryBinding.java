/*
 * Wraps R.layout.activity_full_gallery, a RelativeLayout root holding one GridView, in a typed
 * holder. The inflate methods create the tree, and bind finds the grid or throws naming its id.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class ActivityFullGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView fullGallery;

  private ActivityFullGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView fullGallery) {
    // Both references are fixed here. The holder keeps pointing at this tree even after the views
    // are detached.
    this.rootView = rootView;
    this.fullGallery = fullGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the addView below is called on
    // it.
    View root = inflater.inflate(R.layout.activity_full_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullGalleryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      // The single lookup. A null result means the layout has no GridView under fullGallery, and
      // the error names it.
      id = R.id.fullGallery;
      GridView fullGallery = ViewBindings.findChildViewById(rootView, id);
      if (fullGallery == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so bind must receive the top view of this layout.
      return new ActivityFullGalleryBinding((RelativeLayout) rootView, fullGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
