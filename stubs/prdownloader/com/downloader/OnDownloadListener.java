// Stand-in for PRDownloader's OnDownloadListener (the library is not served here): called on the
// main thread once the file is saved, or when the download failed.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
