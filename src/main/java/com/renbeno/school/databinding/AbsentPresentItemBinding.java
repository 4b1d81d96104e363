/*
 * Holds typed references to the views of the absent_present_item layout. Callers either use
 * inflate, which builds the view tree and hands it to bind, or call bind on an existing tree. bind
 * looks up five required children by ID in a fixed order and throws as soon as one is absent. The
 * resulting object exposes the root LinearLayout, a card and four Roboto text views as final
 * fields.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;
import com.renbeno.school.customview.roboto.RobotoTextView;

public final class AbsentPresentItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RobotoTextView selectedLevel;

  @NonNull
  public final RobotoTextView studentsAbsent;

  @NonNull
  public final RobotoTextView studentsPresent;

  @NonNull
  public final RobotoTextView totalStudents;

  private AbsentPresentItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RobotoTextView selectedLevel, @NonNull RobotoTextView studentsAbsent,
      @NonNull RobotoTextView studentsPresent, @NonNull RobotoTextView totalStudents) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.selectedLevel = selectedLevel;
    this.studentsAbsent = studentsAbsent;
    this.studentsPresent = studentsPresent;
    this.totalStudents = totalStudents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbsentPresentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbsentPresentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params, and then adds the view by hand. With attachToParent true, a null parent would fail
    // at addView.
    View root = inflater.inflate(R.layout.absent_present_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbsentPresentItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.selectedLevel;
      RobotoTextView selectedLevel = ViewBindings.findChildViewById(rootView, id);
      if (selectedLevel == null) {
        break missingId;
      }

      id = R.id.studentsAbsent;
      RobotoTextView studentsAbsent = ViewBindings.findChildViewById(rootView, id);
      if (studentsAbsent == null) {
        break missingId;
      }

      id = R.id.studentsPresent;
      RobotoTextView studentsPresent = ViewBindings.findChildViewById(rootView, id);
      if (studentsPresent == null) {
        break missingId;
      }

      id = R.id.totalStudents;
      RobotoTextView totalStudents = ViewBindings.findChildViewById(rootView, id);
      if (totalStudents == null) {
        break missingId;
      }

      return new AbsentPresentItemBinding((LinearLayout) rootView, cardView, selectedLevel,
          studentsAbsent, studentsPresent, totalStudents);
    }
    // Reached only by breaking out of the labelled block. The resource name, for example
    // com.renbeno.school:id/studentsAbsent, makes the error point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
