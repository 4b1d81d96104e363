/*
 * Declares the data-binding contract for the exam_item layout: nine view references (button, end
 * date, layout, title, scheduled date, subject, marks, questions, time) and a bindable ExamsData
 * model. A subclass implements setDataModel and the writing of model values into views. Callers
 * obtain instances only through the static inflate and bind methods. The default-component
 * overloads delegate to deprecated ones that pass R.layout.exam_item to ViewDataBinding.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.school.lfjc_uppal.onlineexam.model.ExamsData;
import com.renbeno.school.R;

public abstract class ExamItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonTakeExam;

  @NonNull
  public final AppCompatTextView endDate;

  @NonNull
  public final RelativeLayout examItemLayout;

  @NonNull
  public final AppCompatTextView examTitle;

  @NonNull
  public final AppCompatTextView scheduledDate;

  @NonNull
  public final AppCompatTextView subjectName;

  @NonNull
  public final AppCompatTextView tvMarks;

  @NonNull
  public final AppCompatTextView tvQuestions;

  @NonNull
  public final AppCompatTextView tvTime;

  @Bindable
  protected ExamsData mDataModel;

  /**
   * Receives views the subclass has already resolved from the inflated tree, in parameter order.
   * _localFieldCount sets how many observable fields the base class tracks.
   */
  protected ExamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonTakeExam, AppCompatTextView endDate, RelativeLayout examItemLayout,
      AppCompatTextView examTitle, AppCompatTextView scheduledDate, AppCompatTextView subjectName,
      AppCompatTextView tvMarks, AppCompatTextView tvQuestions, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTakeExam = buttonTakeExam;
    this.endDate = endDate;
    this.examItemLayout = examItemLayout;
    this.examTitle = examTitle;
    this.scheduledDate = scheduledDate;
    this.subjectName = subjectName;
    this.tvMarks = tvMarks;
    this.tvQuestions = tvQuestions;
    this.tvTime = tvTime;
  }

  public abstract void setDataModel(@Nullable ExamsData dataModel);

  @Nullable
  public ExamsData getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static ExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
    // when none was installed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates exam_item and wraps it in the binding the library registers for
    // that layout, attaching to parent only when asked.
    return ViewDataBinding.<ExamItemBinding>inflateInternal(inflater, R.layout.exam_item, parent, attachToParent, component);
  }

  @NonNull
  public static ExamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach false, so the returned root is standalone and has no
    // parent layout parameters.
    return ViewDataBinding.<ExamItemBinding>inflateInternal(inflater, R.layout.exam_item, null, false, component);
  }

  public static ExamItemBinding bind(@NonNull View view) {
    // The given view must be an exam_item root; the result lacks the non-null annotation the
    // inflate methods carry.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through ViewDataBinding's layout-id lookup and casts the result to this type.
    return (ExamItemBinding)bind(component, view, R.layout.exam_item);
  }
}
