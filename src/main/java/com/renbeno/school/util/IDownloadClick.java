package com.renbeno.school.util;

import com.app.adprogressbarlib.AdCircleProgress;

/**
 * A message row asks its screen to open a video, downloading it first if it is not stored yet.
 */
public interface IDownloadClick {

    void onVideoDownloadClicked(String url, String id, AdCircleProgress progress);
}
