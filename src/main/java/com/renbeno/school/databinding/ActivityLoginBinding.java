/*
 * Gives typed access to the five views of the activity_login layout, among them a Button, a
 * CheckBox and an EditText. An instance exists only after bind has found every one of them under
 * the root; inflate inflates the layout first and then calls bind. Fields are public and final, so
 * callers read the views directly and never re-query ids.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

/**
 * Binding for activity_login: school logo, mobile number, terms tick box and the Submit button it
 * reveals.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final EditText mobileNum;

  @NonNull
  public final TextView notRegister;

  @NonNull
  public final ImageView schoolLogo;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox checkBox1, @NonNull EditText mobileNum, @NonNull TextView notRegister,
      @NonNull ImageView schoolLogo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.checkBox1 = checkBox1;
    this.mobileNum = mobileNum;
    this.notRegister = notRegister;
    this.schoolLogo = schoolLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root itself;
    // with attachToParent true the root is then added to parent, which must not be null in that
    // case.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are tried in the order btnSubmit, checkBox1, mobileNum, notRegister, schoolLogo; if only
    // notRegister is missing, the first three lookups succeed and the exception names notRegister.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.mobileNum;
      EditText mobileNum = ViewBindings.findChildViewById(rootView, id);
      if (mobileNum == null) {
        break missingId;
      }

      id = R.id.notRegister;
      TextView notRegister = ViewBindings.findChildViewById(rootView, id);
      if (notRegister == null) {
        break missingId;
      }

      id = R.id.schoolLogo;
      ImageView schoolLogo = ViewBindings.findChildViewById(rootView, id);
      if (schoolLogo == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, btnSubmit, checkBox1, mobileNum,
          notRegister, schoolLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
