/*
 * Runs a teacher's screens from the home tiles and checks what each leaves in the portal. That
 * means attendance in the students' calendars, homework and messages in their feeds, deletion of a
 * sent batch, and saved marks reopened. The tile helper waits through the chain of spinner
 * requests each screen makes while it fills its choices. Feeds and calendars are read straight
 * from the portal by student id, so the tests check both who got an item and who did not.
 */
package com.renbeno.school.teacher;

import static com.renbeno.school.TestSupport.click;
import static com.renbeno.school.TestSupport.dialogTexts;
import static com.renbeno.school.TestSupport.feed;
import static com.renbeno.school.TestSupport.fetch;
import static com.renbeno.school.TestSupport.idleUntil;
import static com.renbeno.school.TestSupport.idleUntilAnswered;
import static com.renbeno.school.TestSupport.login;
import static com.renbeno.school.TestSupport.next;
import static com.renbeno.school.TestSupport.openTile;
import static com.renbeno.school.TestSupport.portalAnswer;
import static com.renbeno.school.TestSupport.row;
import static com.renbeno.school.TestSupport.text;
import static com.renbeno.school.TestSupport.texts;
import static com.renbeno.school.TestSupport.uploaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renbeno.school.R;
import com.renbeno.school.TestSupport;
import com.renbeno.school.home.SentByClassActivity;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The teacher's jobs, entered as teacher Suresh (class teacher of Class 5 A: Ravi and Anita)
 * from his home tiles, and what they leave in the students' view of the portal.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherJobsTest {

    /**
     * The teacher's login mobile; this teacher's section holds the students with ids 101 and 103.
     */
    private static final String TEACHER = "9000000002";

    @Before
    public void resetPortal() {
        // Each test starts from the portal's reset data, so counts such as the four sent items
        // hold.
        TestSupport.resetPortal();
    }

    @Test
    public void classAttendanceMarksTheDayForEachStudent() throws Exception {
        Activity screen = tile(login(TEACHER), 0, R.id.attendance);
        RecyclerView list = screen.findViewById(R.id.recyclerview_students);
        // The teacher's section has two students.
        assertTrue(texts(screen.findViewById(android.R.id.content)).contains("Total Students : 2"));

        // Tapping the second student's box marks that student absent, as the summary dialog shows:
        // 1 present and 1 absent of 2.
        click(row(list, 1).findViewById(R.id.checkbox));
        click(screen.findViewById(R.id.submit));
        assertTrue(dialogTexts().containsAll(List.of("Present : 1", "Absent : 1", "Total Students : 2")));
        // The summary dialog's own button sends the attendance.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.attendance_submit));
        idleUntilAnswered();
        assertEquals("Attendance Submitted Successfully..", ShadowToast.getTextOfLatestToast());

        String day = text(screen, R.id.txt_date);
        // The screen's date reads as yyyy-MM-dd. Characters 5 to 7 and 0 to 4 make the MM-yyyy
        // month that the calendar query takes.
        String month = day.substring(5, 7) + "-" + day.substring(0, 4);
        // The first student lands in P and the ticked second student lands in A for that day.
        assertTrue(calendar("101", month).getJSONArray("P").toString().contains(day));
        assertTrue(calendar("103", month).getJSONArray("A").toString().contains(day));
    }

    @Test
    public void homeworkWithAPdfReachesEveryStudentOfTheSection() throws Exception {
        Activity screen = tile(login(TEACHER), 0, R.id.homework);
        // The recipient and the subject default to the teacher's own section and subject.
        assertEquals("To : Class 5 Class Section A", text(screen, R.id.txtTo));
        assertEquals("Maths", ((Spinner) screen.findViewById(R.id.spinner_subject)).getSelectedItem());

        click(screen.findViewById(R.id.chooseOption));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        // Item 2 of the chooser opens a file picker, and a test pdf copied into the cache is
        // returned to it as a file URI.
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "chapter5.pdf");
        Files.copy(uploaded("maths_4_2.pdf"), pdf.toPath());
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        ((TextView) screen.findViewById(R.id.composeMsg)).setText("Read chapter 5");
        click(screen.findViewById(R.id.txtDate)); // a look at the date keeps the typed homework
        assertEquals("Read chapter 5", text(screen, R.id.composeMsg));
        click(screen.findViewById(R.id.btnSubmit));
        idleUntilAnswered();
        assertEquals("Message Sent Sucessfully", ShadowToast.getTextOfLatestToast());

        // Both students of the section get the homework as the newest item of their feed, with the
        // pdf attached.
        for (String student : new String[]{"101", "103"}) {
            JSONObject latest = feed(student).getJSONObject(0);
            assertEquals("Homework Message Maths Read chapter 5 Suresh Reddy", latest.getString("name") + " "
                    + latest.getString("subject") + " " + latest.getString("message") + " " + latest.getString("session_user_name"));
            // The attachment is fetched back from the portal and its byte length checked.
            assertEquals(868, fetch(latest.getString("attachments"), null).length);
        }
        // A student outside the section doesn't get it.
        assertFalse(feed("102").toString().contains("chapter 5"));
    }

    @Test
    public void messageReachesOnlyTheChosenStudents() throws Exception {
        Activity home = login(TEACHER);
        // A draft saved in the shared preference is placed into the fee tile's message text.
        LoginUserPreference.getInstance(home).setSharedData("Shared draft");
        Activity screen = tile(home, 0, R.id.fee);
        assertEquals("Shared draft", text(screen, R.id.composeMsg));

        // Tapping the recipient line opens a dialog listing the section's students.
        click(screen.findViewById(R.id.txtTo));
        Dialog recipients = ShadowDialog.getLatestDialog();
        TextView all = recipients.findViewById(R.id.txt_all);
        click(all);
        // The all toggle flips its label after selecting everyone. A second tap unselects them
        // all, so only the box ticked next is chosen.
        assertEquals("UnSelect All", all.getText().toString());
        click(all);
        click(row(recipients.findViewById(R.id.recyclerview_students), 1).findViewById(R.id.checkbox));
        click(recipients.findViewById(R.id.submit));
        shadowOf(Looper.getMainLooper()).idle();
        // The recipient line then names only that student.
        assertEquals("To : Anita Rao", text(screen, R.id.txtTo));

        // Subject 4 and template 2 fill the message with the template's text.
        select(screen, R.id.spinner_msg_subjet, 4);
        select(screen, R.id.spinner_message_templates, 2);
        assertEquals("Parents meeting on Saturday at 10 am.", text(screen, R.id.composeMsg));
        click(screen.findViewById(R.id.btnSubmit));
        // This screen reports success with the toast "success".
        idleUntil(() -> "success".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject latest = feed("103").getJSONObject(0);
        assertEquals("Concern Message: Parents meeting on Saturday at 10 am.",
                latest.getString("name") + ": " + latest.getString("message"));
        // Only the chosen student gets it.
        assertFalse(feed("101").toString().contains("Parents meeting"));
        // the draft was sent: the next Messages screen starts empty
        assertEquals("", text(tile(home, 0, R.id.fee), R.id.composeMsg));
    }

    @Test
    public void emptyMessagesAreNotSent() throws Exception {
        Activity home = login(TEACHER);
        // The feed length before the attempts is kept to prove nothing was added.
        int received = feed("103").length();
        Activity homework = tile(home, 0, R.id.homework);
        click(homework.findViewById(R.id.btnSubmit));
        // The homework screen refuses an empty message with a dialog, and the fee tile's screen
        // with a toast of the same text.
        assertTrue(dialogTexts().contains("Please Enter Home Work Message.."));

        Activity messages = tile(home, 0, R.id.fee);
        click(messages.findViewById(R.id.btnSubmit));
        assertEquals("Please Enter Home Work Message..", ShadowToast.getTextOfLatestToast());
        // Waiting on the portal lets any request finish before the feed is counted again.
        idleUntilAnswered();
        assertEquals(received, feed("103").length());
    }

    @Test
    public void sentBatchShowsItsClassAndLeavesTheFeedsWhenDeleted() throws Exception {
        Activity screen = tile(login(TEACHER), 1, R.id.examresults);
        RecyclerView list = screen.findViewById(R.id.homeworkList);
        // The teacher has four sent items, with the homework last.
        assertEquals(4, list.getAdapter().getItemCount());
        View homework = row(list, 3);
        assertTrue(texts(homework).contains("Homework Message Maths"));

        // Tapping the sent info opens the classes the batch went to.
        click(homework.findViewById(R.id.txt_sent_info));
        Activity classes = next(screen);
        assertTrue(classes instanceof SentByClassActivity);
        assertEquals(List.of("Class :Class 5", "Section :A"), texts(row(classes.findViewById(R.id.homeworkList), 0)));

        // A long press asks to delete. Yes removes the item from the list and from the students'
        // feeds.
        homework.findViewById(R.id.viewMessage).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "Message Deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, list.getAdapter().getItemCount());
        assertFalse(feed("101").toString().contains("Exercise 4.2"));
    }

    @Test
    public void adminListsTheirOwnSentMessages() throws Exception {
        // Another login lists only its own three sent messages.
        Activity screen = tile(login("9000000009"), 1, R.id.examresults);
        RecyclerView list = screen.findViewById(R.id.homeworkList);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).contains("Holiday Message"));
    }

    @Test
    public void savedMarksComeBack() throws Exception {
        Activity home = login(TEACHER);
        // Save before the subject's marks have come is refused
        Activity early = Robolectric.buildActivity(MarksTeacherActivity.class).setup().get();
        early.findViewById(R.id.btnSave).performClick();
        assertEquals("Please Try Again ...", ShadowToast.getTextOfLatestToast());
        // The marks tile is on page 0, and its spinners default to the year, exam, class, section
        // and subject joined below.
        Activity screen = tile(home, 0, R.id.buss);
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        assertEquals("2026-2027 Unit Test 1 Class 5 A Maths", selected(screen, R.id.academic_years) + " "
                + selected(screen, R.id.exams_type) + " " + selected(screen, R.id.get_teacher_classes) + " "
                + selected(screen, R.id.get_teacher_sections) + " " + selected(screen, R.id.get_teacher_subjects));
        // The second row shows the student's roll number and name, then marks per tool: 14 and 3.
        assertEquals(List.of("15", "Anita Rao", "14", "3", "Tool 3", "Tool 4"), texts(row(grid, 1)));
        View maximum = row(screen.findViewById(R.id.subjectMaxMarksRV), 0);
        // The subject's maximum-marks row must be laid out with a height.
        assertTrue(maximum.getHeight() > 0);
        assertEquals("Maths", texts(maximum).get(0));

        ((TextView) row(grid, 1).findViewById(R.id.editTextMarks2)).setText("4");
        // The second student's second mark changes from 3 to 4 before saving.
        click(screen.findViewById(R.id.btnSave));
        idleUntil(() -> "Marks Updated Successfully!".equals(ShadowToast.getTextOfLatestToast()));

        RecyclerView reopened = tile(home, 0, R.id.buss).findViewById(R.id.recyclerView);
        // Reopening the tile loads the marks back from the portal: the first row is unchanged and
        // the second now holds 4.
        assertEquals(List.of("12", "Ravi Kumar", "19", "5"), texts(row(reopened, 0)).subList(0, 4));
        assertEquals(List.of("15", "Anita Rao", "14", "4"), texts(row(reopened, 1)).subList(0, 4));
    }

    /** Taps the tile on that page of the teacher's home and returns the screen it opens. */
    private static <T extends Activity> T tile(Activity home, int page, int tile) {
        T screen = openTile(home, page, tile);
        // each answer fills a spinner whose selection (on the next layout) asks for the next list
        for (int step = 0; step < 8; step++) {
            // Each round lets 100 ms of posted work run and then waits for the portal, for eight
            // rounds in all.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            idleUntilAnswered();
        }
        return screen;
    }

    private static void select(Activity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String selected(Activity screen, int spinner) {
        // valueOf turns a missing selection into the text "null" instead of throwing.
        return String.valueOf(((Spinner) screen.findViewById(spinner)).getSelectedItem());
    }

    /**
     * The student's attendance calendar of that month (MM-yyyy), as the student's attendance screen
     * gets it: {P, A, H}.
     */
    private static JSONObject calendar(String userId, String month) throws Exception {
        // The path carries the user id and the month, and the answer's "attendance" object holds
        // the day lists by letter.
        return portalAnswer("user_attendance/1/" + userId + "/" + month + "/11", null).getJSONObject("attendance");
    }
}
