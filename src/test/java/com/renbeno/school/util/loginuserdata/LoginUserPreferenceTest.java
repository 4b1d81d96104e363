package com.renbeno.school.util.loginuserdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The session store: what login writes is what the screens read, and logout forgets it. */
@RunWith(RobolectricTestRunner.class)
public class LoginUserPreferenceTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private LoginUserPreference session() {
        return LoginUserPreference.getInstance(context);
    }

    @Test
    public void keepsTheLoggedInUserAndLogoutClearsIt() {
        assertFalse(session().isUserLoggedIn());
        // as VerificationActivity stores a student, and ProfileActivity / ExamResultActivity read it
        session().setUserId("101");
        session().setUserSec("A");
        session().setUserAdmNo("ADM-7");
        session().setUserFatherNo("9000000001");
        session().setUserDob("2014-02-01");
        session().setUserAddress("1 Hill Road");
        session().setClzId("1");
        session().setSemId("5");
        session().setProgressId(new ArrayList<>(Arrays.asList(3, 4)));
        session().setUserLoggedIn(true);
        assertTrue(session().isUserLoggedIn());
        assertEquals("101", session().getUserId());
        assertEquals("A", session().getSection());
        assertEquals("ADM-7", session().getAdmNo());
        assertEquals("9000000001", session().getFatherNo());
        assertEquals("2014-02-01", session().getDob());
        assertEquals("1 Hill Road", session().getAddress());
        assertEquals("1/5", session().getClzId() + "/" + session().getSemId());
        assertEquals(Arrays.asList(3, 4), session().getProgressId());

        new PrefManager(context).setFirstTimeLaunch(false);
        session().deleteUser();
        assertFalse(session().isUserLoggedIn());
        assertEquals("", session().getUserId());
        assertTrue(session().getProgressId().isEmpty());
        assertTrue(session().getDownloadedFiles().isEmpty());
        // the introduction slides stay seen after a logout
        assertFalse(new PrefManager(context).isFirstTimeLaunch());
    }

    @Test
    public void userTypeDecidesAdminAndTeacher() {
        session().setusers_type_id("9");
        assertTrue(session().isAdmin());
        assertFalse(session().isTeacher());
        session().setusers_type_id("2");
        assertTrue(session().isTeacher());
        assertFalse(session().isAdmin());
        session().setusers_type_id("1");
        assertFalse(session().isTeacher() || session().isAdmin());
    }
}
