/*
 * Wraps the feedback_adapter layout, whose LinearLayout root holds seventeen required views: three
 * CardViews, three ImageViews, two TextViews and nine RobotoTextViews. bind looks each one up by
 * id in a fixed order and builds the binding only after all are found. The first missing id ends
 * the search and is reported in a NullPointerException. inflate builds the tree and hands it to
 * bind, so inflating here and binding an existing tree go through the same checks.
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

public final class FeedbackAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * albumName and albumVideoName are plain TextViews, while the date, message and class fields use
   * RobotoTextView; if a lookup finds a view of another type, the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TextView albumName;

  @NonNull
  public final ImageView albumPic;

  @NonNull
  public final TextView albumVideoName;

  @NonNull
  public final ImageView albumVideoPic;

  @NonNull
  public final RobotoTextView calssStu;

  @NonNull
  public final RobotoTextView classSec;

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
  public final RobotoTextView replay;

  @NonNull
  public final RobotoTextView txtSent;

  @NonNull
  public final RobotoTextView videoDate;

  /**
   * bind requires all three CardViews, so each must exist in the layout even when a row uses only
   * one of them.
   */
  @NonNull
  public final CardView viewImage;

  @NonNull
  public final CardView viewMessage;

  @NonNull
  public final CardView viewVideo;

  /**
   * Reached only from bind after all seventeen lookups return non-null views, so no field is ever
   * null.
   */
  private FeedbackAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView albumName,
      @NonNull ImageView albumPic, @NonNull TextView albumVideoName,
      @NonNull ImageView albumVideoPic, @NonNull RobotoTextView calssStu,
      @NonNull RobotoTextView classSec, @NonNull ImageView homeWorkPic,
      @NonNull RobotoTextView imageDate, @NonNull RobotoTextView messageDate,
      @NonNull RobotoTextView messageText, @NonNull RobotoTextView messageType,
      @NonNull RobotoTextView replay, @NonNull RobotoTextView txtSent,
      @NonNull RobotoTextView videoDate, @NonNull CardView viewImage,
      @NonNull CardView viewMessage, @NonNull CardView viewVideo) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.albumPic = albumPic;
    this.albumVideoName = albumVideoName;
    this.albumVideoPic = albumVideoPic;
    this.calssStu = calssStu;
    this.classSec = classSec;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation; when attachToParent is true it must
    // be non-null, and because the root is added before bind runs, a failing bind still leaves it
    // attached.
    View root = inflater.inflate(R.layout.feedback_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order from albumName to viewVideo; if both replay and viewVideo are
    // absent, the exception names replay, because the search stops at the first miss.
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

      // The ids calss_stu, class_sec and txt_sent, which use underscores, map to the camel-case
      // fields calssStu, classSec and txtSent.
      id = R.id.calss_stu;
      RobotoTextView calssStu = ViewBindings.findChildViewById(rootView, id);
      if (calssStu == null) {
        break missingId;
      }

      id = R.id.class_sec;
      RobotoTextView classSec = ViewBindings.findChildViewById(rootView, id);
      if (classSec == null) {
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
      RobotoTextView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // lookup has succeeded.
      return new FeedbackAdapterBinding((LinearLayout) rootView, albumName, albumPic,
          albumVideoName, albumVideoPic, calssStu, classSec, homeWorkPic, imageDate, messageDate,
          messageText, messageType, replay, txtSent, videoDate, viewImage, viewMessage, viewVideo);
    }
    // getResourceName turns the integer id into its full resource name for the message; this line
    // is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
