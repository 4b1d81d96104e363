/*
 * Each step gets the store through getInstance, so it reads and writes the same preferences the
 * app does. One test fills the session, calls deleteUser, and checks each field is back to false,
 * an empty string or an empty list, while PrefManager's first-launch flag is unchanged. The other
 * test sets the user type as strings and checks which of isAdmin and isTeacher holds.
 */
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

/** The session store: logout forgets the user, and the user type decides admin and teacher. */
@RunWith(RobolectricTestRunner.class)
public class LoginUserPreferenceTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private LoginUserPreference session() {
        return LoginUserPreference.getInstance(context);
    }

    @Test
    public void logoutForgetsTheUserButNotTheSeenSlides() {
        session().setUserId("101");
        session().setProgressId(new ArrayList<>(Arrays.asList(3, 4)));
        session().setUserLoggedIn(true);
        // the download ids HomeActivity resumes are kept as a list
        assertEquals(Arrays.asList(3, 4), session().getProgressId());
        // This is set before deleteUser, so the check after logout shows that PrefManager's flag
        // outlives it.
        new PrefManager(context).setFirstTimeLaunch(false);
        session().deleteUser();
        assertFalse(session().isUserLoggedIn());
        assertEquals("", session().getUserId());
        // After logout both lists come back empty, not null, or isEmpty would throw.
        assertTrue(session().getProgressId().isEmpty());
        assertTrue(session().getDownloadedFiles().isEmpty());
        // the introduction slides stay seen after a logout
        assertFalse(new PrefManager(context).isFirstTimeLaunch());
    }

    @Test
    public void userTypeDecidesAdminAndTeacher() {
        // "9" gives admin only, "2" gives teacher only, and "1" gives neither.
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
