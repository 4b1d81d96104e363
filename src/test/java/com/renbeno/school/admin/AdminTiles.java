package com.renbeno.school.admin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.renbeno.school.TestSupport;

import java.time.Duration;

import org.robolectric.shadows.ShadowDialog;

/** What the admin's tests do as the admin: log in, tap a home tile, pick a date, choose in a spinner. */
public final class AdminTiles {
    public static final String ADMIN_MOBILE = "9000000009";

    private AdminTiles() {
    }

    /** Logs in as the admin and taps the tile on that page of the home tiles; returns the screen it opens. */
    public static <T extends Activity> T open(int page, int tile) {
        T screen = TestSupport.openTile(TestSupport.login(ADMIN_MOBILE), page, tile);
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

    /** Lets a frame pass (spinners report their first selection) and waits for what that asked the portal. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestSupport.idleUntilAnswered();
    }
}
