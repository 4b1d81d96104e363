/*
 * Checks a student's record screens opened from the home tiles. These are exam results with the
 * web report card, the library's catalogue and reservations, fee heads and the unpaid gateway, the
 * fee pie chart, the gallery's albums, and the ID card form with a picked and cropped photo. logIn
 * resets the portal and logs in as the same student before each test, so every test starts from
 * the same data. Spinner changes go through select, which idles the main looper and then waits for
 * the portal's answers. Some results are also checked by asking the portal directly.
 */
package com.renbeno.school.records;

import static com.renbeno.school.TestSupport.callPortal;
import static com.renbeno.school.TestSupport.click;
import static com.renbeno.school.TestSupport.fetch;
import static com.renbeno.school.TestSupport.idleUntil;
import static com.renbeno.school.TestSupport.idleUntilAnswered;
import static com.renbeno.school.TestSupport.next;
import static com.renbeno.school.TestSupport.openTile;
import static com.renbeno.school.TestSupport.portalAnswer;
import static com.renbeno.school.TestSupport.row;
import static com.renbeno.school.TestSupport.start;
import static com.renbeno.school.TestSupport.texts;
import static com.renbeno.school.TestSupport.uploaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieEntry;
import com.renbeno.school.IDCardSaveActivity;
import com.renbeno.school.R;
import com.renbeno.school.TestSupport;
import com.renbeno.school.examresults.ExamsAdapter;
import com.renbeno.school.examresults.ExamsRecyclerAdapter;
import com.renbeno.school.fee.FeePieCharActivity;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A logged-in student's records: exam results, library, fees, gallery and ID card.
 * The screen is tall enough for every row of their lists to show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class StudentRecordsTest {

    /**
     * The student's home screen, made fresh by logIn before each test and used to open the tiles.
     */
    private Activity home;

    @Before
    public void logIn() {
        TestSupport.resetPortal();
        home = TestSupport.login("9000000001");
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Running the looper delivers the selection to the spinner's listener, which sends the
        // request that idleUntilAnswered then waits for.
        shadowOf(Looper.getMainLooper()).idle();
        idleUntilAnswered();
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp") // Robolectric's default screen, not this class's tall one
    public void examResultsShowTheMarksAndTheReportCard() throws Exception {
        // Exam results is a tile on page 1 of home.
        Activity exams = openTile(home, 1, R.id.examresults);
        Spinner reports = exams.findViewById(R.id.exams_spinner);
        assertEquals(3, reports.getCount());
        select(reports, 1);
        RecyclerView list = exams.findViewById(R.id.exams_list);
        // On the default small screen the third row must still be laid out with a height.
        assertTrue(row(list, 2).getHeight() > 0);
        // Three subjects with three texts each: name, marks and grade.
        assertEquals(Arrays.asList("English", "22", "A", "Maths", "24", "A+", "Science", "15", "B"), texts(list));

        // Picking a year and then report position 2 switches the screen to the web report card.
        select(exams.findViewById(R.id.exams_spinner1), 1);
        select(reports, 2);
        WebView web = exams.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("https://portal.example/school/ws_exam_api/Get_Report/2/1/1/1/5/11/2/GVz2024z101", url);
        // The page is fetched from the portal directly to check its contents, because
        // Robolectric's WebView only records the loaded address.
        String card = new String(fetch(url, null), StandardCharsets.UTF_8);
        assertTrue(card, card.contains("Ravi Kumar") && card.contains("<td>Maths</td><td>94</td><td>100</td><td>A+</td>")
                && card.contains("<th>Total</th><th>252</th><th>300</th><th>A</th>"));

        // a marks report after the web report shows its list again
        select(reports, 1);
        // Choosing a marks report again must hide the web view and show the list.
        assertTrue(list.isShown() && !web.isShown());
        // the report card is the year's: 2025-2026 has no such exam
        select(exams.findViewById(R.id.exams_spinner1), 0);
        select(reports, 2);
        String other = new String(fetch(shadowOf(web).getLastLoadedUrl(), null), StandardCharsets.UTF_8);
        // The first path segment of the report address follows the chosen year: year position 1
        // gave 2, and position 0 gives 1.
        assertTrue(other, shadowOf(web).getLastLoadedUrl().contains("/Get_Report/1/") && other.contains("No report card found."));
    }

    @Test
    public void aSingleExamWithoutGradesShowsEachSubjectsMarks() {
        // With both settings off, each adapter shows only the first marks column and hides the
        // second.
        Map<String, String> settings = Map.of("is_mutiple", "false", "grade", "false");
        ArrayList<Map<String, String>> rows = new ArrayList<>(List.of(Map.of("subj_name", "Maths", "sub_marks", "24")));
        ExamsRecyclerAdapter list = new ExamsRecyclerAdapter(home, rows, settings);
        // The GridView serves only as the parent that view creation needs.
        ExamsRecyclerAdapter.ItemViewHolder holder = list.createViewHolder(new GridView(home), 0);
        list.bindViewHolder(holder, 0);
        assertEquals(Arrays.asList("24", View.GONE), Arrays.asList(holder.exam1.getText().toString(), holder.exam2view.getVisibility()));

        // The adapter-view version must give the same row as the recycler adapter.
        View row = new ExamsAdapter(home, rows, settings).getView(0, null, new GridView(home));
        assertEquals(Arrays.asList("24", View.GONE), Arrays.asList(
                ((TextView) row.findViewById(R.id.exam1)).getText().toString(), row.findViewById(R.id.exam2View).getVisibility()));
    }

    @Test
    public void aReservedBookLeavesTheCatalogueForMyBooks() throws Exception {
        Activity library = openTile(home, 1, R.id.library);
        View list = library.findViewById(R.id.libraryList);
        // The default view lists the student's own books, each with its title, author and a date.
        assertEquals(Arrays.asList("The Jungle Book", "Rudyard Kipling", "20 Dec, 2026"), texts(list));

        click(library.findViewById(R.id.allBooks));
        idleUntilAnswered();
        List<String> catalogue = texts(list);
        // Each catalogue row holds four texts, so the titles sit at indexes 0, 4 and 8.
        assertEquals(Arrays.asList("Wings of Fire", "Malgudi Days", "Panchatantra Stories"),
                Arrays.asList(catalogue.get(0), catalogue.get(4), catalogue.get(8)));
        // Reserving the first book takes it out of the catalogue, so row 0 then holds the next
        // book.
        click(((ViewGroup) list).getChildAt(0).findViewById(R.id.reserve));
        idleUntilAnswered();
        assertEquals("Book reserved: Wings of Fire", ShadowToast.getTextOfLatestToast());

        // Another student reserves Malgudi Days while this catalogue still offers it.
        callPortal("reserve_book", "{\"user_id\":\"103\",\"id\":\"3\"}");
        // The direct portal call reserved this same book under another user id, so this tap finds
        // it already taken.
        click(((ViewGroup) list).getChildAt(0).findViewById(R.id.reserve));
        idleUntilAnswered();
        assertEquals("This book is already reserved", ShadowToast.getTextOfLatestToast());
        List<String> unreserved = texts(list);
        assertEquals(Arrays.asList("Malgudi Days", "Panchatantra Stories"), Arrays.asList(unreserved.get(0), unreserved.get(4)));

        click(library.findViewById(R.id.myBooks));
        idleUntilAnswered();
        List<String> mine = texts(list);
        // My Books rows hold three texts each, so six texts are the earlier book and the one just
        // reserved.
        assertEquals(Arrays.asList("The Jungle Book", "Wings of Fire"), Arrays.asList(mine.get(0), mine.get(3)));
        assertEquals(6, mine.size());
    }

    @Test
    public void feesListTheHeadsAndTheGatewayLeavesThemDue() {
        Activity fee = openTile(home, 0, R.id.fee);
        ViewGroup list = fee.findViewById(R.id.fee_list);
        // Each head shows its name, amount, paid and due, then a button that reads Paid once
        // nothing is due.
        List<String> heads = Arrays.asList("Tuition Fee", "Amount : 12000", "Paid : 8000", "Due : 4000", "Pay now",
                "Transport Fee", "Amount : 3000", "Paid : 3000", "Due : 0", "Paid",
                "Lab Fee", "Amount : 1500", "Paid : 0", "Due : 1500", "Pay now");
        assertEquals(heads, texts(list));

        // Paying with nothing ticked is refused with a toast.
        click(fee.findViewById(R.id.payUFeeNow));
        assertEquals("Please select the fee to pay", ShadowToast.getTextOfLatestToast());
        click(list.getChildAt(0).findViewById(R.id.checkPay));
        click(list.getChildAt(2).findViewById(R.id.checkPay));
        // Ticking heads 0 and 2 selects 4000 + 1500 = 5500 due.
        click(fee.findViewById(R.id.payUFeeNow));
        idleUntilAnswered();
        // The gateway doesn't complete here, so all 5500 stays due and the heads are unchanged.
        assertEquals("Payment not completed: Rs 5500 is still due", ShadowToast.getTextOfLatestToast());
        assertEquals(heads, texts(list));
    }

    /** The pie's slices: label and value of each entry, or none when the chart holds no data. */
    private static List<String> slices(View chart) throws Exception {
        // The chart's data is read by reflection from its "data" field. A chart with nothing set
        // holds null there, which gives an empty list.
        Field data = Chart.class.getDeclaredField("data");
        data.setAccessible(true);
        List<String> slices = new ArrayList<>();
        ChartData<?> set = (ChartData<?>) data.get(chart);
        for (Object e : set == null ? new ArrayList<>() : set.getDataSet().getEntries()) {
            // The value prints as a float, so 16500 shows as 16500.0.
            slices.add(((PieEntry) e).getLabel() + " " + ((PieEntry) e).getY());
        }
        return slices;
    }

    @Test
    public void feeChartShowsTheYearsTotals() throws Exception {
        // The chart activity is started on its own, not through a tile.
        Activity chart = start(FeePieCharActivity.class, null);
        Spinner years = chart.findViewById(R.id.fee_years_spinner);
        assertEquals(Arrays.asList("2026-2027"), texts(years));
        // The total is 12000 + 3000 + 1500 = 16500 and the due amount is 4000 + 0 + 1500 = 5500,
        // matching the fee heads.
        assertEquals(Arrays.asList("Total Fee Amount 16500.0", "Due Amount 5500.0"), slices(chart.findViewById(R.id.fee_pie_chart)));

        // The other year has no fees, so a toast says so and the chart is emptied.
        select(years, 1);
        assertEquals("No fees for this academic year", ShadowToast.getTextOfLatestToast());
        assertEquals(new ArrayList<>(), slices(chart.findViewById(R.id.fee_pie_chart)));
    }

    @Test
    public void galleryOpensAnAlbumAndAPhoto() {
        // The gallery tile is on page 2.
        Activity gallery = openTile(home, 2, R.id.gallery);
        GridView albums = gallery.findViewById(R.id.gridView);
        assertEquals(Arrays.asList("Sports Day"), texts(albums));
        albums.performItemClick(albums.getChildAt(0), 0, 0);
        Activity photos = next(gallery);
        GridView media = photos.findViewById(R.id.fullGallery);
        assertEquals(2, media.getCount());
        // Tapping the second photo opens a viewer that gets the photo's address in the "photo_url"
        // extra.
        media.performItemClick(media.getChildAt(1), 1, 1);
        Activity photo = next(photos);
        assertEquals("https://school-api.example/school_app/uploads/sports_relay.png", photo.getIntent().getStringExtra("photo_url"));

        // Switching to videos reuses the same grid. Tapping the album then hands its video list
        // over as the serializable "gallery" extra.
        click(gallery.findViewById(R.id.videos));
        albums.performItemClick(albums.getChildAt(0), 0, 0);
        Map<?, ?> video = (Map<?, ?>) ((ArrayList<?>) next(gallery).getIntent().getSerializableExtra("gallery")).get(0);
        assertEquals("https://www.youtube.com/watch?v=sportsday2026", video.get("video_url"));
    }

    @Test
    public void idCardSavesTheFormAndASquarePhoto() throws Exception {
        // The ID card screen is started on its own. Its fields fill once the student's details
        // arrive, which the house field signals.
        Activity card = Robolectric.buildActivity(IDCardSaveActivity.class).setup().get();
        TextView house = card.findViewById(R.id.stuHouse);
        idleUntil(() -> house.length() > 0);
        assertEquals(Arrays.asList("GV/2024/101", "Ravi Kumar", "Class 5", "A", "Mohan Kumar", "Blood Group", "2014-06-02",
                "9000000001", "12 Lake Road", "Green House"), texts((View) card.findViewById(R.id.studentAdNo).getParent()).subList(0, 10));
        // A house of only a space counts as empty, so the save is refused.
        house.setText(" ");
        click(card.findViewById(R.id.btnSave));
        assertEquals("Please fill in all the fields", ShadowToast.getTextOfLatestToast());

        house.setText("Blue House");
        ((TextView) card.findViewById(R.id.stuMblNum)).setText("9000000011");
        // Item 1 of the photo dialog starts a picker for a result. A test upload copied into the
        // cache is returned to it as a file URI.
        click(card.findViewById(R.id.studentImage));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(card).getNextStartedActivityForResult();
        File picked = new File(card.getCacheDir(), "picked.png");
        Files.copy(uploaded("sports_day.png"), picked.toPath());
        shadowOf(card).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The picked image then goes to the cropper, which is run for real, and its result is
        // handed back.
        ShadowActivity.IntentForResult crop = shadowOf(card).getNextStartedActivityForResult();
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(card).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Clearing the started activities makes next return the screen opened by save, not the
        // picker or the cropper.
        shadowOf(card).clearNextStartedActivities();
        click(card.findViewById(R.id.btnSave));
        Activity saved = next(card);
        TextView savedHouse = saved.findViewById(R.id.stuHouse);
        idleUntil(() -> savedHouse.getText().toString().equals("Blue House"));
        // The changed mobile is saved locally as the father's number.
        assertEquals("9000000011", LoginUserPreference.getInstance(saved).getFatherNo());

        String photoUrl = portalAnswer("user_info?user_id=101", null).getJSONObject("data").getString("photo");
        // The saved photo is read back over plain http and must be a 500 by 500 square.
        BufferedImage photo = ImageIO.read(new URL(photoUrl.replace("https://", "http://")));
        assertEquals(Arrays.asList(500, 500), Arrays.asList(photo.getWidth(), photo.getHeight()));
    }
}
