/*
 * Lists the feedback sent to the admin. initViews sets up the RecyclerView and posts the user id
 * and user type under the tag GET_STUDENT_MESSAGES. onRequestSuccess handles that tag by building
 * MessageModel rows, and a parallel list of raw entries through Gson, from the same "feedback"
 * array. It then creates a FeedbackCompAdapter with both lists and the full response text. An
 * empty array hides the list and shows the homewrkTxt view instead.
 */
package com.renbeno.school.admin.feedbackadmin;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.databinding.ActivityFeedBackBinding;
import com.renbeno.school.home.MessageModel;
import com.renbeno.school.util.Utilities;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedbackAdminActivity extends CommonBaseActivity {

    /**
     * Static, so it outlives this activity instance; it is cleared before each refill, so a reload
     * replaces the rows instead of appending to them.
     */
    private static ArrayList<MessageModel> messageModels = new ArrayList<>();
    ActivityFeedBackBinding binding;
    private FeedbackCompAdapter homeWorkAdapter;
    Context context;
    String responseData;
    /**
     * Holds raw feedback entries in the same order as messageModels, so a row position picks the
     * same item from both lists.
     */
    ArrayList<Object> dataObj= new ArrayList<>();

    @Override
    public ViewBinding getBinding() {
        // Stored in a field so that initViews and onRequestSuccess can reach the views.
        binding = ActivityFeedBackBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent() {

    }

    @Override
    public void initViews() {
        Toast.makeText(this,"If we click here.it should go to feed back message",Toast.LENGTH_LONG).show();
        // Kept for the adapter, which starts activities and reads resources through it.
        context =this;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.homeworkList.setLayoutManager(linearLayoutManager);
        setMessages();
    }

    @Override
    public void onViewClick(View view) {

    }

    private void setMessages() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("user_id", LoginUserPreference.getInstance(this).getUserId());
            obj.put("users_type_id", LoginUserPreference.getInstance(this).getusers_type_id());
            // This tag is what onRequestSuccess matches on; responses arriving with any other tag
            // are not handled there.
            requestPost(obj, "https://school-portal.example/ws_api_v2/feedback_list","GET_STUDENT_MESSAGES");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceResponse(JSONObject jsonResponse) {

    }



    @Override
    public void onRequestSuccess(JSONObject jsonResponse, String tag) {
        // The progress indicator is hidden only for this tag.
        if(tag.equalsIgnoreCase("GET_STUDENT_MESSAGES")) {
            hideProgress();
            try {
                // The whole response is kept as text and forwarded by the adapter to the
                // conversation screen as "itemData".
                responseData = new String(String.valueOf(jsonResponse));
                // Any statusCode other than "success" shows a retry dialog, while missing keys
                // throw and are only printed.
                if (jsonResponse.getString("statusCode").equals("success")){
                    JSONArray feedBackItm = jsonResponse.getJSONObject("data").getJSONArray("feedback");
                    // When the array is empty, no new adapter is set; the list is hidden and the
                    // empty-state text is shown.
                    if (feedBackItm.length() == 0){
                        binding.homeworkList.setVisibility(View.INVISIBLE);
                        binding.homewrkTxt.setVisibility(View.VISIBLE);
                    }else {
                        binding.homeworkList.setVisibility(View.VISIBLE);
                        binding.homewrkTxt.setVisibility(View.INVISIBLE);
                        if (messageModels.size()>0)
                            messageModels.clear();

                        for (int i = 0; i < feedBackItm.length(); i++) {
                            JSONObject object = feedBackItm.getJSONObject(i);
                            MessageModel model = new MessageModel();
                            model.setMessageTpe(object.getString("subject"));
                            model.setMessageDate(object.getString("date_added"));
                            model.setMessageText(object.getString("description"));
                            model.setSession_user_name(object.getString("name"));
                            model.setMessageSemName(object.getString("sem_name"));
                            model.setMessageSecName(object.getString("section_name"));
                            // Kept as a string; the adapter treats "0" as unread.
                            model.setIsClick(object.getString("is_read_by_admin"));

                            messageModels.add(model);
                        }

                        // Raw feedback entries as maps, used by the adapter to read ids and subjects
                        Gson gson = new Gson();
                        // Parses the same array a second time, so index i here matches model i
                        // above. Gson turns each JSON object into a Map, which is why the adapter
                        // can cast the entries.
                        dataObj.addAll((Collection) gson.fromJson(jsonResponse.optJSONObject("data").optString("feedback")
                                , new TypeToken<ArrayList<Object>>() {}.getType()));

                        // A fresh adapter is built on every successful load instead of notifying
                        // an existing one.
                        homeWorkAdapter = new FeedbackCompAdapter(messageModels,context,dataObj,responseData);
                        binding.homeworkList.setAdapter(homeWorkAdapter);

                    }
                } else
                    Utilities.showDialog(this, "", "Please try again...");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
