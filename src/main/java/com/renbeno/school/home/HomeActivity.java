/*
 * Runs the home screen for the logged-in account: a drawer and paged icon menus that depend on the
 * stored users_type_id, a list of recent notifications, and a paged list of messages. Network
 * calls go through requestPost with a string tag, and each reply comes back to onRequestSuccess,
 * which routes it by that tag. Account switching, paging and video downloads share state kept in
 * LoginUserPreference and in the fields page_count, isLoading, messageAdapter and messageModels.
 * getBinding must run before the other hooks because it sets the binding fields. handleIntent must
 * run before initViews, because initViews uses navigationView and the drawer header views that
 * handleIntent looks up.
 */
package com.renbeno.school.home;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.adprogressbarlib.AdCircleProgress;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.downloader.Status;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.R;
import com.renbeno.school.databinding.ActivityHomeBinding;
import com.renbeno.school.databinding.AppBarHomeBinding;
import com.renbeno.school.databinding.ContentHomeBinding;
import com.renbeno.school.gallery.ExoPlayerActivity;
import com.renbeno.school.home.fragments.MenuiconsFirst;
import com.renbeno.school.home.fragments.MenuiconsSecond;
import com.renbeno.school.home.fragments.MenuiconsThird;
import com.renbeno.school.models.DownloadFile;
import com.renbeno.school.models.MessageApiModel;
import com.renbeno.school.models.StudentMsgApiResModel;
import com.renbeno.school.models.UserModel;
import com.renbeno.school.models.VerifyUsersModelRes;
import com.renbeno.school.teacher.AttendanceTeacherActivity;
import com.renbeno.school.teacher.HomeWorkTeacherActivity;
import com.renbeno.school.teacher.MessagesTeacherActivity;
import com.renbeno.school.util.IDownloadClick;
import com.renbeno.school.util.Navigation;
import com.renbeno.school.util.PaginationListener;
import com.renbeno.school.util.ToastUtil;
import com.renbeno.school.util.Utilities;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;
import com.ui.search.view.SearchActivity;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Besides the drawer callback, it serves as the download callback that MessageAdapter receives
 * through setCallBack(this), so video taps in the message list arrive at onVideoDownloadClicked.
 */
public class HomeActivity extends CommonBaseActivity implements NavigationView.OnNavigationItemSelectedListener, IDownloadClick {

    /**
     * Root binding; appBarHomeBinding and homeBinding are nested bindings taken from it in
     * getBinding, so all three are set at the same time.
     */
    ActivityHomeBinding binding;
    ContentHomeBinding homeBinding;
    AppBarHomeBinding appBarHomeBinding;
    /**
     * Not assigned anywhere in this class, so it stays null unless other code sets it.
     */
    private HomeAdapter homeAdapter;
    /**
     * Built in initViews over recentModels and refreshed with notifyDataSetChanged after that list
     * is refilled.
     */
    private RecentAdapter recentAdapter;
    /**
     * A null value here means "no first page yet": onRequestSuccess then replaces messageModels
     * and builds a new adapter instead of appending.
     */
    private MessageAdapter messageAdapter;
    private MediaAlbumsAdapter mediaAlbumsAdapter;
    private static ArrayList<HomeModel> homeModels = new ArrayList<>();
    /**
     * Cleared and refilled in place when RECENT_NOTIFICATIONS replies arrive, and passed to
     * RecentAdapter when it is built.
     */
    private ArrayList<RecentModel> recentModels = new ArrayList<>();
    /**
     * Replaced by the first page of GET_STUDENT_MESSAGES data; each later page is sorted and
     * appended to it.
     */
    private ArrayList<MessageApiModel> messageModels;
    /**
     * Accounts offered in the profile popup, in the order prepareUserMenu adds them; popup item
     * ids are indexes into this list.
     */
    private ArrayList<UserModel> userArrayList;
    Context context;
    ActionBar actionBar;

    LinearLayout profileView;
    ImageView studentPic;
    TextView studentName;
    TextView studentClass;
    NavigationView navigationView;
    /**
     * Holds the raw "data" string of the last GET_GALLERY reply; it is stored before the status
     * check, so it is set even when the reply is not a success.
     */
    String responseData;
    String jsonArray;
    JSONObject children_details;

    //Gallery MediaContent...
    ArrayList<Object> gallery = new ArrayList<>();

    //Version Code
    String currentVersion = "";

    /**
     * Request code that links requestPermission to the matching branch in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 2000;
    /**
     * Age in whole hours at which removeFileIfTimeElapsed deletes a downloaded video.
     */
    private static int _durationInHours = 24;
    private static int _durationInMinutes = 5;

    /**
     * Rechecks the first drawer item each time the activity comes back to the front, so the
     * highlight returns to that item after another screen was opened from the drawer.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // navigationView is only assigned in handleIntent, so the guard skips the check while it
        // is still null.
        if (navigationView != null) {
            navigationView.getMenu().getItem(0).setChecked(true);
        }
    }

    /**
     * Inflates the root layout once and stores the nested app bar and content bindings, which the
     * rest of the class reaches through homeBinding.
     */
    @Override
    public ViewBinding getBinding() {
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        appBarHomeBinding = binding.appBar;
        homeBinding = appBarHomeBinding.home;
        return binding;
    }

    ImageView userPic;
    PopupMenu menu;

