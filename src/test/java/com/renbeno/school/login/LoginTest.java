/*
 * Robolectric tests of logging in with a mobile and a one-time code, and of an admin opening the
 * app as a student through the Student Info tile. The flows run through TestSupport: submitMobile
 * and submitCode drive a screen's form, otpFor reads the code the portal issued for a mobile, and
 * opened or next look at the screen that was started. The session is checked through
 * LoginUserPreference, using its logged-in flag, user id, user type id and admin flag. header
 * reads the drawer header's name and class fields.
 */
package com.renbeno.school.login;

import static com.renbeno.school.TestSupport.dialogTexts;
import static com.renbeno.school.TestSupport.login;
import static com.renbeno.school.TestSupport.loginAsStudentInfo;
import static com.renbeno.school.TestSupport.next;
import static com.renbeno.school.TestSupport.openTile;
import static com.renbeno.school.TestSupport.opened;
import static com.renbeno.school.TestSupport.otpFor;
import static com.renbeno.school.TestSupport.resetPortal;
import static com.renbeno.school.TestSupport.startApp;
import static com.renbeno.school.TestSupport.submitCode;
import static com.renbeno.school.TestSupport.submitMobile;
import static com.renbeno.school.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.renbeno.school.R;

import com.renbeno.school.home.HomeActivity;
import com.renbeno.school.util.Constants;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Logging in with a mobile and the OTP the portal sends, and the admin's "Student Info". */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        resetPortal();
    }

    /** The name and the class or role the home drawer's header shows. */
    private static List<String> header(HomeActivity home) {
        // Header view 0 of the drawer. Its name and class fields are read by id without opening
        // the drawer.
        View header = home.<NavigationView>findViewById(R.id.nav_view).getHeaderView(0);
        return Arrays.asList(text(header, R.id.studentName), text(header, R.id.studentClass));
    }

    @Test
    public void parentLogsInWithTheOtpSentToTheirMobile() {
        HomeActivity home = login("9000000001");
        LoginUserPreference session = LoginUserPreference.getInstance(home);
        assertTrue(session.isUserLoggedIn());
        // The parent's session takes the child's user id and user type 1, the same type an admin
        // gets when opening the app as a student.
        assertEquals("101", session.getUserId());
        assertEquals("1", session.getusers_type_id());
        assertEquals(Arrays.asList("Ravi Kumar", "Class 5 Class"), header(home));
        // the payment gateway's secret salt is not kept on the phone
        assertFalse(home.getSharedPreferences(Constants.prefOldName, 0).contains("PREF_KEY_SALT"));
    }

    @Test
    public void unknownMobileIsTurnedAway() {
        Activity login = startApp();
        // A mobile the portal does not know gets an alert dialog, and no next screen opens.
        submitMobile(login, "9876543210");
        assertEquals(Arrays.asList("Mobile number not found. Please contact your school to register your number", "OK"),
                dialogTexts());
        assertNull(opened(login));
    }

    @Test
    public void onlyTheLatestOtpLetsTheUserIn() {
        Activity login = startApp();
        submitMobile(login, "9000000001");
        // The first code is read before the second request for the same mobile.
        String first = otpFor("9000000001");
        // A new start of the app and a second request make the portal issue a newer code.
        login = startApp();
        submitMobile(login, "9000000001");
        Activity verification = next(login);
        // The older code is refused: no screen opens and no session is stored.
        submitCode(verification, first);
        assertNull(opened(verification));
        assertFalse(LoginUserPreference.getInstance(verification).isUserLoggedIn());
        // otpFor now returns the latest code, and that code opens home.
        submitCode(verification, otpFor("9000000001"));
        assertTrue(next(verification) instanceof HomeActivity);
    }

    @Test
    public void adminOpensTheAppAsAStudent() {
        // The admin logs in and opens student 103. The session then holds that student's id and
        // type, with the admin flag set.
        HomeActivity home = loginAsStudentInfo("9000000009", "103");
        LoginUserPreference session = LoginUserPreference.getInstance(home);
        assertEquals("103", session.getUserId());
        assertEquals("1", session.getusers_type_id());
        assertTrue(session.isAdminUserLogin());
        assertEquals(Arrays.asList("Anita Rao", "Class 5 Class"), header(home));
    }

    @Test
    public void adminIsToldOfAnUnknownStudent() {
        // openTile gets page 1 and the R.id.assignments tile, which is where the admin's Student
        // Info sits.
        Activity studentInfo = openTile(login("9000000009"), 1, R.id.assignments);
        // The student id goes through the same form helper as a code; 999 is not a known student.
        submitCode(studentInfo, "999");
        assertEquals("Student Not Found", ShadowToast.getTextOfLatestToast());
        assertNull(opened(studentInfo));
        // The admin flag stays unset when the lookup fails.
        assertFalse(LoginUserPreference.getInstance(studentInfo).isAdminUserLogin());
    }
}
