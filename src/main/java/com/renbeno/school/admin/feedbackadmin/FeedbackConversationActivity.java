/*
 * Shows one feedback thread and lets the user reply to it. initViews reads the feedback id and
 * subject from the launching intent and requests the thread. onRequestSuccess uses the request tag
 * to pick one of two paths. A load rebuilds the static messageModels list from the "feedback" and
 * "feedback_reply" arrays and attaches a new adapter. A saved reply clears the input and starts a
 * new load.
 */
package com.renbeno.school.admin.feedbackadmin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.databinding.ActivityFeedBack2Binding;
import com.renbeno.school.feedback.FeedbackIndividualAdapter;
import com.renbeno.school.home.MessageModel;
import com.renbeno.school.util.Utilities;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedbackConversationActivity extends CommonBaseActivity {

    Context context;
    String responseData, feedback_pos, feedback_id, feedback_subject;
    ArrayList<Object> dataArr = new ArrayList<>();
    ActivityFeedBack2Binding binding;
    /**
     * Raised by the send button and never lowered, so after the first send every later reload
     * scrolls to the newest message.
     */
    boolean setLast=false;

    @Override
    public ViewBinding getBinding() {
        binding = ActivityFeedBack2Binding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onServiceResponse(JSONObject data) {

    }

    @Override
    public void initViews() {
        context=this;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.homeworkList.setLayoutManager(layoutManager);
        responseData =  getIntent().getStringExtra("itemData");
        feedback_id = getIntent().getStringExtra("feedback_id");
        feedback_pos = getIntent().getStringExtra("feedback_pos");
        feedback_subject = getIntent().getStringExtra("feedback_subject");
        getFeedbackRlyMsgs();

        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLast=true;
               // The field text is sent as typed. setLast is raised first so that the reload after
               // a successful save ends at the bottom of the list.
               sendReplayFeedback(binding.replyAdaminET.getText().toString());

            }
        });
    }

    /**
     * Posts the user id, user type and feedback id under the tag GET_STUDENT_MESSAGES. The reply
     * arrives in onRequestSuccess, which hides the progress indicator. The catch hides it too if
     * building the body or calling requestPost throws.
     */
    private void getFeedbackRlyMsgs() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", LoginUserPreference.getInstance(this).getUserId());
            jsonObject.put("users_type_id", LoginUserPreference.getInstance(this).getusers_type_id());
            jsonObject.put("feedback_id", feedback_id);
            requestPost(jsonObject, "https://school-api.example/app/ws_api_v2/feedback_reply_data", "GET_STUDENT_MESSAGES");
            showProgress();
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void sendReplayFeedback(String description) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", LoginUserPreference.getInstance(this).getUserId());
            jsonObject.put("feedback_id", feedback_id);
            jsonObject.put("subject", feedback_subject);
            jsonObject.put("description", description);
            requestPost(jsonObject, "https://school-api.example/app/ws_api_v2/save_feedback_reply", "SAVEREPLAY");
            showProgress();
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onRequestSuccess(JSONObject jObject, String from) {

        JSONArray rlyArr;

        if (from.equalsIgnoreCase("GET_STUDENT_MESSAGES")) {
            hideProgress();


            try {
                responseData = new String(String.valueOf(jObject));
                JSONObject jsonObject;
                if (jObject.getString("statusCode").equals("success")) {
                    JSONArray dataArray = null;
                    jsonObject = jObject.getJSONObject("data");
                    dataArray = jsonObject.getJSONArray("feedback");
                    rlyArr=jsonObject.getJSONArray("feedback_reply");
                    // An empty "feedback" array shows the homewrkTxt placeholder instead of the
                    // list, and any replies are ignored.
                    if(dataArray.length()==0){
                        binding.homeworkList.setVisibility(View.INVISIBLE);
                        binding.homewrkTxt.setVisibility(View.VISIBLE);
                    }else {
                        binding.homeworkList.setVisibility(View.VISIBLE);
                        binding.homewrkTxt.setVisibility(View.INVISIBLE);

                        // Emptied before rebuilding so that a reload does not append the thread a
                        // second time.
                        if(messageModels.size()>0)
                            messageModels.clear();

                        // Only the first feedback entry is used. It always becomes item 0, and the
                        // replies follow it in server order.
                        JSONObject jsonObject1 = dataArray.getJSONObject(0);

                        MessageModel shoolMessage = new MessageModel();
                        shoolMessage.setMessageTpe(jsonObject1.getString("subject"));
                        shoolMessage.setMessageDate(jsonObject1.getString("date_added"));
                        shoolMessage.setMessageText(jsonObject1.getString("description"));
                        shoolMessage.setSession_user_name(jsonObject1.getString("name"));
                        shoolMessage.setUserId(jsonObject1.getString("user_id"));
                        messageModels.add(shoolMessage);

                        for (int i=0;i<rlyArr.length();i++){
                            JSONObject jsonObject2 = rlyArr.getJSONObject(i);
                            MessageModel replyMessage = new MessageModel();
                            replyMessage.setMessageTpe(jsonObject2.getString("subject"));
                            replyMessage.setMessageDate(jsonObject2.getString("date_added"));
                            replyMessage.setMessageText(jsonObject2.getString("description"));
                            replyMessage.setSession_user_name(jsonObject2.getString("name"));
                            replyMessage.setUserId(jsonObject2.getString("user_id"));
                            messageModels.add(replyMessage);
                        }
                        // A new adapter is built on each load instead of notifying the old one.
                        // For example, one feedback entry and 3 replies give 4 items, so the list
                        // scrolls to position 3.
                        homeWorkAdapter = new FeedbackIndividualAdapter(messageModels, context);
                        binding.homeworkList.setAdapter(homeWorkAdapter);
                        if(setLast) {
                            // scroll to the newest message after sending a reply
                            binding.homeworkList.smoothScrollToPosition(messageModels.size() - 1);

                        }
                    }

                } else {
                    Utilities.showDialog(this,"","Please try again...");
                    hideProgress();
                }
            } catch (Exception e) {
                // A missing key makes getJSONObject, getJSONArray or getString throw
                // JSONException, and the list update stops there.
                e.printStackTrace();
                hideProgress();
            }
        } else if(from.equalsIgnoreCase("SAVEREPLAY")){
            hideProgress();
            try {
                responseData = new String(String.valueOf(jObject));
                if (jObject.getString("statusCode").equals("success")){
                    Toast.makeText(context, "Sent ", Toast.LENGTH_SHORT).show();
                    // The typed reply is cleared only once the server confirms it was saved.
                    binding.replyAdaminET.setText("");
                    // A new list is assigned before the reload. The current adapter keeps the old
                    // list until getFeedbackRlyMsgs succeeds and a fresh adapter is set.
                    messageModels=new ArrayList<>();
                    getFeedbackRlyMsgs();
                } else {
                    Utilities.showDialog(this,"","Please try again...");
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utilities.showDialog(this,"","Please try again...");
            }
        }
    }

    /**
     * Static, so the same list is shared by every instance of this activity and outlives any one
     * of them.
     */
    private static ArrayList<MessageModel> messageModels = new ArrayList<>();
    private FeedbackIndividualAdapter homeWorkAdapter;

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void handleIntent() {

    }
}
