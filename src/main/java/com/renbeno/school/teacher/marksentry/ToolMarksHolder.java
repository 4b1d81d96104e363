package com.renbeno.school.teacher.marksentry;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A row with one box per tool. What the teacher types is written straight back into the row's
 * list of marks (box i into value i), and onEdit is told of it.
 */
class ToolMarksHolder extends RecyclerView.ViewHolder {

    private final EditText[] boxes;
    private ArrayList<String> marks;

    ToolMarksHolder(View itemView, Runnable onEdit, EditText... boxes) {
        super(itemView);
        this.boxes = boxes;
        for (int i = 0; i < boxes.length; i++) {
            final int tool = i;
            boxes[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (marks != null && !s.toString().equals(marks.get(tool))) {
                        marks.set(tool, s.toString());
                        if (onEdit != null) {
                            onEdit.run();
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows the row's marks; filling the boxes here is not an edit.
     */
    void bind(ArrayList<String> marks) {
        this.marks = null;
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(marks.get(i));
        }
        this.marks = marks;
    }
}
