/*
 * Shows the admin's home screen with the school logo and user name, and a navigation drawer wired
 * to a toolbar toggle. handleIntent sets up the toolbar and drawer, and initViews fills the drawer
 * header. onNavigationItemSelected maps each menu id to one admin screen, or logs out. This screen
 * sends no request of its own, so its response callbacks are empty.
 */
package com.renbeno.school.admin;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.R;
import com.renbeno.school.admin.attendance.AdminAttendance;
import com.renbeno.school.admin.exam.ExamInfoActivity;
import com.renbeno.school.admin.fee.AdminFee;
import com.renbeno.school.databinding.ActivityAdminBinding;
import com.renbeno.school.gps.GpsActivity;
import com.renbeno.school.login.VerificationActivity;
import com.renbeno.school.teacher.SentMessagesTeachers;
import com.renbeno.school.util.Navigation;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

/**
 * The admin's home: the school logo and name, and a drawer that opens the admin's screens (the
 * same ones the admin's home tiles open), and logout.
 */
public class AdminActivity extends CommonBaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in getBinding; the other callbacks reach the drawer and nav view through it, so
     * they depend on getBinding having run first.
     */
    ActivityAdminBinding binding;

    @Override
    public ViewBinding getBinding() {
        binding = ActivityAdminBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.title_activity_admin);
        // The toggle ties the toolbar's hamburger icon to the drawer, and syncState makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void initViews() {
        String logo = LoginUserPreference.getInstance(this).getLogo();
        View header = binding.navView.getHeaderView(0);
        ((TextView) header.findViewById(R.id.loggedInUserName)).setText(LoginUserPreference.getInstance(this).getUserName());
        // The user name is always set, but the logo is fetched only when a stored relative path
        // exists; it is loaded twice, into the home logo and the drawer header.
        if (logo != null && !logo.isEmpty()) {
            Picasso.get().load("https://portal.example/school_app/" + logo).into((ImageView) findViewById(R.id.schoolLogo));
            Picasso.get().load("https://portal.example/school_app/" + logo).into((ImageView) header.findViewById(R.id.imageLogo));
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer closes before the chosen screen starts, so returning from that screen finds
        // the drawer shut.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        int id = item.getItemId();
        if (id == R.id.attendance) {
            startActivity(new Intent(this, AdminAttendance.class));
        } else if (id == R.id.fee) {
            startActivity(new Intent(this, AdminFee.class));
        } else if (id == R.id.homework) {
            startActivity(new Intent(this, SendMessageAdminActivity.class));
        } else if (id == R.id.examresults) {
            startActivity(new Intent(this, SentMessagesTeachers.class));
        } else if (id == R.id.timetable) {
            startActivity(new Intent(this, ExamInfoActivity.class));
        } else if (id == R.id.assignments) {
            // Student info is opened through VerificationActivity, and the "message" extra tells
            // that screen which flow to run.
            startActivity(new Intent(this, VerificationActivity.class).putExtra("message", "student_info"));
        } else if (id == R.id.buss) {
            startActivity(new Intent(this, GalleryAdminActivity.class));
        } else if (id == R.id.library) {
            // Both GPS entries open GpsActivity and differ only in the "arg" extra, "gps" or
            // "gps_history".
            startActivity(new Intent(this, GpsActivity.class).putExtra("arg", "gps"));
        } else if (id == R.id.gallery) {
            startActivity(new Intent(this, GpsActivity.class).putExtra("arg", "gps_history"));
        } else if (id == R.id.nav_logout) {
            // As HomeActivity: the stored user goes, the device's FCM token is kept for the next login.
            String fcmId = LoginUserPreference.getInstance(this).getFcmId();
            LoginUserPreference.getInstance(this).deleteUser();
            LoginUserPreference.getInstance(getApplicationContext()).setFcmId(fcmId);
            Navigation.getInstance().login(this);
            finish();
        }
        // Returning true marks every item, logout included, as handled.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only leaves the screen when the drawer is already
        // shut.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void onRequestSuccess(JSONObject response, String requestUrl) {

    }

    @Override
    public void onServiceResponse(JSONObject response) {

    }
}
