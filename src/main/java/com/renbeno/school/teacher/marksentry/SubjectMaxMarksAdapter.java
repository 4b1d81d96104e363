/*
 * Shows one row per entry of the caller's subject mapping list, with a subject name and four boxes
 * holding that mapping's max_marks values. The name comes from subjectNames by subject_id and
 * falls back to the single subjectName. The rows are bound through ToolMarksHolder, so what the
 * teacher types lands straight in each mapping's max_marks list. The adapter keeps the list and
 * the map it was given rather than copies, so the caller reads the edited values from its own
 * objects.
 */
package com.renbeno.school.teacher.marksentry;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renbeno.school.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The maximum marks row(s): per mapped subject its name and the maximum marks of its four tools,
 * edited in place. A subject id without a name in subject_names shows the chosen subject's name.
 */
public class SubjectMaxMarksAdapter extends RecyclerView.Adapter<SubjectMaxMarksAdapter.ViewHolder> {

    /**
     * Fallback shown for every row whose subject_id has no entry in subjectNames, or for all rows
     * when subjectNames is null.
     */
    private final String subjectName;
    /**
     * Item count and row order come from this list, so whoever changes it must notify the adapter.
     */
    private final ArrayList<StudentData.Data.SubjectMapping> subjectMapping;
    /**
     * May be null.
     */
    private final HashMap<String, String> subjectNames;

    public SubjectMaxMarksAdapter(String subjectName, ArrayList<StudentData.Data.SubjectMapping> subjectMapping,
                                  HashMap<String, String> subjectNames) {
        this.subjectName = subjectName;
        this.subjectMapping = subjectMapping;
        this.subjectNames = subjectNames;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.subject_marks_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StudentData.Data.SubjectMapping mapping = subjectMapping.get(position);
        // For example, subject_id "7" with "7" mapped to "Maths" shows "Maths", and an unmapped id
        // shows subjectName.
        String name = subjectNames == null ? null : subjectNames.get(mapping.subject_id);
        holder.subject.setText(name == null ? subjectName : name);
        // max_marks needs at least four entries, because bind reads one value for each of the four
        // boxes.
        holder.bind(mapping.max_marks);
    }

    @Override
    public int getItemCount() {
        return subjectMapping.size();
    }

    public class ViewHolder extends ToolMarksHolder {
        final TextView subject;

        ViewHolder(View itemView) {
            // A null onEdit means typed values are written into max_marks with no callback. Boxes
            // 1 to 4 map to list indexes 0 to 3.
            super(itemView, null, (EditText) itemView.findViewById(R.id.editTextMarks1),
                    itemView.findViewById(R.id.editTextMarks2), itemView.findViewById(R.id.editTextMarks3),
                    itemView.findViewById(R.id.editTextMarks4));
            subject = itemView.findViewById(R.id.subjectName);
        }
    }
}
