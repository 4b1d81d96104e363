/*
 * Gives typed access to ten views of the activity_teacher_home_work layout, whose root is a
 * FrameLayout: two spinners, an EditText, a Button, two ImageViews, a RelativeLayout and three
 * TextViews. The inflate methods build the tree and call bind; bind finds each view by id and only
 * then calls the private constructor, so every field of a returned instance is non-null. A missing
 * view anywhere in the layout stops the whole binding with an exception naming it.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

/**
 * Binding for activity_teacher_home_work: class and subject spinners, date, message, attachment
 * and the tick shown over the form once the homework is sent.
 */
public final class ActivityTeacherHomeWorkBinding implements ViewBinding {
  /**
   * FrameLayout root, returned by getRoot; bind casts the inflated root to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout chooseOption;

  @NonNull
  public final EditText composeMsg;

  @NonNull
  public final ImageView imageViewAnimation;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final Spinner spinnerSubject;

  @NonNull
  public final Spinner spinnerTeacherClass;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtTo;

  /**
   * Arguments follow the order in which bind looks the views up, so adding a view means changing
   * the constructor, the fields and bind together.
   */
  private ActivityTeacherHomeWorkBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull RelativeLayout chooseOption, @NonNull EditText composeMsg,
      @NonNull ImageView imageViewAnimation, @NonNull ImageView imageview,
      @NonNull Spinner spinnerSubject, @NonNull Spinner spinnerTeacherClass,
      @NonNull TextView txtDate, @NonNull TextView txtSubject, @NonNull TextView txtTo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chooseOption = chooseOption;
    this.composeMsg = composeMsg;
    this.imageViewAnimation = imageViewAnimation;
    this.imageview = imageview;
    this.spinnerSubject = spinnerSubject;
    this.spinnerTeacherClass = spinnerTeacherClass;
    this.txtDate = txtDate;
    this.txtSubject = txtSubject;
    this.txtTo = txtTo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout root, which bind must receive; a
    // requested attach is done by addView right after, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teacher_home_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherHomeWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ten lookups in the order btnSubmit, chooseOption, composeMsg, imageViewAnimation, imageview,
    // spinner_subject, spinner_teacher_class, txtDate, txtSubject, txtTo; if spinner_subject is
    // missing, five lookups have succeeded, the sixth breaks out and the remaining four are never
    // tried.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chooseOption;
      RelativeLayout chooseOption = ViewBindings.findChildViewById(rootView, id);
      if (chooseOption == null) {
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

      // This id differs from imageViewAnimation above; each ImageView is found and checked
      // separately.
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.spinner_subject;
      Spinner spinnerSubject = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubject == null) {
        break missingId;
      }

      id = R.id.spinner_teacher_class;
      Spinner spinnerTeacherClass = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTeacherClass == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtSubject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      return new ActivityTeacherHomeWorkBinding((FrameLayout) rootView, btnSubmit, chooseOption,
          composeMsg, imageViewAnimation, imageview, spinnerSubject, spinnerTeacherClass, txtDate,
          txtSubject, txtTo);
    }
    // The message carries the full resource name of the id left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
