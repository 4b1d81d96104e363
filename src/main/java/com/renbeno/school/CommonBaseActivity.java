/*
 * Base activity that builds its screen from a subclass's view binding and routes clicks and
 * network replies back to abstract hooks. onCreate inflates the binding through getBinding, sets
 * it as the content view, then calls handleIntent and initViews in that order. Clicks come in
 * through onClick, which drops any that arrive too soon after the last accepted one and passes the
 * rest to onViewClick. The request helpers check connectivity and queue a Volley request through
 * AppController. Each JSON reply goes to onRequestSuccess along with the caller's tag string, so a
 * subclass with several requests can tell the replies apart. Progress display, toasts and login
 * navigation are handed to shared singletons.
 */
package com.renbeno.school;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewbinding.ViewBinding;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.renbeno.school.util.AppController;
import com.renbeno.school.util.MvpView;
import com.renbeno.school.util.Navigation;
import com.renbeno.school.util.NetworkUtils;
import com.renbeno.school.util.ProgressBarUtil;
import com.renbeno.school.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CommonBaseActivity extends AppCompatActivity implements MvpView, View.OnClickListener {
    /**
     * Uptime in ms of the last click that was passed on. It starts at 0, so the first click goes
     * through once the device has been up longer than the interval.
     */
    private long mLastClickTime = 0;
    private static final long MIN_CLICK_INTERVAL = 500;
    /**
     * Log tag used by requestGet's logging.
     */
    String TAG = "SERVICE_REQUEST";
    private ViewBinding binding;

    /**
     * Called once in onCreate before handleIntent and initViews, and its root becomes the content
     * view. Subclasses inflate and store their binding here, so the binding exists when the later
     * hooks run.
     */
    public abstract ViewBinding getBinding();

    //performs intent operations
    public abstract void handleIntent();

    //Initialisations
    public abstract void initViews();

    /**
     * Receives only the clicks that pass the debounce in onClick.
     */
    public abstract void onViewClick(View view);

    /**
     * The second argument is the caller's tag from the request helper, not the URL that was hit.
     */
    public abstract void onRequestSuccess(JSONObject response, String requestUrl);

    public abstract void onServiceResponse(JSONObject response);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so that vector drawables referenced from resources can be used
        // when the layout inflates.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(getBinding().getRoot());
        // handleIntent runs before initViews, so values read from the intent are ready when the
        // views are set up.
        handleIntent();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // Ignore repeated clicks within the minimum interval
        if (SystemClock.uptimeMillis() - mLastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }

        mLastClickTime = SystemClock.uptimeMillis();
        onViewClick(view);
    }

    @Override
    public void showProgress() {
        ProgressBarUtil.getInstance().showProgress(this);
    }

    @Override
    public void hideProgress() {
        ProgressBarUtil.getInstance().closeProgressBar();
    }

    @Override
    public void errorMsg(String message) {
        ToastUtil.getInstance().showToast(this, message);
    }

    @Override
    public void login() {
        Navigation.getInstance().login(this);
    }

    /**
     * When error_code equals 1091 it opens login first, and in every case it toasts the msg field.
     * A missing key or a non-integer code throws, and the exception is only printed.
     */
    private void onError(final JSONObject object) {
        try {
            if (object.getInt("error_code") == 1091) {
                login();
            }
            errorMsg("" + object.getString("msg"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Sends object as a JSON POST body to url. requestUrl is used as the log label, as the tag
     * handed to onRequestSuccess and as the queue tag. When offline, only an error message is
     * shown and nothing is queued.
     */
    public void requestPost(JSONObject object, final String url, final String requestUrl) {
        try {
            if (!NetworkUtils.isNetworkConnected(CommonBaseActivity.this)) {
                errorMsg("Please check network connection..!");
            } else {
                if (object == null) {
                    // A null body becomes an empty JSON object, so the request still carries {} as
                    // its body.
                    object = new JSONObject();

                }
                Log.e(url + "params ==> ", requestUrl + " " + object);

                JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, object,
                        new Response.Listener<JSONObject>() {

                            @Override
                            public void onResponse(JSONObject response) {

                                try {
                                    if (response.toString() != null) {
                                        Log.d(requestUrl, response.toString());

                                        // Any exception thrown by the subclass handler is caught
                                        // below and only printed.
                                        onRequestSuccess(response, requestUrl);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure it logs the message, toasts it and hides the progress
                        // indicator. onRequestSuccess is not called.
                        VolleyLog.d(url, "Error: " + error.getMessage());
                        ToastUtil.getInstance().showToast(CommonBaseActivity.this, error.getMessage());
                        Log.e(url, "error==>" + error.getMessage());
                        hideProgress();

                    }
                }) {

                    @Override
                    public Map<String, String> getHeaders() {
                        // Only a Content-Type header is supplied, declaring the body as JSON.
                        HashMap<String, String> headers = new HashMap<String, String>();
                        headers.put("Content-Type", "application/json");
                        return headers;
                    }

                };
                // 5000 ms initial timeout, with Volley's default retry count and backoff
                // multiplier.
                jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(5000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // Adding request to request queue
                AppController.getInstance().addToRequestQueue(jsonObjReq, requestUrl);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts params as form fields through getParams instead of a JSON body. The reply string is
     * parsed into a JSONObject before it reaches onRequestSuccess. When offline, it shows the
     * message and also hides the progress indicator.
     */
    public void requestPostWithParams(final HashMap<String, String> params, final String url, final String requestUrl) {
        try {
            if (!NetworkUtils.isNetworkConnected(CommonBaseActivity.this)) {

                errorMsg("Please check network connection..!");
                hideProgress();
            } else {
                StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                System.out.println("login==>" + response);
                                try {
                                    // A reply that isn't valid JSON throws here. It is printed,
                                    // and onRequestSuccess is not called.
                                    JSONObject jsonObject = new JSONObject(response.toString());
                                    onRequestSuccess(jsonObject, requestUrl);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Only timeouts and no-connection errors show a toast. Every other
                                // error type falls through without one, and all paths then print
                                // the error and hide progress.
                                if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                                    ToastUtil.getInstance().showToast(CommonBaseActivity.this, error.toString());
                                } else if (error instanceof AuthFailureError) {
                                } else if (error instanceof ServerError) {
                                } else if (error instanceof NetworkError) {
                                } else {
                                }

                                System.out.println("error==>" + error.toString());
                                hideProgress();
                            }
                        }
                ) {
                    @Override
                    protected Map<String, String> getParams() {
                        // The caller's map is returned as it is, to be encoded as the form body.
                        return params;
                    }

                };
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // Queued without a tag, unlike the other two helpers.
                AppController.getInstance().addToRequestQueue(stringRequest);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends a GET with no body and passes the JSON reply to onRequestSuccess under the requestUrl
     * tag. On failure it only logs through VolleyLog, so the subclass gets no callback and no
     * toast.
     */
    public void requestGet(final String url, final String requestUrl) {
        if (!NetworkUtils.isNetworkConnected(CommonBaseActivity.this)) {
            errorMsg("Please check network connection..!");
        } else {
            // No retry policy is set here, so Volley's default timeout and retries apply.
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {

                    try {
                        if (response.toString() != null) {

                            Log.d(TAG, response.toString());
                            onRequestSuccess(response, requestUrl);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    VolleyLog.d(TAG, "Error: " + error.getMessage());


                }
            });

            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(jsonObjReq, requestUrl);
        }

    }

    @Override
    protected void onDestroy() {
        // Releases the shared progress indicator used by this activity before the activity itself
        // is torn down.
        ProgressBarUtil.getInstance().destroyProgressBar();
        super.onDestroy();

    }

}
