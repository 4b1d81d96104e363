package com.renbeno.school.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Progress
import java.io.File
import java.util.Locale

/**
 * Looks only in the app's internal files directory, under the name getUrlLastSegment returns for
 * the URL.
 */
fun Context.isPdfAvailable(pdfUrl:String): Boolean {
    val newFileOld = File(getRootDirPath(), getUrlLastSegment(pdfUrl))
    return newFileOld.exists()
}

/**
 * Returns null unless the file is already present locally. Nothing is downloaded here.
 */
fun Context.getPdfFile(pdfUrl:String): File? {
    var files: File? = null
    if(isPdfAvailable(pdfUrl)){
        files = File(getRootDirPath(), getUrlLastSegment(pdfUrl))
    }
    return files
}

fun Context.getFileFromInternalDirectory(pdfUrl:String): File? {

    var files: File? = null
    if( isFileAvailable(pdfUrl) ) {
        files = File(getRootDirPath(), getUrlLastSegment(pdfUrl))
    }

    return files
}

/**
 * applicationContext gives the same path whichever Context calls this.
 */
fun Context.getRootDirPath(): String {


    return applicationContext.filesDir.absolutePath

}



/**
 * A substring match, so "image/jpeg" or "image/png" pass. An unknown type (null) gives false.
 */
fun Context.isImageFile(fileUri:Uri): Boolean {
    val mimeType = getMimeType(fileUri)
    return if (mimeType != null) {
        mimeType.contains("gif") || mimeType.contains("jpeg") || mimeType.contains("png")
    } else false
}

fun Context.getMimeType(uri:Uri): String? {
    val mimeType: String? = if (ContentResolver.SCHEME_CONTENT == uri.getScheme()) {
        val cr: ContentResolver = getContentResolver()
        cr.getType(uri)
    } else {
        val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            fileExtension.lowercase(Locale.getDefault())
        )
    }
    return mimeType
}

fun Context.getOldFilePath(): String {
    val file = File(Environment.getExternalStorageDirectory().toString() + getFolderPath())
    if( !file.exists() ){
        file.mkdir()
    }
    return file.absolutePath
}

fun Context.isFileAvailable(pdfUrl:String): Boolean {
    val newFileOld = File(getRootDirPath(), getUrlLastSegment(pdfUrl))
    return newFileOld.exists()
}

fun Context.getFile(pdfUrl:String): File? {
    var files: File? = null
    if( isPdfAvailable(pdfUrl) ){
        files = File(getRootDirPath(), getUrlLastSegment(pdfUrl))
    }
    return files
}

/**
 * The URL's last path segment (its file name), or "" when it has none.
 */
fun getUrlLastSegment(url: String): String {
    return Uri.parse(url).lastPathSegment ?: ""
}

/**
 * Downloads the URL into getRootDirPath() under getUrlLastSegment(url), where isPdfAvailable and
 * getPdfFile look for it. Progress and the outcome come on the main thread.
 */
fun Context.downloadPdf(url: String, onProgress: (Progress) -> Unit, listener: OnDownloadListener) {
    PRDownloader.download(url, getRootDirPath(), getUrlLastSegment(url))
        .build()
        .setOnProgressListener { onProgress(it) }
        .start(listener)
}
