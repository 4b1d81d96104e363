/*
 * Binds the item_student layout to typed fields: four EditTexts, a RecyclerView and two TextViews
 * under a LinearLayout root. inflate builds the tree and forwards it to bind. bind looks up the
 * seven children in a fixed order and returns a binding only when every one is found; otherwise it
 * throws, naming the first absent ID. All fields are final and set once in the private
 * constructor.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class ItemStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextMarks1;

  @NonNull
  public final EditText editTextMarks2;

  @NonNull
  public final EditText editTextMarks3;

  @NonNull
  public final EditText editTextMarks4;

  @NonNull
  public final RecyclerView marksRV;

  @NonNull
  public final TextView textViewRollNumber;

  @NonNull
  public final TextView textViewUsername;

  private ItemStudentBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextMarks1,
      @NonNull EditText editTextMarks2, @NonNull EditText editTextMarks3,
      @NonNull EditText editTextMarks4, @NonNull RecyclerView marksRV,
      @NonNull TextView textViewRollNumber, @NonNull TextView textViewUsername) {
    this.rootView = rootView;
    this.editTextMarks1 = editTextMarks1;
    this.editTextMarks2 = editTextMarks2;
    this.editTextMarks3 = editTextMarks3;
    this.editTextMarks4 = editTextMarks4;
    this.marksRV = marksRV;
    this.textViewRollNumber = textViewRollNumber;
    this.textViewUsername = textViewUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, if given, only supplies layout parameters, so the
    // call returns the item root rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.item_student, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Lookups run top to
    // bottom: with editTextMarks1 through editTextMarks3 present and editTextMarks4 absent, id
    // holds R.id.editTextMarks4 when the block is left, and the later views are never searched.
    missingId: {
      id = R.id.editTextMarks1;
      EditText editTextMarks1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextMarks1 == null) {
        break missingId;
      }

      id = R.id.editTextMarks2;
      EditText editTextMarks2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextMarks2 == null) {
        break missingId;
      }

      id = R.id.editTextMarks3;
      EditText editTextMarks3 = ViewBindings.findChildViewById(rootView, id);
      if (editTextMarks3 == null) {
        break missingId;
      }

      id = R.id.editTextMarks4;
      EditText editTextMarks4 = ViewBindings.findChildViewById(rootView, id);
      if (editTextMarks4 == null) {
        break missingId;
      }

      id = R.id.marksRV;
      RecyclerView marksRV = ViewBindings.findChildViewById(rootView, id);
      if (marksRV == null) {
        break missingId;
      }

      id = R.id.textViewRollNumber;
      TextView textViewRollNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewRollNumber == null) {
        break missingId;
      }

      id = R.id.textViewUsername;
      TextView textViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsername == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of item_student; a different root type throws
      // ClassCastException.
      return new ItemStudentBinding((LinearLayout) rootView, editTextMarks1, editTextMarks2,
          editTextMarks3, editTextMarks4, marksRV, textViewRollNumber, textViewUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
