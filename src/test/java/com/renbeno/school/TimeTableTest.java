/*
 * As a student, opens the time table tile from page 1 of the home tiles and checks the web view on
 * that screen. Each tab is expected to load its own document through the embedded viewer prefix. A
 * tab with no document is expected to blank the view and show a toast. The last step taps two tabs
 * back to back and checks that the second tap decides what is shown.
 */
package com.renbeno.school;

import static com.renbeno.school.TestSupport.click;
import static com.renbeno.school.TestSupport.idleUntil;
import static com.renbeno.school.TestSupport.login;
import static com.renbeno.school.TestSupport.openTile;
import static com.renbeno.school.TestSupport.resetPortal;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The class's time table, exam time table and holiday list, each a document the portal serves. */
@RunWith(RobolectricTestRunner.class)
public class TimeTableTest {
    /**
     * Expected prefix of every loaded URL; the test appends the document's file name, so the class
     * time table is VIEWER + "timetable_class5a.pdf".
     */
    private static final String VIEWER = "https://docs.google.com/gview?embedded=true&url=https://portal.example/school_app/uploads/school_app/";

    @Before
    public void setUp() {
        resetPortal();
    }

    @Test
    public void eachCategoryShowsItsDocumentAndOneWithoutSaysSo() {
        TimeTableActivity screen = openTile(login("9000000001"), 1, R.id.timetable);
        WebView web = screen.findViewById(R.id.webView);
        // The URL comes from a portal answer that arrives after the screen opens, so the test
        // waits for the first load before asserting.
        idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(VIEWER + "timetable_class5a.pdf", shadowOf(web).getLastLoadedUrl());

        click(screen.findViewById(R.id.holidayBtn));
        // Waits only until the time table is no longer the last load, so the assertion below shows
        // any wrong URL that came instead.
        idleUntil(() -> !shadowOf(web).getLastLoadedUrl().endsWith("timetable_class5a.pdf"));
        assertEquals(VIEWER + "holidays_2026.pdf", shadowOf(web).getLastLoadedUrl());

        click(screen.findViewById(R.id.timeExamBtn));
        // The exam tab has no document here, so the view is expected to fall back to about:blank
        // along with the toast checked below.
        idleUntil(() -> shadowOf(web).getLastLoadedUrl().equals("about:blank"));
        assertEquals("No Files Added..!", ShadowToast.getTextOfLatestToast());

        // a tab tapped while the previous tab's answer is on its way still gets its own document
        click(screen.findViewById(R.id.holidayBtn));
        // Unlike the taps above, this tap calls performClick directly, right after the holiday
        // tap, with no wait between the two.
        screen.findViewById(R.id.timeBtn).performClick();
        idleUntil(() -> shadowOf(web).getLastLoadedUrl().endsWith("timetable_class5a.pdf"));
    }
}
