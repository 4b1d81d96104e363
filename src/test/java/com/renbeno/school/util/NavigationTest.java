/*
 * Maps each Navigation method to the screen class it should open, given relative to the app's
 * package, and calls each one with a bare Robolectric activity as the Context. After each call it
 * reads the intent that the activity recorded, checks the class name and that the manifest
 * resolves it, and keeps the intent's flags under the same key. Once the loop ends, four screens'
 * flags are checked exactly: login clears the whole task, home and feedback clear the top, and fee
 * sets none.
 */
package com.renbeno.school.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each Navigation call opens its screen, one the manifest declares, with the flags its flow needs. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void eachCallOpensItsScreen() {
        Navigation nav = Navigation.getInstance();
        Map<String, Consumer<Context>> calls = new LinkedHashMap<>();
        calls.put("login.LoginActivity", nav::login);
        calls.put("login.VerificationActivity", nav::verification);
        calls.put("home.HomeActivity", nav::home);
        calls.put("admin.AdminActivity", nav::admin);
        calls.put("login.WelcomeActivity", nav::welcome);
        calls.put("ProfileActivity", nav::profile);
        calls.put("attendance.AttendanceActivity", nav::attendance);
        calls.put("homework.HomeWorkActivity", nav::homework);
        calls.put("fee.FeeActivity", nav::fee);
        calls.put("assignments.AssignmentsActivity", nav::assignments);
        calls.put("ContactActivity", nav::contact);
        calls.put("examresults.ExamResultActivity", nav::exam);
        calls.put("TimeTableActivity", nav::timetable);
        calls.put("library.LibraryActivity", nav::library);
        calls.put("gallery.GalleryActivity", nav::gallery);
        calls.put("feedback.FeedbackActivity", nav::feedback);
        calls.put("feedback.SendFeedbackMsgActivity", nav::sendfeed);
        calls.put("admin.feedbackadmin.FeedbackAdminActivity", nav::feedbackAdmin);

        // Built through create only, this activity is just the Context the calls need, and its
        // shadow records every startActivity.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        Map<String, Integer> flags = new LinkedHashMap<>();
        for (Map.Entry<String, Consumer<Context>> call : calls.entrySet()) {
            call.getValue().accept(activity);
            // getNextStartedActivity takes the oldest recorded intent off the queue, so each pass
            // reads the intent from its own call. If a call starts nothing, this gives null and
            // the next line fails.
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.renbeno.school." + call.getKey(), opened.getComponent().getClassName());
            // resolveActivity returns null for a class the manifest does not declare, and the key
            // then serves as the failure message.
            assertNotNull(call.getKey(), activity.getPackageManager().resolveActivity(opened, 0));
            flags.put(call.getKey(), opened.getFlags());
        }
        // These are exact int comparisons, so an extra flag fails too. For example, login must
        // carry NEW_TASK | CLEAR_TASK and nothing else.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, (int) flags.get("login.LoginActivity"));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, (int) flags.get("home.HomeActivity"));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, (int) flags.get("feedback.FeedbackActivity"));
        assertEquals(0, (int) flags.get("fee.FeeActivity"));
    }
}
