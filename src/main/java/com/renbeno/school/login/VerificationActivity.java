/*
 * Finishes sign-in in one of two modes, chosen by the "message" intent extra. With no extra, it
 * posts the typed code along with the stored mobile number and device token for verification. With
 * "student_info", it looks a student up by the typed id instead. handleIntent sets message, so it
 * has to have run before initViews and onViewClick read it. Each request goes out through
 * requestGet or requestPost with a tag, and onRequestSuccess dispatches on that tag: it copies the
 * first matching user record into LoginUserPreference, marks the user logged in and opens
 * HomeActivity.
 */
package com.renbeno.school.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.R;
import com.renbeno.school.databinding.ActivityVerificationBinding;
import com.renbeno.school.home.HomeActivity;
import com.renbeno.school.models.VerifyUsersModelRes;
import com.renbeno.school.util.ToastUtil;
import com.renbeno.school.util.Validations;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import org.json.JSONArray;
import org.json.JSONObject;

public class VerificationActivity extends CommonBaseActivity implements View.OnClickListener {
    /**
     * Assigned only in getBinding, so every view access below depends on getBinding having been
     * called first.
     */
    ActivityVerificationBinding binding;

    JSONArray jsonArray;
    /**
     * strVerifyNum is the text read from verifyNum on the last click, which studentInfo and
     * verifyNumber send. message stays null in code-verification mode.
     */
    String strVerifyNum,message;

    @Override
    public ViewBinding getBinding() {
        // The inflated binding is both kept in the field and returned to the base class, which can
        // then use it as this screen's content.
        binding = ActivityVerificationBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent() {
        // Extras are null when the screen is started without any; message then stays null and the
        // screen runs in code-verification mode.
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            message= extras.getString("message");
        }
    }

    @Override
    public void initViews() {
        if (message!=null){
            // The match ignores case, so "Student_Info" also selects this mode. Any other non-null
            // message leaves the layout unchanged and makes btnVerify send nothing.
            if (message.equalsIgnoreCase("student_info")){
                // The mobile-number row and logo are hidden, and the input and heading are
                // relabelled, so the same layout serves the student-id lookup.
                binding.mobileNoll1.setVisibility(View.GONE);
                binding.schoolLogo.setVisibility(View.GONE);
                binding.verifyNum.setHint("Enter Student Id");
                binding.textType.setText("Student Info");
                binding.imageType.setImageResource(R.drawable.smartphone);
                Picasso.get().load("https://school-portal.example/app/"+LoginUserPreference.getInstance(this).getLogo()).into(binding.schoolLogo);
            }
        }else{
            // The logo path stored in preferences is appended to the server's base address to
            // build the image address.
            Picasso.get().load("https://school-portal.example/app/"+ LoginUserPreference.getInstance(this).getLogo()).into(binding.schoolLogo);
            // Displays the stored mobile number, which is the same value verifyNumber later sends
            // under "mobile".
            binding.enterNum.setText(LoginUserPreference.getInstance(this).getUserMobile());
            // The payment-gateway status is fetched only in code-verification mode.
            initPayuEnableApi();
        }

    }

    private void initPayuEnableApi() {
        // Its reply is handled under the "PAY_U_STATUS" branch of onRequestSuccess, which stores
        // the merchant key and the enabled flags.
        requestGet("https://school-portal.example/app/ws_api_v2/payment_gateway_status", "PAY_U_STATUS");
    }

    /**
     * Left empty: every request this screen makes is answered through onRequestSuccess, matched by
     * its tag.
     */
    @Override
    public void onServiceResponse(JSONObject jsonObject) {

    }


    @Override
    public void onViewClick(View view) {
        // Only btnVerify triggers a request; the field-clearing step after this block runs for any
        // click routed here.
        if (view.getId() == R.id.btnVerify) {
            if (message!=null){
                if (message.equalsIgnoreCase("student_info")){
                    // Progress is shown before validation, so the empty-input path below has to
                    // hide it again.
                    showProgress();
                    strVerifyNum = binding.verifyNum.getText().toString();
                    // When Validations reports the text as empty, a toast is shown and nothing is
                    // sent. Otherwise studentInfo posts the id.
                    if (Validations.getInstance().isStringEmpty(strVerifyNum)) {
                        ToastUtil.getInstance().showToast(this, "Please Enter Student Id");
                        hideProgress();
                    } else {
                        studentInfo();
                    }
                }
            }else{
                // Same show, validate and send sequence as the student branch, but the typed value
                // is treated as the code and sent by verifyNumber.
                showProgress();
                strVerifyNum = binding.verifyNum.getText().toString();
                if (Validations.getInstance().isStringEmpty(strVerifyNum)) {
                    ToastUtil.getInstance().showToast(this, "Please Enter Your otp");
                    hideProgress();
                } else {
                    verifyNumber();
                }
            }

        }
        // Clearing the field is safe here because strVerifyNum already holds the typed value,
        // which the request just built still uses.
        binding.verifyNum.setText("");
    }

