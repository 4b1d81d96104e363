/*
 * Declares the data-binding contract for the exam_completed_item layout: eight view references
 * plus a bindable ExamListData model. A subclass supplies setDataModel and the code that copies
 * model values into views. The non-deprecated factories fill in DataBindingUtil's default
 * component and delegate to the component-taking overloads. Those go through ViewDataBinding's
 * inflateInternal or bind with this layout id, so the library chooses the concrete class.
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
import com.school.lfjc_uppal.onlineexam.model.ExamListData;
import com.renbeno.school.R;

public abstract class ExamCompletedItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonKeyPaper;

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
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AppCompatTextView tvQuestions;

  @Bindable
  protected ExamListData mDataModel;

  /**
   * _localFieldCount is how many observable values the base class tracks. The subclass passes 0
   * because it watches none.
   */
  protected ExamCompletedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonKeyPaper, RelativeLayout examItemLayout, AppCompatTextView examTitle,
      AppCompatTextView scheduledDate, AppCompatTextView subjectName, AppCompatTextView tvMarks,
      AppCompatTextView tvPercentage, AppCompatTextView tvQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonKeyPaper = buttonKeyPaper;
    this.examItemLayout = examItemLayout;
    this.examTitle = examTitle;
    this.scheduledDate = scheduledDate;
    this.subjectName = subjectName;
    this.tvMarks = tvMarks;
    this.tvPercentage = tvPercentage;
    this.tvQuestions = tvQuestions;
  }

  /**
   * In the subclass, this stores the model, marks it dirty and schedules a rebind. Null is
   * accepted and blanks the three bound texts on the next pass.
   */
  public abstract void setDataModel(@Nullable ExamListData dataModel);

  @Nullable
  public ExamListData getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static ExamCompletedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // getDefaultComponent returns whatever component was installed with
    // DataBindingUtil.setDefaultComponent, or null when none was.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamCompletedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.exam_completed_item and builds the binding for it,
    // honoring parent and attachToParent.
    return ViewDataBinding.<ExamCompletedItemBinding>inflateInternal(inflater, R.layout.exam_completed_item, parent, attachToParent, component);
  }

  @NonNull
  public static ExamCompletedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamCompletedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path but with no parent, so the root gets no parent layout
    // parameters and stays detached.
    return ViewDataBinding.<ExamCompletedItemBinding>inflateInternal(inflater, R.layout.exam_completed_item, null, false, component);
  }

  /**
   * The view must be the root of an exam_completed_item tree. Unlike the inflate methods, the
   * result carries no non-null annotation.
   */
  public static ExamCompletedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamCompletedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id and view, and the cast narrows it
    // to this type.
    return (ExamCompletedItemBinding)bind(component, view, R.layout.exam_completed_item);
  }
}
