/*
 * Runs the splash screen. initViews sends the splash-data request, shows progress and, after a
 * fixed delay, routes the user by network state and stored login flags. onRequestSuccess sorts
 * responses by request code. It stores the logo, the building photo and the payment and GPS flags
 * into LoginUserPreference, and shows the logo. handleIntent sends the payment-gateway status
 * request and saves any text shared into the app through a send intent.
 */
package com.renbeno.school;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.renbeno.school.databinding.ActivitySplachBinding;
import com.renbeno.school.util.Navigation;
import com.renbeno.school.util.NetworkUtils;
import com.renbeno.school.util.ToastUtil;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;
import com.renbeno.school.util.loginuserdata.PrefManager;

import org.json.JSONObject;

import java.util.ArrayList;

public class SplachActivity extends CommonBaseActivity {

    /**
     * Delay in milliseconds before routing; 2000 gives two seconds on the splash screen.
     */
    private final int SPLASH_DISPLAY_LENGTH = 2000;
    PrefManager prefManager;
    ActivitySplachBinding binding;

    @Override
    public ViewBinding getBinding() {
        // Kept in a field so onRequestSuccess can later load the logo into binding.schoolLogo.
        binding = ActivitySplachBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initViews() {

        prefManager=new PrefManager(this);

        String url = "https://portal.example/school_app/ws_api_v2/splash_screen/1";
        // The code "SPLASH_SCREEN" must match the string onRequestSuccess compares against, or the
        // response is ignored.
        requestGet(url, "SPLASH_SCREEN");

        // Routing below runs after the delay whether or not the splash response has arrived yet.
        // Progress is hidden only from onRequestSuccess.
        showProgress();
        /* After the splash delay, route to the screen matching the stored login state. */
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Logged in: admins go to the admin screen and everyone else goes home. Every
                // branch calls finish() so the splash screen leaves the back stack.
                if (NetworkUtils.isNetworkConnected(SplachActivity.this)) {
                    if (LoginUserPreference.getInstance(SplachActivity.this).isUserLoggedIn()) {
                        if(LoginUserPreference.getInstance(SplachActivity.this).isAdmin()){
                            Navigation.getInstance().admin(SplachActivity.this);
                            finish();
                        }
                        else {
                            Navigation.getInstance().home(SplachActivity.this);
                            finish();
                        }
                    } else {
                        // When the user is not marked logged in, a stored teacher or admin flag
                        // still sends them home rather than to login.
                        if(LoginUserPreference.getInstance(SplachActivity.this).isTeacher()){
                            Navigation.getInstance().home(SplachActivity.this);
                            finish();
                        }
                        else if(LoginUserPreference.getInstance(SplachActivity.this).isAdmin()){
                            Navigation.getInstance().home(SplachActivity.this);
                            finish();
                        }
                       else {
                            Navigation.getInstance().login(SplachActivity.this);
                            finish();

                        }
                    }

                } else {
                    // Offline: a Retry dialog restarts this activity with its own intent and
                    // finishes the current one, so the delay and the checks run again.
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(SplachActivity.this);
                        builder.setTitle("No Internet Connection");
                        builder.setMessage("You are offline please check your internet connection");
                        builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which)
                            {
                                Intent intent = getIntent();
                                startActivity(intent);
                                finish();
                            }
                        });
                        AlertDialog alert11 = builder.create();
                        alert11.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    public void onRequestSuccess(JSONObject data, String requestCode) {
        // A null request code is ignored. A JSON error here, such as a missing statusCode, is
        // logged and the progress is hidden.
        if(requestCode != null) {
            try {

                if (requestCode.equalsIgnoreCase("SPLASH_SCREEN")) {
                    // The status must equal "success" exactly, with case counting.
                    if(data.getString("statusCode").equals("success")){

                        data.getString("college_logo");
                        if (!data.getString("college_logo").isEmpty()){
                            LoginUserPreference.getInstance(SplachActivity.this).setLogo(data.getString("college_logo"));
                            (Glide.with(SplachActivity.this).load("https://portal.example/school_app/"+data.getString("college_logo")).centerCrop())
                                    .placeholder(R.drawable.ic_image_placeholder)
                                    .into(binding.schoolLogo);

                            System.out.println("logo==>"+"https://portal.example/school_app/"+data.getString("college_logo"));
                        }

                        // This runs unconditionally, so an empty logo from the server also
                        // overwrites the stored one.
                        LoginUserPreference.getInstance(this).setLogo(data.getString("college_logo"));
                        data.getString("college_photo");
                        // The building photo is saved only when it is non-empty; otherwise the
                        // previously stored value stays.
                        if(!data.getString("college_photo").isEmpty()){
                            LoginUserPreference.getInstance(SplachActivity.this).setBuildImage(data.getString("college_photo"));
                        }

                        hideProgress();
                    } else {
                        ToastUtil.getInstance().showToast(SplachActivity.this,"Something Error..!");
                        hideProgress();
                    }

                }else if (requestCode.equalsIgnoreCase("ATOM_DETAILS")) {
                    try {
                        // The atom_enabled value sits in a nested "data" object and sets the same
                        // PayU flag as PAY_U_STATUS. If "data" is absent, the inner catch logs the
                        // exception.
                        if (data.getString("statusCode").equals("success")) {

                            String jsonString = new String(String.valueOf(data));
                            JSONObject object = new JSONObject(jsonString);
                            JSONObject dataObj = object.optJSONObject("data");

                            LoginUserPreference.getInstance(SplachActivity.this).setPayUEnable(dataObj.getBoolean("atom_enabled"));

                        } else {
                            ToastUtil.getInstance().showToast(SplachActivity.this,"SomeThing Error..!");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else if (requestCode.equalsIgnoreCase("PAY_U_STATUS")) {
                    try{

                        // No statusCode check here. A missing key throws at that point, so the
                        // setters after it are skipped while the ones before it have already been
                        // applied.
                        LoginUserPreference.getInstance(SplachActivity.this).setMerchantKey(data.getString("merchant_key"));
                        LoginUserPreference.getInstance(SplachActivity.this).setPayUEnable(data.getBoolean("payuenabled"));
                        LoginUserPreference.getInstance(SplachActivity.this).setGpsEnable(data.getBoolean("gpsenabled"));

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                hideProgress();
            }

        }
    }

    @Override
    public void onServiceResponse(JSONObject response) {

    }
    @Override
    public void onViewClick(View v) {

    }

    @Override
    public void handleIntent() {

        // The gateway-status request is sent every time the intent is handled, before the share
        // intent is inspected.
        initPayuEnableApi();
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        // A null MIME type skips every branch. Single sends route plain text or images, and
        // multiple sends handle only images.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                handleSendText(intent);
            } else if (type.startsWith("image/")) {
                handleSendImage(intent);
            }
        }
        else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
            if (type.startsWith("image/")) {
                handleSendMultipleImages(intent);
            }
        }

    }

    private void initPayuEnableApi() {
        String url = "https://portal.example/school_app/ws_api_v2/payment_gateway_status";
        requestGet(url, "PAY_U_STATUS");

    }

    private void handleSendMultipleImages(Intent intent) {
        ArrayList<Uri> imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    }

    private void handleSendImage(Intent intent) {
        Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    private void handleSendText(Intent intent) {

        String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
        System.out.println("sharedText==>"+sharedText);
        // A share without EXTRA_TEXT leaves the previously stored shared data unchanged.
        if (sharedText != null) {

            LoginUserPreference.getInstance(SplachActivity.this).setSharedData(sharedText);
        }

    }

}
