/*
 * Binds the activity_profile layout: a RelativeLayout root with twelve required children, namely
 * three CardViews, seven RobotoTextViews, one plain TextView and a CircleImageView from the
 * imported circleimageview library. inflate hands the root to bind, which resolves each child by
 * id and throws on the first one missing. When all are present, bind fills the public final fields
 * in one constructor call.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;
import com.renbeno.school.customview.roboto.RobotoTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoTextView admNo;

  /**
   * alMbno is declared as a plain TextView while the other text fields are RobotoTextView, so only
   * TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView alMbno;

  /**
   * cardView, cardView1 and cardView2 are three distinct CardViews under separate ids, and all
   * three are required.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final RobotoTextView mobileNo;

  @NonNull
  public final RobotoTextView studentAdd;

  @NonNull
  public final RobotoTextView studentClass;

  @NonNull
  public final RobotoTextView studentDob;

  @NonNull
  public final RobotoTextView studentName;

  @NonNull
  public final RobotoTextView studentSec;

  /**
   * bind casts the found view to CircleImageView, so the layout must declare this class, or a
   * subclass of it, under userPic.
   */
  @NonNull
  public final CircleImageView userPic;

  /**
   * Takes twelve views plus the root in a fixed parameter order. bind passes them by position, so
   * reordering parameters of the same type, such as the seven RobotoTextViews, would swap fields
   * without any error.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull RobotoTextView admNo,
      @NonNull TextView alMbno, @NonNull CardView cardView, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull RobotoTextView mobileNo,
      @NonNull RobotoTextView studentAdd, @NonNull RobotoTextView studentClass,
      @NonNull RobotoTextView studentDob, @NonNull RobotoTextView studentName,
      @NonNull RobotoTextView studentSec, @NonNull CircleImageView userPic) {
    this.rootView = rootView;
    this.admNo = admNo;
    this.alMbno = alMbno;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.mobileNo = mobileNo;
    this.studentAdd = studentAdd;
    this.studentClass = studentClass;
    this.studentDob = studentDob;
    this.studentName = studentName;
    this.studentSec = studentSec;
    this.userPic = userPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the root is attached afterwards so that bind
    // receives the profile layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // On the first missing child view, the block is left and its id reported.
    int id;
    missingId: {
      // Lookups follow the order of the fields; if, say, studentDob and userPic are both absent,
      // id is R.id.studentDob at the break and only studentDob is reported.
      id = R.id.admNo;
      RobotoTextView admNo = ViewBindings.findChildViewById(rootView, id);
      if (admNo == null) {
        break missingId;
      }

      id = R.id.alMbno;
      TextView alMbno = ViewBindings.findChildViewById(rootView, id);
      if (alMbno == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.mobileNo;
      RobotoTextView mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.studentAdd;
      RobotoTextView studentAdd = ViewBindings.findChildViewById(rootView, id);
      if (studentAdd == null) {
        break missingId;
      }

      id = R.id.studentClass;
      RobotoTextView studentClass = ViewBindings.findChildViewById(rootView, id);
      if (studentClass == null) {
        break missingId;
      }

      id = R.id.studentDob;
      RobotoTextView studentDob = ViewBindings.findChildViewById(rootView, id);
      if (studentDob == null) {
        break missingId;
      }

      id = R.id.studentName;
      RobotoTextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.studentSec;
      RobotoTextView studentSec = ViewBindings.findChildViewById(rootView, id);
      if (studentSec == null) {
        break missingId;
      }

      id = R.id.userPic;
      CircleImageView userPic = ViewBindings.findChildViewById(rootView, id);
      if (userPic == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even after
      // all twelve lookups have succeeded.
      return new ActivityProfileBinding((RelativeLayout) rootView, admNo, alMbno, cardView,
          cardView1, cardView2, mobileNo, studentAdd, studentClass, studentDob, studentName,
          studentSec, userPic);
    }
    // Only reached via a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
