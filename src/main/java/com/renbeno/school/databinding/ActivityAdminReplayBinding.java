/*
 * Binds the activity_admin_replay layout: a RelativeLayout root with one button and two text
 * fields named for a feedback type and message. Callers inflate it or bind an existing tree. bind
 * finds the button, then the message field, then the type field, and throws with the name of the
 * first that is missing, so the returned object never has a null field.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class ActivityAdminReplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, unlike the submit controls in the other screens here, which are bound as
   * plain TextViews.
   */
  @NonNull
  public final Button btnButtonRly;

  @NonNull
  public final EditText feedbackMessageRly;

  @NonNull
  public final EditText feedbackTypeRly;

  private ActivityAdminReplayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnButtonRly, @NonNull EditText feedbackMessageRly,
      @NonNull EditText feedbackTypeRly) {
    this.rootView = rootView;
    this.btnButtonRly = btnButtonRly;
    this.feedbackMessageRly = feedbackMessageRly;
    this.feedbackTypeRly = feedbackTypeRly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate, parent is null and attachToParent is false, so the root gets
    // no layout params from a parent and is left unattached.
    View root = inflater.inflate(R.layout.activity_admin_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminReplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnButtonRly;
      Button btnButtonRly = ViewBindings.findChildViewById(rootView, id);
      if (btnButtonRly == null) {
        break missingId;
      }

      id = R.id.feedbackMessageRly;
      EditText feedbackMessageRly = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMessageRly == null) {
        break missingId;
      }

      id = R.id.feedbackTypeRly;
      EditText feedbackTypeRly = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypeRly == null) {
        break missingId;
      }

      return new ActivityAdminReplayBinding((RelativeLayout) rootView, btnButtonRly,
          feedbackMessageRly, feedbackTypeRly);
    }
    // Here id holds R.id.btnButtonRly, R.id.feedbackMessageRly or R.id.feedbackTypeRly, whichever
    // lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
