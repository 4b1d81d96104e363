/*
 * Robolectric tests of the home screen after login. They check the tile pager and navigation
 * drawer for each user type, the message feed's paging, marking a recent notice as read, a parent
 * switching between children, logout, and the profile and contact screens. Each test logs in
 * through TestSupport.login and then reads or drives the returned activity with the private
 * helpers. Screens opened from home are checked through the shadow activity's queue of started
 * intents.
 */
package com.renbeno.school.home;

import static com.renbeno.school.TestSupport.callPortal;
import static com.renbeno.school.TestSupport.click;
import static com.renbeno.school.TestSupport.idleUntilAnswered;
import static com.renbeno.school.TestSupport.login;
import static com.renbeno.school.TestSupport.next;
import static com.renbeno.school.TestSupport.opened;
import static com.renbeno.school.TestSupport.resetPortal;
import static com.renbeno.school.TestSupport.row;
import static com.renbeno.school.TestSupport.startApp;
import static com.renbeno.school.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.Menu;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.renbeno.school.ContactActivity;
import com.renbeno.school.ProfileActivity;
import com.renbeno.school.R;
import com.renbeno.school.login.LoginActivity;
import com.renbeno.school.models.MessageApiModel;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The home screen per user type, its feed, recent notices, accounts, profile and contact. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Runs before each test. Resetting the portal here keeps messages, read marks and sessions
     * changed by one test from showing up in the next.
     */
    @Before
    public void setUp() {
        resetPortal();
    }

    /** Opens the drawer: its header's texts, then the titles of the items that show. */
    private static List<String> drawer(Activity home) {
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // The drawer opens without animation, and idling the main looper runs the posted work, so
        // the header and menu are in place before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The header's texts come first in the returned list, so callers find the name and the
        // class or role at indexes 0 and 1 and the menu titles after them.
        List<String> titles = texts(home.findViewById(R.id.profileView));
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // Only visible items are added, so the list matches what this user type sees and items
            // hidden for it are skipped.
            if (menu.getItem(i).isVisible()) {
                titles.add(menu.getItem(i).getTitle().toString());
            }
        }
        return titles;
    }

    /**
     * Triggers a drawer item by its id with no flags, going through the menu's item action rather
     * than a tap on a drawn view.
     */
    private static void select(Activity home, int item) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    /**
     * Short class name of the screen the activity started. It is relative to the app's package
     * when the class lives under it, e.g. ".TimeTableActivity", and the full name otherwise, as
     * the expected online-exam and PDF-viewer screens show.
     */
    private static String openedScreen(Activity from) {
        return opened(from).getComponent().getShortClassName();
    }

    /**
     * Logs in with that mobile and checks the home screen: the number of tile pages, the tiles of
     * the pages loaded, the drawer (header, items), the screens the fourth tile and a drawer item open.
     */
    private static Activity home(String mobile, int pages, List<String> tiles, List<String> drawer, String fourthTileOpens,
                                 int item, String itemOpens) {
        // The stored user is cleared first so each call logs in afresh;
        // eachUserTypeSeesItsTilesAndDrawer calls this three times in one test with three mobiles.
        LoginUserPreference.getInstance(RuntimeEnvironment.getApplication()).deleteUser(); // as on another phone
        Activity home = login(mobile);
        ViewPager pager = home.findViewById(R.id.viewpager);
        // Number of tile pages, e.g. 3 for the student's 8 tiles and 2 for the teacher's 6.
        assertEquals(pages, pager.getAdapter().getCount());
        assertEquals(tiles, texts(pager));
        assertEquals(drawer, drawer(home));
        // R.id.buss is the fourth tile in each layout checked here: Online Exam for the student,
        // Marks for the teacher and Gallery for the admin.
        click(home.findViewById(R.id.buss));
        assertEquals(fourthTileOpens, openedScreen(home));
        // Takes the next started intent off the shadow's queue between the tile check and the
        // drawer check.
        shadowOf(home).getNextStartedActivity();
        select(home, item);
        assertEquals(itemOpens, openedScreen(home));
        // Returned so the caller can check more of this home screen, as the admin case does with
        // its toast and its notices.
        return home;
    }

    @Test
    public void eachUserTypeSeesItsTilesAndDrawer() {
        // Student: three tile pages. The online-exam screen lives outside the app's package, so
        // its full class name is expected.
        home("9000000003", 3,
                Arrays.asList("Attendance", "Fee", "Homework", "Online Exam", "Assignments", "Exam Results", "Library", "Time Table"),
                Arrays.asList("Anita Rao", "Class 5 Class", "Home", "Attendance", "Homework", "Fee", "Exam Results", "Assignments",
                        "Time Table", "Gallery", "Contact School", "Logout"),
                "com.school.lfjc_uppal.onlineexam.view.OnlineExamsActivity", R.id.nav_timetable, ".TimeTableActivity");
        // Teacher: two pages. The drawer offers sending messages and posting marks, not fee or
        // timetable.
        home("9000000002", 2,
                Arrays.asList("Attendance", "Messages", "Homework", "Marks", "Gallery", "Sent Messages"),
                Arrays.asList("Suresh Reddy", "Teacher", "Home", "Attendance", "Homework", "Send Message", "Post Marks",
                        "Contact School", "Logout"),
                ".teacher.MarksTeacherActivity", R.id.nav_send_message, ".teacher.MessagesTeacherActivity");
        // Admin: choosing Home in the drawer starts HomeActivity again.
        Activity admin = home("9000000009", 3,
                Arrays.asList("Attendance", "Fee", "Messages", "Gallery", "Student Info", "Sent Messages", "Gps", "Exam Info"),
                Arrays.asList("Mary Thomas", "Admin", "Home", "Attendance", "Fee", "Send Message", "Contact School", "Logout"),
                ".admin.GalleryAdminActivity", R.id.nav_home, ".home.HomeActivity");
        // an empty first page of the feed and no notices
        assertEquals("No data available!", ShadowToast.getTextOfLatestToast());
        // With no notices, the recent list shows one placeholder text instead of cards.
        assertEquals(Arrays.asList("No recent messages"), texts(admin.findViewById(R.id.recentMess)));
    }

    @Test
    public void feedShowsTheMessagesDeliveredNewestFirstAndPagesUntilEmpty() {
        // the class teacher sends Ravi a message, as the teacher's screen does
        callPortal("send_msg_toSelectedUsers", "{\"session_user_id\":\"201\",\"message_category_id\":\"1\","
                + "\"message\":\"Bring your atlas tomorrow.\",\"userIds\":\"101\"}");
        // Login happens after the send, so the feed's first page already holds the new message at
        // the top.
        Activity home = login("9000000001");
        RecyclerView feed = home.findViewById(R.id.messageList);
        // The first page holds 10 rows. One scroll to the end brings the total to 14, and a
        // further scroll adds none.
        assertEquals(10, feed.getAdapter().getItemCount());
        List<String> sent = texts(row(feed, 0));
        // Index 2, the place where other rows show their date and time, is not compared for this
        // message.
        assertEquals(Arrays.asList("General Message", "Bring your atlas tomorrow.", "Sent By : Suresh Reddy"),
                Arrays.asList(sent.get(0), sent.get(1), sent.get(3)));
        assertEquals(Arrays.asList("Online Class", "English reading circle at 4 pm:", "15 Dec, 2026 \u2022 09:00 AM",
                "Sent By : Lakshmi Devi", "Join meeting"), texts(row(feed, 1)));
        // A row's join button starts an intent whose data is the meeting link.
        click(row(feed, 2).findViewById(R.id.joinMeeting));
        assertEquals("https://meet.example/sci-5a", shadowOf(home).getNextStartedActivity().getDataString());
        View homework = row(feed, 6);
        assertEquals(Arrays.asList("Homework Message Maths", "Exercise 4.2, questions 1 to 5.", "10 Dec, 2026 \u2022 03:30 PM",
                "Sent By : Suresh Reddy"), texts(homework));
        // Homework rows are told apart by the homework background colour on their message view.
        assertEquals(home.getColor(R.color.bg_homework_color),
                ((ColorDrawable) homework.findViewById(R.id.viewMessage).getBackground()).getColor());
        // The homework attachment opens the PDF viewer, whose class lies outside the app's
        // package.
        homework.findViewById(R.id.homeWorkPic).performClick();
        assertEquals("com.ui.pdf.view.PdfViewerActivity", openedScreen(home));
        // A long message is cut short and ends in " ... View More". Its row still shows the
        // attachment icon.
        assertTrue(texts(row(feed, 8)).get(1).endsWith("Please meet me on Friday at 3 pm so ... View More"));
        assertTrue(row(feed, 8).findViewById(R.id.homeWorkPic).isShown());
        // Scrolling far past the last row makes the feed ask for its next page, and the test waits
        // for that answer before counting.
        feed.scrollBy(0, 100000);
        idleUntilAnswered();
        assertEquals(14, feed.getAdapter().getItemCount());
        // the gallery's Sports Day album: its photos, then its video
        assertEquals(Arrays.asList("Sports Day", "05 Dec, 2026 \u2022 04:00 PM"), texts(row(feed, 11)));
        assertTrue(row(feed, 11).findViewById(R.id.viewImage).isShown());
        assertTrue(row(feed, 12).findViewById(R.id.viewVideo).isShown());
        // The second scroll gets an empty page: a toast reports it and the count stays at 14.
        feed.scrollBy(0, 100000);
        idleUntilAnswered();
        assertEquals("No more data available", ShadowToast.getTextOfLatestToast());
        assertEquals(14, feed.getAdapter().getItemCount());
    }

    @Test
    public void theFeedsLoadingRowShowsItsSpinner() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<MessageApiModel> rows = new ArrayList<>();
        rows.add(null); // the row that stands for the next page while it loads
        // A null entry in the adapter's list takes the loading view type.
        MessageAdapter adapter = new MessageAdapter(rows, context, "home_msg");
        // createViewHolder and bindViewHolder are called directly with a bare FrameLayout as
        // parent, so the row is checked without a RecyclerView or an activity.
        RecyclerView.ViewHolder loading = adapter.createViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
        adapter.bindViewHolder(loading, 0);
        assertTrue(((ProgressBar) loading.itemView.findViewById(R.id.itemProgressbar)).isIndeterminate());
    }

    @Test
    public void tappingAnUnreadNoticeMarksItRead() {
        Activity home = login("9000000001");
        RecyclerView recent = home.findViewById(R.id.recentList);
        // Five notices for this student. The first card shows the whole message with its link and
        // only the date.
        assertEquals(5, recent.getAdapter().getItemCount());
        CardView card = recent.getChildAt(0).findViewById(R.id.cardView);
        assertEquals(Arrays.asList("Online Class", "English reading circle at 4 pm: https://meet.example/eng5a", "15 Dec, 2026"),
                texts(card));
        // The first tap sends the read mark to the portal, and the toast comes once the answer
        // arrives.
        card.performClick();
        idleUntilAnswered();
        assertEquals("Message read..!", ShadowToast.getTextOfLatestToast());
        // The second tap is checked without waiting for the portal, and it reports the notice as
        // already read.
        recent.getChildAt(0).findViewById(R.id.cardView).performClick();
        assertEquals("You Already read...!", ShadowToast.getTextOfLatestToast());
        // After a fresh start of the app, the notice still counts as read.
        Activity again = startApp();
        RecyclerView reloaded = again.findViewById(R.id.recentList);
        reloaded.getChildAt(0).findViewById(R.id.cardView).performClick();
        assertEquals("You Already read...!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void parentSwitchesToTheOtherChild() {
        Activity home = login("9000000001");
        click(home.findViewById(R.id.userPic));
        // Tapping the user picture shows a popup of the accounts; item 1 is the other child.
        PopupMenu accounts = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Priya Kumar", accounts.getMenu().getItem(1).getTitle());
        // The popup's click listener is called through the shadow with the chosen item, standing
        // for a tap on the shown menu.
        shadowOf(accounts).getOnMenuItemClickListener().onMenuItemClick(accounts.getMenu().getItem(1));
        idleUntilAnswered();
        // The session now holds the second child's id. The header and the feed reload for that
        // child: 6 feed rows against the first child's 10.
        assertEquals("102", LoginUserPreference.getInstance(home).getUserId());
        assertEquals(Arrays.asList("Priya Kumar", "Class 3 Class"), drawer(home).subList(0, 2));
        assertEquals(6, ((RecyclerView) home.findViewById(R.id.messageList)).getAdapter().getItemCount());
    }

    @Test
    public void logoutEndsTheSessionAndTheNextStartAsksToLogIn() {
        Activity home = login("9000000003");
        // A push token is stored before logout so the test can check that logout leaves it in
        // place.
        LoginUserPreference.getInstance(home).setFcmId("device-token");
        select(home, R.id.nav_logout);
        assertEquals(".login.LoginActivity", openedScreen(home));
        // Home finishes, so back from the login screen does not return to it.
        assertTrue(home.isFinishing());
        assertFalse(LoginUserPreference.getInstance(home).isUserLoggedIn());
        // the device keeps its push token for the next login
        assertEquals("device-token", LoginUserPreference.getInstance(home).getFcmId());
        // With the session ended, a new start of the app lands on the login screen.
        assertTrue(startApp() instanceof LoginActivity);
    }

    @Test
    public void studentOpensTheProfileFromTheDrawerHeaderAndTheSchoolContact() {
        Activity home = login("9000000001");
        // Clicking the drawer header opens the profile. Its texts are read from the whole content
        // view in layout order, and the mobile appears twice.
        click(home.findViewById(R.id.profileView));
        Activity profile = next(home);
        assertTrue(profile instanceof ProfileActivity);
        assertEquals(Arrays.asList("Ravi Kumar", "Class: Class 5", "Section: A", "GV/2024/101", "2014-06-02", "9000000001",
                "9000000001", "12 Lake Road"), texts(profile.findViewById(android.R.id.content)));
        // Contact comes from a drawer item, while the home activity is still the one that starts
        // screens.
        select(home, R.id.nav_contact);
        Activity contact = next(home);
        assertTrue(contact instanceof ContactActivity);
        assertEquals(Arrays.asList("Green Valley School", "Green Valley School, 1 School Road, Hyderabad", "040-20000001",
                "040-20000002", "office@greenvalley.example", "https://greenvalley.example"),
                texts(contact.findViewById(android.R.id.content)));
    }
}
