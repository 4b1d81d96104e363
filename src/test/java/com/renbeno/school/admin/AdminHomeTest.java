/*
 * Logs in the admin, starts the app again and expects it to open AdminActivity with the admin's
 * name in the drawer header. Each drawer item is then triggered in turn. The intent each item
 * starts is reduced to its class name under com.renbeno.school plus any "arg" or "message" extra,
 * and compared with the expected value.
 */
package com.renbeno.school.admin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.navigation.NavigationView;
import com.renbeno.school.R;
import com.renbeno.school.TestSupport;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app, started again by a logged-in admin, opens the admin's home, whose drawer opens the admin's screens. */
@RunWith(RobolectricTestRunner.class)
public class AdminHomeTest {

    @Before
    public void resetPortal() {
        // Calls through TestSupport by its full name because this method has the same name as the
        // helper.
        TestSupport.resetPortal();
    }

    @Test
    public void aLoggedInAdminStartsOnTheAdminHomeWhoseDrawerOpensEachScreen() {
        TestSupport.login(AdminTiles.ADMIN_MOBILE);
        Activity home = TestSupport.startApp();
        assertEquals(AdminActivity.class, home.getClass());
        NavigationView drawer = home.findViewById(R.id.nav_view);
        assertEquals("Mary Thomas", TestSupport.text(drawer.getHeaderView(0), R.id.loggedInUserName));

        // LinkedHashMap keeps insertion order, so the items are tried in this order and a failure
        // shows the first item that went wrong.
        Map<Integer, String> screens = new LinkedHashMap<>();
        screens.put(R.id.attendance, "admin.attendance.AdminAttendance");
        screens.put(R.id.fee, "admin.fee.AdminFee");
        screens.put(R.id.homework, "admin.SendMessageAdminActivity");
        screens.put(R.id.examresults, "teacher.SentMessagesTeachers");
        screens.put(R.id.timetable, "admin.exam.ExamInfoActivity");
        // Expected values use the form "class extra": this one means
        // com.renbeno.school.login.VerificationActivity started with "student_info" as its arg or
        // message.
        screens.put(R.id.assignments, "login.VerificationActivity student_info");
        screens.put(R.id.buss, "admin.GalleryAdminActivity");
        screens.put(R.id.library, "gps.GpsActivity gps");
        screens.put(R.id.gallery, "gps.GpsActivity gps_history");
        for (Map.Entry<Integer, String> item : screens.entrySet()) {
            drawer.getMenu().performIdentifierAction(item.getKey(), 0);
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent started by its own item.
            Intent opened = shadowOf(home).getNextStartedActivity();
            // "arg" is checked before "message", so an intent that carries both is compared by its
            // arg alone; an intent with neither adds no suffix.
            String extra = opened.hasExtra("arg") ? " " + opened.getStringExtra("arg")
                    : opened.hasExtra("message") ? " " + opened.getStringExtra("message") : "";
            // Strips the "com.renbeno.school." prefix by its length, so every expected class here
            // must lie under that package.
            assertEquals(item.getValue(), opened.getComponent().getClassName().substring("com.renbeno.school.".length()) + extra);
        }
    }
}
