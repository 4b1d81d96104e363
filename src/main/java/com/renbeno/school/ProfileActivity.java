/*
 * Shows the logged-in student's profile entirely from values saved in LoginUserPreference, with no
 * network request of its own. getBinding inflates the layout and keeps it in a field that
 * initViews then fills, so initViews depends on getBinding having run first; the remaining
 * callbacks do nothing.
 */
package com.renbeno.school;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.squareup.picasso.Picasso;
import com.renbeno.school.databinding.ActivityProfileBinding;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import org.json.JSONObject;

public class ProfileActivity extends CommonBaseActivity {
    ActivityProfileBinding binding;
    @Override
    public ViewBinding getBinding() {
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initViews() {
        // Picture and name are applied only when stored and non-empty; otherwise the layout's own
        // content stays.
        if (LoginUserPreference.getInstance(this).getUserPic() != null && !LoginUserPreference.getInstance(this).getUserPic().isEmpty()){
            Picasso.get().load(LoginUserPreference.getInstance(this).getUserPic()).into(binding.userPic);
        }
        if (LoginUserPreference.getInstance(this).getUserName() != null && !LoginUserPreference.getInstance(this).getUserName().isEmpty()){
            binding.studentName.setText(LoginUserPreference.getInstance(this).getUserName());
        }
        // The other fields are set unconditionally. Class and section get a label prefix, so a
        // null value shows as, for example, "Class: null".
        binding.studentClass.setText("Class: "+LoginUserPreference.getInstance(this).getUserClass());
        binding.studentSec.setText("Section: "+LoginUserPreference.getInstance(this).getSection());
        binding.admNo.setText(LoginUserPreference.getInstance(this).getAdmNo());
        binding.mobileNo.setText(LoginUserPreference.getInstance(this).getUserMobile());
        binding.alMbno.setText(LoginUserPreference.getInstance(this).getFatherNo());
        binding.studentDob.setText(LoginUserPreference.getInstance(this).getDob());
        binding.studentAdd.setText(LoginUserPreference.getInstance(this).getAddress());
    }

    @Override
    public void handleIntent() {

    }

    @Override
    public void onViewClick(View v) {

    }

    @Override
    public void onServiceResponse(JSONObject jsonObject) {

    }

    @Override
    public void onRequestSuccess(JSONObject response, String requestCode) {

    }
}
