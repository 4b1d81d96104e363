/*
 * Opens two admin tiles that both start GpsActivity. One lists each chosen bus's latest position
 * inside mapContainer. The other shows a bus spinner and a list of one bus's positions on a picked
 * date. Every selection change, made through the bus dialog, the spinner or the date picker, is
 * followed by a wait on the list's row count.
 */
package com.renbeno.school.gps;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.renbeno.school.R;
import com.renbeno.school.TestSupport;
import com.renbeno.school.admin.AdminTiles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The buses' latest positions, then one bus's positions of a day. */
@RunWith(RobolectricTestRunner.class)
public class GpsTest {

    @Before
    public void resetPortal() {
        TestSupport.resetPortal();
    }

    @Test
    public void theMapShowsTheLatestPositionOfEachChosenBus() {
        GpsActivity screen = AdminTiles.open(1, R.id.library);
        // The positions list is the first child of mapContainer.
        ListView positions = (ListView) ((ViewGroup) screen.findViewById(R.id.mapContainer)).getChildAt(0);
        TestSupport.idleUntil(() -> positions.getChildCount() == 2);
        assertEquals(asList("Bus 2 Hill Street  17.4298, 78.3601  2026-12-15 07:38:00", "Bus 1 Lake Road  17.4450, 78.3530  2026-12-15 07:40:00"),
                TestSupport.texts(positions));
        // At first every bus is chosen, which is why both latest positions are listed.
        assertEquals("Bus 1 Lake Road, Bus 2 Hill Street", TestSupport.text(screen, R.id.selectBus));

        TestSupport.click(screen.findViewById(R.id.btnSelectBusType));
        AlertDialog buses = (AlertDialog) ShadowDialog.getLatestDialog();
        // Idling the main looper lays out the dialog's list, so its rows exist to be clicked.
        shadowOf(Looper.getMainLooper()).idle();
        View bus2 = TestSupport.find(buses.getWindow().getDecorView(), ListView.class).getChildAt(1);
        // Row 1 is Bus 2 Hill Street; clicking it unchecks that bus, and the positive button
        // applies the choice, leaving only Bus 1.
        bus2.performClick();
        buses.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idleUntil(() -> positions.getChildCount() == 1);
        assertEquals(asList("Bus 1 Lake Road  17.4450, 78.3530  2026-12-15 07:40:00"), TestSupport.texts(positions));
        assertEquals("Bus 1 Lake Road", TestSupport.text(screen, R.id.selectBus));
    }

    @Test
    public void theHistoryShowsABussPositionsOfADay() {
        GpsActivity screen = AdminTiles.open(2, R.id.gallery);
        Spinner bus = screen.findViewById(R.id.spinner);
        ListView positions = screen.findViewById(R.id.listView);
        // The spinner gets its adapter only after the bus list arrives, so the test waits for both
        // buses before picking a date.
        TestSupport.idleUntil(() -> bus.getAdapter() != null && bus.getAdapter().getCount() == 2);
        AdminTiles.pickDate(screen.findViewById(R.id.btnFromDate), 2026, 12, 14);
        TestSupport.idleUntil(() -> positions.getChildCount() == 2);
        // With the spinner on its first bus, that bus's two positions for the day are listed.
        assertEquals(asList("Bus 1 Lake Road  17.4401, 78.3489  2026-12-14 07:30:00", "Bus 1 Lake Road  17.4432, 78.3512  2026-12-14 07:45:00"),
                TestSupport.texts(positions));

        // Choosing the second bus reloads the same day for that bus.
        bus.setSelection(1);
        TestSupport.idleUntil(() -> positions.getChildCount() == 1);
        assertEquals(asList("Bus 2 Hill Street  17.4310, 78.3620  2026-12-14 07:35:00"), TestSupport.texts(positions));

        AdminTiles.pickDate(screen.findViewById(R.id.btnFromDate), 2026, 12, 13);
        // A day with no positions shows noData and leaves the list empty.
        TestSupport.idleUntil(() -> screen.findViewById(R.id.noData).isShown());
        assertEquals(0, positions.getChildCount());
    }
}
