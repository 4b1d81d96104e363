/*
 * Shows a paged list of school messages in a RecyclerView, drawing a spinner row for each null
 * list entry and one shared card layout for every other entry. The card shows exactly one of three
 * sections (text message, image album or video album), chosen by the entry's type. The from string
 * switches on sent-messages mode: a link to the recipient classes, no join button, and a
 * long-press delete that calls the server before dropping the row. Online Class messages have
 * their URL pulled out to drive the join button, and long texts toggle between View More and View
 * Less spans. Video taps go to the YouTube player, to the download callback set through
 * setCallBack, or to the streaming player, in that order of choice.
 */
package com.renbeno.school.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.adprogressbarlib.AdCircleProgress;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.renbeno.school.R;
import com.renbeno.school.gallery.ExoPlayerActivity;
import com.renbeno.school.gallery.ImagePreviewActivity;
import com.renbeno.school.gallery.YoutubePlayerActivity;
import com.renbeno.school.homework.HomePreviewActivity;
import com.renbeno.school.homework.ReplayHomwActivity;
import com.renbeno.school.models.CommonApiRes;
import com.renbeno.school.models.MessageApiModel;
import com.renbeno.school.util.IDownloadClick;
import com.renbeno.school.util.ProgressBarUtil;
import com.renbeno.school.util.TimeHelper;
import com.renbeno.school.util.ToastUtil;
import com.renbeno.school.util.Utilities;
import com.renbeno.school.util.VolleyCallback;
import com.ui.pdf.view.PdfViewerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing rows. A null entry is the loading row (see getItemViewType). loadmore swaps the
     * list, and a successful delete removes entries from it.
     */
    private ArrayList<MessageApiModel> messageModels;
    /**
     * Used to start activities, build the delete AlertDialog and resolve colors, so it must be
     * able to host a dialog window.
     */
    private Context context;
    /**
     * The two values getItemViewType can return, matched again in onCreateViewHolder to pick the
     * layout.
     */
    private final int VIEW_TYPE_ITEM = 0;   // Define View types
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Compared with "sent_messages" on every bind and long press; any other value gets
     * received-message behaviour. It must not be null, because equals is called on it.
     */
    private String from;
    /**
     * Three alternatives: a leading "[", everything from the first ", " to the end, and a trailing
     * "]". It is meant for the String.valueOf form of a List.
     */
    private String REGEX = "^\\[|, .*|\\]$";
    /**
     * Stays null unless setCallBack is called; playVideo branches on whether it is set.
     */
    IDownloadClick iDownloadClick;

    /**
     * Keeps the caller's list by reference, so changes the caller makes to that same list appear
     * after a notify call.
     */
    public MessageAdapter(ArrayList<MessageApiModel> messageModels, Context context, String from) {
        this.messageModels = messageModels;
        this.context = context;
        this.from = from;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only ever yields these two values, so each row gets either the message
        // card or the spinner layout.
        if (viewType == VIEW_TYPE_ITEM) { // On Create Method
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_adapter, parent, false);  //Inflating the layout
            return new ViewHolder(view); // Returning ViewHolder containing UI
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new ViewHolderLoading(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder baseHolder, int position) {
        // Loading rows carry no model; only full card holders read an item.
        if (baseHolder instanceof ViewHolder) {
            MessageApiModel messageModel = getItem(position);
            ViewHolder holder = (ViewHolder) baseHolder;

            // Rows are recycled, so every visibility that depends on mode is set explicitly on
            // each bind. Otherwise a view hidden for one message would stay hidden for the next
            // message drawn into the same holder.
            if (from.equals("sent_messages")) {
                holder.txt_sent_info.setVisibility(View.VISIBLE);
                holder.joinMeeting.setVisibility(View.GONE);
            } else {
                holder.txt_sent_info.setVisibility(View.GONE);
                holder.translateBtn.setVisibility(View.INVISIBLE);
            }

            // A second pass that overrides the first, hiding reply and join controls for homework
            // messages in sent mode.
            if (from.equals("sent_messages")) {
                if (messageModel.getName() != null && messageModel.getName().equalsIgnoreCase("Homework Message")) {
                    holder.translateBtn.setVisibility(View.GONE);
                    holder.joinMeeting.setVisibility(View.GONE);
                }
            } else {
                if (messageModel.getName() != null) {
                    if (messageModel.getName().equalsIgnoreCase("Homework Message")) {
                        holder.translateBtn.setVisibility(View.INVISIBLE);
                    } else {
                        holder.translateBtn.setVisibility(View.INVISIBLE);
                    }
                }
            }


            // Opens the screen listing the classes the message went to, keyed by the row's batch
            // id.
            holder.txt_sent_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SentByClassActivity.class);
                    intent.putExtra("batchId", messageModel.getBatch_id());
                    context.startActivity(intent);
                }
            });

            // Section choice is case-insensitive on type. A null or unknown type falls through to
            // the text-message section.
            if (messageModel.getType() != null && messageModel.getType().equalsIgnoreCase("album_videos")) {

                // Shows the offline badge when a file named after the URL's last path segment
                // already exists on the device (see checkIfAlreadyAvailable).
                if (checkIfAlreadyAvailable(messageModel.getVideo_url())) {
                    holder.offlineVideoAvailable.setVisibility(View.VISIBLE);
                } else {
                    holder.offlineVideoAvailable.setVisibility(View.GONE);
                }

                // Reset on every bind; playVideo hands this view to the download callback, which
                // drives it.
                holder.progressBarDownload.setVisibility(View.GONE);
                holder.viewMessage.setVisibility(View.GONE);
                holder.viewVideo.setVisibility(View.VISIBLE);
                holder.viewImage.setVisibility(View.GONE);
                holder.videoDate.setText(TimeHelper.getInstance().formatCopiedMsgTimeStamp(messageModel.getDate_added()));
                holder.albumVideoName.setText(messageModel.getAlbum_name());
                Picasso.get()
                        .load(messageModel.getCover_img_url()).placeholder(R.drawable.progress_animation)
                        .into(holder.albumVideoPic);

            } else if (messageModel.getType() != null && messageModel.getType().equalsIgnoreCase("album_images")) {
                holder.progressBarDownload.setVisibility(View.GONE);
                holder.offlineVideoAvailable.setVisibility(View.GONE);
                holder.viewMessage.setVisibility(View.GONE);
                holder.viewVideo.setVisibility(View.GONE);
                holder.viewImage.setVisibility(View.VISIBLE);

                holder.imageDate.setText(TimeHelper.getInstance().formatCopiedMsgTimeStamp(messageModel.getDate_added()));
                holder.albumName.setText(messageModel.getAlbum_name());
                Picasso.get()
                        .load(messageModel.getCover_img_url()).placeholder(R.drawable.progress_animation)
                        .into(holder.imagePic);

            } else {
                // Text-message section: the title is the message name, and later steps may extend
                // it for homework.
                holder.progressBarDownload.setVisibility(View.GONE);
                holder.offlineVideoAvailable.setVisibility(View.GONE);
                holder.viewMessage.setVisibility(View.VISIBLE);
                holder.viewImage.setVisibility(View.GONE);
                holder.viewVideo.setVisibility(View.GONE);
                holder.messageType.setText(messageModel.getName());

                // The .pdf suffix test is case-sensitive. A PDF shows a fixed icon; any other
                // attachment string is loaded as an image URL. The tap handler below uses the same
                // rule to pick the viewer.
                if (messageModel.getAttachments() != null && !messageModel.getAttachments().isEmpty()) {
                    holder.homeWorkPic.setVisibility(View.VISIBLE);
                    if (messageModel.getAttachments().endsWith(".pdf")) {
                        System.out.println("pdf==>" + messageModel.getAttachments());
                        holder.homeWorkPic.setImageResource(R.drawable.pdf_img_3);
                    } else {
                        System.out.println("pic==>" + messageModel.getAttachments());
                        Picasso.get()
                                .load(messageModel.getAttachments()).placeholder(R.drawable.progress_animation)
                                .into(holder.homeWorkPic);
                    }
                } else {
                    holder.homeWorkPic.setVisibility(View.GONE);
                }

                holder.txtSent.setText("Sent By : " + messageModel.getSession_user_name());

                holder.messageDate.setText(TimeHelper.getInstance().formatCopiedMsgTimeStamp(messageModel.getDate_added()));
                // Body text is set only when both message and name are present, because the name
                // decides whether URL handling applies.
                if (messageModel.getMessage() != null && messageModel.getName() != null) {
                    if (messageModel.getName().equalsIgnoreCase("Online Class")) {


                        // Only received messages offer Join; the sender sees just the text.
                        if (from.equals("sent_messages")) {
                            holder.joinMeeting.setVisibility(View.GONE);
                        } else {
                            holder.joinMeeting.setVisibility(View.VISIBLE);
                        }

                        // extractUrls returns a List, and String.valueOf gives its bracketed,
                        // comma-space-separated form, which REGEX below expects.
                        String meetUrl1 = String.valueOf(extractUrls(messageModel.getMessage()));
                        // REGEX takes the list's brackets off and keeps its first URL, so
                        // "[https://a, https://b]" gives "https://a". A message with no URL gives
                        // "[]", which becomes "".
                        meetUrl1 = Pattern.compile(REGEX).matcher((meetUrl1)).replaceAll("");
                        System.out.println("meetUrl1==>" + meetUrl1);

                        // The body shown to the user has its links removed, so the join button is
                        // the only route to the meeting.
                        String withOutUrl = removeUrl(messageModel.getMessage());
                        System.out.println("withOutUrl==>" + withOutUrl);

                        addReadMore(withOutUrl, holder.messageText);

                        // A copy kept unchanged for capture by the anonymous listener.
                        String finalMeetUrl = meetUrl1;
                        // No listener is attached here when no URL was found.
                        if (finalMeetUrl != null && !finalMeetUrl.isEmpty()) {
                            holder.joinMeeting.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // ACTION_VIEW with the BROWSABLE category lets a browser or an
                                    // app that handles the link open the meeting URL.
                                    Intent i = new Intent();
                                    i.setAction(Intent.ACTION_VIEW);
                                    i.addCategory(Intent.CATEGORY_BROWSABLE);
                                    i.setData(Uri.parse(finalMeetUrl));
                                    context.startActivity(i);
                                }
                            });
                        }

                    } else {
                        // Every message name other than Online Class hides Join and shows the full
                        // text through the View More logic.
                        try {
                            holder.joinMeeting.setVisibility(View.GONE);
                            holder.messageText.setVisibility(View.VISIBLE);
                            addReadMore(messageModel.getMessage(), holder.messageText);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Card background by message name, case-insensitive. Names outside this list set
                // no color here.
                if (messageModel.getName() != null) {
                    if (messageModel.getName().equalsIgnoreCase("Absent Message")) {
                        holder.viewMessage.setBackgroundColor(context.getResources().getColor(R.color.bg_absent_color));
                    } else if (messageModel.getName().equalsIgnoreCase("General Message")) {
                        holder.viewMessage.setBackgroundColor(context.getResources().getColor(R.color.bg_general_color));
                    } else if (messageModel.getName().equalsIgnoreCase("Holiday Message")) {
                        holder.viewMessage.setBackgroundColor(context.getResources().getColor(R.color.bg_holiday_color));
                    } else if (messageModel.getName().equalsIgnoreCase("Homework Message")) {
                        // The homework title gets the subject appended, e.g. name "Homework
                        // Message" and subject "Maths" give "Homework Message Maths".
                        holder.messageType.setText(messageModel.getName() + " " + messageModel.getSubject());
                        holder.viewMessage.setBackgroundColor(context.getResources().getColor(R.color.bg_homework_color));
                    } else if (messageModel.getName().equalsIgnoreCase("Concern Message")) {
                        holder.viewMessage.setBackgroundColor(context.getResources().getColor(R.color.bg_consern_color));
                    } else if (messageModel.getName().equalsIgnoreCase("Gps")) {
                        holder.viewMessage.setBackgroundColor(context.getResources().getColor(R.color.bg_gps_color));
                    } else if (messageModel.getName().equalsIgnoreCase("Remarks")) {
                        holder.viewMessage.setBackgroundColor(context.getResources().getColor(R.color.bg_remark_color));
                    } else if (messageModel.getName().equalsIgnoreCase("Online Class")) {
                        holder.viewMessage.setBackgroundColor(context.getResources().getColor(R.color.bg_online_color));
                    }
                }

            }

            // The reply screen needs both the batch and the sending teacher's id.
            holder.translateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, ReplayHomwActivity.class);
                    intent.putExtra("batchId", messageModel.getBatch_id());
                    intent.putExtra("teacherId", messageModel.getSession_user_id());
                    context.startActivity(intent);
                }
            });

            // The image-album card opens the full preview of the album cover. A null cover URL
            // shows a toast instead.
            holder.viewImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (messageModel.getCover_img_url() != null) {
                        context.startActivity(new Intent(context, ImagePreviewActivity.class)
                                .putExtra("imageUrl", messageModel.getCover_img_url())
                                .putExtra("from", "home_msgs"));
                    } else {
                        ToastUtil.getInstance().showToast(context, "please load image");
                    }
                }
            });

            // Picks the viewer with the same .pdf suffix rule used when binding the thumbnail.
            holder.homeWorkPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (messageModel.getAttachments() != null) {
                        if (messageModel.getAttachments().endsWith(".pdf")) {
                            context.startActivity(new Intent(context, PdfViewerActivity.class)
                                    .putExtra("pdfUrl", messageModel.getAttachments())
                                    .putExtra("from", "home_msgs_homework"));
                        } else {
                            context.startActivity(new Intent(context, HomePreviewActivity.class)
                                    .putExtra("imageUrl", messageModel.getAttachments())
                                    .putExtra("from", "home_msgs_homework"));
                        }
                    } else {
                        ToastUtil.getInstance().showToast(context, "please wait.....");
                    }
                }
            });

            // The model's YouTube flag decides between the embedded YouTube player and playVideo's
            // download-or-stream path.
            holder.viewVideo.setOnClickListener(v -> {
                if (messageModel.getIs_youtube_url()) {
                    playYoutubeVideo(messageModel.getVideo_url());
                } else {
                    playVideo(messageModel.getVideo_url(), messageModel.getId(), holder.progressBarDownload);
                    System.out.println("videoUrl==>" + messageModel.getVideo_url());
                }
            });

            // Delete is offered only in sent mode. Returning false leaves the long click
            // unconsumed.
            holder.viewMessage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (from.equalsIgnoreCase("sent_messages")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Are you sure ?");
                        builder.setMessage("You want to delete the message.");
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The request body identifies the message and its batch, the same
                                // pair the server endpoint below receives.
                                JSONObject jsonObject = null;
                                try {
                                    // The progress overlay opens before the request and is closed
                                    // in onSuccessResponse.
                                    ProgressBarUtil.getInstance().showProgress(context);
                                    jsonObject = new JSONObject();
                                    jsonObject.put("message_id", messageModel.getId());
                                    jsonObject.put("batch_id", messageModel.getBatch_id());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Only the success callback is supplied here, so removal happens
                                // only when a response arrives and parses.
                                Utilities.JsonRequestPost(context, jsonObject, "https://school-portal.example/ws_api_v2/del_staff_sent_messages", new VolleyCallback() {
                                    @Override
                                    public void onSuccessResponse(String result) {
                                        CommonApiRes response = new Gson().fromJson(result.toString(), CommonApiRes.class);
                                        ProgressBarUtil.getInstance().closeProgressBar();
                                        // On a "success" status, the entry at the position
                                        // captured when this row was bound is removed and every
                                        // row is redrawn, then the server's message is shown.
                                        if (response.getStatusCode().equalsIgnoreCase("success")) {
                                            messageModels.remove(position);
                                            notifyDataSetChanged();
                                            Toast.makeText(context, "" + response.getStatusMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            }
                        });

                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        // The dialog is shown only from this sent-mode branch; "No" just dismisses
                        // it.
                        builder.show();
                    }
                    return false;
                }
            });

        } else if (baseHolder instanceof ViewHolderLoading) {
            // The loading row only needs its spinner set to indeterminate; there is no data to
            // bind.
            ViewHolderLoading loadingViewHolder = (ViewHolderLoading) baseHolder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    private String removeUrl(String commentstr) {
        String urlPattern = "((https?|ftp|gopher|telnet|file|Unsure|http):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)";
        String stripped = commentstr.replaceAll("\\?", "").replaceAll("\\&", "");
        Pattern p = Pattern.compile(urlPattern, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(commentstr);
        while (m.find()) {
            // Remove each found URL literally from the text without '?' and '&'
            stripped = stripped.replace(m.group().replaceAll("\\?", "").replaceAll("\\&", ""), "").trim();
            commentstr = stripped;
        }
        return commentstr;
    }

    public static List<String> extractUrls(String input) {
        List<String> result = new ArrayList<>();
        String[] words = input.split("\\s+");
        Pattern pattern = Patterns.WEB_URL;

        for (String word : words) {
            if (pattern.matcher(word).find()) {
                if (!word.toLowerCase().contains("http://") && !word.toLowerCase().contains("https://")) {
                    word = "http://" + word;
                    word.toCharArray();
                }
                result.add(word);
            }
        }
        return result;
    }

    /**
     * A non-null callback moves non-YouTube video taps from streaming to the callback's
     * offline/download handling.
     */
    public void setCallBack(IDownloadClick iDownloadClick) {
        this.iDownloadClick = iDownloadClick;
    }

    @Override
    public int getItemCount() {
        // Counts loading rows too, since they are null entries in the same list.
        return messageModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        return messageModels.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;    // A null entry in the list marks the loading row
    }

    /**
     * Returns null for a loading row; onBindViewHolder calls it only for full card holders.
     */
    public MessageApiModel getItem(int position) {
        return messageModels.get(position);
    }

    /**
     * One holder covers all three card sections; binding toggles their visibility instead of using
     * separate view types.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView imageTpe;
        TextView messageType;
        TextView messageDate;
        TextView messageText;

        CardView viewMessage;
        CardView viewImage;
        TextView albumName;
        ImageView imagePic;
        ImageView homeWorkPic;
        TextView imageDate;

        CardView viewVideo;
        AdCircleProgress progressBarDownload;

        TextView albumVideoName;
        TextView videoDate;
        ImageView albumVideoPic;
        ImageView offlineVideoAvailable;

        TextView txtSent;
        TextView txt_sent_info;
        TextView translateBtn;
        Button joinMeeting;

        /**
         * Looks up every view from the message_adapter layout once per holder, so binds only set
         * data and visibility.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            messageType = (TextView) itemView.findViewById(R.id.messageType);
            messageDate = (TextView) itemView.findViewById(R.id.messageDate);
            messageText = (TextView) itemView.findViewById(R.id.messageText);

            albumName = (TextView) itemView.findViewById(R.id.albumName);
            imagePic = (ImageView) itemView.findViewById(R.id.albumPic);
            homeWorkPic = (ImageView) itemView.findViewById(R.id.homeWorkPic);

            viewImage = (CardView) itemView.findViewById(R.id.viewImage);
            viewMessage = (CardView) itemView.findViewById(R.id.viewMessage);
            imageDate = (TextView) itemView.findViewById(R.id.imageDate);

            viewVideo = (CardView) itemView.findViewById(R.id.viewVideo);
            albumVideoName = (TextView) itemView.findViewById(R.id.albumVideoName);
            videoDate = (TextView) itemView.findViewById(R.id.videoDate);

            albumVideoPic = (ImageView) itemView.findViewById(R.id.albumVideoPic);
            offlineVideoAvailable = (ImageView) itemView.findViewById(R.id.offlineVideoAvailable);

            txtSent = (TextView) itemView.findViewById(R.id.txt_sent);
            txt_sent_info = (TextView) itemView.findViewById(R.id.txt_sent_info);
            translateBtn = (TextView) itemView.findViewById(R.id.translateBtn);
            joinMeeting = (Button) itemView.findViewById(R.id.joinMeeting);
            // The circular progress view passed to IDownloadClick so the callback can show
            // download progress on this row.
            progressBarDownload = (AdCircleProgress) itemView.findViewById(R.id.downloadProgress);
        }
    }

    // When data is loading at bottom then show loading view
    private class ViewHolderLoading extends RecyclerView.ViewHolder {
        /**
         * The spinner from item_loading, set indeterminate on each bind.
         */
        public ProgressBar progressBar;

        public ViewHolderLoading(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.itemProgressbar);
        }
    }

    // Read More when text exceeds Specific length
    private void addReadMore(final String text, final TextView textView) {
        // Texts over 100 characters show the first 95 plus "... View More". E.g. 150 characters
        // become 95 + 13 = 108 characters with the span on the last 10. Texts of 100 characters or
        // fewer are set whole with no span. Text must not be null; the caller checks for that.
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
            // The last 10 characters are " View More", so the tap target covers the label and its
            // leading space.
            ss.setSpan(clickableSpan, ss.length() - 10, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ss);
            // Without LinkMovementMethod, ClickableSpan taps are not delivered to the span.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textView.setText(text);
        }

    }

    // Read Less for after read more, and give read less text
    private void addReadLess(final String text, final TextView textView) {
        // Appends " View Less", exactly 10 characters, matching the span range below. Tapping it
        // calls addReadMore, so the two methods toggle each other on the same TextView.
        SpannableString ss = new SpannableString(text + " View Less");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                addReadMore(text, textView);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.colorPrimary));
            }
        };
        ss.setSpan(clickableSpan, ss.length() - 10, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Replaces the whole list reference and redraws every row. The caller must pass the old rows
     * plus the new ones, with a null entry where a spinner should show.
     */
    public void loadmore(ArrayList<MessageApiModel> messageModels) {
        this.messageModels = messageModels;
        notifyDataSetChanged();
    }

    private void playYoutubeVideo(String youtubeUrl) {
        // Always uses the YouTube player; no download path applies to YouTube links.
        YoutubePlayerActivity.start(context, youtubeUrl);
    }

    /**
     * The screen that set a callback plays it from its offline copy or offers to download it;
     * without one the video is streamed.
     */
    private void playVideo(String url, String id, AdCircleProgress progressDownload) {
        if (iDownloadClick != null) {
            iDownloadClick.onVideoDownloadClicked(url, id, progressDownload);
        } else {
            ExoPlayerActivity.start(context, url);
        }
    }

    private Boolean checkIfAlreadyAvailable(String url) {
        String fileName = url.replaceAll(".*/", "");
        String dir = Utilities.getDirectoryPath(context.getApplicationInfo().dataDir);
        File file = new File(dir, fileName);
        return file.exists();
    }
}
