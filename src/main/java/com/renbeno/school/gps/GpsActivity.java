/*
 * Places one map fragment in R.id.map_container of the inflated GPS layout, chosen from the
 * logged-in user's type id and the "arg" intent extra. Users whose type id is "9" get
 * GpsHistoryActivity when the extra equals "gps_history" (ignoring case), and LoadMap otherwise.
 * Every other user gets LoadMap. The request and click callbacks do nothing here.
 */
package com.renbeno.school.gps;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.R;
import com.renbeno.school.databinding.ActivityGpsBinding;
import com.renbeno.school.gpshistory.GpsHistoryActivity;
import com.renbeno.school.loadmap.LoadMap;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import org.json.JSONObject;

public class GpsActivity extends CommonBaseActivity {
    ActivityGpsBinding binding;
    String passedArg;
    @Override
    public ViewBinding getBinding() {
        // The binding is kept in a field as well as returned, so the activity can reach its views
        // later.
        binding = ActivityGpsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initViews() {
        Bundle bundle = getIntent().getExtras();
        // Without extras passedArg stays null, and "gps_history".equalsIgnoreCase(null) is false,
        // so LoadMap is chosen.
        if(bundle!=null)
        {
            passedArg = bundle.getString("arg");
        }
       if(LoginUserPreference.getInstance(this).getusers_type_id().equalsIgnoreCase("9")){
            if("gps_history".equalsIgnoreCase(passedArg)){
                GpsHistoryActivity gpsHistoryActivity = new GpsHistoryActivity();
                // commitAllowingStateLoss lets the commit go through even after the activity state
                // was saved, at the cost of the transaction possibly being lost on restore.
                getSupportFragmentManager().beginTransaction().add(R.id.map_container,gpsHistoryActivity).addToBackStack(null).commitAllowingStateLoss();
            }else{
                LoadMap loadMap = new LoadMap();
                getSupportFragmentManager().beginTransaction().add(R.id.map_container,loadMap).addToBackStack(null).commitAllowingStateLoss();
            }
        }else{
           LoadMap loadMap = new LoadMap();
           getSupportFragmentManager().beginTransaction().add(R.id.map_container,loadMap).addToBackStack(null).commitAllowingStateLoss();
        }
    }

    @Override
    public void handleIntent() {

    }

    @Override
    public void onServiceResponse(JSONObject responseObject) {

    }

    @Override
    public void onRequestSuccess(JSONObject resultObj, String apiType) {

    }

    @Override
    public void onViewClick(View v) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() runs after super, so one back press closes the activity even when super only
        // popped the fragment back stack.
        finish();
    }
}
