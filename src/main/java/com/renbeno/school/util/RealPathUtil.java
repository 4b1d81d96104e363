/*
 * Maps a Uri to a filesystem path. File Uris give their path directly. Document Uris are handled
 * per provider authority. Any other content Uri is asked for its media data column. Every other
 * case returns null.
 */
package com.renbeno.school.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * The file path behind a picked Uri: file Uris, media store and document-picker Uris (local
 * storage, downloads, media). Null when the provider names no file.
 */
public class RealPathUtil {

    public static String getRealPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            // The path is returned without checking that a file exists there.
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // Splits at the first colon only. For example, "image:42" gives ["image", "42"]. The
            // branches that read id[1] need a colon in the id.
            String[] id = DocumentsContract.getDocumentId(uri).split(":", 2);
            switch (uri.getAuthority()) {
                case "com.android.externalstorage.documents":
                    return "primary".equalsIgnoreCase(id[0])
                            ? Environment.getExternalStorageDirectory() + "/" + id[1] : null;
                case "com.android.providers.downloads.documents":
                    if ("raw".equals(id[0])) {
                        // A "raw:" id already carries the path after the colon.
                        return id[1];
                    }
                    return dataColumn(context, ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(id[id.length - 1])), null, null);
                case "com.android.providers.media.documents":
                    Uri media = "image".equals(id[0]) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            : "video".equals(id[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            : "audio".equals(id[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            : MediaStore.Files.getContentUri("external");
                    return dataColumn(context, media, "_id=?", new String[]{id[1]});
                default:
                    return null;
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Other content Uris are queried directly for their data column.
            return dataColumn(context, uri, null, null);
        }
        return null;
    }

    /**
     * Returns the data column of the first row, or null when the query gives no cursor or no rows.
     * The cursor is closed in every case.
     */
    private static String dataColumn(Context context, Uri uri, String selection, String[] args) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent,
                // and that case is caught below.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (IllegalArgumentException e) {
            // the provider has no data column
            e.printStackTrace();
        }
        return null;
    }
}
