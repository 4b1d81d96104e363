/*
 * Gives typed access to the seven views of the activity_verification layout, including an
 * EditText, a Button, two ImageViews and two TextViews under a RelativeLayout root. inflate builds
 * the tree and passes the root to bind; bind checks each id in turn and constructs the binding
 * only when none is missing. Views are exposed as public final fields, so a caller keeps the
 * binding rather than calling findViewById.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

/**
 * Binding for activity_verification: the OTP (or student id) entry with its Verify button.
 */
public final class ActivityVerificationBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; its type comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final TextView enterNum;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final LinearLayout mobileNoll1;

  @NonNull
  public final ImageView schoolLogo;

  @NonNull
  public final TextView textType;

  @NonNull
  public final EditText verifyNum;

  /**
   * Each parameter is non-null because bind breaks out before reaching the constructor on any
   * missing view.
   */
  private ActivityVerificationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnVerify,
      @NonNull TextView enterNum, @NonNull ImageView imageType, @NonNull LinearLayout mobileNoll1,
      @NonNull ImageView schoolLogo, @NonNull TextView textType, @NonNull EditText verifyNum) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.enterNum = enterNum;
    this.imageType = imageType;
    this.mobileNoll1 = mobileNoll1;
    this.schoolLogo = schoolLogo;
    this.textType = textType;
    this.verifyNum = verifyNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so inflate returns the layout
    // root; the attach happens below via addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order is btnVerify, enterNum, imageType, mobileNoll1, schoolLogo, textType, verifyNum; with
    // schoolLogo and verifyNum both missing, the checks stop at schoolLogo and the message names
    // it, not verifyNum.
    missingId: {
      id = R.id.btnVerify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.enterNum;
      TextView enterNum = ViewBindings.findChildViewById(rootView, id);
      if (enterNum == null) {
        break missingId;
      }

      id = R.id.imageType;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.mobileNoll1;
      LinearLayout mobileNoll1 = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoll1 == null) {
        break missingId;
      }

      id = R.id.schoolLogo;
      ImageView schoolLogo = ViewBindings.findChildViewById(rootView, id);
      if (schoolLogo == null) {
        break missingId;
      }

      id = R.id.textType;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.verifyNum;
      EditText verifyNum = ViewBindings.findChildViewById(rootView, id);
      if (verifyNum == null) {
        break missingId;
      }

      return new ActivityVerificationBinding((RelativeLayout) rootView, btnVerify, enterNum,
          imageType, mobileNoll1, schoolLogo, textType, verifyNum);
    }
    // Resolves the numeric id to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
