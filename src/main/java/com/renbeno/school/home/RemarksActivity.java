/*
 * Shows the logged-in user's "Remarks" messages in a list. initViews empties the shared static
 * list before attaching the HomeWorkAdapter. It then posts the user id and user type to the
 * student-messages endpoint under the tag "GET_STUDENT_MESSAGES". onRequestSuccess rebuilds the
 * list from the entries named "Remarks", or shows the empty-state text when the data array is
 * empty. When some entries came back but none was a remark, it shows a toast instead.
 */
package com.renbeno.school.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.databinding.ActivityRemarksBinding;
import com.renbeno.school.homework.HomeWorkAdapter;
import com.renbeno.school.util.ToastUtil;
import com.renbeno.school.util.Utilities;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RemarksActivity extends CommonBaseActivity {

    ActivityRemarksBinding binding;
    /**
     * Static, so every instance of this activity shares one list.
     */
    private static ArrayList<MessageModel> messageModels = new ArrayList<>();
    private HomeWorkAdapter homeWorkAdapter;
    Context context;

    @Override
    public ViewBinding getBinding() {
        // initViews and onRequestSuccess both read binding, so this must run before either of
        // them.
        binding = ActivityRemarksBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent() {

    }

    @Override
    public void initViews() {
        context = this;

        binding.homeworkList.setLayoutManager(new LinearLayoutManager(this));
        // Emptying the shared list here means a new instance starts without rows left by an
        // earlier one.
        messageModels.clear();
        homeWorkAdapter = new HomeWorkAdapter(messageModels, context);
        binding.homeworkList.setAdapter(homeWorkAdapter);

        setMessages();

    }

    private void setMessages() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", LoginUserPreference.getInstance(this).getUserId());
            jsonObject.put("users_type_id", LoginUserPreference.getInstance(this).getusers_type_id());
            String JSON_URL = "https://school-portal.example/app/ws_api_v2/get_student_messages";
            // This tag is the one onRequestSuccess compares against to recognise the reply.
            requestPost(jsonObject, JSON_URL, "GET_STUDENT_MESSAGES");
            showProgress();

        } catch (Exception e) {
            e.printStackTrace();
            // If building the request fails, the progress indicator is hidden.
            hideProgress();
        }
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void onServiceResponse(JSONObject jsonObject) {

    }

    @Override
    public void onRequestSuccess(JSONObject result, String requestType) {

        if (requestType.equalsIgnoreCase("GET_STUDENT_MESSAGES")) {
            hideProgress();

            try {
                String  status = result.getString("statusCode");
                // The status comparison is case-sensitive, and any status other than "success"
                // shows a retry dialog.
                if (status.equals("success")) {
                    JSONArray jsonArray = result.getJSONArray("data");
                    // An empty array shows the empty-state text.
                    if (jsonArray.length() == 0) {
                        binding.homeworkList.setVisibility(View.INVISIBLE);
                        binding.homewrkTxt.setVisibility(View.VISIBLE);

                    }else {

                        binding.homeworkList.setVisibility(View.VISIBLE);
                        binding.homewrkTxt.setVisibility(View.INVISIBLE);

                        // Rows are cleared before the refill so that a repeated reply does not
                        // duplicate them.
                        if (messageModels.size() > 0) {
                            messageModels.clear();
                        }

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Only entries whose name is exactly "Remarks" are kept. For example,
                            // entries named "Online Class", "Remarks" and "Remarks" give two rows.
                            if (jsonObject.getString("name").equals("Remarks")) {

                                MessageModel messageModel = new MessageModel();
                                messageModel.setMessageTpe(jsonObject.getString("name"));
                                messageModel.setMessageDate(jsonObject.getString("sent_date"));
                                messageModel.setMessageText(jsonObject.getString("message"));
                                messageModel.setSubject(jsonObject.getString("subject"));
                                messageModel.setSession_user_name(jsonObject.getString("session_user_name"));
                                // Attachments go into the picture field here, not into an
                                // attachments field.
                                messageModel.setMessagePic(jsonObject.getString("attachments"));
                                // The list is changed in place, and the adapter is notified after
                                // each added remark.
                                messageModels.add(messageModel);
                                if (homeWorkAdapter != null) {
                                    homeWorkAdapter.notifyDataSetChanged();

                                }
                                hideProgress();

                            }

                        }
                        // shown once, when no entry was a remark
                        if (messageModels.isEmpty()) {
                            ToastUtil.getInstance().showToast(this, "No Messages...");
                        }

                    }
                } else {
                    Utilities.showDialog(this, "", "Please try again...");
                    hideProgress();
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Any missing key or wrong type ends the parse here; rows added so far remain.
                hideProgress();
            }

        }

    }
}
