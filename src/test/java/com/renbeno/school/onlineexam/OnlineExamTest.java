/*
 * Exercises the student's online exam flow end to end. Logging in and opening the exam tile leads
 * to the scheduled or completed list, and a confirmed start opens the paged exam. Answers are
 * given on each question's fragment page, and submitting shows the portal's marking and the key
 * paper. The helpers wait on the main looper until lists, pages and results have loaded, because
 * the screens fill them asynchronously. The last test checks that disabled exams raise no
 * confirmation dialog and open no new screen.
 */
package com.renbeno.school.onlineexam;

import static com.renbeno.school.TestSupport.click;
import static com.renbeno.school.TestSupport.idleUntil;
import static com.renbeno.school.TestSupport.login;
import static com.renbeno.school.TestSupport.next;
import static com.renbeno.school.TestSupport.openTile;
import static com.renbeno.school.TestSupport.opened;
import static com.renbeno.school.TestSupport.resetPortal;
import static com.renbeno.school.TestSupport.row;
import static com.renbeno.school.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renbeno.school.R;
import com.school.lfjc_uppal.onlineexam.view.CompletedExamsListActivity;
import com.school.lfjc_uppal.onlineexam.view.ExamActivity;
import com.school.lfjc_uppal.onlineexam.view.OnlineExamsActivity;
import com.school.lfjc_uppal.onlineexam.view.QuestionsActivity;
import com.school.lfjc_uppal.onlineexam.view.ResultsKeyActivity;
import com.school.lfjc_uppal.onlineexam.view.ScheduledExamsListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Online exams from the student's "Online Exam" tile: an exam taken and marked by
 * the portal from its key, the completed list and the key paper; an exam that is closed or taken
 * already can't be started.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineExamTest {

    @Before
    public void setUp() {
        resetPortal();
    }

    @Test
    public void takenExamIsMarkedByThePortal() {
        // The list must show exactly two exams before its first row is read.
        ScheduledExamsListActivity scheduled = enter("9000000001", R.id.scheduledExams);
        View science = rows(scheduled, 2).getChildAt(0);
        assertEquals("Science Unit Test 1", text(science, R.id.examTitle));
        assertEquals("12", text(science, R.id.tvMarks));
        assertEquals("30 min", text(science, R.id.tvTime));

        science.findViewById(R.id.buttonTakeExam).performClick();
        // Starting an exam asks for confirmation first, and the exam screen only opens after Yes.
        confirm();
        ExamActivity exam = next(scheduled);
        ViewPager2 pager = exam.findViewById(R.id.pager);
        // Waits for all six questions to be in the pager before any is answered.
        idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 6);

        // Of the six questions, 0, 2 and 4 are answered right, 1 and 5 are answered wrong, and 3
        // is left blank. The result checked below is traced from these answers.
        answer(exam, 0, R.id.opt2Layout);                  // Mars: right
        answer(exam, 1, R.id.opt1Layout);                  // Oxygen: wrong
        assertTrue(text(page(exam, 1), R.id.txtPassage).startsWith("Green plants make"));
        answer(exam, 2, R.id.opt1Layout);                  // True: right
        assertEquals(View.GONE, page(exam, 2).findViewById(R.id.opt3Layout).getVisibility());
        type(exam, 4, "oxygen");                           // right, whatever the case
        type(exam, 5, "90");                               // wrong; question 4 left unanswered
        View screen = exam.getWindow().getDecorView();
        assertEquals("6/6", text(screen, R.id.questionsPage));
        // The pattern accepts the full 30 minutes or any time in the first minute after it, so the
        // check holds whether or not the countdown has ticked yet.
        assertTrue(text(screen, R.id.txtTime).matches("30:00|29:[0-5][0-9]"));    // counting down

        click(screen.findViewById(R.id.questionsPage));            // the navigator: back to question 4
        QuestionsActivity questions = next(exam);
        RecyclerView list = questions.findViewById(R.id.rvQuestions);
        // In the navigator a tick marks an answered question: row 2 was answered and row 3 was
        // not.
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.questionTick).getVisibility());
        assertEquals(View.INVISIBLE, row(list, 3).findViewById(R.id.questionTick).getVisibility());
        row(list, 3).findViewById(R.id.questionItem).performClick();
        // Robolectric doesn't deliver results between activities by itself, so the navigator's
        // result intent is handed back to the exam. The exam then pages to the chosen question,
        // position 3.
        shadowOf(exam).receiveResult(questions.getIntent(), Activity.RESULT_OK, shadowOf(questions).getResultIntent());
        assertEquals(3, pager.getCurrentItem());
        page(exam, 3).findViewById(R.id.imgMaximize).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.frameFullView).getVisibility());

        // Submitting goes through the menu item and the same Yes confirmation.
        shadowOf(exam).clickMenuItem(R.id.action_submit);
        confirm();
        ResultsKeyActivity result = next(exam);
        screen = result.getWindow().getDecorView();
        idleUntil(() -> !text(result.getWindow().getDecorView(), R.id.txtResult).isEmpty());
        // Six questions over 12 marks are worth 2 each. Three right answers give 6/12, five of six
        // were attempted, and 6 of 12 is 50%, which draws the low-score remark.
        assertEquals("6/12", text(screen, R.id.txtResult));
        assertEquals("5/6", text(screen, R.id.tvAttempted));
        assertEquals("50%", text(screen, R.id.txtPercentage));
        assertEquals(result.getString(R.string.need_concentrate), text(screen, R.id.txtRemarks));

        // Asking for the key paper shows it in place on the same result screen.
        screen.findViewById(R.id.buttonCheckKeyPaper).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.keyPaperLayout).getVisibility());
        RecyclerView key = screen.findViewById(R.id.rvKeyAnswers);
        idleUntil(() -> key.getChildCount() > 0);
        assertEquals("Which planet is known as the Red Planet?", text(key.getChildAt(0), R.id.txtQuestion));
    }

    @Test
    public void completedExamShowsTheMarksAndTheKeyPaper() {
        CompletedExamsListActivity completed = enter("9000000003", R.id.completedExams);
        // This student has one completed exam.
        View row = rows(completed, 1).getChildAt(0);
        assertEquals("Science Unit Test 1", text(row, R.id.examTitle));
        assertEquals("10/12", text(row, R.id.tvMarks));
        // 10 of 12 marks gives 83.3% to one decimal.
        assertEquals("83.3%", text(row, R.id.tvPercentage));
        assertTrue(text(row, R.id.scheduledDate).startsWith("Attempted on: 20 Nov 2026"));

        row.findViewById(R.id.buttonKeyPaper).performClick();
        // The key paper button of a completed row opens the result screen.
        ResultsKeyActivity result = next(completed);
        View screen = result.getWindow().getDecorView();
        RecyclerView key = screen.findViewById(R.id.rvKeyAnswers);
        idleUntil(() -> key.getChildCount() > 0);
        assertEquals("10/12", text(screen, R.id.txtResult));
        assertEquals(result.getString(R.string.congrats), text(screen, R.id.txtRemarks));
        // Reached from the completed list, the key is shown already, so its button is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.buttonCheckKeyPaper).getVisibility());
        View trueFalse = row(key, 2);                        // answered False, the key says True
        assertEquals(View.VISIBLE, trueFalse.findViewById(R.id.tick2).getVisibility());
        assertEquals(View.INVISIBLE, trueFalse.findViewById(R.id.tick1).getVisibility());
        View typed = row(key, 4);
        // The typed answer is shown as stored, trailing space included, next to the key's answer.
        assertEquals("oxygen ", text(typed, R.id.studentAnswer));
        assertEquals("Oxygen", text(typed, R.id.correctAnswer));
    }

    @Test
    public void closedOrTakenExamCannotBeStarted() {
        ScheduledExamsListActivity scheduled = enter("9000000003", R.id.scheduledExams);
        RecyclerView exams = rows(scheduled, 2);
        // The latest dialog is captured before the taps, so any confirmation they raised would
        // replace it and fail assertSame.
        Dialog shown = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 2; i++) {                        // taken already; closed since January 2024
            View take = exams.getChildAt(i).findViewById(R.id.buttonTakeExam);
            assertFalse(take.isEnabled());
            take.performClick();
        }
        assertSame(shown, ShadowDialog.getLatestDialog());     // no confirmation
        // Neither tap started another screen.
        assertNull(opened(scheduled));
    }

    /** Logs in with the mobile, taps the home's "Online Exam" tile, then the choice viewId. */
    private static <T extends Activity> T enter(String mobile, int viewId) {
        // The exam tile is on page 0 of the home screen.
        OnlineExamsActivity exams = openTile(login(mobile), 0, R.id.buss);
        click(exams.findViewById(viewId));
        return next(exams);
    }

    /** Answers "Yes" to the confirmation shown. */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the Yes click posted to the main looper, so the next screen has started
        // before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the exam's question at position, after paging to it. */
    private static View page(FragmentActivity exam, int position) {
        ((ViewPager2) exam.findViewById(R.id.pager)).setCurrentItem(position, false);
        // The page is jumped to without smooth scrolling. ViewPager2's fragment adapter tags each
        // page's fragment "f" plus its item id, which by default is the position. The wait lasts
        // until that fragment exists and has made its view.
        idleUntil(() -> exam.getSupportFragmentManager().findFragmentByTag("f" + position) != null
                && exam.getSupportFragmentManager().findFragmentByTag("f" + position).getView() != null);
        return exam.getSupportFragmentManager().findFragmentByTag("f" + position).getView();
    }

    /**
     * Clicks the option's layout on the question at that position, which selects it as the answer.
     */
    private static void answer(FragmentActivity exam, int position, int option) {
        page(exam, position).findViewById(option).performClick();
    }

    /**
     * Only sets the text of a typed-answer question; the 5/6 attempted count shows this alone
     * counts as an answer.
     */
    private static void type(FragmentActivity exam, int position, String answer) {
        ((TextView) page(exam, position).findViewById(R.id.etInputAnswer)).setText(answer);
    }

    /** The exam list of the screen, once it shows that many exams. */
    private static RecyclerView rows(Activity screen, int count) {
        RecyclerView exams = screen.findViewById(R.id.rvExamLists);
        // Waits for an exact child count, so rows are only read once the list holds that many
        // exams.
        idleUntil(() -> exams.getChildCount() == count);
        return exams;
    }
}
