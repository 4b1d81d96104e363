/*
 * Binds recent notifications to cards, and lets the user mark one as read by tapping it. Each bind
 * colours the card by the model's read flag ("0" means unread) and sets a tap listener on it.
 * Tapping an unread card posts the notification id and the user id to the read-update endpoint
 * while a progress bar shows. A "success" reply sets the flag to "1" in place and rebinds every
 * row. Tapping a card that is already read only shows a toast.
 */
package com.renbeno.school.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.renbeno.school.R;
import com.renbeno.school.listner.HomeItemClickListner;
import com.renbeno.school.util.ProgressBarUtil;
import com.renbeno.school.util.TimeHelper;
import com.renbeno.school.util.ToastUtil;
import com.renbeno.school.util.Utilities;
import com.renbeno.school.util.VolleyCallback;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.util.ArrayList;

import org.json.JSONObject;

public class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.ViewHolder> {
    private Context context;
    private ArrayList<RecentModel> recentModels;
    private HomeItemClickListner homeItemClickListner;

    /**
     * Keeps the given list; getItemCount and getItem read it directly.
     */
    RecentAdapter(Context context, ArrayList<RecentModel> recentModels) {
        this.context = context;
        this.recentModels = recentModels;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView notificationType, notificationDate, notificationText, txt_sent;
        CardView cardView;

        public ViewHolder(View view) {
            super(view);
            notificationType = (TextView) view.findViewById(R.id.notificationType);
            notificationDate = (TextView) view.findViewById(R.id.notificationDate);
            notificationText = (TextView) view.findViewById(R.id.notificationText);
            txt_sent = (TextView) view.findViewById(R.id.txt_sent);
            cardView = (CardView) view.findViewById(R.id.cardView);


        }
    }

    @Override
    public RecentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_adapter, parent, false);
        RecentAdapter.ViewHolder viewHolder = new RecentAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecentAdapter.ViewHolder holder, int position) {
        final RecentModel recentModel = getItem(position);
        holder.notificationType.setText(recentModel.getRecentMtype());
        // The raw date string is reformatted through TimeHelper before display.
        holder.notificationDate.setText(TimeHelper.getInstance().getMessagesDate(recentModel.getRecentMdate()));
        holder.notificationText.setText(recentModel.getRecentMessage());

        // Only the exact flag "0" counts as unread; any other value, such as "1" set after a
        // successful tap, gets the second colour.
        if (recentModel.getRecentMread().equalsIgnoreCase("0")) {
            holder.cardView.setCardBackgroundColor(Color.parseColor("#FFE4AB"));
        } else {
            holder.cardView.setCardBackgroundColor(Color.parseColor("#E4F4FF"));
        }
        // Each bind replaces the listener, and the listener captures this position's model, so a
        // recycled holder acts on its current item.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recentModel.getRecentMread().equalsIgnoreCase("0")) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("id", recentModel.getRecentMid());
                        object.put("user_id", LoginUserPreference.getInstance(context).getUserId());
                        // The progress bar opens before the asynchronous request, and each branch
                        // of the callback closes it.
                        ProgressBarUtil.getInstance().showProgress(context);
                        // The request body has "id" from the model and "user_id" from the login
                        // data.
                        Utilities.JsonRequestPost(context, object,
                                "https://school-portal.example/app/ws_api_v2/recent_notification_read_update",
                                new VolleyCallback() {
                            @Override
                            public void onSuccessResponse(String result) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String status = jsonObject.getString("statusCode");
                                    // Status "success" is compared case-sensitively. Any other
                                    // status shows an error toast and leaves the flag unread, so
                                    // the user can tap again.
                                    if (status.equals("success")) {
                                        ToastUtil.getInstance().showToast(context, "Message read..!");
                                        ProgressBarUtil.getInstance().closeProgressBar();
                                        // The model is changed in place and every row is rebound.
                                        // The card then takes the read colour, and a later tap
                                        // shows the "already read" toast.
                                        recentModel.setRecentMread("1");
                                        notifyDataSetChanged();
                                    } else {
                                        ToastUtil.getInstance().showToast(context, "Something Error..!");
                                        ProgressBarUtil.getInstance().closeProgressBar();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ProgressBarUtil.getInstance().closeProgressBar();
                                }

                            }
                        });


                    } catch (Exception e) {
                        // Both put calls run before showProgress, so when they throw there is no
                        // progress bar to close.
                        e.printStackTrace();
                    }

                } else {
                    ToastUtil.getInstance().showToast(context, "You Already read...!");

                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return recentModels.size();
    }

    /**
     * position must be within the list's bounds; ArrayList.get throws otherwise.
     */
    private RecentModel getItem(int position) {
        return recentModels.get(position);
    }

}
