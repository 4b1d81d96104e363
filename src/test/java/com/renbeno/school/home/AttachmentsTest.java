/*
 * Logs in and finds home-feed messages with FeedRows.row, then taps their attachments. A PDF opens
 * in the viewer and can be saved to shared Documents, and a plain picture opens the homework
 * preview. An album picture opens the image preview, whose share action hands out a file-provider
 * URI. Picture checks wait on the shown bitmap's size, and the PDF is compared byte for byte with
 * the portal's uploaded copy.
 */
package com.renbeno.school.home;

import static com.renbeno.school.TestSupport.click;
import static com.renbeno.school.TestSupport.idleUntil;
import static com.renbeno.school.TestSupport.login;
import static com.renbeno.school.TestSupport.next;
import static com.renbeno.school.TestSupport.passTimeUntil;
import static com.renbeno.school.TestSupport.resetPortal;
import static com.renbeno.school.TestSupport.texts;
import static com.renbeno.school.TestSupport.uploaded;
import static com.renbeno.school.home.FeedRows.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.github.barteksc.pdfviewer.PDFView;
import com.renbeno.school.R;
import com.renbeno.school.gallery.ImagePreviewActivity;
import com.renbeno.school.homework.HomePreviewActivity;
import com.ui.pdf.view.PdfViewerActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The attachments of the home feed's messages: PDFs, pictures and album pictures. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentsTest {

    @Before
    public void setUp() {
        resetPortal();
    }

    /** Waits until the view shows a picture of that size ("WxH"): Picasso's download, not its placeholder. */
    private static void showsPicture(ImageView view, String size) {
        // A placeholder does not pass this check, so the wait ends only once a bitmap of the given
        // size, such as 64x48, has been set.
        passTimeUntil(() -> view.getDrawable() instanceof BitmapDrawable
                && size.equals(view.getDrawable().getIntrinsicWidth() + "x" + view.getDrawable().getIntrinsicHeight()));
    }

    @Test
    public void pdfAttachmentIsDownloadedShownAndSavedToDocuments() throws Exception {
        HomeActivity home = login("9000000003");
        // The message is matched by the start of its text, and its homeWorkPic view opens the
        // attachment.
        click(row(home, m -> m.getMessage().startsWith("Exercise 4.2")).homeWorkPic);
        PdfViewerActivity viewer = next(home);
        PDFView pdf = viewer.findViewById(R.id.pdfView);
        // The page count stays at 0 until the downloaded file has been loaded.
        idleUntil(() -> pdf.getPageCount() > 0);

        assertEquals(2, pdf.getPageCount());
        assertTrue(pdf.isShown());
        assertEquals("maths_4_2.pdf", viewer.getSupportActionBar().getTitle());
        // The viewer keeps its copy in its files directory under the attachment's name, and the
        // copy must match the upload byte for byte.
        assertArrayEquals(Files.readAllBytes(uploaded("maths_4_2.pdf")), Files.readAllBytes(new File(viewer.getFilesDir(), "maths_4_2.pdf").toPath()));

        shadowOf(viewer).clickMenuItem(R.id.download);
        // Idling the main looper lets the confirmation text appear in the window before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(viewer.getWindow().getDecorView()).contains("File Downloaded."));
        Uri files = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);
        // The saved copy is looked up in MediaStore by the relative path Documents/School/, then
        // read back through its content URI to check its bytes.
        try (Cursor saved = viewer.getContentResolver().query(files, null, "relative_path=?", new String[] {"Documents/School/"}, null)) {
            assertTrue(saved.moveToFirst());
            assertEquals("maths_4_2.pdf", saved.getString(saved.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)));
            Uri copy = ContentUris.withAppendedId(files, saved.getLong(saved.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)));
            try (InputStream in = viewer.getContentResolver().openInputStream(copy)) {
                assertArrayEquals(Files.readAllBytes(uploaded("maths_4_2.pdf")), in.readAllBytes());
            }
        }

        shadowOf(viewer).clickMenuItem(R.id.download);
        shadowOf(Looper.getMainLooper()).idle();
        // A second download of the same file is reported as already downloaded.
        assertTrue(texts(viewer.getWindow().getDecorView()).contains("File Already Downloaded."));
    }

    @Test
    public void pictureAttachmentOpensThePreview() {
        HomeActivity home = login("9000000003");
        click(row(home, m -> m.getAttachments().endsWith("festival_picture.png")).homeWorkPic);
        HomePreviewActivity preview = next(home);

        showsPicture(preview.findViewById(R.id.img), "64x48");
        // A picture opened from the home feed shows the title Homework.
        assertEquals("Homework", preview.getSupportActionBar().getTitle());
    }

    @Test
    public void albumPictureOpensItsPreviewWhichSharesThroughTheFileProvider() {
        // the phone's storage is there, and the user allowed the app to write it
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Both conditions are set before login, so the home screen starts with storage mounted and
        // the write permission granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = login("9000000003");
        MessageAdapter.ViewHolder album = row(home, m -> "album_images".equals(m.getType()));
        // The album row's thumbnail is the downloaded 120x80 picture, and the preview opened from
        // it shows the same size.
        showsPicture(album.imagePic, "120x80");
        click(album.viewImage);
        ImagePreviewActivity preview = next(home);
        showsPicture(preview.findViewById(R.id.img), "120x80");

        shadowOf(preview).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) { // the home screen's permission request
            chooser = shadowOf(preview).getNextStartedActivity();
        }
        // The chooser wraps the actual send intent, whose stream is a content URI from the app's
        // file provider.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.parse("content://com.example.skoolcom.provider/external/image.png"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));

        // a preview opened without a picture has nothing to share
        ImagePreviewActivity empty = Robolectric.buildActivity(ImagePreviewActivity.class).setup().get();
        // A preview with no picture answers share with an error toast.
        shadowOf(empty).clickMenuItem(R.id.share);
        assertEquals("Something went wrong.", ShadowToast.getTextOfLatestToast());
    }
}
