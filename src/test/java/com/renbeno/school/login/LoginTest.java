package com.renbeno.school.login;

import static com.renbeno.school.TestSupport.dialogTexts;
import static com.renbeno.school.TestSupport.opened;
import static com.renbeno.school.TestSupport.resetPortal;
import static com.renbeno.school.TestSupport.startApp;
import static com.renbeno.school.TestSupport.submitMobile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging in with a mobile and the OTP the portal sends (A4). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        resetPortal();
    }

    @Test
    public void unknownMobileIsTurnedAway() {
        Activity login = startApp();
        submitMobile(login, "9876543210");
        assertEquals(Arrays.asList("Mobile number not found. Please contact your school to register your number", "OK"),
                dialogTexts());
        assertNull(opened(login));
    }
}
