package com.renbeno.school.home;

import static com.renbeno.school.TestSupport.idleUntilAnswered;

import androidx.recyclerview.widget.RecyclerView;

import com.renbeno.school.R;
import com.renbeno.school.TestSupport;
import com.renbeno.school.models.MessageApiModel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.Predicate;

/** The home feed's rows; the portal's files. */
final class FeedRows {
    private FeedRows() {
    }

    /**
     * The row of the home feed's first message that matches, scrolled into view; the feed's next
     * pages are loaded, as scrolling to its end does, until one has it.
     */
    static MessageAdapter.ViewHolder row(HomeActivity home, Predicate<MessageApiModel> which) {
        RecyclerView feed = home.findViewById(R.id.messageList);
        MessageAdapter adapter = (MessageAdapter) feed.getAdapter();
        for (int i = 0; ; i++) {
            if (i == adapter.getItemCount()) {
                feed.scrollBy(0, 100000);
                idleUntilAnswered();
                if (i == adapter.getItemCount()) {
                    throw new AssertionError("no such message in the feed");
                }
            }
            if (adapter.getItem(i) != null && which.test(adapter.getItem(i))) {
                return (MessageAdapter.ViewHolder) feed.getChildViewHolder(TestSupport.row(feed, i));
            }
        }
    }

    /** The bytes of a file the portal serves from its uploads. */
    static byte[] served(String name) throws IOException {
        File files = new File(new File(System.getProperty("portal.data")).getParentFile(), "files/uploads");
        return Files.readAllBytes(new File(files, name).toPath());
    }
}
