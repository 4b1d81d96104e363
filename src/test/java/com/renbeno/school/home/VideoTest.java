/*
 * Robolectric tests of the album video row in the home feed. Tapping it asks whether to download:
 * Later plays the video from the portal, and Download saves it in the app's files directory and
 * then plays that copy. playing takes the next started activity as the player screen, checks its
 * videoUrl extra and waits until the player is ready. It then compares the first track's format
 * and the duration with the served clip. answer taps one button of the latest alert dialog.
 */
package com.renbeno.school.home;

import static com.renbeno.school.TestSupport.click;
import static com.renbeno.school.TestSupport.dialogTexts;
import static com.renbeno.school.TestSupport.login;
import static com.renbeno.school.TestSupport.next;
import static com.renbeno.school.TestSupport.passTimeUntil;
import static com.renbeno.school.TestSupport.resetPortal;
import static com.renbeno.school.TestSupport.uploaded;
import static com.renbeno.school.home.FeedRows.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.renbeno.school.R;
import com.renbeno.school.gallery.ExoPlayerActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home feed's album videos: played from the portal, or downloaded and played offline. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    /**
     * Portal address of the album video. A download keeps the same file name under files/.
     */
    private static final String VIDEO = "https://school-api.example/school_app/uploads/annual_day.mp4";

    @Before
    public void setUp() {
        resetPortal();
    }

    /** The player opened, once it read the video: checks it is the served one (1 s of 64x48 H.264). */
    private static ExoPlayerActivity playing(HomeActivity home, String videoUrl) {
        // The player is the activity the home screen started after the dialog was answered.
        ExoPlayerActivity screen = next(home);
        assertEquals(videoUrl, screen.getIntent().getStringExtra("videoUrl"));
        Player player = screen.<PlayerView>findViewById(R.id.videoFullScreenPlayer).getPlayer();
        // Loops until the player reports it is ready; only then are the track groups and the
        // duration known.
        passTimeUntil(() -> player.getPlaybackState() == Player.STATE_READY);
        Format video = player.getCurrentTrackGroups().get(0).getFormat(0);
        // Duration is in milliseconds, so 1000 is the clip's one second.
        assertEquals("video/avc 64x48 1000", video.sampleMimeType + " " + video.width + "x" + video.height + " " + player.getDuration());
        return screen;
    }

    private static void answer(int button) {
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
    }

    @Test
    public void videoPlaysFromThePortal() {
        HomeActivity home = login("9000000003");
        // The row is found by its message type, not its position in the feed.
        click(row(home, m -> "album_videos".equals(m.getType())).viewVideo);
        assertEquals(Arrays.asList("Do you want to download this video?", "Later", "Download"), dialogTexts());
        // Later is the dialog's negative button, and it plays without saving a copy.
        answer(AlertDialog.BUTTON_NEGATIVE);
        playing(home, VIDEO);
    }

    @Test
    public void videoDownloadedForOfflineUsePlaysFromTheCopy() throws Exception {
        HomeActivity home = login("9000000003");
        MessageAdapter.ViewHolder row = row(home, m -> "album_videos".equals(m.getType()));
        assertEquals(View.GONE, row.offlineVideoAvailable.getVisibility());
        click(row.viewVideo);
        answer(DialogInterface.BUTTON_POSITIVE);

        // The copy is expected at files/<name> under the app's data directory, and the player gets
        // it as a file uri.
        File copy = new File(home.getApplicationInfo().dataDir, "files/annual_day.mp4");
        playing(home, Uri.fromFile(copy).toString());
        // The copy is equal, byte for byte, to the file the portal serves.
        assertArrayEquals(Files.readAllBytes(uploaded("annual_day.mp4")), Files.readAllBytes(copy.toPath()));
        // The row is looked up again after the download, and it now shows the offline mark that
        // was hidden before.
        row = row(home, m -> "album_videos".equals(m.getType()));
        assertEquals(View.VISIBLE, row.offlineVideoAvailable.getVisibility());

        // next time it plays from the copy without asking
        click(row.viewVideo);
        // The latest dialog is still the answered one, now closed, so no new question was asked.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        playing(home, Uri.fromFile(copy).toString());
    }
}
