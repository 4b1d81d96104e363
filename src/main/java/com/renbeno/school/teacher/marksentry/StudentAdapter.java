/*
 * Shows one marks row per student from a list it holds by reference, so the objects the holders
 * edit are the caller's own. onBindViewHolder fills the roll number and name and passes the
 * student's marks list to ToolMarksHolder.bind. Each ViewHolder gives the ToolMarksHolder base the
 * four mark fields and a callback. That callback reports the full list to the listener.
 */
package com.renbeno.school.teacher.marksentry;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renbeno.school.databinding.ItemStudentBinding;

import java.util.ArrayList;

/**
 * The marks grid: one row per student with roll number, name and the four tool marks, which the
 * teacher edits in place. After every edit the listener gets the whole, updated list.
 */
public class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewHolder> {

    public interface OnItemClickListener {
        /**
         * Always receives the adapter's whole list, never just the edited row, so the listener
         * can't tell which student changed.
         */
        void onItemClick(ArrayList<StudentData.Data.StudentMarks> list);
    }

    /**
     * The caller's list itself, not a copy; item count and rows follow it directly.
     */
    private final ArrayList<StudentData.Data.StudentMarks> studentMarksList;
    private final OnItemClickListener listener;

    public StudentAdapter(ArrayList<StudentData.Data.StudentMarks> studentMarksList, OnItemClickListener listener) {
        this.studentMarksList = studentMarksList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemStudentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StudentData.Data.StudentMarks student = studentMarksList.get(position);
        holder.binding.textViewRollNumber.setText(student.roll_number);
        holder.binding.textViewUsername.setText(student.name);
        // Hands over the row's own marks list, four tool values in order.
        holder.bind(student.marks);
    }

    @Override
    public int getItemCount() {
        return studentMarksList.size();
    }

    public class ViewHolder extends ToolMarksHolder {
        final ItemStudentBinding binding;

        ViewHolder(ItemStudentBinding binding) {
            // The callback captures the outer list, so each holder reports the same list object
            // whichever row it is bound to.
            super(binding.getRoot(), () -> listener.onItemClick(studentMarksList), binding.editTextMarks1,
                    binding.editTextMarks2, binding.editTextMarks3, binding.editTextMarks4);
            this.binding = binding;
        }
    }
}
