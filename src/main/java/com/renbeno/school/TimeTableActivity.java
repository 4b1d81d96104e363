/*
 * Shows timetable PDFs in a WebView for one of three categories (general, exam, holiday), picked
 * with a radio group. Checking a tab calls getDocLinks, which fetches the user's document list for
 * that category. isApiCalling keeps requests from overlapping, and fetchCheckedCategoryIfOther
 * catches up on a tab checked while a request was running. A successful non-empty response
 * replaces mTimeTableArray, and the loader for the checked tab builds each matching PDF URL and
 * opens it through an embedded viewer. ProgressWebViewClient ties the progress indicator to page
 * loads.
 */
package com.renbeno.school;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.renbeno.school.databinding.ActivityTimeTableBinding;
import com.renbeno.school.util.NetworkUtils;
import com.renbeno.school.util.ToastUtil;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

public class TimeTableActivity extends CommonBaseActivity implements RadioGroup.OnCheckedChangeListener {
    private ActivityTimeTableBinding binding;
    /**
     * Holds the last non-empty document list. An empty response does not replace it.
     */
    private JSONArray mTimeTableArray = new JSONArray();
    /**
     * True while a getDocLinks request is in flight and cleared in both callbacks. Tab changes
     * during that time do not start a fetch.
     */
    private boolean isApiCalling = false;

    @Override
    public ViewBinding getBinding() {
        binding = ActivityTimeTableBinding.inflate(getLayoutInflater());
        return binding;
    }
    @Override
    public void handleIntent() {

    }
    @Override
    public void initViews() {
        resetWebView();
        // The listener is attached after the layout has set its initial check, so it does not fire
        // for the default tab; the block below fetches that tab instead.
        binding.photosView.setOnCheckedChangeListener(this::onCheckedChanged);
        binding.webView.getSettings().setBuiltInZoomControls(true);

        if (binding.timeBtn.isChecked()){
            binding.noRecordsView.getRoot().setVisibility(View.GONE);
            binding.timeLayout.setVisibility(View.VISIBLE);
            if (!isApiCalling)
                getDocLinks("general");
        }
    }

