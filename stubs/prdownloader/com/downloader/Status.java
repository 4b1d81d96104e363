// Stand-in for PRDownloader's Status (the library is not served here): where a download stands.
// UNKNOWN is any id this process has not started. Nothing pauses or cancels a download here, so
// PAUSED and CANCELLED are only the app's to test for.
package com.downloader;

public enum Status {
    QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED, FAILED, UNKNOWN
}
