/*
 * Shows the school's contact details. On startup it loads the stored logo into the image view and
 * fetches contact info with a GET through the base class. It then fills the text fields from a
 * reply tagged CONTACT_INFO whose statusCode is success, and shows a toast for any other status.
 */
package com.renbeno.school;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.squareup.picasso.Picasso;
import com.renbeno.school.databinding.ActivityContactBinding;
import com.renbeno.school.util.ToastUtil;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import org.json.JSONObject;

public class ContactActivity extends CommonBaseActivity {

    ActivityContactBinding binding;

    /**
     * Keeps the inflated binding in the field. The base onCreate calls this once before initViews,
     * so the binding is set when initViews and the response handler use it.
     */
    @Override
    public ViewBinding getBinding() {
        binding = ActivityContactBinding.inflate(getLayoutInflater());
        return binding;
    }



    @Override
    public void handleIntent() {

    }

    @Override
    public void initViews() {
        // The logo loads only when the stored name is neither null nor empty, and the name is
        // appended to the base path.
        if(LoginUserPreference.getInstance(this).getLogo()!=null&&!LoginUserPreference.getInstance(this).getLogo().isEmpty()){
            Picasso.get().load("https://school-portal.example/campus/"+LoginUserPreference.getInstance(this).getLogo()).into(binding.schoolLogo);
        }
        String url = "https://school-portal.example/campus/ws_api_v2/contact_info";
        // This tag must match the check in onRequestSuccess, which compares it ignoring case.
        requestGet(url, "CONTACT_INFO");
    }



    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void onRequestSuccess(JSONObject response, String requestUrl) {
        if(requestUrl.equalsIgnoreCase("CONTACT_INFO")){
            try {
                // A missing key makes getString throw. The exception is caught and printed, and
                // any fields already set above it stay filled.
                if(response.getString("statusCode").equals(Constants.SUCCESS)){
                    binding.schoolName.setText(response.getString("school_name"));
                    binding.schoolAddress.setText(response.getString("address"));
                    binding.schoolEmail.setText(response.getString("email"));
                    binding.schoolWebsite.setText(response.getString("website"));
                    binding.schoolPhone1.setText(response.getString("phone1"));
                    binding.schoolPhone2.setText(response.getString("phone2"));
                }else {
                    ToastUtil.getInstance().showToast(this, "No Contact Details Found..!");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onServiceResponse(JSONObject response) {

    }
}
