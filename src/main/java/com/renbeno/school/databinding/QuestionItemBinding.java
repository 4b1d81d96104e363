/*
 * Declares the typed holder for the question_item data-binding layout: a CardView, a tick image
 * and a title text, exposed as public final fields. The class is abstract and declares no
 * variables. Each inflate and bind overload passes R.layout.question_item to ViewDataBinding,
 * which returns a concrete subclass instance already holding the found views.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbeno.school.R;

public abstract class QuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView questionItem;

  @NonNull
  public final AppCompatImageView questionTick;

  @NonNull
  public final AppCompatTextView questionTitle;

  protected QuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView questionItem, AppCompatImageView questionTick, AppCompatTextView questionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionItem = questionItem;
    this.questionTick = questionTick;
    this.questionTitle = questionTitle;
  }

  @NonNull
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component; the view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionItemBinding>inflateInternal(inflater, R.layout.question_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated CardView gets no layout params from a container.
    return ViewDataBinding.<QuestionItemBinding>inflateInternal(inflater, R.layout.question_item, null, false, component);
  }

  public static QuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from question_item; bind uses that layout id to choose the
    // binding class.
    return (QuestionItemBinding)bind(component, view, R.layout.question_item);
  }
}
