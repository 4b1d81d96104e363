package com.renbeno.school.util;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Volley requests through AppController's queue whose answer reaches the caller as text, and a
 * few small screen helpers.
 */
public class Utilities {

    /**
     * POSTs the object as a JSON body.
     */
    public static void JsonRequestPost(Context context, JSONObject object, String url, VolleyCallback callback) {
        send(context, Request.Method.POST, url, object, false, callback);
    }

    public static void JsonRequestGET(Context context, String url, VolleyCallback callback) {
        send(context, Request.Method.GET, url, null, false, callback);
    }

    /**
     * Any method; a non-null body goes as JSON. With showProgress the spinner stays up until the
     * answer came.
     */
    public static void getVolleyResponse(Activity context, int method, String url, Object body,
                                         boolean showProgress, VolleyCallback callback) {
        if (showProgress) {
            ProgressBarUtil.getInstance().showProgress(context);
        }
        send(context, method, url, body, showProgress, callback);
    }

    private static void send(Context context, int method, String url, Object body, boolean closeProgress,
                             VolleyCallback callback) {
        StringRequest request = new StringRequest(method, url, response -> {
            if (closeProgress) {
                ProgressBarUtil.getInstance().closeProgressBar();
            }
            callback.onSuccessResponse(response);
        }, onError(context)) {
            @Override
            public String getBodyContentType() {
                return body == null ? super.getBodyContentType() : "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                return body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
            }
        };
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * A failed request shows Volley's message and closes the spinner the screen put up for it.
     */
    static Response.ErrorListener onError(Context context) {
        return error -> {
            ToastUtil.getInstance().showToast(context, error.getMessage());
            ProgressBarUtil.getInstance().closeProgressBar();
        };
    }

    public static void showDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * The folder under the app's private data directory that downloaded files are kept in (the
     * same as the app's files directory); made if missing.
     */
    public static String getDirectoryPath(String dataDir) {
        File dir = new File(dataDir, "files");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
