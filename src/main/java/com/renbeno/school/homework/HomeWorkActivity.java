/*
 * Lists homework messages for the logged-in user. initViews binds a RecyclerView to a
 * HomeWorkAdapter over the static messageModels list, then setMessages posts the user id and user
 * type to the student-messages endpoint under the tag GET_STUDENT_MESSAGES. The reply reaches
 * onRequestSuccess, which keeps only items named "Homework Message", rebuilds the shared list and
 * notifies the adapter. The adapter holds this same list object, so the list must be changed in
 * place and never reassigned.
 */
package com.renbeno.school.homework;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.databinding.ActivityHomeWorkBinding;
import com.renbeno.school.home.MessageModel;
import com.renbeno.school.util.Utilities;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeWorkActivity extends CommonBaseActivity {
    ActivityHomeWorkBinding binding;
    /**
     * Static, so it outlives the activity and is shared by every instance. A new screen starts
     * with the rows from an earlier visit, and they are cleared only when a success response with
     * a non-empty data array arrives.
     */
    private static ArrayList<MessageModel> messageModels = new ArrayList<>();
    private HomeWorkAdapter homeWorkAdapter;
    Context context;
    @Override
    public ViewBinding getBinding() {
        // initViews reads binding, so this has to have run first.
        binding=ActivityHomeWorkBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initViews() {
        context=this;
        LinearLayoutManager linearLayoutManager1=new LinearLayoutManager(this);
        binding.homeworkList.setLayoutManager(linearLayoutManager1);
        homeWorkAdapter=new HomeWorkAdapter(messageModels,context);
        binding.homeworkList.setAdapter(homeWorkAdapter);
        setMessages();
    }

    private void setMessages() {
        try {
            JSONObject messParam = new JSONObject();
            messParam.put("user_id", LoginUserPreference.getInstance(HomeWorkActivity.this).getUserId());
            messParam.put("users_type_id", LoginUserPreference.getInstance(HomeWorkActivity.this).getusers_type_id());
            requestPost(messParam, "https://app.example/ws_api_v2/get_student_messages", "GET_STUDENT_MESSAGES");
            // The matching hideProgress calls are in onRequestSuccess and in the catch below.
            showProgress();
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
        }
    }

    @Override
    public void handleIntent() {
    }

    @Override
    public void onServiceResponse(JSONObject data) {

    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void onRequestSuccess(JSONObject response, String tag) {
        // Responses under any other tag are ignored and leave the progress indicator as it is.
        if (tag.equalsIgnoreCase("GET_STUDENT_MESSAGES")) {
            hideProgress();
            try {
                JSONObject obj = response;
                // getString throws JSONException if statusCode is missing, which lands in the
                // catch and only hides the progress.
                String status = obj.getString("statusCode");
                if (status.equals("success")) {
                    JSONArray jsonArray = obj.getJSONArray("data");
                    // An empty data array hides the list and shows the homewrk_txt placeholder
                    // instead; messageModels keeps its old rows.
                    if (jsonArray.length()==0){
                        binding.homeworkList.setVisibility(View.INVISIBLE);
                        binding.homewrkTxt.setVisibility(View.VISIBLE);
                    }
                    else {
                        binding.homeworkList.setVisibility(View.VISIBLE);
                        binding.homewrkTxt.setVisibility(View.INVISIBLE);
                        // Clearing and notifying before the refill keeps the adapter from holding
                        // positions for rows that no longer exist.
                        if (messageModels.size() > 0) {
                            messageModels.clear();
                            if (homeWorkAdapter!=null){
                                homeWorkAdapter.notifyDataSetChanged();
                            }
                        }
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject list = jsonArray.getJSONObject(i);
                            // Only entries whose name is exactly "Homework Message" become rows:
                            // of three entries named "Homework Message", "Online Class" and
                            // "Homework Message", two rows are added. A kept entry that lacks one
                            // of the fields below throws and ends the loop, but the rows added so
                            // far stay.
                            if (list.getString("name").equals("Homework Message")) {
                                MessageModel messageModel = new MessageModel();
                                messageModel.setMessageTpe(list.getString("name"));
                                messageModel.setMessageDate(list.getString("sent_date"));
                                messageModel.setMessageText(list.getString("message"));
                                messageModel.setSubject(list.getString("subject"));
                                messageModel.setSession_user_name(list.getString("session_user_name"));
                                messageModel.setAttachments(list.getString("attachments"));
                                messageModel.setSessionuserID(list.getString("session_user_id"));
                                messageModel.setMessageID(list.getString("batch_id"));
                                messageModels.add(messageModel);
                                if (homeWorkAdapter!=null){
                                    homeWorkAdapter.notifyDataSetChanged();
                                }
                                hideProgress();
                            }
                        }
                    }
                } else {
                    // Any statusCode other than exactly "success" (case-sensitive) shows a retry
                    // dialog and leaves the list as it was.
                    Utilities.showDialog(HomeWorkActivity.this,"","Please try again...");
                    hideProgress();
                }
            }
            catch (Exception e){
                e.printStackTrace();
                hideProgress();
            }
        }

    }

}
