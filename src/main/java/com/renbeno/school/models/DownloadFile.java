package com.renbeno.school.models;

/**
 * A file the home screen downloaded into the app's data folder, kept in the preferences with the
 * time it finished so it can be deleted once it is old enough.
 */
public class DownloadFile {

    private String _id;
    private String _fileName;
    /**
     * System.currentTimeMillis() when the download completed.
     */
    private long _downloadedTime;

    public void set_id(String _id) {
        this._id = _id;
    }

    public String get_fileName() {
        return _fileName;
    }

    public void set_fileName(String _fileName) {
        this._fileName = _fileName;
    }

    public long get_downloadedTime() {
        return _downloadedTime;
    }

    public void set_downloadedTime(long _downloadedTime) {
        this._downloadedTime = _downloadedTime;
    }
}