    /**
     * The typed student id is posted under the key "mobile". The tag must match the
     * "GET_STDENT_INFO" string checked in onRequestSuccess.
     */
    private void studentInfo() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobile", strVerifyNum);
            requestPost(jsonObject, "https://school-portal.example/app/ws_api_v2/student_data", "GET_STDENT_INFO");

        } catch (Exception e) {
            // If building the body throws, progress is hidden so the spinner does not stay up with
            // no request pending.
            e.printStackTrace();
            hideProgress();
        }
    }

    /**
     * Combines the stored mobile number, FCM id and user type with the typed code. The
     * "mobile_device_type" value is sent exactly as written.
     */
    private void verifyNumber() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobile", LoginUserPreference.getInstance(this).getUserMobile());
            jsonObject.put("verify_code", strVerifyNum);
            jsonObject.put("device_token", LoginUserPreference.getInstance(this).getFcmId());
            jsonObject.put("mobile_device_type", "andriod");
            jsonObject.put("users_type_id", LoginUserPreference.getInstance(this).getusers_type_id());
            requestPost(jsonObject, "https://school-portal.example/app/ws_api_v2/verify_mob_number", "GET_OTP");
        } catch (Exception e) {
            e.printStackTrace();
            // Hides progress when building the body fails, because no reply will arrive to hide
            // it.
            hideProgress();
        }

    }

    /**
     * Dispatches on the tag given to the request. "GET_OTP" is compared case-sensitively, and the
     * other tags ignore case.
     */
    @Override
    public void onRequestSuccess(JSONObject jsonObject, String tag) {
        if (tag.equals("GET_OTP")) {
            hideProgress();
            // The raw reply is saved to preferences before parsing, so it is stored even when the
            // status is not success.
            LoginUserPreference.getInstance(this).setVerifyUserApiRes(jsonObject.toString());
            Gson gson = new Gson();
            // Gson maps the reply onto VerifyUsersModelRes, and the profile fields below are read
            // from that model.
            VerifyUsersModelRes verifyUsersModelRes = gson.fromJson(jsonObject.toString(), VerifyUsersModelRes.class);
            // Only a "success" status proceeds. Progress was already hidden above, so any other
            // status ends silently, with no toast and no navigation.
            if (verifyUsersModelRes.getStatusCode().equalsIgnoreCase("success")) {
                // The user lists are checked in order staff, admin, student, and only the first
                // entry of the first non-empty one is stored. If all three are null or empty, no
                // profile fields are written, but the token and logged-in flag below are still
                // set.
                if (verifyUsersModelRes.getData().getUser_details().getStaff() != null && verifyUsersModelRes.getData().getUser_details().getStaff().size() > 0) {
                    LoginUserPreference.getInstance(this).setUserId(verifyUsersModelRes.getData().getUser_details().getStaff().get(0).getUser_id());
                    LoginUserPreference.getInstance(this).setId(verifyUsersModelRes.getData().getUser_details().getStaff().get(0).getId());
                    LoginUserPreference.getInstance(this).setUserPic(verifyUsersModelRes.getData().getUser_details().getStaff().get(0).getPhoto_url());
                    LoginUserPreference.getInstance(this).setUserName(verifyUsersModelRes.getData().getUser_details().getStaff().get(0).getName());
                    LoginUserPreference.getInstance(this).setUserClass(verifyUsersModelRes.getData().getUser_details().getStaff().get(0).getSem_name());
                    LoginUserPreference.getInstance(this).setUserEmail(verifyUsersModelRes.getData().getUser_details().getStaff().get(0).getEmail());
                    LoginUserPreference.getInstance(this).setUserMobile(verifyUsersModelRes.getData().getUser_details().getStaff().get(0).getMobile());
                    LoginUserPreference.getInstance(this).setUserSec(verifyUsersModelRes.getData().getUser_details().getStaff().get(0).getSec_name());
                    LoginUserPreference.getInstance(this).setUserAdmNo(verifyUsersModelRes.getData().getUser_details().getStaff().get(0).getStudents_number());
                    LoginUserPreference.getInstance(this).setUserFatherNo(verifyUsersModelRes.getData().getUser_details().getStaff().get(0).getFather_mobile());
                    LoginUserPreference.getInstance(this).setUserDob(verifyUsersModelRes.getData().getUser_details().getStaff().get(0).getDob());
                    LoginUserPreference.getInstance(this).setUserAddress(verifyUsersModelRes.getData().getUser_details().getStaff().get(0).getAddress());
                    LoginUserPreference.getInstance(this).setusers_type_id(verifyUsersModelRes.getData().getUser_details().getStaff().get(0).getUsers_type_id());
                } else if (verifyUsersModelRes.getData().getUser_details().getAdmin() != null && verifyUsersModelRes.getData().getUser_details().getAdmin().size() > 0) {
                    LoginUserPreference.getInstance(this).setUserId(verifyUsersModelRes.getData().getUser_details().getAdmin().get(0).getUser_id());
                    LoginUserPreference.getInstance(this).setId(verifyUsersModelRes.getData().getUser_details().getAdmin().get(0).getId());
                    LoginUserPreference.getInstance(this).setUserPic(verifyUsersModelRes.getData().getUser_details().getAdmin().get(0).getPhoto_url());
                    LoginUserPreference.getInstance(this).setUserName(verifyUsersModelRes.getData().getUser_details().getAdmin().get(0).getName());
                    LoginUserPreference.getInstance(this).setUserClass(verifyUsersModelRes.getData().getUser_details().getAdmin().get(0).getSem_name());
                    LoginUserPreference.getInstance(this).setUserEmail(verifyUsersModelRes.getData().getUser_details().getAdmin().get(0).getEmail());
                    LoginUserPreference.getInstance(this).setUserMobile(verifyUsersModelRes.getData().getUser_details().getAdmin().get(0).getMobile());
                    LoginUserPreference.getInstance(this).setUserSec(verifyUsersModelRes.getData().getUser_details().getAdmin().get(0).getSec_name());
                    LoginUserPreference.getInstance(this).setUserAdmNo(verifyUsersModelRes.getData().getUser_details().getAdmin().get(0).getStudents_number());
                    LoginUserPreference.getInstance(this).setUserFatherNo(verifyUsersModelRes.getData().getUser_details().getAdmin().get(0).getFather_mobile());
                    LoginUserPreference.getInstance(this).setUserDob(verifyUsersModelRes.getData().getUser_details().getAdmin().get(0).getDob());
                    LoginUserPreference.getInstance(this).setUserAddress(verifyUsersModelRes.getData().getUser_details().getAdmin().get(0).getAddress());
                    LoginUserPreference.getInstance(this).setusers_type_id(verifyUsersModelRes.getData().getUser_details().getAdmin().get(0).getUsers_type_id());
                    LoginUserPreference.getInstance(this).setAuthToken(verifyUsersModelRes.getData().getAuth_token());
                } else if (verifyUsersModelRes.getData().getUser_details().getStudent() != null && verifyUsersModelRes.getData().getUser_details().getStudent().size() > 0) {
                    // Besides the shared profile fields, the student branch also stores college,
                    // course, branch, semester and section ids.
                    LoginUserPreference.getInstance(this).setUserId(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getUser_id());
                    LoginUserPreference.getInstance(this).setId(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getId());
                    LoginUserPreference.getInstance(this).setClzId(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getCollege_id());
                    LoginUserPreference.getInstance(this).setCourseId(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getCourse_id());
                    LoginUserPreference.getInstance(this).setBranchId(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getBranch_id());
                    LoginUserPreference.getInstance(this).setSemId(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getSem_id());
                    LoginUserPreference.getInstance(this).setSecId(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getSection_id());
                    LoginUserPreference.getInstance(this).setUserPic(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getPhoto_url());
                    LoginUserPreference.getInstance(this).setUserName(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getName());
                    LoginUserPreference.getInstance(this).setUserClass(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getSem_name());
                    LoginUserPreference.getInstance(this).setUserEmail(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getEmail());
                    LoginUserPreference.getInstance(this).setUserMobile(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getMobile());
                    LoginUserPreference.getInstance(this).setUserSec(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getSec_name());
                    LoginUserPreference.getInstance(this).setUserAdmNo(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getStudents_number());
                    LoginUserPreference.getInstance(this).setUserFatherNo(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getFather_mobile());
                    LoginUserPreference.getInstance(this).setUserDob(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getDob());
                    LoginUserPreference.getInstance(this).setUserAddress(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getAddress());
                    LoginUserPreference.getInstance(this).setusers_type_id(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getUsers_type_id());
                    // The section id goes to both setSecId above and setStudentSectionId here, so
                    // either preference can be read later.
                    LoginUserPreference.getInstance(this).setStudentSectionId(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getSection_id());
                }
                // Runs after whichever branch matched, so the auth token and logged-in flag are
                // set for every successful reply.
                LoginUserPreference.getInstance(this).setAuthToken(verifyUsersModelRes.getData().getAuth_token());
                LoginUserPreference.getInstance(this).setUserLoggedIn(true);
                // Leaves for HomeActivity only after all preferences above are written.
                navigateHome();
            }


        } else if (tag.equalsIgnoreCase("ATOM_DETAILS")) {
            try {
                // Reads data.atom_enabled into the same PayU flag that the PAY_U_STATUS branch
                // writes, so whichever reply is handled last decides the stored value.
                if (jsonObject.getString("statusCode").equals("success")) {
                    String data = new String(String.valueOf(jsonObject));
                    JSONObject jObject = new JSONObject(data);
                    // optJSONObject returns null when "data" is absent. The getBoolean call on it
                    // then throws, and the catch below absorbs it without changing the flag.
                    JSONObject jso = jObject.optJSONObject("data");
                    LoginUserPreference.getInstance(this).setPayUEnable(jso.getBoolean("atom_enabled"));
                } else {
                    ToastUtil.getInstance().showToast(this, "SomeThing Error..!");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (tag.equalsIgnoreCase("GET_STDENT_INFO")) {
            // Unlike the GET_OTP branch, this one hides progress and then shows a toast on
            // failure.
            hideProgress();
            // The student lookup reply is stored under the admin response preference, not the
            // verify response one.
            LoginUserPreference.getInstance(this).setAdminUserApiRes(jsonObject.toString());
            Gson gson = new Gson();
            VerifyUsersModelRes verifyUsersModelRes = gson.fromJson(jsonObject.toString(), VerifyUsersModelRes.class);
            // Each level is null-checked before use. Putting the "success" literal first avoids a
            // null status code throwing, so an incomplete reply ends in the not-found toast.
            if (verifyUsersModelRes != null && "success".equalsIgnoreCase(verifyUsersModelRes.getStatusCode()) && verifyUsersModelRes.getData() != null && verifyUsersModelRes.getData().getUser_details() != null
                    && verifyUsersModelRes.getData().getUser_details().getStudent() != null && verifyUsersModelRes.getData().getUser_details().getStudent().size() > 0) {
                LoginUserPreference.getInstance(this).setUserId(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getUser_id());
                LoginUserPreference.getInstance(this).setId(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getId());
                LoginUserPreference.getInstance(this).setClzId(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getCollege_id());
                LoginUserPreference.getInstance(this).setCourseId(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getCourse_id());
                LoginUserPreference.getInstance(this).setBranchId(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getBranch_id());
                LoginUserPreference.getInstance(this).setSemId(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getSem_id());
                LoginUserPreference.getInstance(this).setSecId(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getSection_id());
                LoginUserPreference.getInstance(this).setUserPic(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getPhoto_url());
                LoginUserPreference.getInstance(this).setUserName(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getName());
                LoginUserPreference.getInstance(this).setUserClass(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getSem_name());
                LoginUserPreference.getInstance(this).setUserEmail(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getEmail());
                LoginUserPreference.getInstance(this).setUserMobile(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getMobile());
                LoginUserPreference.getInstance(this).setUserSec(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getSec_name());
                LoginUserPreference.getInstance(this).setUserAdmNo(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getStudents_number());
                LoginUserPreference.getInstance(this).setUserFatherNo(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getFather_mobile());
                LoginUserPreference.getInstance(this).setUserDob(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getDob());
                LoginUserPreference.getInstance(this).setUserAddress(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getAddress());
                LoginUserPreference.getInstance(this).setusers_type_id(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getUsers_type_id());
                LoginUserPreference.getInstance(this).setStudentSectionId(verifyUsersModelRes.getData().getUser_details().getStudent().get(0).getSection_id());
                LoginUserPreference.getInstance(this).setAuthToken(verifyUsersModelRes.getData().getAuth_token());
                LoginUserPreference.getInstance(this).setUserLoggedIn(true);
                // Only this student-lookup path sets the admin-login flag, on top of the normal
                // logged-in flag.
                LoginUserPreference.getInstance(this).setAdminUserLogin(true);
                navigateHome();
            } else {
                ToastUtil.getInstance().showToast(this, "Student Not Found");
            }
        }else if (tag.equalsIgnoreCase("PAY_U_STATUS")) {
            try {
                // Each getString or getBoolean throws when its key is missing or has the wrong
                // type. The catch keeps whatever was stored before the failing key, so a missing
                // "gpsenabled" still leaves the merchant key and PayU flag saved.
                LoginUserPreference.getInstance(this).setMerchantKey(jsonObject.getString("merchant_key"));
                LoginUserPreference.getInstance(this).setPayUEnable(jsonObject.getBoolean("payuenabled"));
                LoginUserPreference.getInstance(this).setGpsEnable(jsonObject.getBoolean("gpsenabled"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * finish removes this screen from the back stack, so pressing back on HomeActivity does not
     * return to verification.
     */
    private void navigateHome() {
        Intent intenthome = new Intent(this, HomeActivity.class);
        startActivity(intenthome);
        finish();
    }

}
