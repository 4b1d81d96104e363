/*
 * As the admin, picks a date on the attendance screen and reads the per-class cards the portal's
 * answer builds. Tapping a card's present or absent count opens a list of those students, and the
 * test reads its rows. The staff button swaps the cards to staff types, which are read the same
 * way.
 */
package com.renbeno.school.admin.attendance;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.renbeno.school.R;
import com.renbeno.school.TestSupport;
import com.renbeno.school.admin.AdminTiles;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A day's attendance per class (and per staff type), and who was present or absent in a class. */
@RunWith(RobolectricTestRunner.class)
public class AdminAttendanceTest {

    @Before
    public void resetPortal() {
        TestSupport.resetPortal();
    }

    @Test
    public void aDaysCountsPerClassListWhoWasPresentOrAbsent() {
        AdminAttendance screen = AdminTiles.open(0, R.id.attendance);
        // pickDate takes the month as 1-12 and subtracts one for the picker, so 12 means December.
        AdminTiles.pickDate(screen.findViewById(R.id.btnSelectDate), 2026, 12, 11);
        TestSupport.idleUntilAnswered();
        ViewGroup cards = screen.findViewById(R.id.rootDataLayout);
        // texts() reads each card as name, Total, Present and Absent. Class 3 B shows Total 1 with
        // 0 present and 0 absent, so the total need not equal present plus absent.
        assertEquals(asList("Class 5 A", "Total : 2", "Present : 1", "Absent : 1", "Class 3 B", "Total : 1", "Present : 0", "Absent : 0"),
                TestSupport.texts(cards));

        // Child 0 is the Class 5 A card. Each list row is expected to give a student's name and
        // then their roll number.
        assertEquals(asList("Ravi Kumar", "GV/2024/101"), report(screen, cards.getChildAt(0).findViewById(R.id.studentsPresent)));
        assertEquals(asList("Anita Rao", "GV/2024/103"), report(screen, cards.getChildAt(0).findViewById(R.id.studentsAbsent)));

        TestSupport.click(screen.findViewById(R.id.btnStaff));
        TestSupport.idleUntilAnswered();
        // After the switch, only one card for staff type "Teacher" is expected, laid out the same
        // way as the class cards.
        assertEquals(asList("Teacher", "Total : 2", "Present : 1", "Absent : 1"), TestSupport.texts(cards));
    }

    /** Taps a class's count and returns what the list of those students shows. */
    private static List<String> report(Activity screen, View count) {
        TestSupport.click(count);
        Activity report = TestSupport.next(screen);
        ListView list = report.findViewById(R.id.listView);
        // Waits until rows are laid out, because the list's children exist only after the answer
        // arrives.
        TestSupport.idleUntil(() -> list.getChildCount() > 0);
        return TestSupport.texts(list);
    }
}
