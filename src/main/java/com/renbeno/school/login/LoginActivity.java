/*
 * Takes a mobile number, posts it for verification, and on success stores the user type and moves
 * on to the verification screen. handleIntent sends a GET tagged PAY_U_STATUS, and its reply
 * stores a merchant key and payment and GPS flags in LoginUserPreference. On API 33 and above,
 * handleIntent may also ask for notification permission. initViews loads the school logo and sets
 * up a terms checkbox that shows or hides the submit button. Every network reply arrives in
 * onRequestSuccess and is routed by its tag string, so each request's tag must match a branch
 * there.
 */
package com.renbeno.school.login;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.R;
import com.renbeno.school.databinding.ActivityLoginBinding;
import com.renbeno.school.util.Navigation;
import com.renbeno.school.util.ToastUtil;
import com.renbeno.school.util.Utilities;
import com.renbeno.school.util.Validations;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import org.json.JSONObject;

public class LoginActivity extends CommonBaseActivity implements View.OnClickListener {
    /**
     * Assigned in getBinding; initViews and the click handlers read it, so getBinding must run
     * before them.
     */
    ActivityLoginBinding binding;
    /**
     * Set in onViewClick from the input field and read by loginUser after that field has been
     * cleared.
     */
    String userNum;
    private CheckBox mBox;
    final int PERMISSION_REQUEST_CODE =112;

    @Override
    public ViewBinding getBinding() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent() {

        initPayuEnableApi();
        // POST_NOTIFICATIONS is a runtime permission only from API 33, which is why the check is
        // greater than 32.
        if (Build.VERSION.SDK_INT > 32) {
            if (!this.shouldShowRequestPermissionRationale(String.valueOf(112))) {
                getNotificationPermission();
            }
        }
    }

    private void initPayuEnableApi() {

        // The PAY_U_STATUS tag sends the reply to the branch that stores the merchant key and the
        // payment and GPS flags.
        requestGet("https://portal.example/app/ws_api_v2/payment_gateway_status", "PAY_U_STATUS");
    }

    private void getNotificationPermission() {
        try {
            if (Build.VERSION.SDK_INT > 32) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.POST_NOTIFICATIONS
                }, 112);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case 112:
                if (grantResults.length > 0) {
                    final int results = grantResults[0];
                }
        }
    }

    @Override
    public void initViews() {

        Glide.with(LoginActivity.this)
                .load("https://portal.example/app/" + LoginUserPreference.getInstance(LoginActivity.this).getLogo())
                .centerCrop()
                .placeholder(R.drawable.school_placeholder)
                .into(binding.schoolLogo);

        mBox = (CheckBox) findViewById(R.id.checkBox1);

// Set the Terms and Conditions text using an HTML string
        mBox.setText(Html.fromHtml("I agree to all the <a href='https://vendor.example/privacy-policy.php' > Terms and Conditions</a>"));

// Set the movement method for the clickable link
        mBox.setMovementMethod(LinkMovementMethod.getInstance());
        // Checked shows the submit button and unchecked sets it to GONE, so it also takes no
        // layout space.
        mBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBox.isChecked()) {
                    binding.btnSubmit.setVisibility(View.VISIBLE);

                } else {
                    binding.btnSubmit.setVisibility(View.GONE);
                }
            }
        });

        System.out.println("loginlogo==>" + "https://portal.example/app/" + LoginUserPreference.getInstance(LoginActivity.this).getLogo());
    }

    @Override
    public void onServiceResponse(JSONObject jsonObject) {

    }

    @Override
    public void onViewClick(View view) {

        // Progress is shown before validation and hidden again on the empty-number path; on the
        // request path it stays up until onRequestSuccess hides it.
        if (view.getId() == R.id.btnSubmit) {
            showProgress();
            userNum = binding.mobileNum.getText().toString();
            // The number is saved before validation, so an empty entry is stored as well.
            LoginUserPreference.getInstance(this).setUserMobile(userNum);
            if (Validations.getInstance().isStringEmpty(userNum)) {
                ToastUtil.getInstance().showToast(LoginActivity.this, "Please Enter Your mobile No");
                hideProgress();
            } else {

                loginUser();
            }
        } else if (view.getId() == R.id.notRegister) {
            alertMessge();
        }
    }

    /**
     * Posts {"mobile": userNum} with the tag GET_OTP, so the reply is handled by the GET_OTP
     * branch of onRequestSuccess.
     */
    private void loginUser() {

        try {
            JSONObject request = new JSONObject();
            request.put("mobile", userNum);
            requestPost(request, "https://portal.example/app/ws_api_v2/verify_mob_number", "GET_OTP");
        } catch (Exception e) {
            e.printStackTrace();

        }

        // The field is cleared even when building or sending the request threw, but userNum still
        // holds the value.
        binding.mobileNum.setText("");
    }

    private void alertMessge() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Error");
        builder.setMessage("Please contact your school to register your number");

        // Retry finishes this screen and relaunches it with the same Intent, which resets the
        // form.
        builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Restart the LoginActivity
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });


        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onRequestSuccess(JSONObject response, String tag) {
        if (tag.equals("GET_OTP")) {

            String statusCode;

            try {
                statusCode = response.getString("statusCode");
                if (statusCode.equals("success")) {
                    // If users_type_id is missing, getString throws and the catch only hides
                    // progress, so the user stays on this screen.
                    String user_type = response.getString("users_type_id");
                    LoginUserPreference.getInstance(this).setusers_type_id(user_type);

                    Navigation.getInstance().verification(this);
                    // Finishing after navigating takes login off the back stack, so Back does not
                    // return to it.
                    finish();
                    hideProgress();

                } else {
                    Utilities.showDialog(this,"","Mobile number not found. Please contact your school to register your number");
                    hideProgress();

                }
            } catch (Exception e) {
                e.printStackTrace();
                hideProgress();
            }
        } else if (tag.equalsIgnoreCase("ATOM_DETAILS")) {
            try {
                if (response.getString("statusCode").equals("success")) {
                    // If data is absent, optJSONObject returns null and the next call throws into
                    // the catch, leaving the stored flag unchanged.
                    String jsonText = new String(String.valueOf(response));
                    JSONObject jsonobj = new JSONObject(jsonText);
                    JSONObject DetailArray = jsonobj.optJSONObject("data");
                    LoginUserPreference.getInstance(this).setPayUEnable(DetailArray.getBoolean("atom_enabled"));

                } else {
                    ToastUtil.getInstance().showToast(LoginActivity.this, "SomeThing Error..!");
                }
            } catch (Exception e) {
                e.printStackTrace();


            }

        } else if (tag.equalsIgnoreCase("PAY_U_STATUS")) {

            try {
                // Values are stored in order, and a missing key throws and stops the rest: if
                // gpsenabled is absent, the merchant key and payment flag are saved but the GPS
                // flag is not.
                LoginUserPreference.getInstance(this).setMerchantKey(response.getString("merchant_key"));
                LoginUserPreference.getInstance(this).setPayUEnable(response.getBoolean("payuenabled"));
                LoginUserPreference.getInstance(this).setGpsEnable(response.getBoolean("gpsenabled"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
