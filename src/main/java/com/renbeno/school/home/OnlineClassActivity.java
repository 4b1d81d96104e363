/*
 * Shows the logged-in user's "Online Class" messages in a list. The binding made in getBinding
 * must exist before initViews, which attaches a HomeWorkAdapter to the static messageModels list
 * and posts the user id and user type to the student-messages endpoint under the tag
 * "GET_STUDENT_MESSAGES". onRequestSuccess handles the reply for that tag and shows either the
 * list or the empty-state text. It rebuilds messageModels in place from the entries whose name is
 * "Online Class", notifying the adapter after each change.
 */
package com.renbeno.school.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.databinding.ActivityHomeWorkBinding;
import com.renbeno.school.homework.HomeWorkAdapter;
import com.renbeno.school.util.Utilities;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class OnlineClassActivity extends CommonBaseActivity {

    ActivityHomeWorkBinding binding;
    /**
     * Static, so every instance of this activity shares one list. initViews does not clear it, so
     * rows from an earlier instance stay on screen until a non-empty reply clears them.
     */
    private static ArrayList<MessageModel> messageModels = new ArrayList<>();
    private HomeWorkAdapter homeWorkAdapter;
    Context context;

    @Override
    public ViewBinding getBinding() {
        // initViews and onRequestSuccess both read binding, so this must run before either of
        // them.
        binding = ActivityHomeWorkBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent() {

    }

    @Override
    public void initViews() {
        context = this;

        binding.homeworkList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is handed the shared list, and this class later changes that list in place
        // and then calls notifyDataSetChanged.
        homeWorkAdapter = new HomeWorkAdapter(messageModels, context);
        binding.homeworkList.setAdapter(homeWorkAdapter);

        setMessages();

    }

    private void setMessages() {
        try {
            JSONObject jsonObject = new JSONObject();
            // The request body carries the two identity fields read from the stored login data.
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

        // Replies with any other tag are ignored; the comparison ignores case.
        if (requestType.equalsIgnoreCase("GET_STUDENT_MESSAGES")) {
            hideProgress();

            try {
                String  status = result.getString("statusCode");
                // The status comparison is case-sensitive, and any status other than "success"
                // shows a retry dialog.
                if (status.equals("success")) {
                    JSONArray jsonArray = result.getJSONArray("data");
                    // An empty data array hides the list and shows the empty-state text. INVISIBLE
                    // keeps both views' layout space.
                    if (jsonArray.length() == 0) {
                        binding.homeworkList.setVisibility(View.INVISIBLE);
                        binding.homewrkTxt.setVisibility(View.VISIBLE);

                    }else {

                        binding.homeworkList.setVisibility(View.VISIBLE);
                        binding.homewrkTxt.setVisibility(View.INVISIBLE);

                        // Rows are cleared before the refill so that a repeated reply does not
                        // duplicate them. The adapter is notified at once so it drops the removed
                        // rows.
                        if (messageModels.size() > 0) {
                            messageModels.clear();
                            if (homeWorkAdapter != null) {
                                homeWorkAdapter.notifyDataSetChanged();
                            }
                        }

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Only entries whose name is exactly "Online Class" are kept. For
                            // example, entries named "Remarks", "Online Class" and "Homework" give
                            // one row. If none match, the list stays visible but empty, and the
                            // empty-state text stays hidden.
                            if (jsonObject.getString("name").equals("Online Class")) {

                                MessageModel messageModel = new MessageModel();
                                messageModel.setMessageTpe(jsonObject.getString("name"));
                                messageModel.setMessageDate(jsonObject.getString("sent_date"));
                                messageModel.setMessageText(jsonObject.getString("message"));
                                messageModel.setSubject(jsonObject.getString("subject"));
                                messageModel.setSession_user_name(jsonObject.getString("session_user_name"));
                                messageModel.setAttachments(jsonObject.getString("attachments"));
                                // Each getString throws if its key is missing. The catch below
                                // then ends the loop, and rows already added remain.
                                messageModel.setSessionuserID(jsonObject.getString("session_user_id"));

                                // The entry's batch_id is stored as the message id.
                                messageModel.setMessageID(jsonObject.getString("batch_id"));

                                messageModels.add(messageModel);
                                if (homeWorkAdapter != null) {
                                    homeWorkAdapter.notifyDataSetChanged();

                                }
                                hideProgress();

                            }

                        }


                    }
                } else {
                    Utilities.showDialog(this, "", "Please try again...");
                    hideProgress();
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Covers any missing key or wrong type in the reply, so the progress indicator is
                // not left showing.
                hideProgress();
            }

        }

    }
}
