/*
 * Declares the typed holder for the question_fragment data-binding layout. It exposes public final
 * references to the answer input, the question image with its maximize icon, and the passage and
 * question texts. It also holds four option rows, each with a tick image and a text, plus a
 * bindable Question model. The class is abstract: every static inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.question_fragment, which returns a concrete subclass
 * instance already holding the found views. The model is written only through the abstract
 * setQuestionModel and read through getQuestionModel.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.school.lfjc_uppal.onlineexam.model.Question;
import com.renbeno.school.R;

public abstract class QuestionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etInputAnswer;

  @NonNull
  public final ImageView imgMaximize;

  @NonNull
  public final AppCompatImageView imgQuestion;

  @NonNull
  public final FrameLayout imgQuestionLayout;

  @NonNull
  public final LinearLayout inputAnswerLayout;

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
   * A LinearLayout found by the id rootView; it is not the view passed as _root, which in
   * QuestionFragmentBindingImpl is a ScrollView.
   */
  @NonNull
  public final LinearLayout rootView;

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
   * Stays null until setQuestionModel runs; subclasses write it directly.
   */
  @Bindable
  protected Question mQuestionModel;

  /**
   * _localFieldCount is the number of observable local fields handed to ViewDataBinding. The view
   * arguments are stored without checks, so the caller must pass them already resolved and cast.
   */
  protected QuestionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etInputAnswer, ImageView imgMaximize, AppCompatImageView imgQuestion,
      FrameLayout imgQuestionLayout, LinearLayout inputAnswerLayout, RelativeLayout opt1Layout,
      RelativeLayout opt2Layout, RelativeLayout opt3Layout, RelativeLayout opt4Layout,
      LinearLayout optionsLayout, LinearLayout rootView, AppCompatImageView tick1,
      AppCompatImageView tick2, AppCompatImageView tick3, AppCompatImageView tick4,
      AppCompatTextView txtOption1, AppCompatTextView txtOption2, AppCompatTextView txtOption3,
      AppCompatTextView txtOption4, AppCompatTextView txtPassage, AppCompatTextView txtQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputAnswer = etInputAnswer;
    this.imgMaximize = imgMaximize;
    this.imgQuestion = imgQuestion;
    this.imgQuestionLayout = imgQuestionLayout;
    this.inputAnswerLayout = inputAnswerLayout;
    this.opt1Layout = opt1Layout;
    this.opt2Layout = opt2Layout;
    this.opt3Layout = opt3Layout;
    this.opt4Layout = opt4Layout;
    this.optionsLayout = optionsLayout;
    this.rootView = rootView;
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

  public abstract void setQuestionModel(@Nullable Question questionModel);

  @Nullable
  public Question getQuestionModel() {
    return mQuestionModel;
  }

  @NonNull
  public static QuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates question_fragment, optionally into root when attachToRoot is true,
    // and binds the result using the given component.
    return ViewDataBinding.<QuestionFragmentBinding>inflateInternal(inflater, R.layout.question_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the returned view gets no
    // layout params from a container.
    return ViewDataBinding.<QuestionFragmentBinding>inflateInternal(inflater, R.layout.question_fragment, null, false, component);
  }

  public static QuestionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from question_fragment; bind is given that layout id to
    // select the binding class.
    return (QuestionFragmentBinding)bind(component, view, R.layout.question_fragment);
  }
}
