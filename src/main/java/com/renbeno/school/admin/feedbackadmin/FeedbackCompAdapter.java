/*
 * Renders each feedback item as a card and wires up its taps. Display text comes from
 * messageModels, while click handlers read id, subject and read flag from dataObj at the same
 * position, so the two lists must match in order and length. Tapping a card sends a read-status
 * update for an unread item, ignoring the reply, and opens FeedbackConversationActivity with the
 * whole response text. The reply label opens AdminReplayActivity. Long messages toggle between a
 * cut "View More" form and a full "View Less" form through addReadMore and addReadLess, which call
 * each other.
 */
package com.renbeno.school.admin.feedbackadmin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.renbeno.school.R;
import com.renbeno.school.home.MessageModel;
import com.renbeno.school.homework.HomePreviewActivity;
import com.renbeno.school.util.TimeHelper;
import com.renbeno.school.util.ToastUtil;
import com.renbeno.school.util.Utilities;
import com.renbeno.school.util.VolleyCallback;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class FeedbackCompAdapter extends RecyclerView.Adapter<FeedbackCompAdapter.ViewHolder> {

    /**
     * Raw Gson maps, one per feedback item, parallel to messageModels.
     */
    ArrayList<Object> dataObj = new ArrayList<>();
    private ArrayList<MessageModel> messageModels = new ArrayList<>();
    private Context context;
    /**
     * The full feedback list response as text, passed on unchanged to the conversation screen.
     */
    String responseData;
    boolean replay =true ;
    /**
     * Set by a card tap and then read by isreadMSg, so they always hold the values of the last
     * tapped card.
     */
    String feedback_id,subject,isreadStatus;

    public FeedbackCompAdapter(ArrayList<MessageModel> messageModels, Context context,ArrayList<Object> dataObj,String responseData) {
        this.messageModels = messageModels;
        this.dataObj = dataObj;
        this.context =context;
        this.responseData =responseData;
    }

    @Override
    public FeedbackCompAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_adapter, parent, false);
        return new FeedbackCompAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FeedbackCompAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        final MessageModel messageModel = getItem(position);

        // The server timestamp is reformatted by TimeHelper before display.
        holder.messageDate.setText(TimeHelper.getInstance().formatCopiedMsgTimeStamp(messageModel.getMessageDate()));
        addReadMore(messageModel.getMessageText(), holder.messageText);
        holder.sentText.setText("Sent By : "+messageModel.getSession_user_name());
        holder.calss_stu.setText("Class : "+messageModel.getMessageSemName());
        holder.class_sec.setText("Section : "+messageModel.getMessageSecName());
        holder.messageType.setText(messageModel.getMessageTpe());



        // Both branches set visibility because rows are recycled; a reused card would otherwise
        // keep a previous row's picture. FeedbackAdminActivity never sets a picture, so its rows
        // take the GONE branch.
        if (messageModel.getMessagePic()!= null && !messageModel.getMessagePic().isEmpty()) {
            holder.homeWorkPic.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(messageModel.getMessagePic())
                    .placeholder(R.drawable.progress_animation)
                    .into(holder.homeWorkPic);
        }else {
            holder.homeWorkPic.setVisibility(View.GONE);
        }

        holder.replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time and indexes dataObj, relying on the
                // same order as messageModels.
                Map<String, String> mappedObj = (Map<String, String>) dataObj.get(position);
                String feedbackID = mappedObj.get("id");
                String feedbackTpe = mappedObj.get("subject");

                Intent intent = new Intent(context, AdminReplayActivity.class);
                intent.putExtra("feedback_id", feedbackID);
                intent.putExtra("feedbackType", feedbackTpe);
                context.startActivity(intent);
            }
        });

        holder.homeWorkPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only null is checked here, because an empty URL has already hidden this view.
                if (messageModel.getMessagePic() != null)
                    context.startActivity(new Intent(context, HomePreviewActivity.class).putExtra("imageUrl", messageModel.getMessagePic()).putExtra("from", "home_msgs"));
                else
                    ToastUtil.getInstance().showToast(context, "please load image");
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
        public void onClick(View v) {
                try {
                    // The id, subject and read flag come from the raw map rather than the
                    // MessageModel.
                    Map<String, String> mappedObj = (Map<String, String>) dataObj.get(position);
                     feedback_id = mappedObj.get("id");
                     subject= mappedObj.get("subject");
                     isreadStatus =mappedObj.get("is_read_by_admin");

                    // Only "0" sends the update. The local data is not changed, so the card keeps
                    // its unread colour until the list is reloaded.
                    if (isreadStatus.equals("0")){
                        // Must follow the assignments above, since isreadMSg reads the feedback_id
                        // field.
                        isreadMSg();
                    }
                    Intent intent = new Intent(context, FeedbackConversationActivity.class);
                    intent.putExtra("itemData", responseData);
                    intent.putExtra("feedback_id", feedback_id);
                    // The position is passed as a string so the conversation screen can find this
                    // item inside itemData.
                    intent.putExtra("feedback_pos", String.valueOf(position));
                    intent.putExtra("feedback_subject", subject);
                    context.startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Unread feedback is highlighted
        if (messageModel.getIsClick().equals("0")){
            // The background is set in both branches so a recycled card never keeps the previous
            // row's colour.
            holder.viewMessage.setBackgroundColor(Color.parseColor("#FFCDD2"));
        }else {
            holder.viewMessage.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    // Marks the current feedback as read by the admin; the response is ignored
    private void isreadMSg() {
        try {
            JSONObject object = new JSONObject();
            // The body sends the flag "1" together with the feedback_id field that the card tap
            // set just before.
            object.put("is_read_by_admin","1");
            object.put("feedback_id",feedback_id);
            Utilities.JsonRequestPost(context, object
                    , "https://school-portal.example/ws_api_v2/feedback_readStatus_update", new VolleyCallback() {
                        @Override
                        public void onSuccessResponse(String responce) {

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // The row count follows messageModels; dataObj must be at least as long for the click
        // handlers to find an entry.
        return messageModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView messageDate, messageText, messageType, sentText,calss_stu,class_sec;
        ImageView homeWorkPic;
        TextView replay;
        CardView viewMessage;
        LinearLayout replayLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            messageType = itemView.findViewById(R.id.messageType);
            messageDate = itemView.findViewById(R.id.messageDate);
            messageText = itemView.findViewById(R.id.messageText);
            sentText =itemView.findViewById(R.id.txt_sent);
            calss_stu =itemView.findViewById(R.id.calss_stu);
            class_sec =itemView.findViewById(R.id.class_sec);
            homeWorkPic = itemView.findViewById(R.id.homeWorkPic);
            viewMessage =itemView.findViewById(R.id.viewMessage);
            replay =itemView.findViewById(R.id.replay);
            replayLayout =itemView.findViewById(R.id.replayLayout);
        }
    }

    public MessageModel getItem(int position) {
        return messageModels.get(position);
    }



    /**
     * Text over 100 characters is cut to its first 95 plus "... View More", and tapping the last
     * ten characters swaps in addReadLess. Example: a 150-character message becomes 95 + 13 = 108
     * characters, with the span over positions 98 to 108. Text of 100 characters or fewer is set
     * whole, with no span.
     */
    private void addReadMore(final String text, final TextView textView) {

        if (text.length() > 100) {
            SpannableString ss = new SpannableString(text.substring(0, 95) + "... View More");
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    addReadLess(text, textView);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    // The colour is read from the adapter's stored context each time the span is
                    // drawn.
                    ds.setColor(context.getResources().getColor(R.color.colorPrimary));
                }
            };
            // The last ten characters are " View More", including the leading space.
            ss.setSpan(clickableSpan, ss.length() - 10, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ss);
            // Without LinkMovementMethod, taps on a ClickableSpan are not delivered.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textView.setText(text);
        }

    }

    private void addReadLess(final String text, final TextView textView) {
        // " View Less" is exactly ten characters, so the span from length minus 10 covers just
        // that label; there is no length check, so any text can be expanded this way.
        SpannableString ss = new SpannableString(text + " View Less");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Tapping restores the cut form, so the two methods keep alternating.
                addReadMore(text, textView);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.colorPrimary));
            }
        };
        ss.setSpan(clickableSpan, ss.length() - 10, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

    }

}
