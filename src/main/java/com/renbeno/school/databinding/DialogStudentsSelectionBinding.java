/*
 * Binds the dialog_students_selection layout: a FrameLayout root holding a cancel TextView, the
 * students RecyclerView, a submit Button and a txtAll TextView. inflate builds the tree and bind
 * resolves the four views in order. A binding is returned only if every one is found. Callers set
 * up the list and click handlers through these public fields after binding.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class DialogStudentsSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView recyclerviewStudents;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView txtAll;

  /**
   * Only bind calls this, after all four lookups returned non-null views, so every field is safe
   * to dereference.
   */
  private DialogStudentsSelectionBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull RecyclerView recyclerviewStudents, @NonNull Button submit, @NonNull TextView txtAll) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.recyclerviewStudents = recyclerviewStudents;
    this.submit = submit;
    this.txtAll = txtAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudentsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudentsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attach stays false so bind gets the FrameLayout
    // root. Attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.dialog_students_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudentsSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Searches run cancel, recyclerview_students, submit, txt_all. The first null lookup skips the
    // rest and leaves id on that view, so a layout missing submit and txt_all reports submit.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.recyclerview_students;
      RecyclerView recyclerviewStudents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewStudents == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.txt_all;
      TextView txtAll = ViewBindings.findChildViewById(rootView, id);
      if (txtAll == null) {
        break missingId;
      }

      return new DialogStudentsSelectionBinding((FrameLayout) rootView, cancel,
          recyclerviewStudents, submit, txtAll);
    }
    // Converts the failing id into its resource name so the NullPointerException identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
