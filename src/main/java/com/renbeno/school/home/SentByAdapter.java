/*
 * Lists the class sections a sent message went to, with one row per model. SentByClassActivity
 * stores the semester name in the model's type field and the section name in its date field. This
 * adapter shows them with "Class :" and "Section :" prefixes. Rows are bound from the list passed
 * in, and getItemCount reports that list's size.
 */
package com.renbeno.school.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.renbeno.school.R;

import java.util.ArrayList;

public class SentByAdapter extends RecyclerView.Adapter<SentByAdapter.ViewHolder> {

    private Context context;
    private ArrayList<MessageModel> messageModels;
    private String REGEX = "-|\\[|\\]|\\^|";

    public SentByAdapter(ArrayList<MessageModel> messageModels, Context context) {
        this.messageModels = messageModels;
        this.context = context;

    }

    @Override
    public SentByAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sent_by_message_adapter, parent, false);
        SentByAdapter.ViewHolder viewHolder = new SentByAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SentByAdapter.ViewHolder holder, int position) {

        final MessageModel messageModel = getItem(position);
        // The date field holds the section name here, hence the "Section :" label. For example,
        // "B" is shown as "Section :B".
        holder.messageDate.setText("Section :"+messageModel.getMessageDate());
        // The type field holds the semester or class name, shown as "Class :" followed by that
        // value.
        holder.messageType.setText("Class :"+ messageModel.getMessageTpe());


    }

    @Override
    public int getItemCount() {
        return messageModels.size();
    }

    /**
     * position must be within the list's bounds; ArrayList.get throws otherwise.
     */
    public MessageModel getItem(int position) {
        return messageModels.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView messageType, messageText, messageDate, sentText, translateBtn;
        ImageView homeWorkPic;
        CardView viewMessage;
        Button joinMeeting;

        public ViewHolder(View view) {
            super(view);
            // onBindViewHolder uses only the two views looked up here.
            messageType = (TextView) view.findViewById(R.id.messageType);
            messageDate = (TextView) view.findViewById(R.id.messageDate);

        }
    }

}
