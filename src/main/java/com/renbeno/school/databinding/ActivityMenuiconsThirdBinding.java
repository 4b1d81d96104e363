/*
 * Binds the activity_menuicons_third layout. The layout is either inflated here or passed in
 * already inflated, eight required child views are found by id, and they are held in public final
 * fields beside the RelativeLayout root. Both inflate overloads end in bind, which is the only
 * place an instance is built, so no field of a returned binding is null. A missing child, or a
 * root of another type, makes bind throw instead of returning a partial binding.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class ActivityMenuiconsThirdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout feedbackStudent;

  @NonNull
  public final LinearLayout gallery;

  @NonNull
  public final ImageView galleryImg;

  @NonNull
  public final TextView galleryTxt;

  @NonNull
  public final LinearLayout library;

  @NonNull
  public final ImageView remarkImage;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final LinearLayout remarksl;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private ActivityMenuiconsThirdBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout feedbackStudent, @NonNull LinearLayout gallery,
      @NonNull ImageView galleryImg, @NonNull TextView galleryTxt, @NonNull LinearLayout library,
      @NonNull ImageView remarkImage, @NonNull TextView remarkText, @NonNull LinearLayout remarksl) {
    this.rootView = rootView;
    this.feedbackStudent = feedbackStudent;
    this.gallery = gallery;
    this.galleryImg = galleryImg;
    this.galleryTxt = galleryTxt;
    this.library = library;
    this.remarkImage = remarkImage;
    this.remarkText = remarkText;
    this.remarksl = remarksl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuiconsThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached, so
    // the caller must place it, e.g. via setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuiconsThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the root; attaching is done
    // by hand below. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_menuicons_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuiconsThirdBinding bind(@NonNull View rootView) {
    // On the first missing child view, the loop breaks out and reports its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the first absent view in
      // this order; a layout lacking both galleryImg and library reports galleryImg.
      id = R.id.feedbackStudent;
      LinearLayout feedbackStudent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStudent == null) {
        break missingId;
      }

      id = R.id.gallery;
      LinearLayout gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.galleryImg;
      ImageView galleryImg = ViewBindings.findChildViewById(rootView, id);
      if (galleryImg == null) {
        break missingId;
      }

      id = R.id.galleryTxt;
      TextView galleryTxt = ViewBindings.findChildViewById(rootView, id);
      if (galleryTxt == null) {
        break missingId;
      }

      id = R.id.library;
      LinearLayout library = ViewBindings.findChildViewById(rootView, id);
      if (library == null) {
        break missingId;
      }

      id = R.id.remarkImage;
      ImageView remarkImage = ViewBindings.findChildViewById(rootView, id);
      if (remarkImage == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.remarksl;
      LinearLayout remarksl = ViewBindings.findChildViewById(rootView, id);
      if (remarksl == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, even when all eight
      // children were found.
      return new ActivityMenuiconsThirdBinding((RelativeLayout) rootView, feedbackStudent, gallery,
          galleryImg, galleryTxt, library, remarkImage, remarkText, remarksl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
