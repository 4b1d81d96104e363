/*
 * Shows one feedback thread and lets the student post replies to it. The thread id, subject and
 * earlier item data arrive as intent extras. getFeedbackRlyMsgs loads the thread and turns the
 * first "feedback" item plus every "feedback_reply" item into MessageModels, which
 * FeedbackIndividualAdapter renders. The send button posts the typed text with the thread's
 * subject under the task tag "SAVEREPLAY". Both requests come back through onRequestSuccess, which
 * routes on the task tag. A saved reply clears the input and reloads the thread.
 */
package com.renbeno.school.feedback;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.databinding.ActivityFeedBack2Binding;
import com.renbeno.school.home.MessageModel;
import com.renbeno.school.util.Utilities;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedbackConversationStuActivity extends CommonBaseActivity {
    ActivityFeedBack2Binding binding;
    ArrayList<Object> dataArr = new ArrayList<>();

    Context context;
    String responseData;
    String feedback_id, feedback_pos,feedback_subject;
    /**
     * Static, so it is shared across instances of this activity. It is rebuilt on every successful
     * load, with the original message first and the replies after it.
     */
    private static ArrayList<MessageModel> messageModels = new ArrayList<>();
    private FeedbackIndividualAdapter homeWorkAdapter;
    /**
     * Becomes true on the first send and is never reset, so every later reload scrolls the list.
     */
    boolean setLast=false;

    @Override
    public ViewBinding getBinding() {
        binding = ActivityFeedBack2Binding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initViews() {
        context = this;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.homeworkList.setLayoutManager(linearLayoutManager);
        // Starts as the intent's item data and is replaced by the string form of each later
        // response.
        responseData = getIntent().getStringExtra("itemData");
        feedback_id = getIntent().getStringExtra("feedback_id");
        feedback_pos = getIntent().getStringExtra("feedback_pos");
        feedback_subject  = getIntent().getStringExtra("feedback_subject");
        getFeedbackRlyMsgs();

        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before the request so the reload that follows a saved reply also
                // scrolls.
                setLast=true;
                // The field's text is sent exactly as typed. Nothing here checks for empty input.
                sendReplayFeedback(binding.replyAdaminET.getText().toString());
            }
        });
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void handleIntent() {

    }

    //GET THE MESSAGES WHCIH ARE COMING FROM ADMIN REPLAY (Student)
    private void getFeedbackRlyMsgs() {
        JSONObject params = new JSONObject();
        try {
            params.put( "user_id", LoginUserPreference
                    .getInstance(this).getUserId());
            params.put( "users_type_id",  LoginUserPreference.getInstance(this).getusers_type_id());
            // The thread id comes from the intent extra read in initViews, so initViews must run
            // before this.
            params.put( "feedback_id",  feedback_id);
            requestPost(params,"https://school-api.example/school_a/ws_api_v2/feedback_reply_data","GET_STUDENT_MESSAGES");
            showProgress();
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
        }
    }

    //POST/REPLAY THE MESSAGES TO ADMIN (From Student)
    private void sendReplayFeedback(String text) {
        JSONObject params = new JSONObject();
        try {
            params.put( "user_id", LoginUserPreference
                    .getInstance(this).getUserId());
            params.put( "feedback_id",  feedback_id);
            // Replies reuse the original thread's subject rather than asking for a new one.
            params.put( "subject",  feedback_subject);
            params.put( "description",  text);
            requestPost(params,"https://school-api.example/school_a/ws_api_v2/save_feedback_reply","SAVEREPLAY");
            showProgress();
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
        }
    }

    @Override
    public void onServiceResponse(JSONObject response) {

    }

    @Override
    public void onRequestSuccess(JSONObject obj, String task) {
        if (task.equalsIgnoreCase("GET_STUDENT_MESSAGES")) {
            hideProgress();
            try {
                responseData = new String(String.valueOf(obj));
                if (obj.getString("statusCode").equals("success")) {
                    JSONObject description = obj.getJSONObject("data");

                    // Both arrays must be present in data. If either is missing, getJSONArray
                    // throws and the catch below only hides the progress.
                    JSONArray messageArray = description.getJSONArray("feedback");
                    JSONArray messageArray2 = description.getJSONArray("feedback_reply");
                    // Emptiness is judged by the feedback array alone. With no original message,
                    // the replies are not shown either.
                    if (messageArray.length() == 0) {
                        binding.homeworkList.setVisibility(View.INVISIBLE);
                        binding.homewrkTxt.setVisibility(View.VISIBLE);

                    } else {
                        binding.homeworkList.setVisibility(View.VISIBLE);
                        binding.homewrkTxt.setVisibility(View.INVISIBLE);
                        if (messageModels.size() > 0) {
                            messageModels.clear();
                        }

                        // Only the first feedback item is used, as the opening message. Replies
                        // follow it in the order the server returns them.
                        JSONObject messageJson = messageArray.getJSONObject(0);
                        MessageModel resp = new MessageModel();
                        resp.setMessageTpe(messageJson.getString("subject"));
                        resp.setMessageDate(messageJson.getString("date_added"));
                        resp.setMessageText(messageJson.getString("description"));
                        resp.setSession_user_name(messageJson.getString("name"));
                        // The author's user id is stored so the adapter can pick the sender or
                        // receiver layout for each row.
                        resp.setUserId(messageJson.getString("user_id"));
                        messageModels.add(resp);

                        for (int i = 0; i < messageArray2.length(); i++) {

                            JSONObject messageJson2 = messageArray2.getJSONObject(i);
                            MessageModel resp2 = new MessageModel();
                            resp2.setMessageTpe(messageJson2.getString("subject"));
                            resp2.setMessageDate(messageJson2.getString("date_added"));
                            resp2.setMessageText(messageJson2.getString("description"));
                            resp2.setSession_user_name(messageJson2.getString("name"));
                            resp2.setUserId(messageJson2.getString("user_id"));
                            messageModels.add(resp2);

                        }

                        // A new adapter is built on every load, over the same static list.
                        homeWorkAdapter = new FeedbackIndividualAdapter(messageModels, context);
                        binding.homeworkList.setAdapter(homeWorkAdapter);
                        if (setLast){
                            binding.homeworkList.smoothScrollToPosition(binding.homeworkList.getBottom());

                        }
                    }
                } else {
                    Utilities.showDialog(this, "", "Please try again...");
                    hideProgress();

                }

            } catch (Exception e) {
                e.printStackTrace();
                hideProgress();
            }
        } else if (task.equalsIgnoreCase("SAVEREPLAY")) {
            // The progress indicator is hidden before parsing, so it does not stay on even when
            // the status check fails.
            hideProgress();
            try {
                responseData = new String(String.valueOf(obj));
                if (obj.getString("statusCode").equals("success")) {

                    Toast.makeText(context, "Sent ", Toast.LENGTH_SHORT).show();
                    // The typed reply is cleared only once the server confirms it was saved.
                    binding.replyAdaminET.setText("");
                    // A saved reply triggers a full reload of the thread. A non-success status on
                    // save shows a retry message, and exceptions here are dropped.
                    messageModels = new ArrayList<>();
                    getFeedbackRlyMsgs();
                } else {
                    Utilities.showDialog(this, "", "Please try again...");
                }
            } catch (Exception e) {

            }
        }
    }

}
