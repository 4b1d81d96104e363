/*
 * As the admin, opens the page-1 timetable tile, which for an admin leads to the exam statistics
 * screen. The first report's totals are expected to show as soon as the screen opens. Choosing the
 * second report in the spinner is expected to replace them. totals() reads the twelve number
 * fields in a fixed order.
 */
package com.renbeno.school.admin.exam;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.widget.Spinner;
import android.widget.TextView;

import com.renbeno.school.R;
import com.renbeno.school.TestSupport;
import com.renbeno.school.admin.AdminTiles;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first exam report's statistics show at once, another report's when it is chosen. */
@RunWith(RobolectricTestRunner.class)
public class ExamInfoTest {

    @Before
    public void resetPortal() {
        TestSupport.resetPortal();
    }

    @Test
    public void eachReportShowsItsTotalsAndCard() {
        ExamInfoActivity screen = AdminTiles.open(1, R.id.timetable);
        TextView students = screen.findViewById(R.id.txtStudents);
        // The student count fills only when the first report arrives, so the test waits on it
        // before reading anything.
        TestSupport.idleUntil(() -> students.getText().length() > 0);
        // schools, courses, branches, classes, sections, students, total, present, absent, pass, fail, above 90
        assertEquals(asList("1", "1", "1", "2", "2", "3", "3", "3", "0", "3", "0", "1"), totals(screen));
        // The summary card repeats the students, pass, fail and above-90 figures from the totals.
        assertEquals(asList("Exam Reports", "Students", "3", "Pass", "3", "Fail", "0", "Above 90", "1"),
                TestSupport.texts(screen.findViewById(R.id.rootDataLayout)));

        ((Spinner) screen.findViewById(R.id.spinnerSelectReport)).setSelection(1);
        // Selecting the second report should bring present to 2, so the test waits for that value.
        TestSupport.idleUntil(() -> screen.<TextView>findViewById(R.id.txtPresent).getText().toString().equals("2"));
        // The second report has 3 students with 2 present and 1 absent; its 1 pass and 1 fail add
        // up to the 2 who were present.
        assertEquals(asList("1", "1", "1", "2", "2", "3", "3", "2", "1", "1", "1", "0"), totals(screen));
    }

    private static List<String> totals(ExamInfoActivity screen) {
        List<String> values = new java.util.ArrayList<>();
        // Reads the fields in the same order as the list in the test's comment, so the two
        // assertions compare position by position.
        for (int id : new int[] {R.id.txtSchool, R.id.txtCourse, R.id.txtBranch, R.id.txtClass, R.id.txtSections, R.id.txtStudents,
                R.id.txtTotal, R.id.txtPresent, R.id.txtAbsent, R.id.txtPass, R.id.txtFail, R.id.txtAbove}) {
            values.add(TestSupport.text(screen, id));
        }
        return values;
    }
}
