package com.renbeno.school.admin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import com.renbeno.school.R;
import com.renbeno.school.TestSupport;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

/** What the admin's tests do as the admin: log in, tap a home tile, pick a date; ask the portal. */
public final class AdminTiles {
    public static final String ADMIN_MOBILE = "9000000009";

    private AdminTiles() {
    }

    /** Logs in as the admin and taps the tile on that page of the home tiles; returns the screen it opens. */
    public static <T extends Activity> T open(int page, int tile) {
        return open(TestSupport.login(ADMIN_MOBILE), page, tile);
    }

    /** On the admin's home: taps the tile on that page of the home tiles; returns the screen it opens. */
    public static <T extends Activity> T open(Activity home, int page, int tile) {
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.click(home.findViewById(tile));
        T screen = TestSupport.next(home);
        settle();
        return screen;
    }

    /** Taps the date button and sets the picker to that day (month 1-12), as a user does. */
    public static void pickDate(View button, int year, int month, int day) {
        TestSupport.click(button);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the spinner offers that title, chooses it and lets what the choice asks for come. */
    public static void choose(Spinner spinner, String title) {
        TestSupport.idleUntil(() -> position(spinner, title) >= 0);
        spinner.setSelection(position(spinner, title));
        settle();
    }

    private static int position(Spinner spinner, String title) {
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            if (title.equals(spinner.getAdapter().getItem(i).toString())) {
                return i;
            }
        }
        return -1;
    }

    /** The messages the portal's feed holds for that user, newest first. */
    public static JSONArray feed(String userId) {
        return portal("get_student_messages", "user_id=" + userId).optJSONArray("data");
    }

    /** Lets a frame pass (spinners report their first selection) and waits for what that asked the portal. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestSupport.idleUntilAnswered();
    }

    /** The portal's answer to that endpoint with those query fields, as the app would get it. */
    public static JSONObject portal(String endpoint, String query) {
        try {
            return new JSONObject(TestSupport.callPortal(endpoint + "?" + query, null));
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }
}
