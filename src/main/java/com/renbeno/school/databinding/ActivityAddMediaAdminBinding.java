/*
 * Gives the activity_add_media_admin screen one object holding all thirteen of its views. These
 * are a submit control, a YouTube URL field, three layouts for gallery, video and YouTube content,
 * six spinners, and two text views for the chosen photo and video. inflate produces the tree and
 * forwards it to bind. bind resolves each view by ID in field order, and a failure at any step
 * aborts with an exception instead of returning a partial binding. All fields are final and set
 * once in the private constructor.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class ActivityAddMediaAdminBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editYoutubeUrl;

  @NonNull
  public final LinearLayout galleryLayout;

  /**
   * The six spinners are looked up one after another in alphabetical order of their field names,
   * and the first one absent is the one reported.
   */
  @NonNull
  public final Spinner spinnerSelectBranch;

  @NonNull
  public final Spinner spinnerSelectCategory;

  @NonNull
  public final Spinner spinnerSelectClass;

  @NonNull
  public final Spinner spinnerSelectSchool;

  @NonNull
  public final Spinner spinnerSelectSyllabus;

  @NonNull
  public final Spinner spinnerSelectType;

  @NonNull
  public final TextView txtSelectedPhoto;

  @NonNull
  public final TextView txtSelectedVideo;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final LinearLayout youtubeLayout;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityAddMediaAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubmit, @NonNull EditText editYoutubeUrl,
      @NonNull LinearLayout galleryLayout, @NonNull Spinner spinnerSelectBranch,
      @NonNull Spinner spinnerSelectCategory, @NonNull Spinner spinnerSelectClass,
      @NonNull Spinner spinnerSelectSchool, @NonNull Spinner spinnerSelectSyllabus,
      @NonNull Spinner spinnerSelectType, @NonNull TextView txtSelectedPhoto,
      @NonNull TextView txtSelectedVideo, @NonNull LinearLayout videoLayout,
      @NonNull LinearLayout youtubeLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editYoutubeUrl = editYoutubeUrl;
    this.galleryLayout = galleryLayout;
    this.spinnerSelectBranch = spinnerSelectBranch;
    this.spinnerSelectCategory = spinnerSelectCategory;
    this.spinnerSelectClass = spinnerSelectClass;
    this.spinnerSelectSchool = spinnerSelectSchool;
    this.spinnerSelectSyllabus = spinnerSelectSyllabus;
    this.spinnerSelectType = spinnerSelectType;
    this.txtSelectedPhoto = txtSelectedPhoto;
    this.txtSelectedVideo = txtSelectedVideo;
    this.videoLayout = videoLayout;
    this.youtubeLayout = youtubeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMediaAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMediaAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching happens through addView, so the
    // binding always wraps the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_add_media_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMediaAdminBinding bind(@NonNull View rootView) {
    // After the labelled block ends by a break, id still holds the ID that failed. For example, if
    // spinnerSelectClass is missing, the first five lookups succeed, id is
    // R.id.spinnerSelectClass, the message names that view, and the later seven are never
    // searched.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editYoutubeUrl;
      EditText editYoutubeUrl = ViewBindings.findChildViewById(rootView, id);
      if (editYoutubeUrl == null) {
        break missingId;
      }

      id = R.id.galleryLayout;
      LinearLayout galleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryLayout == null) {
        break missingId;
      }

      id = R.id.spinnerSelectBranch;
      Spinner spinnerSelectBranch = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectBranch == null) {
        break missingId;
      }

      id = R.id.spinnerSelectCategory;
      Spinner spinnerSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectCategory == null) {
        break missingId;
      }

      id = R.id.spinnerSelectClass;
      Spinner spinnerSelectClass = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectClass == null) {
        break missingId;
      }

      id = R.id.spinnerSelectSchool;
      Spinner spinnerSelectSchool = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectSchool == null) {
        break missingId;
      }

      id = R.id.spinnerSelectSyllabus;
      Spinner spinnerSelectSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectSyllabus == null) {
        break missingId;
      }

      id = R.id.spinnerSelectType;
      Spinner spinnerSelectType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectType == null) {
        break missingId;
      }

      id = R.id.txtSelectedPhoto;
      TextView txtSelectedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedPhoto == null) {
        break missingId;
      }

      id = R.id.txtSelectedVideo;
      TextView txtSelectedVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedVideo == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.youtubeLayout;
      LinearLayout youtubeLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubeLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, so every @NonNull field is
      // filled.
      return new ActivityAddMediaAdminBinding((RelativeLayout) rootView, btnSubmit, editYoutubeUrl,
          galleryLayout, spinnerSelectBranch, spinnerSelectCategory, spinnerSelectClass,
          spinnerSelectSchool, spinnerSelectSyllabus, spinnerSelectType, txtSelectedPhoto,
          txtSelectedVideo, videoLayout, youtubeLayout);
    }
    // getResourceName turns the int ID into a readable name such as
    // com.renbeno.school:id/youtubeLayout before it is joined to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
