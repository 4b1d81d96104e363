package com.renbeno.school.util;

import android.content.Context;
import android.net.Uri;

/**
 * The upload of a student's homework reply: sent as {@link PhotoUpload} sends it.
 */
public class PhotoUploadHomework extends PhotoUpload {

    public PhotoUploadHomework(Context context, IImageUpload callback, String url, Uri fileUri) {
        super(context, callback, url, fileUri);
    }
}
