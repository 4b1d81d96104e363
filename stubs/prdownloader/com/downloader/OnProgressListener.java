// Stand-in for PRDownloader's OnProgressListener (the library is not served here): called on the
// main thread as bytes arrive.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
