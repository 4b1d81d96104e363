/*
 * Sends a GET through Utilities with true for the spinner argument, to a path expected to fail.
 * Its callback throws if it is ever called. The test checks that a ProgressDialog is showing as
 * soon as the call returns, and that it has closed by the time one toast has appeared.
 */
package com.renbeno.school.util;

import static com.renbeno.school.TestSupport.idleUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A request through the app's Volley helpers that fails: the user is told, the spinner closes. */
@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    private static final String API = "https://portal.example/school_app/ws_api_v2/";

    @Test
    public void failedRequestToastsAndClosesTheSpinner() {
        // setup takes the activity through its lifecycle until it is resumed, so it can show a
        // dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Utilities.getVolleyResponse(activity, com.android.volley.Request.Method.GET, API + "no_such_endpoint", null, true,
                result -> { throw new AssertionError("answered: " + result); });
        // The latest dialog must already be the spinner, opened inside the call before any
        // response arrives.
        ProgressDialog spinner = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        // The response comes back later, so the test waits for the first toast before it checks
        // the dialog.
        idleUntil(() -> ShadowToast.shownToastCount() == 1);
        assertFalse(spinner.isShowing());
    }
}
