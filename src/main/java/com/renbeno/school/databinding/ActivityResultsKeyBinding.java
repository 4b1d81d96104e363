/*
 * Connects the views of R.layout.activity_results_key to typed final fields so callers reach them
 * without repeated findViewById calls. Either inflate overload loads that layout and hands the new
 * root to bind, and bind can also wrap a root inflated elsewhere. bind looks up sixteen child
 * views by ID in field order and fills resultsKeyContent from the root itself. It builds the
 * binding only when every lookup succeeds, and otherwise throws a NullPointerException naming the
 * first missing ID. All fields are set once in the private constructor.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.renbeno.school.R;

public final class ActivityResultsKeyBinding implements ViewBinding {
  /**
   * Same object as resultsKeyContent; kept private and exposed through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout attemptedLayout;

  @NonNull
  public final Slider attemptedSlider;

  @NonNull
  public final MaterialButton buttonCheckKeyPaper;

  @NonNull
  public final LinearLayout correctAnsLayout;

  @NonNull
  public final Slider correctAnsSlider;

  @NonNull
  public final AppCompatImageView imgResult;

  @NonNull
  public final LinearLayout keyPaperLayout;

  @NonNull
  public final LinearLayout marksLayout;

  @NonNull
  public final LinearLayout percentageLayout;

  @NonNull
  public final LinearLayout resultLayout;

  /**
   * Not found by ID: it holds the root passed to bind, so it is always the instance getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView resultsKeyContent;

  @NonNull
  public final RecyclerView rvKeyAnswers;

  @NonNull
  public final AppCompatTextView tvAttempted;

  @NonNull
  public final AppCompatTextView tvCorrectAnswers;

  @NonNull
  public final AppCompatTextView txtPercentage;

  @NonNull
  public final AppCompatTextView txtRemarks;

  @NonNull
  public final AppCompatTextView txtResult;

  /**
   * Private, so instances come only from bind, which has already checked every view argument.
   */
  private ActivityResultsKeyBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout attemptedLayout, @NonNull Slider attemptedSlider,
      @NonNull MaterialButton buttonCheckKeyPaper, @NonNull LinearLayout correctAnsLayout,
      @NonNull Slider correctAnsSlider, @NonNull AppCompatImageView imgResult,
      @NonNull LinearLayout keyPaperLayout, @NonNull LinearLayout marksLayout,
      @NonNull LinearLayout percentageLayout, @NonNull LinearLayout resultLayout,
      @NonNull NestedScrollView resultsKeyContent, @NonNull RecyclerView rvKeyAnswers,
      @NonNull AppCompatTextView tvAttempted, @NonNull AppCompatTextView tvCorrectAnswers,
      @NonNull AppCompatTextView txtPercentage, @NonNull AppCompatTextView txtRemarks,
      @NonNull AppCompatTextView txtResult) {
    this.rootView = rootView;
    this.attemptedLayout = attemptedLayout;
    this.attemptedSlider = attemptedSlider;
    this.buttonCheckKeyPaper = buttonCheckKeyPaper;
    this.correctAnsLayout = correctAnsLayout;
    this.correctAnsSlider = correctAnsSlider;
    this.imgResult = imgResult;
    this.keyPaperLayout = keyPaperLayout;
    this.marksLayout = marksLayout;
    this.percentageLayout = percentageLayout;
    this.resultLayout = resultLayout;
    this.resultsKeyContent = resultsKeyContent;
    this.rvKeyAnswers = rvKeyAnswers;
    this.tvAttempted = tvAttempted;
    this.tvCorrectAnswers = tvCorrectAnswers;
    this.txtPercentage = txtPercentage;
    this.txtRemarks = txtRemarks;
    this.txtResult = txtResult;
  }

  /**
   * Returns the layout's root view, the same one bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityResultsKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from that container, while
   * attachToRoot false makes inflate return the layout root rather than parent, which bind needs.
   */
  @NonNull
  public static ActivityResultsKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_results_key, parent, false);
    // Attaching is done here by hand instead; with attachToParent true, parent must not be null
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, so with both attemptedSlider and txtResult absent, the exception
   * names attemptedSlider, the first one reached.
   */
  @NonNull
  public static ActivityResultsKeyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, which leaves the failed view's ID in it when break
      // leaves the block.
      id = R.id.attemptedLayout;
      LinearLayout attemptedLayout = ViewBindings.findChildViewById(rootView, id);
      if (attemptedLayout == null) {
        break missingId;
      }

      id = R.id.attemptedSlider;
      Slider attemptedSlider = ViewBindings.findChildViewById(rootView, id);
      if (attemptedSlider == null) {
        break missingId;
      }

      id = R.id.buttonCheckKeyPaper;
      MaterialButton buttonCheckKeyPaper = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckKeyPaper == null) {
        break missingId;
      }

      id = R.id.correctAnsLayout;
      LinearLayout correctAnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (correctAnsLayout == null) {
        break missingId;
      }

      id = R.id.correctAnsSlider;
      Slider correctAnsSlider = ViewBindings.findChildViewById(rootView, id);
      if (correctAnsSlider == null) {
        break missingId;
      }

      id = R.id.imgResult;
      AppCompatImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.keyPaperLayout;
      LinearLayout keyPaperLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyPaperLayout == null) {
        break missingId;
      }

      id = R.id.marksLayout;
      LinearLayout marksLayout = ViewBindings.findChildViewById(rootView, id);
      if (marksLayout == null) {
        break missingId;
      }

      id = R.id.percentageLayout;
      LinearLayout percentageLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentageLayout == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      // No lookup or null check here; a root that is not a NestedScrollView throws
      // ClassCastException at this cast, before rvKeyAnswers is looked up.
      NestedScrollView resultsKeyContent = (NestedScrollView) rootView;

      id = R.id.rvKeyAnswers;
      RecyclerView rvKeyAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyAnswers == null) {
        break missingId;
      }

      id = R.id.tvAttempted;
      AppCompatTextView tvAttempted = ViewBindings.findChildViewById(rootView, id);
      if (tvAttempted == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswers;
      AppCompatTextView tvCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.txtPercentage;
      AppCompatTextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      AppCompatTextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txtResult;
      AppCompatTextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; this cast of rootView repeats the
      // one made for resultsKeyContent, so it cannot fail here.
      return new ActivityResultsKeyBinding((NestedScrollView) rootView, attemptedLayout,
          attemptedSlider, buttonCheckKeyPaper, correctAnsLayout, correctAnsSlider, imgResult,
          keyPaperLayout, marksLayout, percentageLayout, resultLayout, resultsKeyContent,
          rvKeyAnswers, tvAttempted, tvCorrectAnswers, txtPercentage, txtRemarks, txtResult);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
