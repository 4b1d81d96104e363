/*
 * Checks where the app goes from its launch screen in five cases: logged out, logged in, after a
 * login left half done, offline, and when text is shared into it. Each test resets the portal's
 * data, starts the app through TestSupport.startApp, then asserts which screen it lands on and
 * what the app stored.
 */
package com.renbeno.school;

import static com.renbeno.school.TestSupport.dialogTexts;
import static com.renbeno.school.TestSupport.login;
import static com.renbeno.school.TestSupport.next;
import static com.renbeno.school.TestSupport.resetPortal;
import static com.renbeno.school.TestSupport.startApp;
import static com.renbeno.school.TestSupport.submitMobile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

import com.renbeno.school.home.HomeActivity;
import com.renbeno.school.login.LoginActivity;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app's start and text shared into it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Without this reset, changes one test made to the portal's data would change the answers
        // the next test gets.
        resetPortal();
    }

    @Test
    public void loggedOutStartKeepsTheSchoolLogoAndOpensLogin() {
        Activity screen = startApp();
        assertTrue(screen instanceof LoginActivity);
        // The logo path comes from the portal and is stored even before anyone logs in.
        assertEquals("uploads/logo.png", LoginUserPreference.getInstance(screen).getLogo());
    }

    @Test
    public void loggedInStartOpensTheHome() {
        // The stored login makes the following start go straight to the home screen.
        login("9000000002");
        assertTrue(startApp() instanceof HomeActivity);
    }

    @Test
    public void aStartAfterAnUnfinishedLoginOpensTheHomeWhichLogsOut() {
        // a teacher's mobile is submitted, and the OTP never entered
        submitMobile(startApp(), "9000000002");
        // A mobile submitted without its OTP is already enough for the start to route to the home
        // screen.
        Activity home = startApp();
        assertTrue(home instanceof HomeActivity);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        assertTrue(next(home) instanceof LoginActivity);
        // After logging out from the drawer, a new start opens the login screen again.
        assertTrue(startApp() instanceof LoginActivity);
    }

    @Test
    public void offlineStartOffersRetry() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the app sees itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity splash = startApp();
        // startApp returns SplachActivity itself when the app routed nowhere.
        assertTrue(splash instanceof SplachActivity);
        assertEquals(Arrays.asList("No Internet Connection", "You are offline please check your internet connection", "Retry"),
                dialogTexts());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Retry starts SplachActivity again rather than moving on to another screen.
        assertTrue(next(splash) instanceof SplachActivity);
    }

    @Test
    public void sharedTextIsKeptAsTheMessageDraft() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "School closes at noon");
        Activity screen = startApp(share);
        // A share made while logged out still lands on the login screen, but the shared text is
        // kept.
        assertTrue(screen instanceof LoginActivity);
        assertEquals("School closes at noon", LoginUserPreference.getInstance(screen).getSharedData());
    }
}
