/*
 * Steps the attendance calendar back to December 2026, whatever the current date. It then compares
 * the drawable behind each day cell with the expected present, absent and holiday marks, and
 * checks the three counters. One more step back reaches a month with no records, which must show a
 * toast and leave no cell marked. The marks helper reads the grid's adapter directly rather than
 * the laid-out children.
 */
package com.renbeno.school.attendance;

import static com.renbeno.school.TestSupport.click;
import static com.renbeno.school.TestSupport.idleUntilAnswered;
import static com.renbeno.school.TestSupport.login;
import static com.renbeno.school.TestSupport.openTile;
import static com.renbeno.school.TestSupport.resetPortal;
import static com.renbeno.school.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.renbeno.school.R;

import java.util.Calendar;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A student's monthly attendance, as the portal holds what the teacher submitted. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceCalendarTest {

    @Before
    public void setUp() {
        resetPortal();
    }

    @Test
    public void monthMarksPresentAbsentAndHolidaysAndAnEmptyMonthSaysSo() {
        AttendanceActivity screen = openTile(login("9000000001"), 0, R.id.attendance);
        Calendar now = Calendar.getInstance();
        // Counts the months from December 2026 to now. In March 2027 this is 1 * 12 + 2 - 11 = 3
        // clicks (February, January, December); in December 2026 itself it is 0 and no click is
        // made. Each click waits for the portal's answer before the next one.
        for (int i = (now.get(Calendar.YEAR) - 2026) * 12 + now.get(Calendar.MONTH) - Calendar.DECEMBER; i > 0; i--) {
            click(screen.findViewById(R.id.preBtn));
            idleUntilAnswered();
        }

        Map<String, Integer> expected = new TreeMap<>();
        for (int day : new int[] {1, 2, 3, 4, 7, 9, 10, 11, 14}) {
            expected.put(String.format("2026-12-%02d", day), R.drawable.present);
        }
        expected.put("2026-12-08", R.drawable.absent);
        expected.put("2026-12-25", R.drawable.holiday);
        assertEquals("December 2026", text(screen, R.id.monthName));
        assertEquals(expected, marks(screen));
        // The present count 9 matches the nine days in the array above, and the absent count 1
        // matches the single absent day.
        assertEquals("9 1 1", text(screen, R.id.totalPresent) + " " + text(screen, R.id.totalAbsent) + " " + text(screen, R.id.totalDays));

        click(screen.findViewById(R.id.preBtn));
        idleUntilAnswered();
        assertEquals("November 2026", text(screen, R.id.monthName));
        assertEquals("No Records Found..", ShadowToast.getTextOfLatestToast());
        assertEquals(new TreeMap<>(), marks(screen));
    }

    /** The marked days of the grid: date to the drawable behind its number. */
    private static Map<String, Integer> marks(Activity screen) {
        GridView grid = screen.findViewById(R.id.calendarGv);
        ListAdapter cells = grid.getAdapter();
        Map<String, Integer> marks = new TreeMap<>();
        for (int i = 0; i < cells.getCount(); i++) {
            // getView with a null convertView builds a fresh cell, so every position is inspected
            // even if the grid has not laid it out.
            Drawable mark = cells.getView(i, null, grid).findViewById(R.id.date).getBackground();
            if (mark != null) {
                // The resource id the background was created from tells present, absent and
                // holiday apart. Cells with no background are left out, so an unmarked month gives
                // an empty map, and the TreeMap keeps the dates sorted.
                marks.put((String) cells.getItem(i), shadowOf(mark).getCreatedFromResId());
            }
        }
        return marks;
    }
}
