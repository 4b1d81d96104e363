/*
 * Binds the views of the feedback_student_adapter layout to typed fields, so callers reach fifteen
 * child views without their own lookups. Either inflate overload builds the view tree from that
 * layout and hands it to bind. bind can also be called directly on a tree inflated elsewhere; it
 * finds every required child by id and passes them, with the root, to the private constructor. The
 * instance holds no state beyond these final references, fixed when it is built. If the layout
 * lacks any child, bind throws instead, so a partly filled binding never exists.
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
import com.renbeno.school.customview.roboto.RobotoTextView;

public final class FeedbackStudentAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final ImageView albumPic;

  @NonNull
  public final TextView albumVideoName;

  @NonNull
  public final ImageView albumVideoPic;

  @NonNull
  public final ImageView homeWorkPic;

  @NonNull
  public final RobotoTextView imageDate;

  @NonNull
  public final RobotoTextView messageDate;

  @NonNull
  public final RobotoTextView messageText;

  @NonNull
  public final RobotoTextView messageType;

  @NonNull
  public final TextView replay;

  @NonNull
  public final RobotoTextView txtSent;

  @NonNull
  public final RobotoTextView videoDate;

  @NonNull
  public final CardView viewImage;

  @NonNull
  public final CardView viewMessage;

  @NonNull
  public final CardView viewVideo;

  /**
   * Private, so bind is the only way to obtain an instance, which guarantees every field was found
   * and is non-null.
   */
  private FeedbackStudentAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView albumName, @NonNull ImageView albumPic, @NonNull TextView albumVideoName,
      @NonNull ImageView albumVideoPic, @NonNull ImageView homeWorkPic,
      @NonNull RobotoTextView imageDate, @NonNull RobotoTextView messageDate,
      @NonNull RobotoTextView messageText, @NonNull RobotoTextView messageType,
      @NonNull TextView replay, @NonNull RobotoTextView txtSent, @NonNull RobotoTextView videoDate,
      @NonNull CardView viewImage, @NonNull CardView viewMessage, @NonNull CardView viewVideo) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.albumPic = albumPic;
    this.albumVideoName = albumVideoName;
    this.albumVideoPic = albumVideoPic;
    this.homeWorkPic = homeWorkPic;
    this.imageDate = imageDate;
    this.messageDate = messageDate;
    this.messageText = messageText;
    this.messageType = messageType;
    this.replay = replay;
    this.txtSent = txtSent;
    this.videoDate = videoDate;
    this.viewImage = viewImage;
    this.viewMessage = viewMessage;
    this.viewVideo = viewVideo;
  }

  /**
   * Returns the view bind received, cast to LinearLayout, so the root and every field belong to
   * one tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; use the
   * three-argument form when one is known.
   */
  @NonNull
  public static FeedbackStudentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackStudentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching while still letting a non-null parent supply
    // layout parameters, and makes inflate return the layout's own root rather than parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.feedback_student_adapter, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackStudentAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return; id still holds the
    // id that was not found, so the code after the block can name it.
    missingId: {
      id = R.id.albumName;
      TextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.albumPic;
      ImageView albumPic = ViewBindings.findChildViewById(rootView, id);
      if (albumPic == null) {
        break missingId;
      }

      id = R.id.albumVideoName;
      TextView albumVideoName = ViewBindings.findChildViewById(rootView, id);
      if (albumVideoName == null) {
        break missingId;
      }

      id = R.id.albumVideoPic;
      ImageView albumVideoPic = ViewBindings.findChildViewById(rootView, id);
      if (albumVideoPic == null) {
        break missingId;
      }

      id = R.id.homeWorkPic;
      ImageView homeWorkPic = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkPic == null) {
        break missingId;
      }

      id = R.id.imageDate;
      RobotoTextView imageDate = ViewBindings.findChildViewById(rootView, id);
      if (imageDate == null) {
        break missingId;
      }

      id = R.id.messageDate;
      RobotoTextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.messageText;
      RobotoTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageType;
      RobotoTextView messageType = ViewBindings.findChildViewById(rootView, id);
      if (messageType == null) {
        break missingId;
      }

      id = R.id.replay;
      TextView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      // The field txtSent maps to the resource id txt_sent, so search the layout for that id
      // rather than the field name.
      id = R.id.txt_sent;
      RobotoTextView txtSent = ViewBindings.findChildViewById(rootView, id);
      if (txtSent == null) {
        break missingId;
      }

      id = R.id.videoDate;
      RobotoTextView videoDate = ViewBindings.findChildViewById(rootView, id);
      if (videoDate == null) {
        break missingId;
      }

      id = R.id.viewImage;
      CardView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.viewMessage;
      CardView viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      id = R.id.viewVideo;
      CardView viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. Several arguments share a type, so a
      // swapped order would still compile; keep it matching the constructor. The root must be a
      // LinearLayout or the cast throws ClassCastException.
      return new FeedbackStudentAdapterBinding((LinearLayout) rootView, albumName, albumPic,
          albumVideoName, albumVideoPic, homeWorkPic, imageDate, messageDate, messageText,
          messageType, replay, txtSent, videoDate, viewImage, viewMessage, viewVideo);
    }
    // getResourceName gives the package:type/entry form, so a tree without albumPic produces a
    // message ending in :id/albumPic. When several children are missing, only the first in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
