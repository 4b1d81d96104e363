/*
 * As the admin, opens the gallery tile and drives both the category grid and the upload screen it
 * launches. The results are checked in the admin's grid and in the portal's answers for students.
 * The helpers read grid items as CategoryModel or GalleryModel names. open() taps a category,
 * waits for its images and checks the screen title. One test adds and renames categories. The
 * other two upload media and check that it reaches only the chosen class's album or feed.
 */
package com.renbeno.school.admin;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.renbeno.school.R;
import com.renbeno.school.TestSupport;
import com.renbeno.school.admin.gallery.models.CategoryModel;
import com.renbeno.school.admin.gallery.models.GalleryModel;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The gallery's categories (add, rename, open) and uploads into them. */
@RunWith(RobolectricTestRunner.class)
public class GalleryAdminTest {

    @Before
    public void resetPortal() {
        TestSupport.resetPortal();
    }

    @Test
    public void categoriesAreAddedRenamedAndOpened() {
        GalleryAdminActivity gallery = AdminTiles.open(0, R.id.buss);
        GridView grid = gallery.findViewById(R.id.gridGallery);
        // The grid fills only after the portal answers, so the test waits for the two seeded
        // categories before reading them.
        TestSupport.idleUntil(() -> grid.getCount() == 2);
        assertEquals(asList("Sports Day", "Annual Day"), categories(grid));

        // a category without a name is not saved
        shadowOf(gallery).clickMenuItem(R.id.add_category);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets anything the empty dialog sent come back, so the count of 2 below really shows that
        // nothing was added.
        AdminTiles.settle();
        assertEquals(2, grid.getCount());
        addCategory(gallery, "Science Fair");
        TestSupport.idleUntil(() -> grid.getCount() == 3);

        // Position 2 is the category just added. The long click is expected to open an edit dialog
        // that already holds its current name. The view is null because the test passes none.
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 2, 0);
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = edit.findViewById(R.id.etCategory);
        assertEquals("Science Fair", name.getText().toString());
        name.setText("Science Fair 2026");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A rename keeps the count at 3, so the wait is on the new name rather than on the grid's
        // size.
        TestSupport.idleUntil(() -> categories(grid).contains("Science Fair 2026"));
        assertEquals(asList("Sports Day", "Annual Day", "Science Fair 2026"), categories(grid));

