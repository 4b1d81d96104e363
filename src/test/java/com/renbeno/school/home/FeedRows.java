package com.renbeno.school.home;

import static com.renbeno.school.TestSupport.idleUntil;
import static com.renbeno.school.TestSupport.idleUntilAnswered;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.renbeno.school.R;
import com.renbeno.school.models.MessageApiModel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** The home feed's rows; time passing; the portal's files. */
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
                int position = i;
                feed.scrollToPosition(position);
                passTimeUntil(() -> feed.findViewHolderForAdapterPosition(position) != null);
                return (MessageAdapter.ViewHolder) feed.findViewHolderForAdapterPosition(position);
            }
        }
    }

    /**
     * Lets time pass, 100 ms at a time, until {@code done}: what the app hands to other threads'
     * Handlers with a delay (Picasso's batches, the player's steps) waits for the looper's clock.
     */
    static void passTimeUntil(BooleanSupplier done) {
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /** The bytes of a file the portal serves from its uploads. */
    static byte[] served(String name) throws IOException {
        File files = new File(new File(System.getProperty("portal.data")).getParentFile(), "files/uploads");
        return Files.readAllBytes(new File(files, name).toPath());
    }
}
