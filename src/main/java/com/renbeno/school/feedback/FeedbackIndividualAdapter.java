package com.renbeno.school.feedback;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renbeno.school.R;
import com.renbeno.school.home.MessageModel;
import com.renbeno.school.util.TimeHelper;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Renders the messages of a feedback thread. Rows written by the logged-in user use the sender
 * layout and all others use the receiver layout. Each row shows the formatted date, the author
 * name, the subject and the message text. Text longer than 100 characters is cut short with a
 * tappable "View More" that swaps in the full text with a tappable "View Less", and tapping again
 * switches back. The adapter holds the caller's list by reference, so its rows track whatever that
 * list contains.
 */
public class FeedbackIndividualAdapter extends RecyclerView.Adapter<FeedbackIndividualAdapter.ViewHolder> {

    private ArrayList<MessageModel> messageModels;
    private Context context;
    /**
     * The view type returned for the logged-in user's messages. onCreateViewHolder inflates the
     * receiver layout for every other type value.
     */
    private int SELF = 786;

    public FeedbackIndividualAdapter(ArrayList<MessageModel> messageModels, Context context) {
        this.messageModels = messageModels;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        // Only SELF picks the sender layout, so all per-position types from getItemViewType share
        // the receiver layout.
        if (viewType == SELF) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sender_msg_info_item, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.receiver_msg_info_item, parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MessageModel model = getItem(position);
        if (model.getMessageDate() != null) {
            Log.v("date_added", "" + model.getMessageDate());
            // The raw date string is formatted by TimeHelper before display.
            holder.senderDate.setText(TimeHelper.getInstance().formatCopiedMsgTimeStamp(model.getMessageDate()));
        }
        if (model.getMessageText() != null) {

            addReadMore(Objects.requireNonNull(model.getMessageText()), holder.senderDes);
        }
        if (model.getSession_user_name() != null) {

            holder.senderName.setText("Sent By : " + model.getSession_user_name());
        }
        if (model.getMessageTpe() != null) {
            holder.senderMsgTyp.setText(model.getMessageTpe());
        }


    }

    @Override
    public int getItemCount() {

        return messageModels.size();
    }

    /**
     * Both the sender and receiver layouts must define all four ids read here, because
     * onBindViewHolder sets text on each found view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView senderMsgTyp, senderDate, senderDes, senderName, messageText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            senderMsgTyp = itemView.findViewById(R.id.senderMsgTyp);
            senderDate = itemView.findViewById(R.id.senderDate);
            senderDes = itemView.findViewById(R.id.senderDes);
            senderName = itemView.findViewById(R.id.senderName);

        }
    }

    // messages of the logged-in user get the sender layout
    @Override
    public int getItemViewType(int position) {
        // Ids are compared as strings, so the model's user id must be non-null.
        // FeedbackConversationStuActivity sets it for every message.
        if (getItem(position).getUserId().equals(LoginUserPreference.getInstance(context).getUserId())) {
            return SELF;
        }
        // Every other row gets its own position as its view type. RecyclerView pools views by
        // type, so a receiver view is reused only at the same position.
        return position;
    }

    public MessageModel getItem(int pos) {
        return messageModels.get(pos);
    }

    private void addReadMore(final String text, final TextView textView) {
        // Texts up to 100 characters are shown whole. For a 150-character text, the first 95
        // characters plus "... View More" give 108 characters.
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
                    ds.setColor(context.getResources().getColor(R.color.colorPrimary));
                }
            };
            // The span covers the last 10 characters, which is exactly " View More" including its
            // leading space.
            ss.setSpan(clickableSpan, ss.length() - 10, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ss);
            // LinkMovementMethod is needed for taps to reach the ClickableSpan.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textView.setText(text);
        }
    }

    private void addReadLess(final String text, final TextView textView) {
        // " View Less" is also 10 characters, so the same last-10 span covers exactly the link
        // text.
        SpannableString ss2 = new SpannableString(text + " View Less");

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Tapping "View Less" calls addReadMore again, which truncates the text and
                // restores the "View More" link.
                addReadMore(text, textView);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.colorPrimary));
            }
        };
        ss2.setSpan(clickableSpan2, ss2.length() - 10, ss2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss2);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