        // Category 0 lists two images and one video entry, each by its GalleryModel name.
        assertEquals(asList("sports_day.png", "sports_relay.png", "watch?v=sportsday2026"), open(gallery, 0));
        gallery.onBackPressed();
        // Back from the image view is expected to return to the category grid rather than close
        // the screen.
        assertTrue(grid.isShown());
    }

    @Test
    public void anUploadWaitsForEveryChoiceThenReachesTheAlbumOfTheChosenClass() throws Exception {
        GalleryAdminActivity gallery = AdminTiles.open(0, R.id.buss);
        GridView grid = gallery.findViewById(R.id.gridGallery);
        TestSupport.idleUntil(() -> grid.getCount() == 2);
        // Opening "Annual Day" first matters: the upload screen is expected to preselect this
        // category, as asserted further down.
        assertEquals(asList("annual_day.png"), open(gallery, 1));

        TestSupport.click(gallery.findViewById(R.id.fab));
        Intent opened = shadowOf(gallery).getNextStartedActivity();
        // Only create() runs here, so the Submit tap below comes before the screen has asked for
        // its lists.
        ActivityController<AddMediaAdminActivity> controller = Robolectric.buildActivity(AddMediaAdminActivity.class, opened).create();
        AddMediaAdminActivity upload = controller.get();
        // Submit before the lists came: nothing is chosen yet, so nothing is sent
        ((TextView) upload.findViewById(R.id.editYoutubeUrl)).setText("https://youtu.be/annualday");
        upload.findViewById(R.id.btnSubmit).performClick();
        // The school spinner still has no adapter, which shows that nothing could be chosen when
        // Submit was tapped.
        assertNull(((Spinner) upload.findViewById(R.id.spinnerSelectSchool)).getAdapter());
        // Running the rest of the lifecycle is what brings in the spinners' lists.
        controller.start().postCreate(null).resume().visible();
        Spinner category = upload.findViewById(R.id.spinnerSelectCategory);
        TestSupport.idleUntil(() -> category.getAdapter() != null);
        AdminTiles.settle();
        assertEquals("Annual Day", category.getSelectedItem());
        // The early Submit must not have produced the success toast.
        assertNotEquals("File Uploaded Sucessfully", ShadowToast.getTextOfLatestToast());

        AdminTiles.choose(upload.findViewById(R.id.spinnerSelectClass), "Class 5");
        AdminTiles.choose(upload.findViewById(R.id.spinnerSelectType), "YouTube Video URL");
        upload.findViewById(R.id.btnSubmit).performClick();
        TestSupport.idleUntil(() -> "File Uploaded Sucessfully".equals(ShadowToast.getTextOfLatestToast()));

        AdminTiles.choose(upload.findViewById(R.id.spinnerSelectType), "Image");
        // Copies a fixture into the cache so a file Uri can stand as the picker's result.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "class_photo.png");
        Files.copy(TestSupport.uploaded("annual_day.png"), photo.toPath());
        TestSupport.click(upload.findViewById(R.id.galleryLayout));
        // Answers the picker intent that the tap started with RESULT_OK and the file's Uri, as a
        // gallery app would.
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        assertEquals("class_photo.png", TestSupport.text(upload, R.id.txtSelectedPhoto));
        upload.findViewById(R.id.btnSubmit).performClick();
        TestSupport.idleUntil(upload::isFinishing);

        // Hands the upload's result code back under the original intent, so the gallery reloads.
        // The category then lists 3 items: the earlier image, the video named "annualday" after
        // the end of its link, and the photo.
        shadowOf(gallery).receiveResult(opened, shadowOf(upload).getResultCode(), null);
        GridView images = gallery.findViewById(R.id.galleryView);
        TestSupport.idleUntil(() -> images.getCount() == 3);
        assertEquals(asList("annual_day.png", "annualday", "class_photo.png"), names(images));

        // the students' gallery: Class 5 gets the new album, Class 3 does not
        assertEquals(asList("Sports Day", "Annual Day"), albums("101"));
        assertEquals(asList("Sports Day", "Class 3 Annual Day"), albums("102"));
        // Album index 1 is "Annual Day" for user 101. Its media are in upload order: the video
        // first, then the photo.
        JSONArray media = TestSupport.portalAnswer("media_gallery?user_id=101", null).getJSONObject("data").getJSONArray("albums")
                .getJSONObject(1).getJSONArray("media");
        assertEquals("https://youtu.be/annualday", media.getJSONObject(0).getString("video_url"));
        // Only the end of the path is checked, since the portal chooses where it stores the photo.
        assertTrue(media.getJSONObject(1).getString("org_img").endsWith("/class_photo.png"));
    }

    @Test
    public void aYouTubeLinkInACategoryWithoutAPhotoShowsInTheStudentsFeed() {
        GalleryAdminActivity gallery = AdminTiles.open(0, R.id.buss);
        GridView grid = gallery.findViewById(R.id.gridGallery);
        TestSupport.idleUntil(() -> grid.getCount() == 2);
        addCategory(gallery, "Science Fair");
        TestSupport.idleUntil(() -> grid.getCount() == 3);

        TestSupport.click(gallery.findViewById(R.id.fab));
        AddMediaAdminActivity upload = TestSupport.next(gallery);
        // No category was opened before the fab was tapped, so the category has to be chosen by
        // hand here.
        AdminTiles.choose(upload.findViewById(R.id.spinnerSelectCategory), "Science Fair");
        AdminTiles.choose(upload.findViewById(R.id.spinnerSelectClass), "Class 5");
        AdminTiles.choose(upload.findViewById(R.id.spinnerSelectType), "YouTube Video URL");
        ((TextView) upload.findViewById(R.id.editYoutubeUrl)).setText("https://www.youtube.com/watch?v=sciencefair");
        upload.findViewById(R.id.btnSubmit).performClick();
        TestSupport.idleUntil(() -> "File Uploaded Sucessfully".equals(ShadowToast.getTextOfLatestToast()));

        // a Class 5 student's home shows the video, the newest entry of the feed
        LoginUserPreference.getInstance(upload).deleteUser();
        Activity home = TestSupport.login("9000000001");
        // Row 0 is the newest entry in the feed.
        View video = TestSupport.row(home.findViewById(R.id.messageList), 0);
        assertEquals("Science Fair", TestSupport.text(video, R.id.albumVideoName));
    }

    /** Adds a category of that name from the menu, as the admin does. */
    private static void addCategory(GalleryAdminActivity gallery, String name) {
        // Confirms without waiting for the portal, so callers wait on the grid's count themselves.
        shadowOf(gallery).clickMenuItem(R.id.add_category);
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.etCategory)).setText(name);
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static List<String> albums(String userId) throws Exception {
        // Asks the portal directly what that user's gallery holds and keeps the album names in the
        // order the answer gives them.
        JSONArray albums = TestSupport.portalAnswer("media_gallery?user_id=" + userId, null).getJSONObject("data").getJSONArray("albums");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < albums.length(); i++) {
            names.add(albums.getJSONObject(i).getString("album_name"));
        }
        return names;
    }

    /** Taps the category and returns the names of its images once they came. */
    private static List<String> open(GalleryAdminActivity gallery, int position) {
        GridView grid = gallery.findViewById(R.id.gridGallery);
        // Sends the click with no view. The wait below needs at least one image, so a category
        // with no images would keep the helper waiting.
        grid.performItemClick(null, position, 0);
        GridView images = gallery.findViewById(R.id.galleryView);
        TestSupport.idleUntil(() -> images.getCount() > 0);
        // The screen's title is expected to switch to the tapped category's name.
        assertEquals(categories(grid).get(position), gallery.getTitle().toString());
        return names(images);
    }

    private static List<String> categories(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            // The cast requires the grid's adapter to hold CategoryModel items.
            names.add(((CategoryModel) grid.getItemAtPosition(i)).getName());
        }
        return names;
    }

    private static List<String> names(GridView images) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < images.getCount(); i++) {
            // The cast requires the image grid to hold GalleryModel items.
            names.add(((GalleryModel) images.getItemAtPosition(i)).getName());
        }
        return names;
    }
}
