// Stand-in for PRDownloader's download request (the library is not served here): fetches the URL
// into "<file name>.temp" in the directory, renamed to the file name once complete, so a file of
// that name is always whole.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest {
    private final String url;
    private final File dir;
    private final String fileName;
    private final int id;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private volatile OnProgressListener onProgress;
    private volatile OnDownloadListener listener;
    volatile Status status = Status.UNKNOWN;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dir = new File(dirPath);
        this.fileName = fileName;
        this.id = PRDownloader.idOf(url, dirPath, fileName);
    }

    /** The request is complete as given. */
    public DownloadRequest build() {
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener onProgress) {
        this.onProgress = onProgress;
        return this;
    }

    /**
     * Starts the download and returns its id. While the same download still runs, it is not
     * started twice: the running one reports to these listeners instead.
     */
    public int start(OnDownloadListener listener) {
        DownloadRequest running = PRDownloader.requests.get(id);
        if (running != null && running != this && (running.status == Status.QUEUED || running.status == Status.RUNNING)) {
            running.onProgress = onProgress;
            running.listener = listener;
            return id;
        }
        this.listener = listener;
        PRDownloader.requests.put(id, this);
        enqueue();
        return id;
    }

    void enqueue() {
        status = Status.QUEUED;
        // Each download runs on a new thread of its own in this stub, where the library runs
        // downloads on a shared executor.
        new Thread(this::run, "PRDownloader-" + id).start();
    }

    private void run() {
        status = Status.RUNNING;
        File temp = new File(dir, fileName + ".temp");
        try {
            dir.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Connect and read timeouts are fixed at 20 seconds in this stub; the library takes
            // both from the PRDownloaderConfig given at initialisation.
            connection.setConnectTimeout(20_000);
            connection.setReadTimeout(20_000);
            long done = temp.length();
            if (done > 0) connection.setRequestProperty("Range", "bytes=" + done + "-");
            int code = connection.getResponseCode();
            if (code >= 400) throw new IOException("HTTP " + code + " for " + url);
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            if (!append) done = 0;
            long length = connection.getContentLengthLong();
            long total = length < 0 ? -1 : done + length;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp, append)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    Progress progress = new Progress(done, total);
                    mainThread.post(() -> {
                        OnProgressListener l = onProgress;
                        if (l != null) l.onProgress(progress);
                    });
                }
            } finally {
                connection.disconnect();
            }
            File file = new File(dir, fileName);
            if (file.exists() && !file.delete() || !temp.renameTo(file)) throw new IOException("cannot save " + file);
            status = Status.COMPLETED;
            mainThread.post(() -> listener.onDownloadComplete());
        } catch (Exception e) {
            status = Status.FAILED;
            mainThread.post(() -> listener.onError(new Error(e)));
        }
    }
}
