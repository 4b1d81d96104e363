/*
 * Binds the activity_messages_teacher layout, whose FrameLayout root holds twelve required child
 * views: one LinearLayout, one Button, two TextViews, one RelativeLayout, three ImageViews, one
 * EditText and three Spinners. inflate creates the layout and hands the root to bind. bind
 * resolves each child by id and builds the object only when all twelve are present. Callers then
 * read the views through the public final fields and the root through getRoot.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class ActivityMessagesTeacherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView chooseFile;

  @NonNull
  public final RelativeLayout chooseOption;

  @NonNull
  public final ImageView choosePic;

  @NonNull
  public final EditText composeMsg;

  /**
   * imageViewAnimation and imageview are two distinct ImageViews under separate ids, and both must
   * exist in the layout.
   */
  @NonNull
  public final ImageView imageViewAnimation;

  @NonNull
  public final ImageView imageview;

  /**
   * These three spinners are looked up in bind under snake_case ids (spinner_message_templates,
   * spinner_msg_subjet, spinner_teacher_class), not under their field names.
   */
  @NonNull
  public final Spinner spinnerMessageTemplates;

  @NonNull
  public final Spinner spinnerMsgSubjet;

  @NonNull
  public final Spinner spinnerTeacherClass;

  @NonNull
  public final TextView txtTo;

  private ActivityMessagesTeacherBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button btnSubmit, @NonNull TextView chooseFile,
      @NonNull RelativeLayout chooseOption, @NonNull ImageView choosePic,
      @NonNull EditText composeMsg, @NonNull ImageView imageViewAnimation,
      @NonNull ImageView imageview, @NonNull Spinner spinnerMessageTemplates,
      @NonNull Spinner spinnerMsgSubjet, @NonNull Spinner spinnerTeacherClass,
      @NonNull TextView txtTo) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSubmit = btnSubmit;
    this.chooseFile = chooseFile;
    this.chooseOption = chooseOption;
    this.choosePic = choosePic;
    this.composeMsg = composeMsg;
    this.imageViewAnimation = imageViewAnimation;
    this.imageview = imageview;
    this.spinnerMessageTemplates = spinnerMessageTemplates;
    this.spinnerMsgSubjet = spinnerMsgSubjet;
    this.spinnerTeacherClass = spinnerTeacherClass;
    this.txtTo = txtTo;
  }

  /**
   * Returns the FrameLayout itself; it must be shown with setContentView or addView before the
   * views held in the fields appear on screen.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagesTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagesTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent, when given, only shapes the root's layout params,
    // and addView below does the attaching. This way the inflater returns the layout's own root,
    // not the parent, and bind always receives that root.
    View root = inflater.inflate(R.layout.activity_messages_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesTeacherBinding bind(@NonNull View rootView) {
    // On the first missing child view, the block is left and its id reported.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null; with both composeMsg and txtTo
      // absent, id still holds R.id.composeMsg at the break.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chooseFile;
      TextView chooseFile = ViewBindings.findChildViewById(rootView, id);
      if (chooseFile == null) {
        break missingId;
      }

      id = R.id.chooseOption;
      RelativeLayout chooseOption = ViewBindings.findChildViewById(rootView, id);
      if (chooseOption == null) {
        break missingId;
      }

      id = R.id.choosePic;
      ImageView choosePic = ViewBindings.findChildViewById(rootView, id);
      if (choosePic == null) {
        break missingId;
      }

      id = R.id.composeMsg;
      EditText composeMsg = ViewBindings.findChildViewById(rootView, id);
      if (composeMsg == null) {
        break missingId;
      }

      id = R.id.imageViewAnimation;
      ImageView imageViewAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAnimation == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.spinner_message_templates;
      Spinner spinnerMessageTemplates = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMessageTemplates == null) {
        break missingId;
      }

      id = R.id.spinner_msg_subjet;
      Spinner spinnerMsgSubjet = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMsgSubjet == null) {
        break missingId;
      }

      id = R.id.spinner_teacher_class;
      Spinner spinnerTeacherClass = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTeacherClass == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new ActivityMessagesTeacherBinding((FrameLayout) rootView, bottomLayout, btnSubmit,
          chooseFile, chooseOption, choosePic, composeMsg, imageViewAnimation, imageview,
          spinnerMessageTemplates, spinnerMsgSubjet, spinnerTeacherClass, txtTo);
    }
    // Only reached through a break. getResourceName gives the id's full name, so the message ends
    // with e.g. id/txtTo; an id unknown to these resources raises Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
