/*
 * Draws each subject row of the list it was given into the exam_row layout, with the same rules as
 * ExamsAdapter: subject name, then two exam values or one marks value, and a grade name when
 * grades are on. ExamResultActivity keeps the references to examsData and examSettings and changes
 * them in place before notifying, so each bind reads the current rows and flags.
 */
package com.renbeno.school.examresults;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renbeno.school.R;

import java.util.ArrayList;
import java.util.Map;

public class ExamsRecyclerAdapter extends RecyclerView.Adapter<ExamsRecyclerAdapter.ItemViewHolder> {

    Context context;
    ArrayList<Map<String,String>> examsData;
    Map<String,String> examSettings;

    public ExamsRecyclerAdapter(Context context, ArrayList<Map<String,String>> examsData, Map<String,String> examSettings) {
        this.context = context;
        this.examsData = examsData;
        this.examSettings = examSettings;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Views
        View CV;
        ItemViewHolder viewHolder;

        // Inflated against the parent without attaching, so the row gets the RecyclerView's layout
        // params while the recycler attaches it itself.
        CV = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.exam_row, parent, false);

        // MyView holder
        viewHolder = new ItemViewHolder(CV);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        if(examsData.size() > 0){

            Map data = examsData.get(position);

            // Background alternates white and examp_bg by position; set on each bind because
            // holders are reused.
            if ( position%2 == 0 ) {
                holder.examView.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            }
            else {
                holder.examView.setBackgroundColor(context.getResources().getColor(R.color.examp_bg));
            }

            holder.sub_name.setText((CharSequence) data.get("subj_name"));

            Map<String,String> grade = (Map<String, String>) data.get("grade");

            // Boolean.valueOf gives true only for the text true, ignoring case, and false for a
            // missing key.
            boolean isMultiple = Boolean.valueOf(examSettings.get("is_mutiple"));
            boolean isGrade = Boolean.valueOf(examSettings.get("grade"));

            // Multiple exams show the second column with both values; otherwise it is hidden and
            // the single marks value is shown.
            if(isMultiple){
                holder.exam2view.setVisibility(View.VISIBLE);

                holder.exam1.setText((CharSequence) data.get("exam1"));
                holder.exam2.setText((CharSequence) data.get("exam2"));

                if(isGrade){
                    holder.grade.setText((CharSequence) grade.get("name"));
                }

            }else {

                // A single-exam row shows its marks; the grade is written only when grades are on.
                holder.exam2view.setVisibility(View.GONE);
                // String.valueOf also covers marks Gson parsed as numbers, e.g. 78.0, and shows
                // the text null for a missing key.
                holder.exam1.setText(String.valueOf(data.get("sub_marks")));
                if(isGrade){
                    holder.grade.setText((CharSequence) grade.get("name"));
                }

            }

        }

    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so the activity's clear and addAll followed by
        // notifyDataSetChanged redraw the rows.
        return examsData.size();
    }



    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView sub_name,exam1,exam2,grade;
        public LinearLayout examView,exam2view;

        public ItemViewHolder(View itemView) {
            super(itemView);

            sub_name = (TextView) itemView.findViewById(R.id.subject_name);
            exam1 = (TextView) itemView.findViewById(R.id.exam1);
            exam2 = (TextView) itemView.findViewById(R.id.exam2);
            grade = (TextView) itemView.findViewById(R.id.grade);
            examView = (LinearLayout) itemView.findViewById(R.id.examView);
            exam2view = (LinearLayout) itemView.findViewById(R.id.exam2View);
        }


    }

}
