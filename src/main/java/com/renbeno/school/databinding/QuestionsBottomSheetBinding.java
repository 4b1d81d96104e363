/*
 * Holds the questions_bottom_sheet tree: a LinearLayout root with an arrow image, a RelativeLayout
 * header, a RecyclerView and a title text. Both inflate overloads inflate the layout and give the
 * root to bind. bind resolves the four children by id and returns the holder, or throws a
 * NullPointerException naming the first id not found.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class QuestionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, identical to rootView; bind obtains it by a cast rather than by id.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout rlSelectQuestions;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final AppCompatTextView txtSelectQuestions;

  private QuestionsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull ImageView imgArrow,
      @NonNull RelativeLayout rlSelectQuestions, @NonNull RecyclerView rvQuestions,
      @NonNull AppCompatTextView txtSelectQuestions) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.imgArrow = imgArrow;
    this.rlSelectQuestions = rlSelectQuestions;
    this.rvQuestions = rvQuestions;
    this.txtSelectQuestions = txtSelectQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params while keeping the inflated root as the return value;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.questions_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionsBottomSheetBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Lookups run in the order imgArrow, rlSelectQuestions, rvQuestions, txtSelectQuestions. If,
    // say, rvQuestions and txtSelectQuestions are both absent, the first break leaves id as
    // R.id.rvQuestions, and the message names only that one.
    missingId: {
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.rlSelectQuestions;
      RelativeLayout rlSelectQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectQuestions == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.txtSelectQuestions;
      AppCompatTextView txtSelectQuestions = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectQuestions == null) {
        break missingId;
      }

      return new QuestionsBottomSheetBinding((LinearLayout) rootView, bottomSheet, imgArrow,
          rlSelectQuestions, rvQuestions, txtSelectQuestions);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
