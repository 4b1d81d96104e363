/*
 * Shows feedback messages as cards in a RecyclerView list: each card has a formatted date, the
 * sender, the type, an optional picture and body text that is folded behind a "View More" link
 * when long. Display values come from messageModels, while ids and the subject are read from the
 * dataObj list of maps at the same index, so the two lists must line up by position. Tapping the
 * reply view opens AdminReplayActivity, and tapping the picture opens a preview. Tapping the card
 * marks unread feedback as read on the server and then opens the conversation screen. addReadMore
 * and addReadLess call each other from their spans to toggle one TextView between folded and full
 * text.
 */
package com.renbeno.school.feedback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.renbeno.school.R;
import com.renbeno.school.admin.feedbackadmin.AdminReplayActivity;
import com.renbeno.school.home.MessageModel;
import com.renbeno.school.homework.HomePreviewActivity;
import com.renbeno.school.util.TimeHelper;
import com.renbeno.school.util.ToastUtil;
import com.renbeno.school.util.Utilities;
import com.renbeno.school.util.VolleyCallback;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class FeedbackNewAdapter extends RecyclerView.Adapter<FeedbackNewAdapter.ViewHolder> {
    private ArrayList<MessageModel> messageModels;
    private Context context;
    /**
     * Maps that run parallel to messageModels; each one is read for the "id" and "subject"
     * strings, and the card click also reads "is_read".
     */
    ArrayList<Object> dataObj;
    /**
     * Set by the card click just before isreadMSg runs, because that method reads this field
     * rather than taking a parameter; it holds the id of the last tapped row.
     */
    String feedback_id;
    String subject;
/**
 * Passed unchanged to the conversation screen as the "itemData" extra.
 */
String responseData;
    String isreadStatus;
    boolean replay;
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView messageText, messageType, messageDate, sentText;
        ImageView homeWorkPic;
        TextView replay;
        LinearLayout replayLayout;
        CardView viewMessage;

        public ViewHolder(View itemView) {
            super(itemView);
            messageType = itemView.findViewById(R.id.messageType);
            messageDate = itemView.findViewById(R.id.messageDate);
            messageText = itemView.findViewById(R.id.messageText);
            sentText = itemView.findViewById(R.id.txt_sent);
            homeWorkPic = itemView.findViewById(R.id.homeWorkPic);
            viewMessage = itemView.findViewById(R.id.viewMessage);
            replay = itemView.findViewById(R.id.replay);
            replayLayout = itemView.findViewById(R.id.replayLayout);
        }
    }

    public FeedbackNewAdapter(ArrayList<MessageModel> messageModels, Context context,
                              ArrayList<Object> dataObj, String responseData) {
        replay = true;
        this.messageModels = messageModels;
        this.dataObj = dataObj;
        this.context = context;
        this.responseData = responseData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_student_adapter, parent, false);
        FeedbackNewAdapter.ViewHolder holder = new FeedbackNewAdapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final FeedbackNewAdapter.ViewHolder holder, final int position) {
        final MessageModel messageModel = getItem(position);
        holder.messageDate.setText(TimeHelper.getInstance().formatCopiedMsgTimeStamp(messageModel.getMessageDate()));
        addReadMore(messageModel.getMessageText(), holder.messageText);
        holder.sentText.setText("Sent By : " + messageModel.getSession_user_name());
        holder.messageType.setText(messageModel.getMessageTpe());
        // The picture is shown only for a non-null, non-empty URL. The else branch hides it
        // because holders are recycled and would otherwise keep the visibility of a previous row.
        if (messageModel.getMessagePic() != null && !messageModel.getMessagePic().isEmpty()) {
            holder.homeWorkPic.setVisibility(View.VISIBLE);
            Picasso.get().load(messageModel.getMessagePic())
                    .placeholder(R.drawable.progress_animation)
                    .into(holder.homeWorkPic);

        } else {
            holder.homeWorkPic.setVisibility(View.GONE);
        }

        holder.replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Looks up the map by the same position as the bound model, so dataObj must be at
                // least as long as messageModels.
                Map<String, Object> map = (Map<String, Object>) dataObj.get(position);
                String feedback_id = (String) map.get("id");
                String feedback_data_type = (String) map.get("subject");

                Intent intent = new Intent(context, AdminReplayActivity.class);
                intent.putExtra("feedback_id",feedback_id);
                intent.putExtra("feedbackType",feedback_data_type);
                context.startActivity(intent);

            }
        });

        holder.homeWorkPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only null is checked here; an empty URL never reaches this point, because the
                // picture is GONE in that case and cannot be tapped.
                if (messageModel.getMessagePic() != null) {
                    context.startActivity(new Intent(context, HomePreviewActivity.class).putExtra("imageUrl", messageModel.getMessagePic())
                            .putExtra("from", "home_msgs"));
                } else {
                    ToastUtil.getInstance().showToast(context, "please load image");
                }


            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any exception is caught and printed, and then no screen opens. For example, a
                // missing "is_read" value makes equals throw.
                try {
                    Map<String, Object> map = (Map<String, Object>) dataObj.get(position);
                    feedback_id = (String) map.get("id");
                    subject = (String) map.get("subject");
                    isreadStatus = (String) map.get("is_read");
                    // Only "0" triggers the read update. feedback_id has to be assigned above
                    // first, since the update request takes its id from that field.
                    if (isreadStatus.equals("0")) {
                        isreadMSg();
                    }

                    Intent intent = new Intent(context, FeedbackConversationStuActivity.class);
                    intent.putExtra("itemData",responseData);
                    intent.putExtra("feedback_id",feedback_id);
                    // The row position is sent as a string, not as an int extra.
                    intent.putExtra("feedback_pos",String.valueOf(position));
                    intent.putExtra("feedback_subject",subject);
                    context.startActivity(intent);
                }catch (Exception e){e.printStackTrace();}

            }
        });

        // getIsClick must not be null. "0" tints the card light red and any other value gives
        // white; both branches set a colour so that recycled cards never keep an old one.
        String status = messageModel.getIsClick();
        if (status.equals("0")) {
            holder.viewMessage.setBackgroundColor(Color.parseColor("#FFCDD2"));
        } else {
            holder.viewMessage.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Posts is_read=1 with the feedback id held in the field. The response is ignored and a JSON
     * error is only printed, so the list itself is not refreshed here.
     */
    private void isreadMSg() {

        try {
            JSONObject params = new JSONObject();
            params.put("is_read", "1");
            params.put("feedback_id", feedback_id);


            Utilities.JsonRequestPost(context, params, "https://school-api.example/school/ws_api_v2/feedback_readStatus_update", new VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        return messageModels.size();
    }

    public MessageModel getItem(int index) {
        return messageModels.get(index);
    }

    /**
     * Texts over 100 characters are cut to their first 95 and given "... View More". A
     * 150-character text becomes 95+13 = 108 characters, and the span over the last 10 (98 to 108)
     * covers exactly " View More". Texts of 100 characters or fewer are set as plain text. The
     * link movement method is what lets the span receive taps.
     */
    private void addReadMore(final String text, final TextView textView) {
        if (text.length() > 100) {
            String newText = text.substring(0, 95) + "... View More";
            final SpannableString spannableString = new SpannableString(newText);
            ClickableSpan readMore = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    addReadLess(text, textView);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    // Link colour comes from colorPrimary, and the underline is removed.
                    ds.setColor(context.getResources().getColor(R.color.colorPrimary));
                }
            };
            spannableString.setSpan(readMore, spannableString.length() - 10, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textView.setText(text);
        }
    }

    /**
     * Shows the whole text with " View Less" appended. Those ten characters are exactly the span,
     * and tapping it folds the text again through addReadMore. This method is reached only from
     * the View More link, so the text is always over 100 characters here.
     */
    private void addReadLess(final String text, final TextView textView) {
        String newText = text + " View Less";
        final SpannableString spannableString = new SpannableString(newText);
        ClickableSpan readMore = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                addReadMore(text, textView);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.colorPrimary));
            }
        };
        spannableString.setSpan(readMore, spannableString.length() - 10, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
