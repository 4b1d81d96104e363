/*
 * Ties the message_adapter layout to typed fields for its twenty-one child views: eleven
 * TextViews, four ImageViews, a WebView, a Button, three CardViews and an AdCircleProgress.
 * inflate builds the tree and passes its root to bind. bind looks up each view in a fixed order
 * and calls the private constructor with them only when all are found; otherwise it throws naming
 * the first id absent. Because the constructor is reachable only through bind, every public field
 * of a returned binding refers to a view found inside the same root that getRoot returns.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.adprogressbarlib.AdCircleProgress;
import com.renbeno.school.R;

public final class MessageAdapterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed LinearLayout because bind casts the
   * inflated root to that class.
   */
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
  public final WebView assWebview;

  /**
   * Typed as AdCircleProgress from the com.app.adprogressbarlib package, so that class must be on
   * the build path for this binding to compile.
   */
  @NonNull
  public final AdCircleProgress downloadProgress;

  @NonNull
  public final ImageView homeWorkPic;

  @NonNull
  public final TextView imageDate;

  @NonNull
  public final Button joinMeeting;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageType;

  @NonNull
  public final ImageView offlineVideoAvailable;

  @NonNull
  public final TextView rlyBtn;

  @NonNull
  public final TextView translateBtn;

  @NonNull
  public final TextView txtSent;

  @NonNull
  public final TextView txtSentInfo;

  @NonNull
  public final TextView videoDate;

  @NonNull
  public final CardView viewImage;

  @NonNull
  public final CardView viewMessage;

  @NonNull
  public final CardView viewVideo;

  /**
   * The constructor is private, so an instance comes only from bind or inflate, which pass views
   * already checked for null in the same order as these parameters.
   */
  private MessageAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView albumName,
      @NonNull ImageView albumPic, @NonNull TextView albumVideoName,
      @NonNull ImageView albumVideoPic, @NonNull WebView assWebview,
      @NonNull AdCircleProgress downloadProgress, @NonNull ImageView homeWorkPic,
      @NonNull TextView imageDate, @NonNull Button joinMeeting, @NonNull TextView messageDate,
      @NonNull TextView messageText, @NonNull TextView messageType,
      @NonNull ImageView offlineVideoAvailable, @NonNull TextView rlyBtn,
      @NonNull TextView translateBtn, @NonNull TextView txtSent, @NonNull TextView txtSentInfo,
      @NonNull TextView videoDate, @NonNull CardView viewImage, @NonNull CardView viewMessage,
      @NonNull CardView viewVideo) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.albumPic = albumPic;
    this.albumVideoName = albumVideoName;
    this.albumVideoPic = albumVideoPic;
    this.assWebview = assWebview;
    this.downloadProgress = downloadProgress;
    this.homeWorkPic = homeWorkPic;
    this.imageDate = imageDate;
    this.joinMeeting = joinMeeting;
    this.messageDate = messageDate;
    this.messageText = messageText;
    this.messageType = messageType;
    this.offlineVideoAvailable = offlineVideoAvailable;
    this.rlyBtn = rlyBtn;
    this.translateBtn = translateBtn;
    this.txtSent = txtSent;
    this.txtSentInfo = txtSentInfo;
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
  public static MessageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root rather than parent, so bind receives the
    // view it casts to LinearLayout. Attaching is then done by addView, which requires parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.message_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the view that was
    // absent. For example, if albumPic and viewVideo are both missing, the checks stop at albumPic
    // and the message names only it.
    missingId: {
      id = R.id.albumName;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but an unrelated class throws ClassCastException here rather than
      // breaking out.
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

      id = R.id.assWebview;
      WebView assWebview = ViewBindings.findChildViewById(rootView, id);
      if (assWebview == null) {
        break missingId;
      }

      id = R.id.downloadProgress;
      // The same implicit cast applies to the library type, so the layout must declare this id on
      // an AdCircleProgress or a subclass of it.
      AdCircleProgress downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.homeWorkPic;
      ImageView homeWorkPic = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkPic == null) {
        break missingId;
      }

      id = R.id.imageDate;
      TextView imageDate = ViewBindings.findChildViewById(rootView, id);
      if (imageDate == null) {
        break missingId;
      }

      id = R.id.joinMeeting;
      Button joinMeeting = ViewBindings.findChildViewById(rootView, id);
      if (joinMeeting == null) {
        break missingId;
      }

      id = R.id.messageDate;
      TextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageType;
      TextView messageType = ViewBindings.findChildViewById(rootView, id);
      if (messageType == null) {
        break missingId;
      }

      id = R.id.offlineVideoAvailable;
      ImageView offlineVideoAvailable = ViewBindings.findChildViewById(rootView, id);
      if (offlineVideoAvailable == null) {
        break missingId;
      }

      id = R.id.rlyBtn;
      TextView rlyBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlyBtn == null) {
        break missingId;
      }

      id = R.id.translateBtn;
      TextView translateBtn = ViewBindings.findChildViewById(rootView, id);
      if (translateBtn == null) {
        break missingId;
      }

      // Field names follow the layout ids with underscores turned to camel case: txt_sent becomes
      // txtSent and txt_sent_info becomes txtSentInfo.
      id = R.id.txt_sent;
      TextView txtSent = ViewBindings.findChildViewById(rootView, id);
      if (txtSent == null) {
        break missingId;
      }

      id = R.id.txt_sent_info;
      TextView txtSentInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSentInfo == null) {
        break missingId;
      }

      id = R.id.videoDate;
      TextView videoDate = ViewBindings.findChildViewById(rootView, id);
      if (videoDate == null) {
        break missingId;
      }

      // The three CardView lookups come last, so any missing earlier view is reported before them.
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

      // This is reached only after all twenty-one lookups succeed, and the root must be a
      // LinearLayout or this cast throws ClassCastException.
      return new MessageAdapterBinding((LinearLayout) rootView, albumName, albumPic, albumVideoName,
          albumVideoPic, assWebview, downloadProgress, homeWorkPic, imageDate, joinMeeting,
          messageDate, messageText, messageType, offlineVideoAvailable, rlyBtn, translateBtn,
          txtSent, txtSentInfo, videoDate, viewImage, viewMessage, viewVideo);
    }
    // getResourceName turns the stored int back into its full name, such as package:id/viewVideo,
    // which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
