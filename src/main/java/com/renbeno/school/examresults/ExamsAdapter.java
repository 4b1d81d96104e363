/*
 * Binds one exam_row view per subject row for an AdapterView, reusing inflated rows through a
 * ViewHolder kept in each view's tag. A row shows the subject name, then either two exam values or
 * a single marks value, plus a grade name when the settings turn grades on, on alternating
 * backgrounds.
 */
package com.renbeno.school.examresults;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbeno.school.R;

import java.util.ArrayList;
import java.util.Map;

public class ExamsAdapter extends BaseAdapter {

    Context context;
    ArrayList<Map<String,String>> examsData;
    Map<String,String> examSettings;

    public ExamsAdapter(Context context, ArrayList<Map<String,String>> examsData,Map<String,String> examSettings) {
        this.context = context;
        this.examsData = examsData;
        this.examSettings = examSettings;
    }

    @Override
    public int getCount() {
        return examsData.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return fixed values; getView reads rows from examsData by position
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // A row is inflated only when there is no view to recycle; its children are looked up once
        // and kept in the tag, so a recycled view skips findViewById.
        if(convertView == null) {

            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.exam_row, null);

            viewHolder = new ViewHolder();

            viewHolder.sub_name = (TextView)convertView.findViewById(R.id.subject_name);
            viewHolder.exam1 = (TextView)convertView.findViewById(R.id.exam1);
            viewHolder.exam2 = (TextView)convertView.findViewById(R.id.exam2);
            viewHolder.grade = (TextView)convertView.findViewById(R.id.grade);
            viewHolder.examView = (LinearLayout) convertView.findViewById(R.id.examView);
            viewHolder.exam2view = (LinearLayout) convertView.findViewById(R.id.exam2View);


            convertView.setTag(viewHolder);

        }
        else{

            viewHolder = (ViewHolder) convertView.getTag();
        }



        if(examsData.size() > 0){

            Map data = examsData.get(position);

            // Even positions are white and odd ones examp_bg; set on every call because a recycled
            // row keeps its old colour.
            if ( position%2 == 0 ) {
                viewHolder.examView.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            }
            else {
                viewHolder.examView.setBackgroundColor(context.getResources().getColor(R.color.examp_bg));
            }

            viewHolder.sub_name.setText((CharSequence) data.get("subj_name"));



            Map<String,String> grade = (Map<String, String>) data.get("grade");

            // True only when the setting holds the text true, ignoring case; a missing key reads
            // as false.
            boolean isMultiple = Boolean.valueOf(examSettings.get("is_mutiple"));
            boolean isGrade = Boolean.valueOf(examSettings.get("grade"));

            // With multiple exams the second column is shown and both values filled; otherwise it
            // is hidden.
            if(isMultiple){
                viewHolder.exam2view.setVisibility(View.VISIBLE);

                viewHolder.exam1.setText((CharSequence) data.get("exam1"));
                viewHolder.exam2.setText((CharSequence) data.get("exam2"));

                if(isGrade){
                    viewHolder.grade.setText((CharSequence) grade.get("name"));
                }

            }else {

                // A single-exam row shows its marks; the grade is written only when grades are on.
                viewHolder.exam2view.setVisibility(View.GONE);
                // String.valueOf also covers numeric marks and shows the text null when the key is
                // missing.
                viewHolder.exam1.setText(String.valueOf(data.get("sub_marks")));
                if(isGrade){
                    viewHolder.grade.setText((CharSequence) grade.get("name"));
                }

            }

        }

        return convertView;
    }

   public static class ViewHolder {
        public TextView sub_name,exam1,exam2,grade;
        public LinearLayout examView,exam2view;
    }
}