    /**
     * Wires the toolbar, the account switcher, the search button, the drawer and its header. It
     * then requests permissions and starts the download upkeep.
     */
    @Override
    public void handleIntent() {
        FloatingActionButton floatingActionButton = findViewById(R.id.fab);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        userPic = toolbar.findViewById(R.id.userPic);
        // Shows the stored picture of the current account; the popup handler reloads it after each
        // switch.
        Picasso.get().load(LoginUserPreference.getInstance(HomeActivity.this).getUserPic()).into(userPic);

        // Must run before any tap on userPic, since the popup handler reads userArrayList. That
        // list is only built when the stored response parses to a non-null object.
        prepareUserMenu();

        userPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new PopupMenu is built on every tap, so items are never added twice to the
                // same menu.
                menu = new PopupMenu(HomeActivity.this, userPic);

                for (int i = 0; i < userArrayList.size(); i++) {

                    try {
                        // The item id is the list index i. For example, with one admin, one staff
                        // and one student entry the ids are 0, 1 and 2, and onMenuItemClick maps
                        // each id back through userArrayList.get(item.getItemId()).
                        menu.getMenu().add(Menu.NONE, i, Menu.NONE, userArrayList.get(i).getName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        // Works only because the item ids equal the indexes given when the items
                        // were added.
                        UserModel userModel = userArrayList.get(item.getItemId());
                        System.out.println("userModel==>" + userModel);

                        // Copies each field of the chosen account into LoginUserPreference,
                        // because later requests and initViews read the user id, type and class
                        // from there and not from userModel.
                        LoginUserPreference.getInstance(HomeActivity.this).setUserId(userModel.getUser_id());
                        LoginUserPreference.getInstance(HomeActivity.this).setClzId(userModel.getCollege_id());
                        LoginUserPreference.getInstance(HomeActivity.this).setCourseId(userModel.getCourse_id());
                        LoginUserPreference.getInstance(HomeActivity.this).setBranchId(userModel.getBranch_id());
                        LoginUserPreference.getInstance(HomeActivity.this).setSemId(userModel.getSem_id());
                        LoginUserPreference.getInstance(HomeActivity.this).setSecId(userModel.getSection_id());
                        LoginUserPreference.getInstance(HomeActivity.this).setId(userModel.getId());

                        LoginUserPreference.getInstance(HomeActivity.this).setUserPic(userModel.getPhoto_url());
                        LoginUserPreference.getInstance(HomeActivity.this).setUserName(userModel.getName());
                        LoginUserPreference.getInstance(HomeActivity.this).setUserClass(userModel.getSem_name());
                        LoginUserPreference.getInstance(HomeActivity.this).setUserEmail(userModel.getEmail());
                        LoginUserPreference.getInstance(HomeActivity.this).setUserMobile(userModel.getMobile());
                        LoginUserPreference.getInstance(HomeActivity.this).setUserSec(userModel.getSec_name());
                        LoginUserPreference.getInstance(HomeActivity.this).setUserAdmNo(userModel.getStudents_number());
                        LoginUserPreference.getInstance(HomeActivity.this).setUserFatherNo(userModel.getFather_mobile());
                        LoginUserPreference.getInstance(HomeActivity.this).setUserDob(userModel.getDob());
                        LoginUserPreference.getInstance(HomeActivity.this).setUserAddress(userModel.getAddress());
                        LoginUserPreference.getInstance(HomeActivity.this).setusers_type_id(userModel.getUsers_type_id());
                        LoginUserPreference.getInstance(HomeActivity.this).setStudentSectionId(userModel.getSection_id());

                        Picasso.get().load(LoginUserPreference.getInstance(HomeActivity.this).getUserPic()).into(userPic);
                        // Resets the paging state so the reloaded list starts again from page 1
                        // with no request marked as pending.
                        isLoading = false;

                        page_count = 1;
                        // Clearing the adapter makes the next message reply take the first-page
                        // branch, which builds a fresh adapter for the new account.
                        messageAdapter = null;
                        homeBinding.messageList.removeAllViews();
                        messageModels.clear();
                        messageModels = new ArrayList<>();
                        // Rebuilds the pager, lists, drawer visibility and header for the new
                        // account, and sends new notification and message requests.
                        initViews();

                        return true;
                    }
                });

                menu.show();
            }
        });


        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // context is read only when the button is tapped; by then the assignment below has
                // already run.
                Intent intent = new Intent(context, SearchActivity.class);
                startActivity(intent);
            }
        });

        // Adapters and PopupMenu-free listeners created later, including those in initViews, use
        // this field as their Context.
        context = this;

        requestPermission();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Links the toolbar's menu button to the drawer; syncState then shows the icon that
        // matches the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView = findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(this);
        View headerView = navigationView.getHeaderView(0);

        studentPic = headerView.findViewById(R.id.studentPic);
        studentName = headerView.findViewById(R.id.studentName);
        studentClass = headerView.findViewById(R.id.studentClass);
        profileView = headerView.findViewById(R.id.profileView);

        // Only accounts of type "1" get a tappable profile header; for other types the header does
        // nothing when tapped.
        if (LoginUserPreference.getInstance(HomeActivity.this).getusers_type_id().equals("1")) {
            profileView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Navigation.getInstance().profile(context);
                }
            });

        }

        // Resumes the most recently tracked download if it stopped, then deletes any downloaded
        // videos older than the time limit.
        checkAnyDownloadIsPausedOrIncomplete();
        removeFileIfTimeElapsed();

    }

    /**
     * Builds the account list from the stored verify-user response: the first admin entry, then
     * the first staff entry, then every student entry. It then stores the auth token for later
     * requests. When the admin-login flag is set, the token comes from the separately stored admin
     * response; otherwise it comes from the verify response. The code assumes getData() and
     * getUser_details() are non-null whenever the response parses.
     */
    private void prepareUserMenu() {
        VerifyUsersModelRes verifyUsersModelRes = new Gson().fromJson(LoginUserPreference.getInstance(HomeActivity.this).getVerifyUserApiRes(), VerifyUsersModelRes.class);

        if (verifyUsersModelRes != null) {
            userArrayList = new ArrayList<>();

            if (verifyUsersModelRes.getData().getUser_details().getAdmin() != null && !verifyUsersModelRes.getData().getUser_details().getAdmin().isEmpty()) {
                userArrayList.add(verifyUsersModelRes.getData().getUser_details().getAdmin().get(0));
            }

            if (verifyUsersModelRes.getData().getUser_details().getStaff() != null && !verifyUsersModelRes.getData().getUser_details().getStaff().isEmpty()) {
                userArrayList.add(verifyUsersModelRes.getData().getUser_details().getStaff().get(0));
            }

            if (verifyUsersModelRes.getData().getUser_details().getStudent() != null && !verifyUsersModelRes.getData().getUser_details().getStudent().isEmpty()) {

                // All student records are added, so a login with several students offers each one
                // in the popup.
                for (int i = 0; i < verifyUsersModelRes.getData().getUser_details().getStudent().size(); i++) {
                    userArrayList.add(verifyUsersModelRes.getData().getUser_details().getStudent().get(i));
                }
            }

            if (LoginUserPreference.getInstance(HomeActivity.this).isAdminUserLogin()) {
                VerifyUsersModelRes adminUserApiRes = new Gson().fromJson(LoginUserPreference.getInstance(HomeActivity.this).getAdminUserApiRes(), VerifyUsersModelRes.class);
                LoginUserPreference.getInstance(HomeActivity.this).setAuthToken(adminUserApiRes.getData().getAuth_token());

            } else {
                LoginUserPreference.getInstance(HomeActivity.this).setAuthToken(verifyUsersModelRes.getData().getAuth_token());
            }
        }
    }

    /**
     * Asks for all three permissions in one system prompt; the answers arrive in
     * onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults follows the order of the request array: index 0 is READ_EXTERNAL_STORAGE, 1
        // is WRITE_EXTERNAL_STORAGE and 2 is CAMERA.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0) {
            boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean cameraAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            boolean storageAccepted = grantResults[2] == PackageManager.PERMISSION_GRANTED;

            // If every permission was granted, there is nothing left to do.
            if (locationAccepted && cameraAccepted && storageAccepted) {
                return;
            }
            // The explanation dialog appears only when the system says a rationale should be shown
            // for all three permissions. Pressing OK asks again with the same request code, which
            // routes the result back to this method.
            if (shouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE)) {
                if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
                    if (shouldShowRequestPermissionRationale(CAMERA)) {
                        showMessageOKCancel("You need to allow access to both permissions",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        requestPermissions(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA},
                                                PERMISSION_REQUEST_CODE);
                                    }
                                });
                        return;
                    }
                }
            }
        }
    }

    /**
     * Shows a two-button dialog. The Cancel button has no listener, so it only dismisses the
     * dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(HomeActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Builds the screen for the current account: the installed version name, the icon pager, the
     * recent notification list with its request, and the paged message list with its scroll
     * listeners. It also sets which drawer items are visible for the role and fills the drawer
     * header. The account switcher calls it again, so every step here must be safe to repeat.
     */
    @Override
    public void initViews() {

        try {
            // Stores the installed version name for GetVersionCode to compare against; if the
            // lookup fails, the field keeps its earlier value.
            currentVersion = this.getApplicationContext().getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
            Log.e("Current Version", "::" + currentVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The page count depends on users_type_id, so the pager is rebuilt here rather than in
        // handleIntent.
        setupViewPager(binding.appBar.home.viewpager);
        homeBinding.pageIndicator.attachTo(homeBinding.viewpager);
        homeBinding.pageIndicator.swipeNext();
        homeBinding.pageIndicator.swipePrevious();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        homeBinding.recentList.setLayoutManager(linearLayoutManager);
        // The adapter is built over recentModels before setRecentNotifications fills it, so the
        // reply only has to refill the list and notify.
        recentAdapter = new RecentAdapter(context, recentModels);
        homeBinding.recentList.setAdapter(recentAdapter);
        setRecentNotifications();
        // A fresh list; the first-page branch in onRequestSuccess replaces it with the server data
        // anyway.
        messageModels = new ArrayList<>();
        manager1 = new LinearLayoutManager(this);
        homeBinding.messageList.setLayoutManager(manager1);
        // First page request; page_count is 1 here on a first start and after an account switch.
        getMessageFromServer(false);
        // When the user scrolls near the end, PaginationListener calls loadMoreItems, which marks
        // a request as pending and moves to the next page number. isLoading() reports that flag,
        // so no further page is requested until a reply or error clears it.
        homeBinding.messageList.addOnScrollListener(new PaginationListener(manager1) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                page_count++;
                showProgress();
                getMessageFromServer(true);
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        // Scrolling the recent notification list also requests the next page of messages, using
        // the same page_count and isLoading as the message list.
        homeBinding.recentList.addOnScrollListener(new PaginationListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                page_count++;
                showProgress();
                getMessageFromServer(true);
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        // Looks up the drawer items by id so their visibility can be set by role below. Types
        // other than "1", "2" and "9" keep the visibility defined in the menu layout.
        Menu navigationMenu = navigationView.getMenu();
        MenuItem home = navigationMenu.findItem(R.id.nav_home);
        MenuItem attendance = navigationMenu.findItem(R.id.nav_attendance);
        MenuItem homework = navigationMenu.findItem(R.id.nav_homewrk);
        MenuItem fee = navigationMenu.findItem(R.id.nav_fee);
        MenuItem exam = navigationMenu.findItem(R.id.nav_examresults);
        MenuItem assignment = navigationMenu.findItem(R.id.nav_assig);
        MenuItem timetable = navigationMenu.findItem(R.id.nav_timetable);
        MenuItem sendmessage = navigationMenu.findItem(R.id.nav_send_message);
        MenuItem postmarks = navigationMenu.findItem(R.id.nav_post_marks);
        MenuItem library = navigationMenu.findItem(R.id.nav_library);
        MenuItem gallery = navigationMenu.findItem(R.id.nav_gallery);

        // Teacher: attendance, homework, marks and messaging are shown; the student-only sections
        // are hidden.
        if (LoginUserPreference.getInstance(context).getusers_type_id().equalsIgnoreCase("2")) {  //  Teacher Login.

            home.setVisible(true);
            attendance.setVisible(true);
            homework.setVisible(true);
            postmarks.setVisible(true);
            sendmessage.setVisible(true);

            fee.setVisible(false);
            exam.setVisible(false);
            assignment.setVisible(false);
            timetable.setVisible(false);
            library.setVisible(false);
            gallery.setVisible(false);

        } else if (LoginUserPreference.getInstance(context).getusers_type_id().equalsIgnoreCase("1")) {  // Student.

            // For students the later setVisible(false) on postmarks wins, so marks end up hidden.
            // Gallery is not touched and keeps its layout default.
            home.setVisible(true);
            attendance.setVisible(true);
            homework.setVisible(true);
            postmarks.setVisible(true);
            fee.setVisible(true);
            exam.setVisible(true);
            assignment.setVisible(true);
            timetable.setVisible(true);

            library.setVisible(false);

            sendmessage.setVisible(false);
            postmarks.setVisible(false);

        } else if (LoginUserPreference.getInstance(context).getusers_type_id().equalsIgnoreCase("9")) {

            // Type "9" shows home, attendance, messaging and fee, and hides everything else.
            home.setVisible(true);
            attendance.setVisible(true);
            sendmessage.setVisible(true);
            fee.setVisible(true);

            assignment.setVisible(false);
            timetable.setVisible(false);
            library.setVisible(false);
            homework.setVisible(false);
            postmarks.setVisible(false);
            exam.setVisible(false);
            gallery.setVisible(false);

        }

        // The drawer header shows the current account's picture and name, which the account
        // switcher updates in preferences before calling initViews.
        Picasso.get().load(LoginUserPreference.getInstance(HomeActivity.this).getUserPic()).into(studentPic);
        studentName.setText(LoginUserPreference.getInstance(HomeActivity.this).getUserName());
        // The class line shows a role label for types "2" and "9"; any other type shows the stored
        // class name followed by " Class".
        if (LoginUserPreference.getInstance(context).getusers_type_id().equalsIgnoreCase("2")) {
            studentClass.setText("Teacher");    // Teacher Login.
        } else if (LoginUserPreference.getInstance(context).getusers_type_id().equalsIgnoreCase("9")) {
            studentClass.setText("Admin");     // Admin Login.
        } else {
            studentClass.setText(LoginUserPreference.getInstance(HomeActivity.this).getUserClass() + " Class");
        }
    }

    /**
     * Returns the installed version name, or an empty string if the package lookup fails.
     */
    private String getCurrentVersion() {
        try {
            return this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Shows an update prompt that cannot be dismissed by tapping outside it. Update opens the
     * store's market-scheme page for this package, and Cancel only shows a toast.
     */
    private void showUpdateAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("New Version Available");
        builder.setMessage("A new version of the app is available. Please update to the latest version.");

        builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Redirect the user to the Play Store
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(intent);
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(HomeActivity.this, "You can update the app later.", Toast.LENGTH_SHORT).show();
            }
        });

        builder.setCancelable(false);
        builder.show();

    }

    /**
     * Type "9" and any unlisted type get all three icon pages, while type "2" gets only the first
     * two. Every fragment is added before setAdapter, so the adapter's count is final when the
     * pager reads it.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        if (LoginUserPreference.getInstance(HomeActivity.this).getusers_type_id().equalsIgnoreCase("9")) {
            adapter.addFragment(new MenuiconsFirst());
            adapter.addFragment(new MenuiconsSecond());
            adapter.addFragment(new MenuiconsThird());
        } else if (LoginUserPreference.getInstance(HomeActivity.this).getusers_type_id().equalsIgnoreCase("2")) {
            adapter.addFragment(new MenuiconsFirst());
            adapter.addFragment(new MenuiconsSecond());
        } else {
            adapter.addFragment(new MenuiconsFirst());
            adapter.addFragment(new MenuiconsSecond());
            adapter.addFragment(new MenuiconsThird());
        }
        viewPager.setAdapter(adapter);
    }

    /**
     * Posts the current user_id with the RECENT_NOTIFICATIONS tag; the reply is handled in
     * onRequestSuccess. If building or sending the request throws, the progress indicator is
     * hidden again.
     */
    private void setRecentNotifications() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", LoginUserPreference.getInstance(HomeActivity.this).getUserId());
            requestPost(jsonObject, "https://school-api.example/ws_api_v2/notifications", "RECENT_NOTIFICATIONS");
            showProgress();
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
        }
    }

    /**
     * Requests one page of messages for the current user and type. The page number goes in the
     * "limit" field, and the tag routes the reply to the GET_STUDENT_MESSAGES branch.
     */
    private void getMessageFromServer(boolean isLoadMore) {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", LoginUserPreference.getInstance(HomeActivity.this).getUserId());
            jsonObject.put("users_type_id", LoginUserPreference.getInstance(HomeActivity.this).getusers_type_id());

            // A page_count of zero or less is reset to 1. For example, an error reply on page 1
            // drops the counter to 0, and the next call sends 1 again.
            if (page_count > 0) {
                jsonObject.put("limit", page_count);
            } else {
                page_count = 1;
                jsonObject.put("limit", 1);
            }
            requestPost(jsonObject, "https://school-api.example/ws_api_v2/get_student_messages", "GET_STUDENT_MESSAGES");
            Log.e("page_count", page_count + "");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the counter at the first page as the activity is destroyed.
        page_count = 1;
    }

    @Override
    public void onViewClick(View v) {
        // Only the gallery view is handled; clicks on any other view id are ignored.
        if (v.getId() == R.id.gallery) {
            Navigation.getInstance().gallery(HomeActivity.this);
        }

    }

    /**
     * Routes each network reply by its request tag, matched without regard to case. Each branch
     * hides the progress indicator on its own paths, and the call at the end hides it for any tag,
     * including unknown ones.
     */
    @Override
    public void onRequestSuccess(JSONObject response, String requestTag) {
        if (requestTag.equalsIgnoreCase("GET_STUDENT_MESSAGES")) {
            try {
                if (response.getString("statusCode").equals("success")) {
                    Gson gson = new Gson();
                    StudentMsgApiResModel apiRes = gson.fromJson(response.toString(), StudentMsgApiResModel.class);
                    // The first page creates the adapter. Later pages are sorted by byDate and
                    // appended to messageModels, so the list is newest-first within each page but
                    // is not re-sorted as a whole.
                    if (messageAdapter == null) {
                        messageModels = apiRes.getData();
                        if (messageModels.size() > 0) {
                            homeBinding.messageList.setVisibility(View.VISIBLE);
                            homeBinding.noMessa.setVisibility(View.INVISIBLE);
                            Collections.sort(messageModels, byDate);
                            messageAdapter = new MessageAdapter(messageModels, context, "home_msg");
                            messageAdapter.setCallBack(this);
                            homeBinding.messageList.setAdapter(messageAdapter);
                            hideProgress();
                        } else {
                            // An empty first page leaves messageAdapter null, so the next reply is
                            // still treated as a first page.
                            page_count = 1;
                            ToastUtil.getInstance().showToast(HomeActivity.this, "No data available!");
                            hideProgress();
                        }
                    } else {
                        // Load-more path: for example, with 10 messages shown and page_count moved
                        // to 2, a reply with 10 more gives 20 entries, which are handed to the
                        // adapter through loadmore.
                        ArrayList<MessageApiModel> messageModels1 = apiRes.getData();
                        isLoading = false;
                        if (messageModels1.size() > 0) {
                            Collections.sort(messageModels1, byDate);
                            messageModels.addAll(messageModels1);
                            messageAdapter.loadmore(messageModels);
                            hideProgress();
                        } else {
                            hideProgress();
                            // An empty page undoes the increment from loadMoreItems, so the next
                            // scroll asks for the same page number again.
                            page_count--;
                            ToastUtil.getInstance().showToast(HomeActivity.this, "No more data available");
                        }
                    }
                } else {
                    hideProgress();
                    isLoading = false;
                    // A non-success status also undoes the increment and clears isLoading, so
                    // scrolling can try again.
                    page_count--;
                    ToastUtil.getInstance().showToast(HomeActivity.this, "data not available!");
                }
            } catch (Exception e) {
                e.printStackTrace();
                hideProgress();
                // A parse or response error clears isLoading so paging is not blocked; page_count
                // keeps its increment.
                isLoading = false;
            }
        } else if (requestTag.equalsIgnoreCase("GET_GALLERY")) {

            //Gallery Load...
            try {
                responseData = response.getString("data");
                if (response.getString("statusCode").equals("success")) {
                    // An empty "data" string means there are no albums; the grid is hidden and the
                    // empty-gallery view is shown.
                    if (response.getString("data").equals("")) {
                        homeBinding.gridView.setVisibility(View.INVISIBLE);
                        homeBinding.noGallery.setVisibility(View.VISIBLE);
                    } else {
                        homeBinding.gridView.setVisibility(View.VISIBLE);
                        homeBinding.noGallery.setVisibility(View.INVISIBLE);
                        if (response.has("data")) {
                            if (gallery.size() > 0) {
                                // Clears the old albums before adding, so a repeated reply
                                // replaces the list instead of adding to it.
                                gallery.clear();
                            }
                            // The "albums" value inside the data object is parsed into a list of
                            // generic objects, because the album type is not fixed here.
                            gallery.addAll(new Gson().fromJson(response.optJSONObject("data").optString("albums"), new TypeToken<ArrayList<Object>>() {
                            }.getType()));
                            System.out.println("gallery==>" + gallery);
                        } else {
                            ToastUtil.getInstance().showToast(HomeActivity.this, "Something Error..!");
                            hideProgress();
                        }
                    }
                    hideProgress();
                } else {
                    ToastUtil.getInstance().showToast(HomeActivity.this, "Something Error..!");
                    hideProgress();
                }
            } catch (Exception e) {
                e.printStackTrace();
                hideProgress();
            } finally {
                // The finally block runs on every path, including after an exception, so the album
                // refresh and hiding the progress indicator always happen.
                if (gallery.size() > 0) {
                    mediaAlbumsAdapter.notifyDataSetChanged();
                }
                hideProgress();
            }
        } else if (requestTag.equalsIgnoreCase("RECENT_NOTIFICATIONS")) {
            try {
                if (response.getString("statusCode").equals("success")) {
                    JSONObject jsonObject = response.getJSONObject("data");
                    // Clears the list before refilling it, so an account switch or repeated reply
                    // does not keep old entries.
                    if (recentModels.size() > 0) {
                        recentModels.clear();
                    }
                    JSONArray jsonArray = jsonObject.getJSONArray("recent_notifications");
                    // An empty notification array hides the list and shows the no-recent-messages
                    // view.
                    if (jsonArray.length() == 0) {
                        homeBinding.recentList.setVisibility(View.INVISIBLE);
                        homeBinding.recentMess.setVisibility(View.VISIBLE);
                    } else {
                        homeBinding.recentList.setVisibility(View.VISIBLE);
                        homeBinding.recentMess.setVisibility(View.INVISIBLE);
                        // Each array entry becomes a RecentModel with fields read by key. A
                        // missing key throws, and the catch below then hides the progress
                        // indicator, leaving the entries added so far in the list.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object1 = jsonArray.getJSONObject(i);
                            RecentModel recentModel = new RecentModel();
                            recentModel.setRecentMdate(object1.getString("date_added"));
                            recentModel.setRecentMessage(object1.getString("message"));
                            recentModel.setRecentMtype(object1.getString("notification_for"));
                            recentModel.setRecentMid(object1.getString("id"));
                            recentModel.setRecentMread(object1.getString("is_read"));
                            recentModels.add(recentModel);
                            // The adapter is notified after each added entry, not once after the
                            // loop.
                            if (recentAdapter != null) {
                                recentAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    hideProgress();
                } else {
                    ToastUtil.getInstance().showToast(HomeActivity.this, "Something Error..!");
                    hideProgress();
                }
            } catch (Exception e) {
                e.printStackTrace();
                hideProgress();
            }
        }
        hideProgress();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onServiceResponse(JSONObject response) {

    }

    /**
     * The first Back press closes an open drawer; only when the drawer is already closed does Back
     * go to the default handling.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Opens the screen for the chosen drawer item. Attendance and homework lead to different
     * screens for types "1" and "2". Fee, assignments and send-message act only for one type and
     * do nothing for the others. Returning true marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (item.getItemId() == R.id.nav_home) {
            Navigation.getInstance().home(HomeActivity.this);
        } else if (item.getItemId() == R.id.nav_post_marks) {
            Navigation.getInstance().welcome(HomeActivity.this);
        } else if (item.getItemId() == R.id.nav_attendance) {
            if (LoginUserPreference.getInstance(HomeActivity.this).getusers_type_id().equalsIgnoreCase("1")) {
                Navigation.getInstance().attendance(HomeActivity.this);
            } else if (LoginUserPreference.getInstance(HomeActivity.this).getusers_type_id().equalsIgnoreCase("2")) {
                startActivity(new Intent(HomeActivity.this, AttendanceTeacherActivity.class));
            }
        } else if (item.getItemId() == R.id.nav_fee) {
            if (LoginUserPreference.getInstance(HomeActivity.this).getusers_type_id().equalsIgnoreCase("1")) {
                Navigation.getInstance().fee(HomeActivity.this);                             // Student.
            }
        } else if (item.getItemId() == R.id.nav_assig) {
            if (LoginUserPreference.getInstance(HomeActivity.this).getusers_type_id().equalsIgnoreCase("1")) {
                Navigation.getInstance().assignments(HomeActivity.this);
            }
        } else if (item.getItemId() == R.id.nav_contact) {
            Navigation.getInstance().contact(HomeActivity.this);
        } else if (item.getItemId() == R.id.nav_examresults) {
            Navigation.getInstance().exam(HomeActivity.this);
        } else if (item.getItemId() == R.id.nav_homewrk) {
            if (LoginUserPreference.getInstance(HomeActivity.this).getusers_type_id().equalsIgnoreCase("1")) {
                Navigation.getInstance().homework(HomeActivity.this);
            } else if (LoginUserPreference.getInstance(HomeActivity.this).getusers_type_id().equalsIgnoreCase("2")) {
                startActivity(new Intent(HomeActivity.this, HomeWorkTeacherActivity.class)); // Teacher
            }
        } else if (item.getItemId() == R.id.nav_timetable) {
            Navigation.getInstance().timetable(HomeActivity.this);
        } else if (item.getItemId() == R.id.nav_library) {
            Navigation.getInstance().library(HomeActivity.this);
        } else if (item.getItemId() == R.id.nav_gallery) {
            Navigation.getInstance().gallery(HomeActivity.this);
        } else if (item.getItemId() == R.id.nav_send_message) { // Send Message
            if (LoginUserPreference.getInstance(HomeActivity.this).getusers_type_id().equalsIgnoreCase("2")) {
                startActivity(new Intent(HomeActivity.this, MessagesTeacherActivity.class)); // Teacher
            }
        } else if (item.getItemId() == R.id.nav_logout) {
            // The FCM id is read before deleteUser clears the preferences and is then written
            // back, so it survives logout. Finishing the activity keeps it out of the back stack
            // after the login screen opens.
            String fcmId = LoginUserPreference.getInstance(HomeActivity.this).getFcmId();
            LoginUserPreference.getInstance(HomeActivity.this).deleteUser();
            LoginUserPreference.getInstance(getApplicationContext()).setFcmId(fcmId);
            Navigation.getInstance().login(HomeActivity.this);
            finish();
        }
        return true;
    }

    /**
     * A pager adapter backed by a plain list, whose position order is the order of addFragment
     * calls. All fragments must be added before the adapter is set on the pager, as setupViewPager
     * does.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }
    }

    /**
     * Layout manager of the message list; the message PaginationListener watches it to decide when
     * to load more.
     */
    LinearLayoutManager manager1;
    /**
     * True while a load-more request is pending. Replies, errors and an account switch clear it,
     * and the pagination listeners read it to avoid sending duplicate requests.
     */
    boolean isLoading = false;
    /**
     * Current message page, sent as "limit". It goes up in loadMoreItems and back down when a page
     * comes back empty or fails.
     */
    int page_count = 1;

    /**
     * Reported by both pagination listeners through isLastPage().
     */
    private boolean isLastPage = false;

    /**
     * Orders messages newest first by parsing date_added in the "yyyy-MM-dd HH:mm:ss" pattern; a
     * message added later sorts before an earlier one. The formatter is held in a static
     * comparator, so every sort in this class shares one instance.
     */
    static final Comparator<MessageApiModel> byDate = new Comparator<MessageApiModel>() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


        @Override
        public int compare(MessageApiModel ord1, MessageApiModel ord2) {
            Date date1 = null;
            Date date2 = null;
            try {
                date1 = formatter.parse(ord1.getDate_added());
                date2 = formatter.parse(ord2.getDate_added());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Comparing the second date against the first reverses the natural order, which gives
            // the descending sort.
            return Long.compare(date2.getTime(), date1.getTime()); // descending
        }
    };

    /**
     * Asks whether to save the video. Download starts downloadVideo, and Later streams it from its
     * URL without saving. The dialog cannot be dismissed by tapping outside it, so one of the two
     * choices is always taken.
     */
    private void showAlertForDownloadingOffline(String url, String path, String fileName, String id, AdCircleProgress progress) {
        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
        builder.setMessage("Do you want to download this video?");
        builder.setCancelable(false);

        builder.setPositiveButton(
                "Download",
                (dialog, id1) -> {
                    dialog.dismiss();
                    downloadVideo(url, path, fileName, id, progress);
                });

        builder.setNegativeButton(
                "Later",
                (dialog, id12) -> {
                    dialog.dismiss();
                    startExoPlayerActivity(url);
                });
        builder.create().show();
    }

    private void startExoPlayerActivity(String url) {
        ExoPlayerActivity.start(this, url);
    }

    @Override
    public void onVideoDownloadClicked(String url, String id, AdCircleProgress progress) {
        // The greedy pattern removes everything up to the last slash, so "a/b/clip.mp4" gives
        // "clip.mp4". Two URLs ending in the same name therefore map to the same local file.
        String fileName = url.replaceAll(".*/", "");
        String path = Utilities.getDirectoryPath(getApplicationInfo().dataDir);
        File file = new File(path, fileName);
        // A file already saved is played from storage; otherwise the user is asked. downloadVideo
        // calls this method again on completion, and by then the file exists, so it plays.
        if (file.exists()) {
            openFromLocalStorage(file);
        } else {
            showAlertForDownloadingOffline(url, path, fileName, id, progress);
        }
    }

    /**
     * Plays the saved file through the player using its file URI string.
     */
    private void openFromLocalStorage(File file) {
        startExoPlayerActivity(Uri.fromFile(file).toString());
    }

    /**
     * Downloads the video into the app's download directory while showing a progress overlay. On
     * completion it plays the file, refreshes the message list and records the file name, id and
     * time so removeFileIfTimeElapsed can expire it later. It also keeps the download id in
     * preferences so checkAnyDownloadIsPausedOrIncomplete can resume it.
     */
    private void downloadVideo(String url, String path, String fileName, String id, AdCircleProgress progress) {
        binding.downloadingLayout.setVisibility(View.VISIBLE);
        binding.downloadPercentage.setText("Downloading...");

        int progressId = PRDownloader.download(url, path, fileName)
                .build()
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(com.downloader.Progress progress) {
                        // Inside onProgress, progress is the library's Progress and shadows the
                        // AdCircleProgress parameter. For example, 25 of 100 bytes gives 25.0,
                        // shown as "Downloading... 25%".
                        Float percentage = ((float) progress.currentBytes / (float) progress.totalBytes) * 100.0f;
                        Log.e("DP", " " + Math.round(percentage) + "%");
                        binding.downloadPercentage.setText("Downloading... " + Math.round(percentage) + "%");
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        binding.downloadingLayout.setVisibility(View.GONE);
                        // Here progress again means the AdCircleProgress parameter. Calling back
                        // into onVideoDownloadClicked finds the new file and opens it in the
                        // player.
                        onVideoDownloadClicked(url, id, progress);
                        messageAdapter.notifyDataSetChanged();

                        DownloadFile downloadFile = new DownloadFile();
                        downloadFile.set_fileName(fileName);
                        downloadFile.set_downloadedTime(System.currentTimeMillis());
                        downloadFile.set_id(id);
                        // Recording the download time lets removeFileIfTimeElapsed delete the file
                        // once it is too old.
                        saveDownloadedFileInfo(downloadFile);
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        // On error only the overlay is hidden; the id stays stored, so the
                        // download can be resumed on a later start.
                        binding.downloadingLayout.setVisibility(View.GONE);
                    }
                });

        ArrayList<Integer> progressId_get = LoginUserPreference.getInstance(HomeActivity.this).getProgressId();

        // A download id that is already stored is resumed unless it is completed, running or
        // queued. A new id is added to the stored list instead.
        if (progressId_get.contains(progressId)) {
            Status status = PRDownloader.getStatus(progressId);
            Log.e("Status", "" + status);
            if (status != Status.COMPLETED && status != Status.RUNNING && status != Status.QUEUED)
                PRDownloader.resume(progressId);
        } else {
            progressId_get.add(progressId);
            LoginUserPreference.getInstance(HomeActivity.this).setProgressId(progressId_get);
        }
    }

    /**
     * Reads the stored list, adds the entry and writes the list back; an entry for the same file
     * is added again on every completed download.
     */
    private void saveDownloadedFileInfo(DownloadFile downloadFile) {
        ArrayList<DownloadFile> downloadedFiles = LoginUserPreference.getInstance(HomeActivity.this).getDownloadedFiles();

        downloadedFiles.add(downloadFile);

        LoginUserPreference.getInstance(HomeActivity.this).setDownloadedFiles(downloadedFiles);
    }

    /**
     * Checks only the most recently stored download id, and resumes it if the library reports it
     * as paused, failed, cancelled or unknown.
     */
    private void checkAnyDownloadIsPausedOrIncomplete() {
        ArrayList<Integer> progressId_get = LoginUserPreference.getInstance(HomeActivity.this).getProgressId();
        if (progressId_get.size() > 0) {
            int id = progressId_get.get(progressId_get.size() - 1);
            Status status = PRDownloader.getStatus(id);

            if (status == Status.PAUSED || status == Status.FAILED ||
                    status == Status.CANCELLED || status == Status.UNKNOWN) {
                PRDownloader.resume(id);
            }
        }
    }

    /**
     * Deletes the saved file of each recorded download whose age, in whole hours, has reached
     * _durationInHours. For example, 30 hours is 108,000,000 ms, which converts to 30 and is
     * deleted, while 23 h 59 min converts to 23 and is kept. The entry stays in the stored list,
     * and removeFile does nothing once the file is gone.
     */
    private void removeFileIfTimeElapsed() {
        ArrayList<DownloadFile> downloadedFiles = LoginUserPreference.getInstance(HomeActivity.this).getDownloadedFiles();

        for (int i = 0; i < downloadedFiles.size(); i++) {
            DownloadFile downloadFile = downloadedFiles.get(i);

            long downloadedTime = downloadFile.get_downloadedTime();
            long currentTime = System.currentTimeMillis();
            long diff = (currentTime - downloadedTime);      // diff is in milliSeconds

            long hours = TimeUnit.MILLISECONDS.toHours(diff);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);

            if (hours >= _durationInHours) {
                String fileName = downloadFile.get_fileName();
                removeFile(fileName);
            }
        }
    }

    /**
     * Builds the path from the same directory used for downloads, so a stored file name points to
     * the file that was saved.
     */
    private void removeFile(String fileName) {
        String path = Utilities.getDirectoryPath(getApplicationInfo().dataDir);
        File file = new File(path, fileName);

        if (file.exists()) {
            boolean isDeleted = file.delete();
            if (isDeleted) {
                Log.e("Deleted", "File Deleted");
            }
        }
    }

    /**
     * doInBackground returns the fixed string "1", so onPostExecute shows the update alert
     * whenever the installed version name is anything other than "1".
     */
    private class CheckVersionTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            String latestVersion = "1";
            return latestVersion;
        }

        @Override
        protected void onPostExecute(String playStoreVersion) {
            super.onPostExecute(playStoreVersion);

            String currentVersion = getCurrentVersion();

            if (!playStoreVersion.isEmpty() && !playStoreVersion.equals(currentVersion)) {
                // Show the update alert dialog
                showUpdateAlert();
            }
        }
    }

    /**
     * Fetches the app's store page with Jsoup (30-second timeout) and, for each element whose own
     * text contains "Current Version", takes the text of its siblings. The last sibling visited
     * wins. If the fetch throws IOException, the result is null and no dialog is shown.
     */
    private class GetVersionCode extends AsyncTask<Void, String, String> {

        @Override
        protected String doInBackground(Void... voids) {
            String newVersion = null;
            try {
                Document document = (Document) Jsoup.connect("https://play.google.com/store/apps/details?id=" + context.getPackageName() + "&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                if (document != null) {
                    Elements element = document.getElementsContainingOwnText("Current Version");
                    for (Element ele : element) {
                        if (ele.siblingElements() != null) {
                            Elements sibElemets = ele.siblingElements();
                            for (Element sibElemet : sibElemets) {
                                newVersion = sibElemet.text();
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return newVersion;
        }

        @Override
        protected void onPostExecute(String onlineVersion) {
            super.onPostExecute(onlineVersion);
            if (onlineVersion != null && !onlineVersion.isEmpty()) {
                // The comparison uses the currentVersion field set in initViews, so a mismatch
                // shows the update dialog.
                if (!onlineVersion.equals(currentVersion)) {
                    AlertDialog alertDialog = new AlertDialog.Builder(context).create();
                    alertDialog.setTitle("Update");
                    alertDialog.setIcon(R.drawable.school_logo_org);
                    alertDialog.setMessage("New Update is available");
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Update", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Tries the market-scheme link first and falls back to the store web
                            // page when no app can handle that scheme.
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                            }
                        }
                    });
                    alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.show();
                }
            }
            // Logged whether or not a dialog was shown.
            Log.d("update", "Current version " + currentVersion + "playstore version " + onlineVersion);
        }
    }


}
