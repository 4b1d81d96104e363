/*
 * Robolectric tests of a student's homework screens: the list reached from the drawer, the reply
 * screen reached from a homework row, and two screens started directly that use the same list id.
 * openHomework logs in and selects the drawer item, and openReply builds on it by tapping the
 * first row's translateBtn. Replies are checked against the portal's homework_replies table
 * through replies(). A reply is refused with a toast when it is empty, stored as one row per photo
 * when photos are picked, and not stored when the portal no longer has the homework.
 */
package com.renbeno.school.homework;

import static com.renbeno.school.TestSupport.callPortal;
import static com.renbeno.school.TestSupport.click;
import static com.renbeno.school.TestSupport.idleUntilAnswered;
import static com.renbeno.school.TestSupport.login;
import static com.renbeno.school.TestSupport.next;
import static com.renbeno.school.TestSupport.portalTable;
import static com.renbeno.school.TestSupport.resetPortal;
import static com.renbeno.school.TestSupport.row;
import static com.renbeno.school.TestSupport.start;
import static com.renbeno.school.TestSupport.text;
import static com.renbeno.school.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.renbeno.school.R;
import com.renbeno.school.home.OnlineClassActivity;
import com.renbeno.school.home.RemarksActivity;
import com.ui.pdf.view.PdfViewerActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A student's homework list and the replies to a homework, kept by the portal for its
 * teacher; the remarks and online classes, listed by the same adapter. No screen opens
 * these two: the host starts them as the manifest declares them.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    /**
     * Runs before each test so the reply table starts empty and the homework batch exists.
     */
    @Before
    public void setUp() {
        resetPortal();
    }

    @Test
    public void listShowsTheHomeworkWithSubjectSenderAndAttachment() {
        HomeWorkActivity screen = openHomework();
        RecyclerView list = screen.findViewById(R.id.homeworkList);

        // Two homeworks. A PDF attachment opens the PDF viewer with a pdfUrl extra, and a picture
        // opens HomePreviewActivity with an imageUrl extra, both from the same homeWorkPic view.
        assertEquals(2, list.getAdapter().getItemCount());
        View maths = row(list, 0);
        assertTrue(texts(maths).containsAll(Arrays.asList("Homework Message Maths", "Exercise 4.2, questions 1 to 5.", "10 Dec, 2026 \u2022 03:30 PM",
                "Sent By : Suresh Reddy")));
        click(maths.findViewById(R.id.homeWorkPic));
        Intent pdf = shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://school-api.example/school_app/uploads/maths_4_2.pdf", pdf.getStringExtra("pdfUrl"));
        View english = row(list, 1);
        assertTrue(texts(english).containsAll(Arrays.asList("Homework Message English", "Sent By : Lakshmi Devi")));
        click(english.findViewById(R.id.homeWorkPic));
        Intent picture = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomePreviewActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals("https://school-api.example/school_app/uploads/festival_picture.png", picture.getStringExtra("imageUrl"));
    }

    @Test
    public void emptyReplyIsRefusedAndATextReplyReachesTheTeacher() throws Exception {
        ReplayHomwActivity reply = openReply();
        // An empty message stops before any portal call: the toast appears and no reply row
        // exists.
        click(reply.findViewById(R.id.btnSubmit));
        assertEquals("Please Enter Home Work Message..", ShadowToast.getTextOfLatestToast());
        assertEquals(0, replies().size());

        ((EditText) reply.findViewById(R.id.composeMsg)).setText("Done, all five.");
        click(reply.findViewById(R.id.btnSubmit));
        idleUntilAnswered();

        assertEquals("success", ShadowToast.getTextOfLatestToast());
        // Without photos the photo field is empty, so the joined line ends in a space.
        assertEquals(Arrays.asList("101 b2 201 Done, all five. "), replies());
        // The screen finishes only after a delay. Advancing the main looper by 1000 ms runs that
        // step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(reply.isFinishing());
    }

    @Test
    public void aReplyTheServerRefusesLeavesTheScreenOpen() throws Exception {
        ReplayHomwActivity reply = openReply();
        // Deleting the teacher's sent batch before submitting makes the portal refuse the reply.
        callPortal("del_staff_sent_messages", "{\"batch_id\":\"b2\"}"); // the teacher takes the homework back
        ((EditText) reply.findViewById(R.id.composeMsg)).setText("Done, all five.");
        click(reply.findViewById(R.id.btnSubmit));
        idleUntilAnswered();

        assertEquals("failure", ShadowToast.getTextOfLatestToast());
        // The same 1000 ms wait as in the success case shows that the screen stays open on
        // failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(reply.isFinishing());
        assertEquals(0, replies().size());
    }

    @Test
    public void replyWithPhotosUploadsOnePerPhoto() throws Exception {
        ReplayHomwActivity reply = openReply();
        // Tapping the gallery starts a picker. Its result is fed back with two files as ClipData,
        // the form a pick of several items returns.
        click(reply.findViewById(R.id.galleryLayout));
        Intent pick = shadowOf(reply).getNextStartedActivity();
        ClipData photos = ClipData.newRawUri("", photo(reply, "page1.jpg"));
        photos.addItem(new ClipData.Item(photo(reply, "page2.jpg")));
        Intent picked = new Intent();
        picked.setClipData(photos);
        shadowOf(reply).receiveResult(pick, Activity.RESULT_OK, picked);
        // The picked file names are shown joined by a space.
        assertEquals("page1.jpg page2.jpg", text(reply, R.id.txtSelectedPhoto));

        ((EditText) reply.findViewById(R.id.composeMsg)).setText("My answers");
        click(reply.findViewById(R.id.btnSubmit));
        idleUntilAnswered();

        assertEquals("Homework Sent Successfully", ShadowToast.getTextOfLatestToast());
        // Each photo gets its own reply row with the same text, its file stored under a 1-based
        // index prefix: page1.jpg becomes 1_page1.jpg and page2.jpg becomes 2_page2.jpg.
        assertEquals(Arrays.asList("101 b2 201 My answers 1_page1.jpg", "101 b2 201 My answers 2_page2.jpg"), replies());
    }

    @Test
    public void remarksListsTheTeachersRemarks() {
        login("9000000001");
        // The screen is started directly after login, and its list is found by the homeworkList
        // id.
        RecyclerView list = open(RemarksActivity.class);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).containsAll(Arrays.asList("Remarks", "Ravi did very well in the science quiz.", "Sent By : Suresh Reddy")));
        assertTrue(texts(row(list, 1)).containsAll(Arrays.asList("Remarks", "Ravi should practise his handwriting every day.", "Sent By : Lakshmi Devi")));
    }

    @Test
    public void onlineClassesListsTheClassesAndJoinOpensTheMeeting() {
        login("9000000001");
        RecyclerView list = open(OnlineClassActivity.class);
        assertEquals(2, list.getAdapter().getItemCount());
        View english = row(list, 0);
        assertTrue(texts(english).containsAll(Arrays.asList("Online Class", "English reading circle at 4 pm:", "Join meeting")));
        click(english.findViewById(R.id.joinMeeting));
        // The started intent is read from the activity that holds the list, since open() returns
        // only the list.
        Intent meeting = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, meeting.getAction());
        assertEquals("https://meet.example/eng5a", meeting.getDataString());
        click(row(list, 1).findViewById(R.id.joinMeeting));
        assertEquals("https://meet.example/sci-5a", shadowOf((Activity) list.getContext()).getNextStartedActivity().getDataString());
    }

    /**
     * Starts the screen with no intent extras and returns the view with the homeworkList id.
     */
    private static RecyclerView open(Class<? extends Activity> screen) {
        return start(screen, null).findViewById(R.id.homeworkList);
    }

    /** Logs in as Ravi and opens Homework from the drawer. */
    private static HomeWorkActivity openHomework() {
        Activity home = login("9000000001");
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_homewrk, 0);
        return next(home);
    }

    /** The reply screen of the first homework (Maths, batch b2 from user 201). */
    private static ReplayHomwActivity openReply() {
        HomeWorkActivity list = openHomework();
        // translateBtn on a homework row opens the reply screen for that homework.
        click(row(list.findViewById(R.id.homeworkList), 0).findViewById(R.id.translateBtn));
        return next(list);
    }

    private static Uri photo(Activity activity, String name) throws Exception {
        // Writes four bytes into the activity's cache directory so the picked uri points at an
        // existing file.
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        return Uri.fromFile(file);
    }

    /** What the portal keeps for the teachers, one "user batch teacher reply photo" a reply. */
    private static List<String> replies() throws Exception {
        // An empty table gives an empty list, which the refusal tests check for.
        JSONArray rows = portalTable("homework_replies");
        List<String> replies = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject r = rows.getJSONObject(i);
            // Fields are joined by single spaces: user 101, batch b2, teacher 201, reply "My
            // answers" and photo 1_page1.jpg give "101 b2 201 My answers 1_page1.jpg".
            replies.add(String.join(" ", r.getString("user_id"), r.getString("batch_id"), r.getString("teacher_id"),
                    r.getString("reply"), r.getString("photo")));
        }
        return replies;
    }
}
