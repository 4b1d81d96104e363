package com.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The PRDownloader replacement fetches a portal file and reports on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class PRDownloaderTest {
    @Test
    public void downloadsThePortalFileWithProgressAndCompletionOnTheMainThread() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        List<Progress> progress = new ArrayList<>();
        List<Boolean> onMainThread = new ArrayList<>();
        boolean[] complete = {false};
        int id = PRDownloader.download("https://school-portal.example/demo_school/uploads/logo.png", dir.getPath(), "logo.png")
                .build()
                .setOnProgressListener(p -> {
                    progress.add(p);
                    onMainThread.add(Looper.myLooper() == Looper.getMainLooper());
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        onMainThread.add(Looper.myLooper() == Looper.getMainLooper());
                        complete[0] = true;
                    }

                    @Override
                    public void onError(Error error) {
                        throw new AssertionError("download failed", error.cause);
                    }
                });
        long deadline = System.currentTimeMillis() + 20_000;
        while (!complete[0]) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("no completion within 20 s");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }

        byte[] served = Files.readAllBytes(new File(new File(System.getProperty("portal.data")).getParentFile(), "files/uploads/logo.png").toPath());
        assertArrayEquals(served, Files.readAllBytes(new File(dir, "logo.png").toPath()));
        Progress last = progress.get(progress.size() - 1);
        assertEquals(served.length, last.currentBytes);
        assertEquals(served.length, last.totalBytes);
        assertFalse(onMainThread.contains(false));
        assertEquals(Status.COMPLETED, PRDownloader.getStatus(id));
    }
}
