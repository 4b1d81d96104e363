package com.renbeno.school.home;

import static com.renbeno.school.TestSupport.idleUntilAnswered;

import androidx.recyclerview.widget.RecyclerView;

import com.renbeno.school.R;
import com.renbeno.school.TestSupport;
import com.renbeno.school.models.MessageApiModel;

import java.util.function.Predicate;

/** The home feed's rows. */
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
}
