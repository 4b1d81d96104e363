/*
 * Binds each MessageModel to a message card with the date, a type heading, the sender, collapsible
 * text, an attachment thumbnail and, for online classes, a join button. Taps leave the adapter as
 * Intents: the thumbnail opens PdfViewerActivity or HomePreviewActivity depending on whether the
 * attachment URL ends in ".pdf", and the reply button opens ReplayHomwActivity with the batch and
 * teacher ids. Online-class text runs through extractUrls, REGEX and removeUrl, which split the
 * first link out of the visible text. The adapter keeps the caller's list object, so the caller
 * changes that list and notifies.
 */
package com.renbeno.school.homework;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.renbeno.school.R;
import com.renbeno.school.home.MessageModel;
import com.renbeno.school.util.TimeHelper;
import com.renbeno.school.util.ToastUtil;
import com.ui.pdf.view.PdfViewerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeWorkAdapter extends RecyclerView.Adapter<HomeWorkAdapter.ViewHolder> {
    private ArrayList<MessageModel> messageModels;
    private Context context;
    /**
     * Takes the brackets off a printed URL list and keeps its first URL, so
     * "[https://a, https://b]" gives "https://a".
     */
    private String REGEX = "^\\[|, .*|\\]$";

    public HomeWorkAdapter(ArrayList<MessageModel> messages, Context context) {
        this.messageModels = messages;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_adapter, parent, false);
        return new HomeWorkAdapter.ViewHolder(view1);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeWorkAdapter.ViewHolder holder, int position) {
        MessageModel messageModel = getItem(position);
        char m = messageModel.getMessageTpe().charAt(0);
        holder.messageDate.setText(TimeHelper.getInstance().formatCopiedMsgTimeStamp(messageModel.getMessageDate()));
        // Sets the full text first; for online classes the call further down replaces it with the
        // text that has its links removed.
        addReadMore(messageModel.getMessageText(), holder.messageText);
        holder.txt_sent_info.setVisibility(View.GONE);
        if (messageModel.getMessageTpe().equalsIgnoreCase("Online Class")) {
            holder.txt_sent_info.setVisibility(View.GONE);
            holder.joinMeeting.setVisibility(View.VISIBLE);
            // The URL list prints as "[a, b]" and REGEX reduces that to "a". An empty list prints
            // as "[]", which becomes "", so no join listener is set.
            String collectUlrs = String.valueOf(extractUrls(messageModel.getMessageText()));
            Pattern pattern = Pattern.compile(REGEX);
            Matcher matcher = pattern.matcher(collectUlrs);
            String meetUrl = matcher.replaceAll("");
            System.out.println("meetUrl1==>" + meetUrl);
            // Links are stripped from the body, so the meeting link is reached only through the
            // join button.
            String withOutUrl = removeUrl(messageModel.getMessageText());
            System.out.println("withOutUrl==>" + withOutUrl);
            addReadMore(withOutUrl, holder.messageText);

            if (meetUrl != null && !meetUrl.isEmpty()) {
                holder.joinMeeting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        // ACTION_VIEW with CATEGORY_BROWSABLE lets a browser or any app that
                        // handles the link open it.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setData(Uri.parse(meetUrl));
                        context.startActivity(intent);
                    }
                });
            }

        } else {
            holder.joinMeeting.setVisibility(View.GONE);
        }
        holder.sentText.setText("Sent By : " + messageModel.getSession_user_name());

        // Homework headings append the subject, e.g. type "Homework Message" with subject "Maths"
        // shows "Homework Message Maths". Every other type shows only its name and gets the online
        // colour.
        if (messageModel.getMessageTpe().equalsIgnoreCase("Homework Message")) {
            holder.messageType.setText(messageModel.getMessageTpe() + " " + messageModel.getSubject());
            holder.viewMessage.setBackgroundColor(context.getResources().getColor(R.color.bg_homework_color));
        } else {
            holder.messageType.setText(messageModel.getMessageTpe());
            holder.viewMessage.setBackgroundColor(context.getResources().getColor(R.color.bg_online_color));
        }
        // A null or empty attachment hides the thumbnail. Otherwise a ".pdf" URL gets a fixed PDF
        // icon, and any other URL is loaded as the picture itself.
        if (messageModel.getAttachments() != null && !messageModel.getAttachments().isEmpty()) {
            holder.homeWorkPic.setVisibility(View.VISIBLE);
            if (messageModel.getAttachments().endsWith(".pdf")) {
                System.out.println("pdf==>" + messageModel.getAttachments());
                holder.homeWorkPic.setImageResource(R.drawable.pdf_img_3);
            } else {
                System.out.println("pic==>" + messageModel.getAttachments());
                Picasso.get().load(messageModel.getAttachments())
                        .placeholder(R.drawable.progress_animation)
                        .into(holder.homeWorkPic);
            }
        } else {
            holder.homeWorkPic.setVisibility(View.GONE);
        }

        // ReplayHomwActivity reads batchId and teacherId from these extras in its initViews.
        holder.translateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReplayHomwActivity.class);
                intent.putExtra("batchId", messageModel.getMessageID());
                intent.putExtra("teacherId", messageModel.getSessionuserID());
                context.startActivity(intent);
            }
        });

        holder.homeWorkPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (messageModel.getAttachments() != null) {
                    // The same ".pdf" suffix test as the thumbnail picks the viewer, and both
                    // launches carry from="home_msgs_homework".
                    if (messageModel.getAttachments().endsWith(".pdf")) {
                        context.startActivity(new Intent(context,PdfViewerActivity.class)
                                .putExtra("pdfUrl", messageModel.getAttachments())
                                .putExtra("from", "home_msgs_homework"));
                    } else {
                        context.startActivity(new Intent(context,HomePreviewActivity.class)
                                .putExtra("imageUrl",messageModel.getAttachments())
                                .putExtra("from", "home_msgs_homework"));
                    }
                }else{
                    ToastUtil.getInstance().showToast(context, "please wait.....");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return messageModels.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView messageType, messageDate, messageText, sentText;
        ImageView homeWorkPic;
        CardView viewMessage;
        TextView translateBtn,txt_sent_info;
        Button joinMeeting;

        /**
         * Looks up the card's views once per inflated item so onBindViewHolder can reuse them;
         * translateBtn is the reply button.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            messageType = itemView.findViewById(R.id.messageType);
            messageDate = itemView.findViewById(R.id.messageDate);
            messageText = itemView.findViewById(R.id.messageText);
            sentText = itemView.findViewById(R.id.txt_sent);
            homeWorkPic = itemView.findViewById(R.id.homeWorkPic);
            viewMessage = itemView.findViewById(R.id.viewMessage);
            translateBtn = itemView.findViewById(R.id.translateBtn);
            joinMeeting = itemView.findViewById(R.id.joinMeeting);
            txt_sent_info = itemView.findViewById(R.id.txt_sent_info);
        }
    }

    /**
     * An out-of-range position throws IndexOutOfBoundsException from the ArrayList.
     */
    public MessageModel getItem(int positon) {
        return this.messageModels.get(positon);
    }

    /**
     * Text longer than 100 characters is cut to its first 95 and gets "... View More" appended. A
     * 150-character text shows as 95 + 13 = 108 characters, and texts of 96 to 100 characters are
     * shown whole. Tapping the link calls addReadLess with the full text.
     */
    private void addReadMore(final String text, final TextView textView) {
        if (text.length() > 100) {
            String ss = text.substring(0, 95) + "... View More";
            SpannableString ss2 = new SpannableString(ss);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    addReadLess(text, textView);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(context.getResources().getColor(R.color.colorPrimary));
                }
            };
            // The span covers the last 10 characters, " View More", so only that part is a link.
            ss2.setSpan(clickableSpan, ss2.length() - 10, ss2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ss2);
            // Without LinkMovementMethod, taps never reach the ClickableSpan's onClick.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textView.setText(text);
        }
    }

    /**
     * Shows the whole text with " View Less" (exactly 10 characters) appended as the link. Tapping
     * it calls addReadMore, so the two methods take turns on the same TextView.
     */
    private void addReadLess(final String text, final TextView textView) {
        String ss = text + " View Less";
        SpannableString ss2 = new SpannableString(ss);
        ClickableSpan clickableSpan = new ClickableSpan() {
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
        ss2.setSpan(clickableSpan, ss2.length() - 10, ss2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss2);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // Function to extract url.
    public static List<String> extractUrls(String input) {
        List<String> result = new ArrayList<String>();
        String[] words = input.split("\\s+");
        Pattern pattern = Patterns.WEB_URL;
        for (String word : words) {
            if (pattern.matcher(word).find()) {
                if (!word.toLowerCase().contains("http://") && !word.toLowerCase().contains("https://")) word = "http://" + word;
                word.toCharArray();
                result.add(word);
            }
        }
        return result;
    }

    // Strips links out of the text; '?' and '&' are dropped before matching
    private String removeUrl(String commentstr) {
        String urlPattern = "((https?|ftp|gopher|telnet|file|Unsure|http):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)";
        Pattern p = Pattern.compile(urlPattern, Pattern.CASE_INSENSITIVE);
        String commentstr1 = commentstr.replaceAll("\\?","").replaceAll("\\&","");
        Matcher m = p.matcher(commentstr);
        while (m.find()) {
            commentstr1 = commentstr1.replace(m.group().replaceAll("\\?","").replaceAll("\\&",""),"").trim();
            commentstr = commentstr1;
        }
        return commentstr;
    }

}
