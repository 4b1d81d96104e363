/*
 * Declares the data-binding class for the key_paper_item layout, which exposes twenty-three named
 * views: option rows, tick images, option and question text views, and answer layouts. The class
 * is abstract, so a concrete subclass fills its fields from views found during inflation. The
 * static inflate and bind methods all go through ViewDataBinding helpers keyed on
 * R.layout.key_paper_item. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbeno.school.R;

public abstract class KeyPaperItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actualAnswerLayout;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final AppCompatTextView correctAnswer;

  @NonNull
  public final AppCompatImageView imgQuestion;

  @NonNull
  public final FrameLayout imgQuestionLayout;

  @NonNull
  public final RelativeLayout opt1Layout;

  @NonNull
  public final RelativeLayout opt2Layout;

  @NonNull
  public final RelativeLayout opt3Layout;

  @NonNull
  public final RelativeLayout opt4Layout;

  @NonNull
  public final LinearLayout optionsLayout;

  /**
   * rootView is an ordinary public field for a LinearLayout child that has that ID. The actual
   * layout root comes from getRoot, inherited from ViewDataBinding, not from this field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView studentAnswer;

  @NonNull
  public final LinearLayout studentAnswerLayout;

  @NonNull
  public final AppCompatImageView tick1;

  @NonNull
  public final AppCompatImageView tick2;

  @NonNull
  public final AppCompatImageView tick3;

  @NonNull
  public final AppCompatImageView tick4;

  @NonNull
  public final AppCompatTextView txtOption1;

  @NonNull
  public final AppCompatTextView txtOption2;

  @NonNull
  public final AppCompatTextView txtOption3;

  @NonNull
  public final AppCompatTextView txtOption4;

  @NonNull
  public final AppCompatTextView txtPassage;

  @NonNull
  public final AppCompatTextView txtQuestion;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view parameters arrive in the same order as the fields and are stored unchanged.
   */
  protected KeyPaperItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actualAnswerLayout, LinearLayout answerLayout, AppCompatTextView correctAnswer,
      AppCompatImageView imgQuestion, FrameLayout imgQuestionLayout, RelativeLayout opt1Layout,
      RelativeLayout opt2Layout, RelativeLayout opt3Layout, RelativeLayout opt4Layout,
      LinearLayout optionsLayout, LinearLayout rootView, AppCompatTextView studentAnswer,
      LinearLayout studentAnswerLayout, AppCompatImageView tick1, AppCompatImageView tick2,
      AppCompatImageView tick3, AppCompatImageView tick4, AppCompatTextView txtOption1,
      AppCompatTextView txtOption2, AppCompatTextView txtOption3, AppCompatTextView txtOption4,
      AppCompatTextView txtPassage, AppCompatTextView txtQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualAnswerLayout = actualAnswerLayout;
    this.answerLayout = answerLayout;
    this.correctAnswer = correctAnswer;
    this.imgQuestion = imgQuestion;
    this.imgQuestionLayout = imgQuestionLayout;
    this.opt1Layout = opt1Layout;
    this.opt2Layout = opt2Layout;
    this.opt3Layout = opt3Layout;
    this.opt4Layout = opt4Layout;
    this.optionsLayout = optionsLayout;
    this.rootView = rootView;
    this.studentAnswer = studentAnswer;
    this.studentAnswerLayout = studentAnswerLayout;
    this.tick1 = tick1;
    this.tick2 = tick2;
    this.tick3 = tick3;
    this.tick4 = tick4;
    this.txtOption1 = txtOption1;
    this.txtOption2 = txtOption2;
    this.txtOption3 = txtOption3;
    this.txtOption4 = txtOption4;
    this.txtPassage = txtPassage;
    this.txtQuestion = txtQuestion;
  }

  @NonNull
  public static KeyPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component forward the default one set on DataBindingUtil, so callers
    // need not pass one; that default may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.key_paper_item into root, attaching only when attachToRoot
    // is true, and returns the binding created for the resulting view.
    return ViewDataBinding.<KeyPaperItemBinding>inflateInternal(inflater, R.layout.key_paper_item, root, attachToRoot, component);
  }

  @NonNull
  public static KeyPaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and the view is never attached, so no layout parameters from a parent are
    // applied.
    return ViewDataBinding.<KeyPaperItemBinding>inflateInternal(inflater, R.layout.key_paper_item, null, false, component);
  }

  public static KeyPaperItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyPaperItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's static lookup by layout ID. The cast assumes
    // the view was inflated from key_paper_item.
    return (KeyPaperItemBinding)bind(component, view, R.layout.key_paper_item);
  }
}
