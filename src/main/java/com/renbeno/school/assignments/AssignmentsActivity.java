/*
 * Shows the logged-in user's assignments in a list and opens the chosen one's document in
 * LoadAssignments. initViews binds the adapter to the shared assignmentInfo list, then posts the
 * user's token, mobile and id to the server. The response's data field is parsed into maps that
 * replace the list contents in place. Tapping a row reads that map's doc_full_link and passes it
 * on under the url extra.
 */
package com.renbeno.school.assignments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.databinding.ActivityAssignmentsBinding;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class AssignmentsActivity extends CommonBaseActivity implements AdapterView.OnItemClickListener {
    ActivityAssignmentsBinding binding;
    AssignmentsAdapter madapter;
    /**
     * The adapter holds this same list object, so it must be cleared and refilled rather than
     * reassigned, or the adapter would keep drawing the old list.
     */
    ArrayList<Map<String, String>> assignmentInfo = new ArrayList<>();
    @Override
    public ViewBinding getBinding() {
        binding = ActivityAssignmentsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initViews() {
        madapter = new AssignmentsAdapter(this, assignmentInfo);
        binding.assignmentsList.setAdapter(madapter);
        binding.assignmentsList.setOnItemClickListener(this);
        getAssignments("https://schoolapp.example/portal/ws_api_v2/view_assignments");
        // The post is asynchronous and its handler runs later, so showing progress after starting
        // the request still comes before the hideProgress call in either callback.
        showProgress();
    }
    private void getAssignments(String url) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("auth_token", LoginUserPreference.getInstance(this).getAuthToken());
        params.put("mobile", LoginUserPreference.getInstance(this).getUserMobile());
        params.put("user_id", LoginUserPreference.getInstance(this).getUserId());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String response = new String(responseBody);
                    JSONObject object =new JSONObject(response);
                    update_response(object.optString("data"));
                    hideProgress();
                }
                catch (Exception e){
                    hideProgress();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideProgress();
            }
        });
    }

    private void update_response(String response) {
        assignmentInfo.clear();
        ArrayList<Map<String, String>> dummy = null;
        // Each array element becomes a map from key to value; the adapter and onItemClick read
        // subject, date_added, last_date and doc_full_link from these maps.
        dummy = new Gson().fromJson(response, new TypeToken<ArrayList<Map<String, Object>>>() {
        }.getType());
        assignmentInfo.addAll(dummy);
        madapter.notifyDataSetChanged();
    }

    @Override
    public void handleIntent() {

    }

    @Override
    public void onServiceResponse(JSONObject jsonObject) {

    }

    @Override
    public void onRequestSuccess(JSONObject responseObject, String url) {

    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes assignmentInfo directly, matching the adapter, which draws row n from
        // element n.
        Map<String, String> map = assignmentInfo.get(position);
        String doc_url = map.get("doc_full_link");
        Intent intent = new Intent(this, LoadAssignments.class);
        intent.putExtra("url",doc_url);
        startActivity(intent);

    }
}
