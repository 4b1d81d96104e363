/*
 * Binds the nineteen child views of the sent_by_message_adapter layout to typed fields: text,
 * images, a WebView, a Button, an AdCircleProgress and three CardView containers. inflate creates
 * the tree and hands its root to bind. bind looks up each child by id in field order and throws on
 * the first absent one, so an instance exists only when every child was found. None of the public
 * fields reuses the root view; each comes from a lookup, while the root LinearLayout is kept
 * privately and returned by getRoot.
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

public final class SentByMessageAdapterBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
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
   * Typed as the library's AdCircleProgress. The generic result of findChildViewById is cast to
   * this type on assignment in bind, so a view of another class under downloadProgress fails there
   * with ClassCastException.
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
  public final TextView translateBtn;

  /**
   * Bound from R.id.txt_sent; the field name drops the underscore, so a search for the id should
   * use the layout's form.
   */
  @NonNull
  public final TextView txtSent;

  @NonNull
  public final TextView videoDate;

  @NonNull
  public final CardView viewImage;

  @NonNull
  public final CardView viewMessage;

  @NonNull
  public final CardView viewVideo;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is set to a view
   * found in the inflated tree.
   */
  private SentByMessageAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView albumName,
      @NonNull ImageView albumPic, @NonNull TextView albumVideoName,
      @NonNull ImageView albumVideoPic, @NonNull WebView assWebview,
      @NonNull AdCircleProgress downloadProgress, @NonNull ImageView homeWorkPic,
      @NonNull TextView imageDate, @NonNull Button joinMeeting, @NonNull TextView messageDate,
      @NonNull TextView messageText, @NonNull TextView messageType,
      @NonNull ImageView offlineVideoAvailable, @NonNull TextView translateBtn,
      @NonNull TextView txtSent, @NonNull TextView videoDate, @NonNull CardView viewImage,
      @NonNull CardView viewMessage, @NonNull CardView viewVideo) {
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
    this.translateBtn = translateBtn;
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
  public static SentByMessageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentByMessageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it; otherwise
    // parent only supplies layout parameters to the inflater.
    View root = inflater.inflate(R.layout.sent_by_message_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentByMessageAdapterBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing id is reported.
    int id;
    // Nineteen lookups share one exit: each null result breaks out with id naming that lookup, and
    // the statements after the block turn it into an exception. For example, if only viewVideo
    // were absent, the first eighteen lookups pass and the message names viewVideo.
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

      id = R.id.assWebview;
      WebView assWebview = ViewBindings.findChildViewById(rootView, id);
      if (assWebview == null) {
        break missingId;
      }

      id = R.id.downloadProgress;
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

      id = R.id.translateBtn;
      TextView translateBtn = ViewBindings.findChildViewById(rootView, id);
      if (translateBtn == null) {
        break missingId;
      }

      // The resource id is txt_sent while the field is txtSent; a missing view is reported under
      // the resource name.
      id = R.id.txt_sent;
      TextView txtSent = ViewBindings.findChildViewById(rootView, id);
      if (txtSent == null) {
        break missingId;
      }

      id = R.id.videoDate;
      TextView videoDate = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast comes after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-id exception.
      return new SentByMessageAdapterBinding((LinearLayout) rootView, albumName, albumPic,
          albumVideoName, albumVideoPic, assWebview, downloadProgress, homeWorkPic, imageDate,
          joinMeeting, messageDate, messageText, messageType, offlineVideoAvailable, translateBtn,
          txtSent, videoDate, viewImage, viewMessage, viewVideo);
    }
    // Only reached through a break; getResourceName gives the full resource name for the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
