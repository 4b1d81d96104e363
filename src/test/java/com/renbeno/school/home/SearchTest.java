/*
 * Robolectric tests of searching messages, reached from the home screen's floating button. search
 * logs in, opens the search screen, submits the query through its SearchView and waits until the
 * progress bar is hidden. result finds a row through its view holder's data binding, so the tests
 * can click the meeting, reply and card views by field. The first test follows one result through
 * the reply intent, the list of attachments and the PDF viewer; the second checks the empty state.
 */
package com.renbeno.school.home;

import static com.renbeno.school.TestSupport.click;
import static com.renbeno.school.TestSupport.find;
import static com.renbeno.school.TestSupport.idleUntil;
import static com.renbeno.school.TestSupport.login;
import static com.renbeno.school.TestSupport.next;
import static com.renbeno.school.TestSupport.resetPortal;
import static com.renbeno.school.TestSupport.row;
import static com.renbeno.school.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.renbeno.school.R;
import com.renbeno.school.databinding.MessageItemBinding;
import com.school.skoolcom.search.view.adapter.MessageAdapter;
import com.ui.pdf.view.PdfListingActivity;
import com.ui.pdf.view.PdfViewerActivity;
import com.ui.search.view.SearchActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Searching one's messages from the home screen's search button. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Runs before each test so that each search starts from the portal's starting messages.
     */
    @Before
    public void setUp() {
        resetPortal();
    }

    /** Opens the search from the home screen, submits the text and waits for the answer. */
    private static SearchActivity search(String text) {
        // Each search starts with a new login and a new home screen.
        HomeActivity home = login("9000000003");
        click(home.findViewById(R.id.fab));
        SearchActivity search = next(home);
        // The SearchView is found by type within the decor view. Passing true submits the query as
        // the keyboard's search key would.
        find(search.getWindow().getDecorView(), SearchView.class).setQuery(text, true);
        // A hidden progress bar is taken as the sign that the answer has been shown.
        idleUntil(() -> !search.findViewById(R.id.messagesProgressBar).isShown());
        return search;
    }

    /** The views of the result at that position, scrolled into sight. */
    private static MessageItemBinding result(SearchActivity search, int position) {
        // row scrolls the list to the position first, so the child view and its holder exist. The
        // holder belongs to the search screen's own MessageAdapter, not the home feed's.
        RecyclerView list = search.findViewById(R.id.rvSearchMessages);
        return ((MessageAdapter.MessageViewHolder) list.getChildViewHolder(row(list, position))).getBinding();
    }

    @Test
    public void searchListsTheMatchingMessagesWithTheirActions() {
        // The query is a sender's name in capitals, and the three results do not contain it in
        // their text, so they match on the sender regardless of case.
        SearchActivity search = search("LAKSHMI");
        MessageAdapter adapter = (MessageAdapter) search.<RecyclerView>findViewById(R.id.rvSearchMessages).getAdapter();
        List<String> found = new ArrayList<>();
        // Messages are read from the adapter's data rather than from views, so rows not laid out
        // are counted too.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            found.add(adapter.getItem(i).getMessage());
        }
        assertEquals(Arrays.asList("English reading circle at 4 pm: https://meet.example/eng5a", "Worksheets for chapter 4.",
                "Write a paragraph about your favourite festival."), found);

        // The first result's meeting button starts a view intent on the link found in its message.
        click(result(search, 0).buttonOnlineMeeting);
        Intent join = shadowOf(search).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://meet.example/eng5a", join.getAction() + " " + join.getData());

        MessageItemBinding homework = result(search, 1);
        // The homework row names its first attachment and shows "+1" for one more file, which is
        // why the list opened from it has a second row.
        assertEquals(Arrays.asList("Homework Message Maths", "14 Dec, 2026 • 06:00 PM", "Sent By : Lakshmi Devi", "maths_4_2.pdf",
                "+1", "Reply"), texts(homework.getRoot()));
        click(homework.buttonReply);
        Intent reply = shadowOf(search).getNextStartedActivity();
        // The reply intent carries the homework's batch id and teacher id as string extras.
        assertEquals("b14 202", reply.getStringExtra("batchId") + " " + reply.getStringExtra("teacherId"));

        // Tapping the card opens the list of its documents. Row 1 is the second file.
        click(homework.cardMessageModel);
        PdfListingActivity documents = next(search);
        click(row(documents.findViewById(R.id.rvPdf), 1).findViewById(R.id.pdfLayout));
        PdfViewerActivity viewer = next(documents);
        PDFView pdf = viewer.findViewById(R.id.pdfView);
        // The PDF loads without blocking the test, so the check waits until it reports pages. The
        // title is the file name and the file has 3 pages.
        idleUntil(() -> pdf.getPageCount() > 0);
        assertEquals("maths_4_3.pdf 3", viewer.getSupportActionBar().getTitle() + " " + pdf.getPageCount());
    }

    @Test
    public void searchWithoutMatchesSaysSo() {
        SearchActivity search = search("zebra");
        // No rows in the list, and the empty-state layout shows its single message.
        assertEquals(0, search.<RecyclerView>findViewById(R.id.rvSearchMessages).getAdapter().getItemCount());
        assertEquals(Arrays.asList("No messages found"), texts(search.findViewById(R.id.noSearchMessagesLayout)));
    }
}
