/*
 * Binds R.layout.activity_send_feedback_msg, a RelativeLayout root with a Button, an EditText, an
 * ImageView, a Spinner and a CardView, to final fields. The inflate overloads load that layout and
 * pass the root to bind. bind finds all five children by ID in field order, then either constructs
 * the binding or throws a NullPointerException naming the first one not found.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class ActivitySendFeedbackMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnButton;

  @NonNull
  public final EditText feedbackMessage;

  @NonNull
  public final ImageView imageViewAnimation;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final CardView spinnerTpe;

  /**
   * Private; bind supplies every argument after its null checks.
   */
  private ActivitySendFeedbackMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnButton, @NonNull EditText feedbackMessage,
      @NonNull ImageView imageViewAnimation, @NonNull Spinner spinner,
      @NonNull CardView spinnerTpe) {
    this.rootView = rootView;
    this.btnButton = btnButton;
    this.feedbackMessage = feedbackMessage;
    this.imageViewAnimation = imageViewAnimation;
    this.spinner = spinner;
    this.spinnerTpe = spinnerTpe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment.
   */
  @NonNull
  public static ActivitySendFeedbackMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendFeedbackMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.activity_send_feedback_msg, parent, false);
    // addView needs a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendFeedbackMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup; if feedbackMessage is absent, id equals R.id.feedbackMessage
      // at the break, and the image and spinner lookups never run.
      id = R.id.btnButton;
      Button btnButton = ViewBindings.findChildViewById(rootView, id);
      if (btnButton == null) {
        break missingId;
      }

      id = R.id.feedbackMessage;
      EditText feedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMessage == null) {
        break missingId;
      }

      id = R.id.imageViewAnimation;
      ImageView imageViewAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAnimation == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerTpe;
      CardView spinnerTpe = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTpe == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root has another type.
      return new ActivitySendFeedbackMsgBinding((RelativeLayout) rootView, btnButton, feedbackMessage,
          imageViewAnimation, spinner, spinnerTpe);
    }
    // Readable resource name for the message instead of the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
