package com.renbeno.school.util

/**
 * Both choices receive the download URL, so callers need not keep it.
 */
interface IDownloadAlertCallbacks {
    fun onDownloadVideoClicked(downloadUrl:String)
    fun onLaterClicked(downloadUrl:String)
}
