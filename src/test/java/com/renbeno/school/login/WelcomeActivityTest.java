/*
 * Drives the teacher's drawer item to the introduction slides and pages through them with the Next
 * button. It checks that the last slide relabels the button and hides Skip. It also checks that
 * leaving the slides opens the login screen and clears the first-time-launch flag kept by
 * PrefManager.
 */
package com.renbeno.school.login;

import static com.renbeno.school.TestSupport.click;
import static com.renbeno.school.TestSupport.login;
import static com.renbeno.school.TestSupport.next;
import static com.renbeno.school.TestSupport.resetPortal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.renbeno.school.R;
import com.renbeno.school.util.loginuserdata.PrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The introduction slides, reached from the teacher's drawer. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void setUp() {
        // Each test starts from a reset portal, so login and flag state from one test can't carry
        // into the next.
        resetPortal();
    }

    @Test
    public void slidesLeadToLogin() {
        Activity home = login("9000000002");
        home.<NavigationView>findViewById(R.id.nav_view).getMenu().performIdentifierAction(R.id.nav_post_marks, 0);
        Activity welcome = next(home);
        Button nextButton = welcome.findViewById(R.id.btn_next);
        // Two taps move from slide 0 to slide 2, which is the last one.
        click(nextButton);
        click(nextButton);
        assertEquals(2, welcome.<ViewPager>findViewById(R.id.view_pager).getCurrentItem());
        assertEquals("Start", nextButton.getText().toString());
        assertEquals(View.GONE, welcome.findViewById(R.id.btn_skip).getVisibility());
        // A third tap on the last slide leaves the slides instead of paging.
        click(nextButton);
        assertTrue(next(welcome) instanceof LoginActivity);
        assertFalse(new PrefManager(welcome).isFirstTimeLaunch());
    }
}
