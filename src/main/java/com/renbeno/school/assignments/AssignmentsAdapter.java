/*
 * Draws each assignment map as a list row showing its subject, date added and submission date, and
 * reuses recycled row views through a ViewHolder stored as the view's tag. It reads the same list
 * object that the activity refills, so a notifyDataSetChanged call is enough to redraw.
 */
package com.renbeno.school.assignments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.renbeno.school.R;

import java.util.ArrayList;
import java.util.Map;

public class AssignmentsAdapter extends BaseAdapter {

    Button previousPlayBtn;
    Context context;
    ArrayList<Map<String, String>> assignmentsArr;

    public AssignmentsAdapter(Context context, ArrayList<Map<String, String>> assignmentsArr) {
        this.context = context;
        this.assignmentsArr = assignmentsArr;
    }

    @Override
    public int getCount() {
        return assignmentsArr.size();
    }

    /**
     * Returns null rather than the row's map; callers read rows from the list by position, as
     * AssignmentsActivity does.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A fresh row is inflated and its three text views are looked up once; a recycled row
        // skips both steps by reading the holder back from its tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.assignlist_items, null);
            holder = new ViewHolder();

            holder.heading = (TextView) convertView.findViewById(R.id.assText);
            holder.content = (TextView) convertView.findViewById(R.id.dateAdd);
            holder.post = (TextView) convertView.findViewById(R.id.assSubmit);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (assignmentsArr.size() > 0) {

            Map<String, String> map = assignmentsArr.get(position);
            holder.heading.setText(map.get("subject"));
            holder.content.setText(map.get("date_added"));
            // A missing last_date key yields null, which string concatenation prints as the text
            // null.
            holder.post.setText("Submission Date:  " + map.get("last_date"));

        }
        return convertView;
    }


    public static class ViewHolder {

        public TextView heading;
        public TextView content;
        public TextView post;

    }
}
