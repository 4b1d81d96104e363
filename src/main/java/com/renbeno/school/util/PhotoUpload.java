/*
 * Sends one file together with text fields as a single multipart POST through the shared Volley
 * queue. The file path comes from RealPathUtil. The whole body is built in memory when Volley asks
 * for it. On success the response text goes to callback. On failure Utilities.onError shows a
 * toast and closes the shared spinner. setParams must be called before startExexcution, because
 * the fields are read when the upload starts.
 */
package com.renbeno.school.util;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import org.apache.http.Consts;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.json.JSONObject;

/**
 * Sends one picked file with the message fields as one multipart/form-data POST: each field of
 * the params a text part, the file the part "file". The portal's answer goes to the callback.
 */
public class PhotoUpload {

    public interface IImageUpload {
        void onImageUpload(String response);
    }

    private static final String TAG = "PhotoUpload";

    private final Context context;
    private final IImageUpload callback;
    private final String url;
    private final Uri fileUri;
    /**
     * Starts empty, so without setParams only the file part is sent.
     */
    private JSONObject params = new JSONObject();

    public PhotoUpload(Context context, IImageUpload callback, String url, Uri fileUri) {
        this.context = context;
        this.callback = callback;
        this.url = url;
        this.fileUri = fileUri;
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    public void startExexcution() {
        AndroidMultipartEntity entity = new AndroidMultipartEntity(
                num -> Log.d(TAG, url + ": " + num + " bytes written"));
        String path = RealPathUtil.getRealPath(context, fileUri);
        // If the path does not resolve to an existing regular file, nothing is queued, and the
        // spinner the caller opened is closed here.
        if (path == null || !new File(path).isFile()) {
            ToastUtil.getInstance().showToast(context, "File not found: " + fileUri);
            ProgressBarUtil.getInstance().closeProgressBar();
            return;
        }
        try {
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Each value is sent as UTF-8 plain text. getString turns a number such as 3 into
                // "3".
                entity.addPart(key, new StringBody(params.getString(key), ContentType.create("text/plain", Consts.UTF_8)));
            }
        } catch (Exception e) {
            // If a key fails, the keys after it are skipped, but the file part below is still
            // added and the request still goes out.
            e.printStackTrace();
        }
        // The file part always comes after the text parts and is always named "file".
        entity.addPart("file", new FileBody(new File(path)));

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> callback.onImageUpload(response), Utilities.onError(context)) {
            @Override
            public String getBodyContentType() {
                // The header takes its boundary from the same entity that writes the body, so the
                // two agree.
                return entity.getContentType().getValue();
            }

            @Override
            public byte[] getBody() {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try {
                    // The whole file is copied into memory on every call.
                    entity.writeTo(body);
                } catch (IOException e) {
                    // getBody cannot declare an IOException, so a failed write is rethrown
                    // unchecked.
                    throw new IllegalStateException(e);
                }
                return body.toByteArray();
            }
        };
        // an upload may take long, and a repeated one would send the message twice
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued under AppController's default tag.
        AppController.getInstance().addToRequestQueue(request);
    }
}
