/*
 * Covers feedback across two roles sharing one portal. A student sends a message, an admin sees it
 * in the inbox and replies, and each side sees the other's messages in the conversation. A role
 * switch calls logout, which only deletes the stored user, and then login with another number.
 * Screens are started directly with start. Rows come from each screen's homeworkList, and the
 * unread state is read from a row's card colour.
 */
package com.renbeno.school.feedback;

import static com.renbeno.school.TestSupport.click;
import static com.renbeno.school.TestSupport.idleUntil;
import static com.renbeno.school.TestSupport.login;
import static com.renbeno.school.TestSupport.next;
import static com.renbeno.school.TestSupport.opened;
import static com.renbeno.school.TestSupport.resetPortal;
import static com.renbeno.school.TestSupport.start;
import static com.renbeno.school.TestSupport.text;
import static com.renbeno.school.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.renbeno.school.R;
import com.renbeno.school.TestSupport;
import com.renbeno.school.admin.feedbackadmin.AdminReplayActivity;
import com.renbeno.school.admin.feedbackadmin.FeedbackAdminActivity;
import com.renbeno.school.admin.feedbackadmin.FeedbackConversationActivity;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback: a student's threads and the admin's inbox and replies. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Before
    public void setUp() {
        resetPortal();
    }

    @Test
    public void studentFeedbackReachesTheAdminInboxUnreadUntilOpened() {
        Activity home = login("9000000001");
        FeedbackActivity threads = start(FeedbackActivity.class, null);
        // Before anything is sent, the thread screen shows homewrkTxt.
        assertTrue(threads.findViewById(R.id.homewrkTxt).isShown());

        click(threads.findViewById(R.id.fab));
        SendFeedbackMsgActivity send = next(threads);
        ((Spinner) send.findViewById(R.id.spinner)).setSelection(5);
        ((TextView) send.findViewById(R.id.feedbackMessage)).setText("Please add a second fee counter.");
        // Spinner position 5 is the type that the list later labels Fees Feedback. Sending is
        // asynchronous, so the test waits for the success toast before taking the next screen.
        click(send.findViewById(R.id.btnButton));
        idleUntil(() -> "Feedback sent successfully".equals(ShadowToast.getTextOfLatestToast()));
        // After sending, the app starts a new thread screen whose first row is the new message;
        // only its type and text, the first two texts, are compared.
        threads = next(send);
        assertEquals(List.of("Fees Feedback", "Please add a second fee counter."), texts(row(threads, 0)).subList(0, 2));

        logout(home);
        login("9000000009");
        FeedbackAdminActivity inbox = start(FeedbackAdminActivity.class, null);
        List<String> row = texts(row(inbox, 0));
        // The admin inbox lists the new thread first, with its type, class, section and text; the
        // text at index 4 is not checked, and index 5 holds the sender line.
        assertEquals(List.of("Fees Feedback", "Class : Class 5", "Section : A", "Please add a second fee counter."), row.subList(0, 4));
        assertEquals("Sent By : Ravi Kumar", row.get(5));
        // Only the new thread is unread; the row below it is shown as read.
        assertTrue(unread(inbox, 0));
        assertFalse(unread(inbox, 1));

        click(row(inbox, 0));
        FeedbackConversationActivity thread = next(inbox);
        assertTrue(texts(row(thread, 0)).contains("Please add a second fee counter."));
        // Opening the thread marks it read, so a newly started inbox shows row 0 in the read
        // colour.
        assertFalse(unread(start(FeedbackAdminActivity.class, null), 0));
    }

    @Test
    public void adminRepliesReachTheStudentsThread() {
        Activity home = login("9000000009");
        FeedbackAdminActivity inbox = start(FeedbackAdminActivity.class, null);
        // The reply button on the inbox's first row opens the reply screen with that thread's type
        // already filled in.
        click(row(inbox, 0).findViewById(R.id.replay));
        AdminReplayActivity reply = next(inbox);
        assertEquals("Bus Feedback", text(reply, R.id.feedbackTypeRly));
        ((TextView) reply.findViewById(R.id.feedbackMessageRly)).setText("The route now has a second bus.");
        click(reply.findViewById(R.id.btnButtonRly));
        idleUntil(() -> "Reply sent successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Once the reply toast appears, the reply screen has started a new inbox, which the test
        // continues from.
        inbox = next(reply);

        click(row(inbox, 0));
        FeedbackConversationActivity thread = next(inbox);
        ((TextView) thread.findViewById(R.id.replyAdaminET)).setText("Timings are on the notice board.");
        click(thread.findViewById(R.id.sendBtn));
        // The admin's second message is sent from the conversation itself; waiting for the fourth
        // row covers the asynchronous send.
        idleUntil(() -> ((RecyclerView) thread.findViewById(R.id.homeworkList)).getAdapter().getItemCount() == 4);

        logout(home);
        login("9000000003");
        FeedbackActivity threads = start(FeedbackActivity.class, null);
        // The student's thread with the admin's replies is shown as unread.
        assertTrue(unread(threads, 0));
        click(row(threads, 0));
        FeedbackConversationStuActivity mine = next(threads);
        // Row 3 of the student's conversation is the message the admin sent from the conversation,
        // signed by the admin's user, and row 2 holds the reply sent from the reply screen.
        assertEquals(List.of("Sent By : Mary Thomas", "Bus Feedback", "Timings are on the notice board."),
                texts(row(mine, 3)).subList(0, 3));
        assertTrue(texts(row(mine, 2)).contains("The route now has a second bus."));

        ((TextView) mine.findViewById(R.id.replyAdaminET)).setText("Thank you.");
        click(mine.findViewById(R.id.sendBtn));
        // The student's own answer becomes the fifth row, signed with the student's name.
        idleUntil(() -> ((RecyclerView) mine.findViewById(R.id.homeworkList)).getAdapter().getItemCount() == 5);
        assertEquals(List.of("Sent By : Anita Rao", "Bus Feedback", "Thank you."), texts(row(mine, 4)).subList(0, 3));
        // After the student has opened it, a newly started thread list no longer shows the thread
        // as unread.
        assertFalse(unread(start(FeedbackActivity.class, null), 0));
    }

    @Test
    public void emptyFeedbackOrReplyIsRefused() {
        // The screen is built directly with no login, so only its own input checks are exercised.
        SendFeedbackMsgActivity send = Robolectric.buildActivity(SendFeedbackMsgActivity.class).setup().get();
        ((TextView) send.findViewById(R.id.feedbackMessage)).setText("Hello");
        click(send.findViewById(R.id.btnButton));
        // The type is checked before the message, so a filled message with no type selected is
        // refused for the type.
        assertEquals("Please Select Feedback Type...", ShadowToast.getTextOfLatestToast());
        assertEquals("Hello", text(send, R.id.feedbackMessage)); // kept for the next try
        ((Spinner) send.findViewById(R.id.spinner)).setSelection(1);
        ((TextView) send.findViewById(R.id.feedbackMessage)).setText(" ");
        click(send.findViewById(R.id.btnButton));
        // A message of only a space counts as empty.
        assertEquals("Please Enter Message ", ShadowToast.getTextOfLatestToast());
        // No screen is started after a refused send.
        assertNull(opened(send));

        AdminReplayActivity reply = Robolectric.buildActivity(AdminReplayActivity.class).setup().get();
        ((TextView) reply.findViewById(R.id.feedbackMessageRly)).setText("Noted.");
        click(reply.findViewById(R.id.btnButtonRly));
        // The reply screen checks in the same order, taking the type from its text field.
        assertEquals("Please Enter Message Type...", ShadowToast.getTextOfLatestToast());
        ((TextView) reply.findViewById(R.id.feedbackTypeRly)).setText("Bus Feedback");
        click(reply.findViewById(R.id.btnButtonRly));
        assertEquals("Please Enter Message ", ShadowToast.getTextOfLatestToast());
        assertNull(opened(reply));
    }

    /** Forgets the logged-in user, as the drawer's Log out does first. */
    private static void logout(Activity home) {
        // Deletes the stored user through LoginUserPreference, so the next login can be as a
        // different user.
        LoginUserPreference.getInstance(home).deleteUser();
    }

    /** The row at that position of the screen's list. */
    private static View row(Activity screen, int position) {
        // Every screen used here keeps its rows in homeworkList.
        return TestSupport.row(screen.findViewById(R.id.homeworkList), position);
    }

    /** An unread row has the light red card. */
    private static boolean unread(Activity screen, int position) {
        CardView card = row(screen, position).findViewById(R.id.viewMessage);
        // The card's background must be a ColorDrawable or the cast fails. Any colour other than
        // this light red counts as read.
        return ((ColorDrawable) card.getBackground()).getColor() == Color.parseColor("#FFCDD2");
    }
}
