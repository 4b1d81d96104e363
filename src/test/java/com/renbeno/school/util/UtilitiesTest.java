package com.renbeno.school.util;

import static com.renbeno.school.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

/** Requests through the app's Volley helpers reach the stand-in portal and bring back its answer. */
@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    private static final String API = "https://portal.example/school_app/ws_api_v2/";

    @Test
    public void getAndPostBringThePortalsAnswer() throws Exception {
        AtomicReference<String> splash = new AtomicReference<>();
        Utilities.JsonRequestGET(RuntimeEnvironment.getApplication(), API + "splash_screen/1", splash::set);
        idleUntil(() -> splash.get() != null);
        JSONObject school = new JSONObject(splash.get());
        assertEquals("success", school.getString("statusCode"));
        assertEquals("uploads/logo.png", school.getString("college_logo"));

        AtomicReference<String> gateway = new AtomicReference<>();
        Utilities.JsonRequestPost(RuntimeEnvironment.getApplication(), new JSONObject().put("user_id", "1"),
                API + "payment_gateway_status", gateway::set);
        idleUntil(() -> gateway.get() != null);
        assertTrue(new JSONObject(gateway.get()).getBoolean("gpsenabled"));
    }

    @Test
    public void uploadSendsTheFileAsMultipart() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        AtomicReference<String> answer = new AtomicReference<>();
        PhotoUpload upload = new PhotoUpload(activity, answer::set, API + "payment_gateway_status", Uri.fromFile(photo));
        upload.setParams(new JSONObject().put("message", "Homework").put("section_id", 11));
        upload.startExexcution();
        idleUntil(() -> answer.get() != null);
        assertFalse(new JSONObject(answer.get()).getBoolean("payuenabled"));
    }

    @Test
    public void failedRequestToastsAndClosesTheSpinner() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Utilities.getVolleyResponse(activity, com.android.volley.Request.Method.GET, API + "no_such_endpoint", null, true,
                result -> { throw new AssertionError("answered: " + result); });
        ProgressDialog spinner = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        idleUntil(() -> ShadowToast.shownToastCount() == 1);
        assertFalse(spinner.isShowing());
    }
}