    private void resetWebView() {
        // JavaScript is needed for the embedded viewer page. LOAD_DEFAULT lets the WebView choose
        // between network and cache by normal HTTP rules.
        binding.webView.getSettings().setAllowFileAccess(true); // to allow loading local files
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.setWebViewClient(new ProgressWebViewClient());
    }
    /**
     * Keeps every navigation inside this WebView and shows the progress indicator from each page
     * start to its finish.
     */
    private class ProgressWebViewClient  extends  WebViewClient {

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            super.onReceivedClientCertRequest(view, request);
        }
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading here means the link never leaves the app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showProgress();
            super.onPageStarted(view, url, favicon);
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgress();
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each tab hides the no-records view and shows the timetable layout, then fetches its
        // category unless a request is already running.
        if (checkedId == R.id.timeBtn){
            binding.noRecordsView.getRoot().setVisibility(View.GONE);
            binding.timeLayout.setVisibility(View.VISIBLE);
            if (!isApiCalling)
                getDocLinks("general");
        }
        else if (checkedId == R.id.timeExamBtn){
            binding.noRecordsView.getRoot().setVisibility(View.GONE);
            binding.timeLayout.setVisibility(View.VISIBLE);
            if (!isApiCalling)
                getDocLinks("exam");
        }
        else if (checkedId == R.id.holidayBtn){
            binding.noRecordsView.getRoot().setVisibility(View.GONE);
            binding.timeLayout.setVisibility(View.VISIBLE);
            if (!isApiCalling)
                getDocLinks("holiday");
        }
    }
    private void getDocLinks(String category) {
        isApiCalling = true;
        showProgress();
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();

        // For example, user id 42 and category "exam" request ".../view_timetable_pdf/42/exam".
        // The response is parsed as a bare JSON array.
        String url = "https://portal.example/school_app/ws_api_v2/view_timetable_pdf/" +
                LoginUserPreference.getInstance(this).getUserId() + "/" + category;

        client.get(url, null, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                // called when response HTTP status is "200 OK"
                isApiCalling = false;
                // The flag is cleared first so that the catch-up request started just below is
                // allowed to run.
                hideProgress();
                // If a different tab was checked while this request ran, this response is dropped
                // and that tab's category is fetched instead.
                if (fetchCheckedCategoryIfOther(category)) {
                    return;
                }
                try {
                    String jsonString = new String(response);
                    JSONArray dataArray = new JSONArray(jsonString);

                    // An empty list shows a toast and blanks the page but keeps the earlier
                    // mTimeTableArray.
                    if (dataArray.length() > 0){
                        mTimeTableArray = dataArray;

                        RadioGroup photoGroup = findViewById(R.id.photos_view);
                        // The tab that is checked now, not the category that was requested, picks
                        // the loader.
                        if (photoGroup.getCheckedRadioButtonId() == R.id.timeBtn) {
                            loadGeneralTimeTable();
                        } else if (photoGroup.getCheckedRadioButtonId() == R.id.timeExamBtn) {
                            loadExamTimeTable();
                        } else if (photoGroup.getCheckedRadioButtonId() == R.id.holidayBtn) {
                            loadHolidays();
                        }
                    } else {
                        ToastUtil.getInstance().showToast(TimeTableActivity.this, "No Files Added..!");
                        binding.webView.loadUrl("about:blank");
                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                isApiCalling = false;
                hideProgress();
                // On failure nothing is shown for this category, but a tab checked meanwhile is
                // still fetched.
                fetchCheckedCategoryIfOther(category);
            }
        });
    }

    /**
     * A tab checked while a request was running was not fetched (onCheckedChanged skips it), so
     * once the answer for {@code answered} is in, the checked tab's category is fetched if it is
     * another one. Returns whether it was.
     */
    private boolean fetchCheckedCategoryIfOther(String answered) {
        int id = binding.photosView.getCheckedRadioButtonId();
        String checked = null;
        if (id == R.id.timeBtn) checked = "general";
        else if (id == R.id.timeExamBtn) checked = "exam";
        else if (id == R.id.holidayBtn) checked = "holiday";
        // With no tab checked, or the same category already answered, nothing new is fetched.
        if (checked == null || checked.equals(answered)) {
            return false;
        }
        getDocLinks(checked);
        return true;
    }

    private void loadExamTimeTable() {
        if (mTimeTableArray == null) return;

        // Every matching entry is loaded into the same WebView, so only the last match stays on
        // screen.
        for (int i = 0; i < mTimeTableArray.length(); i++) {
            JSONObject object = mTimeTableArray.optJSONObject(i);
            if (object!= null && object.optString("category").equalsIgnoreCase("exam")) {
                String pdfLink = object.optString("doc_link");
                String uploadUrl = "https://portal.example/school_app/ws_api_v2/".replace("/ws_api_v2/", "");
                uploadUrl = uploadUrl.replace("https://portal.example/", "");
                String pdfUrl = "https://portal.example/school_app/ws_api_v2/".replace("ws_api_v2/", "") + "uploads/" + uploadUrl + "/" + pdfLink;
                if (!NetworkUtils.isNetworkConnected(this)) {
                    // When offline, the WebView switches to cache-only. Nothing after initViews
                    // resets it, so later loads in this activity also stay cache-only.
                    binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
                    System.out.println("pdfurl==>"+ pdfUrl);
                }
                // The PDF URL is appended to the viewer query unencoded.
                binding.webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + pdfUrl);
            }
        }
    }

    private void loadGeneralTimeTable() {
        if (mTimeTableArray == null) return;

        // Same URL building and cache handling as loadExamTimeTable, but for entries with the
        // "general" category.
        for (int i = 0; i < mTimeTableArray.length(); i++) {
            JSONObject object = mTimeTableArray.optJSONObject(i);
            if (object!= null && object.optString("category").equalsIgnoreCase("general")) {
                String pdfLink = object.optString("doc_link");
                String uploadUrl = "https://portal.example/school_app/ws_api_v2/".replace("/ws_api_v2/", "");
                uploadUrl = uploadUrl.replace("https://portal.example/", "");
                String pdfUrl = "https://portal.example/school_app/ws_api_v2/".replace("ws_api_v2/", "") + "uploads/" + uploadUrl + "/" + pdfLink;
                if (!NetworkUtils.isNetworkConnected(this)) {
                    binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
                    System.out.println("pdfurl==>"+ pdfUrl);
                }

                binding.webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + pdfUrl);
            }
        }
    }

    private void loadHolidays() {
        if (mTimeTableArray == null) return;

        // Same as the exam loader, but for the "holiday" category, and without logging the URL.
        for (int i = 0; i < mTimeTableArray.length(); i++) {
            JSONObject object = mTimeTableArray.optJSONObject(i);
            if (object!= null && object.optString("category").equalsIgnoreCase("holiday")) {

                String pdfLink = object.optString("doc_link");

                String uploadUrl = "https://portal.example/school_app/ws_api_v2/".replace("/ws_api_v2/", "");
                uploadUrl = uploadUrl.replace("https://portal.example/", "");
                String pdfUrl = "https://portal.example/school_app/ws_api_v2/".replace("ws_api_v2/", "") + "uploads/" + uploadUrl + "/" + pdfLink;
                if (!NetworkUtils.isNetworkConnected(this)) {
                    binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
                }
                binding.webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + pdfUrl);
            }
        }
    }

    /**
     * Requests here go through AsyncHttpClient in getDocLinks rather than requestGet, so this
     * callback has nothing to handle.
     */
    @Override
    public void onRequestSuccess(JSONObject data, String requestCode) {

    }

    @Override
    public void onServiceResponse(JSONObject response) {

    }

    @Override
    public void onViewClick(View view) {

    }
}
