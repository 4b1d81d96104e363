// Stand-in for PRDownloader (the library is not served here): downloads a URL into a directory
// under a file name, on a background thread, and reports on the main thread.
package com.downloader;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PRDownloader {
    /** The downloads this process started, by id. */
    static final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();

    public static DownloadRequest download(String url, String dirPath, String fileName) {
        return new DownloadRequest(url, dirPath, fileName);
    }

    /** The same URL, directory and file name always give the same id, also in a later run. */
    static int idOf(String url, String dirPath, String fileName) {
        return (url + File.separator + dirPath + File.separator + fileName).hashCode();
    }

    public static Status getStatus(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        return request == null ? Status.UNKNOWN : request.status;
    }

    /**
     * Starts a failed download of this process again, from where it stopped when the server
     * allows it. An id this process has not started has nothing to resume.
     */
    public static void resume(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        if (request != null && request.status == Status.FAILED) {
            request.enqueue();
        }
    }
}
