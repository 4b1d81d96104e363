/*
 * Lets a user pick a feedback category from a spinner, type a message, and post both with the
 * stored user id to the save_feedback endpoint. The spinner listener keeps the chosen label in
 * feedbackType, and the button click checks that label and the message before calling postMessage.
 * A progress bar opens on each tap and is closed on both rejections and on both server outcomes.
 * When the response parses, its statusMsg is shown, the app navigates to the feedback screen, and
 * a completion animation plays before this activity finishes one second later.
 */
package com.renbeno.school.feedback;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.renbeno.school.R;
import com.renbeno.school.util.Navigation;
import com.renbeno.school.util.ProgressBarUtil;
import com.renbeno.school.util.ToastUtil;
import com.renbeno.school.util.Validations;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SendFeedbackMsgActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    EditText feedbackMessage;
    Button btnButton;

    String strmsg, strType;

    Spinner spinner;
    String feedbackType;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_feedback_msg);
        feedbackMessage = findViewById(R.id.feedbackMessage);
        btnButton = findViewById(R.id.btnButton);
        spinner = findViewById(R.id.spinner);

        // Spinner click listener
        spinner.setOnItemSelectedListener(this);

        // Spinner Drop down elements
        List<String> categories = new ArrayList<String>();
        // The first entry is a prompt, not a category. The send check rejects it by its exact
        // text, so the two strings must change together.
        categories.add("Select Feedback Type");
        categories.add("General Feedback");
        categories.add("Assignment Feedback");
        categories.add("Homework Feedback");
        categories.add("Test/Exam Feedback");
        categories.add("Fees Feedback");
        categories.add("Holiday Feedback");
        categories.add("Bus Feedback");
        categories.add("Admission Feedback");
        categories.add("Any Other Feedback");

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);

        // Drop down layout style
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);

        btnButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The progress bar opens before validation, so each rejection branch below has to
                // close it again.
                ProgressBarUtil.getInstance().showProgress(SendFeedbackMsgActivity.this);
                strmsg = feedbackMessage.getText().toString();


                // The spinner starts on position 0, so a user who never picks a category still has
                // the prompt selected and is stopped here.
                if (spinner.getSelectedItem().toString().trim().equals("Select Feedback Type")) {
                    ProgressBarUtil.getInstance().closeProgressBar();
                    ToastUtil.getInstance().showToast(SendFeedbackMsgActivity.this, "Please Select Feedback Type...");
                } else if (Validations.getInstance().isStringEmpty(strmsg)) {
                    ProgressBarUtil.getInstance().closeProgressBar();
                    ToastUtil.getInstance().showToast(SendFeedbackMsgActivity.this, "Please Enter Message ");
                } else {
                    postMessage();

                }

            }
        });

    }

    /**
     * Sends user_id, subject (the spinner label, e.g. "Bus Feedback") and description as form
     * parameters.
     */
    private void postMessage() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams requestParams = new RequestParams();

        requestParams.put("user_id", LoginUserPreference.getInstance(SendFeedbackMsgActivity.this).getUserId());
        requestParams.put("subject", feedbackType);
        requestParams.put("description", strmsg);

        client.post("https://school-api.example/school/ws_api_v2/save_feedback", requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                ProgressBarUtil.getInstance().closeProgressBar();
                String response = new String(responseBody);
                JSONObject res = null;
                try {
                    res = new JSONObject(response);
                    // The field is cleared once the post is answered, so a refused tap or a failed
                    // post keeps the typed text.
                    feedbackMessage.setText("");

                    // getString throws JSONException if statusMsg is missing; that skips the
                    // toast, navigation and the animation.
                    Toast.makeText(SendFeedbackMsgActivity.this, res.getString("statusMsg"), Toast.LENGTH_SHORT).show();
                    Navigation.getInstance().feedback(SendFeedbackMsgActivity.this);
                    checkAnimation();
                } catch (JSONException e) {
                    e.printStackTrace();ProgressBarUtil.getInstance().closeProgressBar();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A failed request only closes the progress bar. No message is shown and the typed
                // text stays.
                ProgressBarUtil.getInstance().closeProgressBar();
            }
        });
    }

    /**
     * The image view's drawable must be Animatable, or the cast below throws.
     */
    private void checkAnimation() {
        ImageView imagePayment = findViewById(R.id.imageViewAnimation);

        imagePayment.setVisibility(View.VISIBLE);

        Animatable drawable = (Animatable) imagePayment.getDrawable();
        drawable.start();

        // Finishing after a 1000 ms delay lets the animation be seen before the activity closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();

            }
        }, 1000);
    }


    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
        // Stores the label text itself, which postMessage later sends as the subject.
        feedbackType = arg0.getItemAtPosition(position).toString();
    }


    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
