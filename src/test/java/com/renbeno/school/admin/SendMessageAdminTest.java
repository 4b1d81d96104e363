/*
 * Checks where the admin's message ends up, using the portal feeds of students and staff. The
 * first test walks the whole chain from school to template and expects only the students of the
 * chosen class to get the message. The second starts the app with shared text and sends it to all
 * staff with a PDF attached. It then sends a group message that should reach only that group's
 * members. send() taps Submit, waits for the given toast, then advances the clock one second and
 * expects the screen to be closing.
 */
package com.renbeno.school.admin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.renbeno.school.R;
import com.renbeno.school.TestSupport;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The admin's message reaches the students of a class, all staff, or a group's members. */
@RunWith(RobolectricTestRunner.class)
public class SendMessageAdminTest {

    @Before
    public void resetPortal() {
        TestSupport.resetPortal();
    }

    @Test
    public void aTemplateMessageReachesTheStudentsOfTheChosenClassOnly() throws Exception {
        SendMessageAdminActivity screen = AdminTiles.open(0, R.id.homework);
        TestSupport.click(screen.findViewById(R.id.btnSubmit));
        // Submit with an empty message is expected only to toast, without closing the screen.
        assertEquals("Please Enter Message..", ShadowToast.getTextOfLatestToast());

        // Each spinner gets its options only after the choice above it, so the choices must be
        // made in this order; choose() waits for each title to appear.
        AdminTiles.choose(screen.findViewById(R.id.spinner_colleages), "Green Valley School");
        AdminTiles.choose(screen.findViewById(R.id.spinner_course), "State Board");
        AdminTiles.choose(screen.findViewById(R.id.spinner_branch), "Primary");
        AdminTiles.choose(screen.findViewById(R.id.spinner_semister), "Class 5");
        AdminTiles.choose(screen.findViewById(R.id.spinner_sectionsr), "A");
        AdminTiles.choose(screen.findViewById(R.id.spinner_subjectList), "Science");
        AdminTiles.choose(screen.findViewById(R.id.spinner_message_category), "Holiday Message");
        AdminTiles.choose(screen.findViewById(R.id.spinner_message_templates), "Holiday");
        // Choosing a template fills the compose box with the template's text.
        assertEquals("School stays closed tomorrow.", TestSupport.text(screen, R.id.composeMsg));
        // A class message expects the toast "success", while the staff message below expects
        // "Message Sent Sucessfully".
        send(screen, "success");

        for (String student : new String[] {"101", "103"}) {
            JSONObject latest = TestSupport.feed(student).getJSONObject(0);
            assertEquals("Holiday Message", latest.getString("name"));
            assertEquals("School stays closed tomorrow.", latest.getString("message"));
            assertEquals("Mary Thomas", latest.getString("session_user_name"));
        }
        // The same class choice must leave out student 102.
        assertFalse(TestSupport.feed("102").toString().contains("School stays closed tomorrow."));
    }

    @Test
    public void aSharedDraftGoesToAllStaffWithItsAttachmentAndAGroupGetsItsMessage() throws Exception {
        TestSupport.login(AdminTiles.ADMIN_MOBILE);
        // Starts the app as though another app shared plain text with it, so the text should end
        // up in the compose box.
        Activity admin = TestSupport.startApp(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Staff meeting at 3 pm."));
        NavigationView drawer = admin.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.homework, 0);
        SendMessageAdminActivity screen = TestSupport.next(admin);
        AdminTiles.settle();
        AdminTiles.choose(screen.findViewById(R.id.spinner_message_templates), "Holiday");
        // Picking a template and then going back to "Select Template" is expected to restore the
        // shared text, not leave the template's text or an empty box.
        AdminTiles.choose(screen.findViewById(R.id.spinner_message_templates), "Select Template");
        assertEquals("Staff meeting at 3 pm.", TestSupport.text(screen, R.id.composeMsg));

        TestSupport.click(screen.findViewById(R.id.staff));
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "agenda.pdf");
        Files.copy(TestSupport.uploaded("maths_4_2.pdf"), pdf.toPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TestSupport.click(screen.findViewById(R.id.chooseOption));
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 2 of the options dialog starts a picker; the picker is then answered with the PDF's
        // Uri.
        options.getListView().performItemClick(null, 2, 2);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        send(screen, "Message Sent Sucessfully");
        // After sending, the stored shared text is expected to be empty so it does not fill the
        // next message.
        assertEquals("", LoginUserPreference.getInstance(screen).getSharedData());

        JSONObject latest = TestSupport.feed("201").getJSONObject(0);
        assertEquals("Staff meeting at 3 pm.", latest.getString("message"));
        // Both staff members are expected to receive the very same entry.
        assertEquals(latest.toString(), TestSupport.feed("202").getJSONObject(0).toString());
        assertFalse(TestSupport.feed("101").toString().contains("Staff meeting"));
        // The attachment link, fetched back from the portal, must return exactly the bytes of the
        // picked file.
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), TestSupport.fetch(latest.getString("attachments"), null));

        // The first send screen has closed, so the message screen is opened again from the same
        // drawer.
        drawer.getMenu().performIdentifierAction(R.id.homework, 0);
        screen = TestSupport.next(admin);
        AdminTiles.settle();
        TestSupport.click(screen.findViewById(R.id.group));
        AdminTiles.choose(screen.findViewById(R.id.spinner_message_group), "Sports team");
        ((TextView) screen.findViewById(R.id.composeMsg)).setText("Practice at 4 pm today.");
        send(screen, "success");
        assertEquals("Practice at 4 pm today.", TestSupport.feed("101").getJSONObject(0).getString("message"));
        assertEquals("Practice at 4 pm today.", TestSupport.feed("103").getJSONObject(0).getString("message"));
        assertFalse(TestSupport.feed("102").toString().contains("Practice at 4 pm today."));
    }

    /** Taps Submit and waits for the toast; the screen closes a second later. */
    private static void send(SendMessageAdminActivity screen, String toast) {
        TestSupport.click(screen.findViewById(R.id.btnSubmit));
        TestSupport.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        // The screen closes after a delay, so the clock is moved on one second before checking
        // isFinishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.isFinishing());
    }
}
