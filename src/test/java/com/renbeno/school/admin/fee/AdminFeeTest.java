/*
 * Drives the admin fee screen end to end. It picks the second year, a start date and an end date,
 * then reads the summary card, the per-class cards and one class's student list. Each date pick is
 * followed by idleUntilAnswered, so the assertions run only after the portal has replied.
 */
package com.renbeno.school.admin.fee;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.renbeno.school.R;
import com.renbeno.school.TestSupport;
import com.renbeno.school.admin.AdminTiles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A year's fee collection in a period, in total and per class, and a class's students. */
@RunWith(RobolectricTestRunner.class)
public class AdminFeeTest {

    @Before
    public void resetPortal() {
        // Resets the portal before each test, because every expected figure below assumes its
        // starting data.
        TestSupport.resetPortal();
    }

    @Test
    public void aPeriodsFeesInTotalPerClassAndPerStudent() {
        AdminFee screen = AdminTiles.open(0, R.id.fee);
        ((Spinner) screen.findViewById(R.id.fee_years_spinner)).setSelection(1);
        AdminTiles.settle();
        AdminTiles.pickDate(screen.findViewById(R.id.btnStartDate), 2026, 12, 1);
        TestSupport.idleUntilAnswered();
        AdminTiles.pickDate(screen.findViewById(R.id.btnEndDate), 2026, 12, 14);
        TestSupport.idleUntilAnswered();

        // The summary is the sum of the two class cards below. Total is 28500 + 10000 = 38500,
        // Received is 18000 + 10000 = 28000, Due is 5500 + 0 = 5500 and Today is 15000 + 0 =
        // 15000.
        assertEquals(asList("Total : 38500", "Received : 28000", "Discount : 0", "Due : 5500", "Today : 15000"),
                TestSupport.texts(screen.findViewById(R.id.cardView)));
        ViewGroup cards = screen.findViewById(R.id.rootDataLayout);
        assertEquals(asList("Class 5 A", "Total : 28500", "Received : 18000", "Discount : 0", "Due : 5500", "Today : 15000",
                "Class 3 B", "Total : 10000", "Received : 10000", "Discount : 0", "Due : 0", "Today : 0"), TestSupport.texts(cards));

        // Tapping the first class card opens its students, and their rows add up to that card: Fee
        // 16500 + 12000 = 28500, Received 6000 + 12000 = 18000 and Paid today 3000 + 12000 =
        // 15000.
        TestSupport.click(cards.getChildAt(0).findViewById(R.id.cardView));
        Activity students = TestSupport.next(screen);
        assertEquals(asList("Ravi Kumar", "Fee", "16500", "Paid today", "3000", "Received", "6000", "Due", "5500", "Discount", "0",
                "Anita Rao", "Fee", "12000", "Paid today", "12000", "Received", "12000", "Due", "0", "Discount", "0"),
                TestSupport.texts(students.findViewById(R.id.feeList)));
    }
}
