// Stand-in for PRDownloader's Progress (the library is not served here): bytes received so far and
// the file's size (-1 when the server does not tell it).
package com.downloader;

public class Progress {
    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
