/*
 * Lists the logged-in user's feedback threads and lets them open the compose screen from a
 * floating button. It plugs into CommonBaseActivity's hooks: getBinding inflates the layout
 * binding and initViews sets up the list and starts the load. setMessages posts the user id and
 * user type with the task tag "GET_STUDENT_MESSAGES", and the reply comes back through
 * onRequestSuccess, which routes on that tag. Each feedback item becomes a MessageModel. The same
 * items are also parsed by Gson into generic objects. Both lists and the raw response string go to
 * FeedbackNewAdapter.
 */
package com.renbeno.school.feedback;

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
import com.renbeno.school.util.Navigation;
import com.renbeno.school.util.Utilities;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedbackActivity extends CommonBaseActivity {
    ActivityFeedBackBinding binding;
    /**
     * Gson-parsed copies of the feedback items, in the same order as messageModels. Each
     * successful non-empty load appends to it.
     */
    ArrayList<Object> dataObj = new ArrayList<>();

    Context context;
    String responseData;

    /**
     * Static, so every instance of this activity shares it. It is emptied before each refill, so
     * it holds only the latest response's items.
     */
    private static ArrayList<MessageModel> messageModels = new ArrayList<>();
    private FeedbackNewAdapter homeWorkAdapter;

    @Override
    public ViewBinding getBinding() {
        // The binding field is assigned here, and initViews relies on it already being set.
        binding = ActivityFeedBackBinding.inflate(getLayoutInflater());
        return binding;
    }


    @Override
    public void initViews() {
        context = this;

        binding.fab.setVisibility(View.VISIBLE);

        Toast.makeText(this, "If we click here.it should go to feed back message", Toast.LENGTH_LONG).show();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.homeworkList.setLayoutManager(linearLayoutManager);

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.getInstance().sendfeed(FeedbackActivity.this);
            }
        });
        setMessages();
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void handleIntent() {

    }

    private void setMessages() {
        JSONObject params = new JSONObject();
        try {
            params.put( "user_id", LoginUserPreference
                    .getInstance(this).getUserId());
            params.put( "users_type_id",  LoginUserPreference.getInstance(this).getusers_type_id());
            // The task string is the key onRequestSuccess matches to recognise this reply. The
            // progress indicator is shown after the request call and hidden when the reply is
            // handled.
            requestPost(params,"https://school-api.example/school_a/ws_api_v2/feedback_list","GET_STUDENT_MESSAGES");
            System.out.println("params==>"+params);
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
                // The whole response is kept as a string because the adapter receives it alongside
                // the parsed items.
                responseData = new String(String.valueOf(obj));
                // getString throws if statusCode is missing. That exception is caught below and
                // only hides the progress.
                if (obj.getString("statusCode").equals("success")) {
                    JSONObject description = obj.getJSONObject("data");
                    JSONArray messageArray = description.getJSONArray("feedback");
                    // For an empty feedback array, the empty-state text replaces the list. The
                    // existing adapter is left in place.
                    if (messageArray.length() == 0) {
                        binding.homeworkList.setVisibility(View.INVISIBLE);
                        binding.homewrkTxt.setVisibility(View.VISIBLE);

                    } else {
                        binding.homeworkList.setVisibility(View.VISIBLE);
                        binding.homewrkTxt.setVisibility(View.INVISIBLE);
                        if (messageModels.size() > 0) {
                            messageModels.clear();
                        }
                        // Each item must have subject, date_added, description, name and is_read.
                        // A missing key makes getString throw, which stops the loop with a partly
                        // filled list and leaves the adapter unchanged.
                        for (int i = 0; i < messageArray.length(); i++) {
                            JSONObject messageJson = messageArray.getJSONObject(i);
                            MessageModel resp = new MessageModel();
                            resp.setMessageTpe(messageJson.getString("subject"));
                            resp.setMessageDate(messageJson.getString("date_added"));
                            resp.setMessageText(messageJson.getString("description"));
                            resp.setSession_user_name(messageJson.getString("name"));
                            resp.setIsClick(messageJson.getString("is_read"));
                            messageModels.add(resp);

                        }

                        // The feedback array is read a second time as JSON text and parsed by Gson
                        // into untyped objects, so the adapter gets the raw items next to the
                        // typed models.
                        dataObj.addAll((Collection<Object>) new Gson().fromJson(obj.optJSONObject("data").optString("feedback"),
                                new TypeToken<ArrayList<Object>>() {


                                }.getType()));

                        homeWorkAdapter = new FeedbackNewAdapter(messageModels, context, dataObj,responseData);
                        binding.homeworkList.setAdapter(homeWorkAdapter);
                    }
                } else {
                    // Any non-success status shows the same generic retry dialog, whatever message
                    // the server sent.
                    Utilities.showDialog(this, "", "Please try again...");
                    hideProgress();

                }
            } catch (Exception e) {
                e.printStackTrace();
                hideProgress();
            }
        }
    }


}
