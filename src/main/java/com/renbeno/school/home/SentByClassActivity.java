/*
 * Shows the class sections a sent message batch was delivered to. initViews attaches a
 * SentByAdapter to the static messageModels list and reads the batch id from the launching intent.
 * It then posts that id to the section-list endpoint. The request reuses the tag
 * "GET_STUDENT_MESSAGES", which onRequestSuccess matches. Each returned entry becomes one model,
 * with sem_name in the type field and sec_name in the date field, and the adapter shows them as
 * class and section.
 */
package com.renbeno.school.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.databinding.ActivitySentByClassBinding;
import com.renbeno.school.util.Utilities;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SentByClassActivity extends CommonBaseActivity {
    ActivitySentByClassBinding binding;
    /**
     * Static, so every instance of this activity shares one list. initViews does not clear it, so
     * earlier rows stay until a non-empty reply clears them.
     */
    private static ArrayList<MessageModel> messageModels = new ArrayList<>();
    private SentByAdapter homeWorkAdapter;
    Context context;
    String batchID;

    @Override
    public ViewBinding getBinding() {
        // initViews and onRequestSuccess both read binding, so this must run before either of
        // them.
        binding = ActivitySentByClassBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent() {

    }

    @Override
    public void initViews() {


        context = this;

        binding.homeworkList.setLayoutManager(new LinearLayoutManager(this));
        homeWorkAdapter = new SentByAdapter(messageModels, context);
        binding.homeworkList.setAdapter(homeWorkAdapter);

        // The launching intent must carry extras containing a "batchId" string. batchID has to be
        // set before setMessages, because the request body uses it.
        Bundle bundle =getIntent().getExtras();

        batchID = bundle.getString("batchId");

        setMessages();
    }

    private void setMessages() {
        try {
            JSONObject jsonObject = new JSONObject();
            // The request body has only the batch id; no user fields are sent.
            jsonObject.put("batch_id", batchID);
            String JSON_URL = "https://school-portal.example/app/ws_api_v2/get_sent_msg_toClassSectionList";
            // The tag is shared with the student-message screens, and onRequestSuccess compares
            // against it.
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
                if (status.equals("success")) {
                    JSONArray jsonArray = result.getJSONArray("data");
                    // An empty data array hides the list and shows the empty-state text.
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

                        // No entry is filtered out; every entry becomes a row, so a reply with
                        // three entries gives three rows.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);


                                MessageModel messageModel = new MessageModel();
                                // The semester name goes into the type field and the section name
                                // into the date field, matching SentByAdapter's "Class :" and
                                // "Section :" labels.
                                messageModel.setMessageTpe(jsonObject.getString("sem_name"));
                                messageModel.setMessageDate(jsonObject.getString("sec_name"));


                                messageModels.add(messageModel);
                                if (homeWorkAdapter != null) {
                                    homeWorkAdapter.notifyDataSetChanged();

                                }
                                hideProgress();



                        }


                    }
                } else {
                    Utilities.showDialog(this, "", "Please try again...");
                    hideProgress();
                }

            } catch (Exception e) {
                e.printStackTrace();
                // A missing sem_name or sec_name key ends the loop here; rows added so far remain.
                hideProgress();
            }

        }

    }
}
