/*
 * Lets an admin reply to one feedback item. The subject box is prefilled from the "feedbackType"
 * extra. On a button tap, both boxes are checked for emptiness and then a JSON reply is posted,
 * carrying the logged-in user id and the "feedback_id" extra. When the response arrives, its
 * statusMsg is shown as a toast and Navigation opens the feedback admin screen. The fields strType
 * and strmsg carry the typed text from the click handler to postMessage.
 */
package com.renbeno.school.admin.feedbackadmin;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renbeno.school.R;
import com.renbeno.school.util.Navigation;
import com.renbeno.school.util.ToastUtil;
import com.renbeno.school.util.Utilities;
import com.renbeno.school.util.Validations;
import com.renbeno.school.util.VolleyCallback;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import org.json.JSONException;
import org.json.JSONObject;

public class AdminReplayActivity extends AppCompatActivity {

    EditText feedbackTypeRly,feedbackMessageRly;
    Button btnButtonRly;
    String feedback_id;
    String feedbackType;
    String strType, strmsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_replay);
        feedbackTypeRly = findViewById(R.id.feedbackTypeRly);
        feedbackMessageRly = findViewById(R.id.feedbackMessageRly);
        btnButtonRly = findViewById(R.id.btnButtonRly);

        // Supplied by FeedbackCompAdapter when its reply label is tapped; it is sent back
        // unchanged as "feedback_id".
        feedback_id = getIntent().getStringExtra("feedback_id");

        feedbackType = getIntent().getStringExtra("feedbackType");
        feedbackTypeRly.setText(feedbackType);

        init();
    }

    private void init() {
        btnButtonRly.setOnClickListener(v -> {
            // Read at tap time, so any edits made to the prefilled subject are what get sent.
            strType = feedbackTypeRly.getText().toString();
            strmsg = feedbackMessageRly.getText().toString();
            // The type is checked first, so when both boxes are empty only the type prompt is
            // shown.
            if (Validations.getInstance().isStringEmpty(strType))
                ToastUtil.getInstance().showToast(this,"Please Enter Message Type...");
            else if (Validations.getInstance().isStringEmpty(strmsg))
                ToastUtil.getInstance().showToast(this,"Please Enter Message ");
            else
                postMessage();
            // Runs after every tap, including taps where a check stopped the post.
            feedbackMessageRly.setText("");
        });
    }

    private void postMessage() {

     // The request body has four keys: user_id, subject, description and feedback_id.
     JSONObject object=  new JSONObject();
        try {
            object.put("user_id", LoginUserPreference.getInstance(this).getUserId());
            object.put("subject",strType);
            object.put("description",strmsg);
            object.put("feedback_id",feedback_id);

            Utilities.JsonRequestPost(this,object,"https://school-portal.example/ws_api_v2/save_feedback_reply"
                    , (VolleyCallback) s -> {
                        // The response must be JSON with a statusMsg key; otherwise the
                        // JSONException is printed and the screen stays open.
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            Toast.makeText(this,jsonObject.getString("statusMsg"),Toast.LENGTH_SHORT).show();
                            Navigation.getInstance().feedbackAdmin(this);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
