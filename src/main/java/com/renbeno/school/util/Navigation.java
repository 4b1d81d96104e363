/*
 * Starts the app's screens from any caller through one shared, stateless instance. Every public
 * method goes through open with a fixed explicit target and fixed flags. Login uses NEW_TASK with
 * CLEAR_TASK, so the earlier stack is finished and login becomes the task's root. Home, the
 * feedback list and the admin feedback list use CLEAR_TOP, which finishes whatever sits above an
 * existing copy in the stack. Every other screen is pushed on top with no flags.
 */
package com.renbeno.school.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.renbeno.school.ContactActivity;
import com.renbeno.school.ProfileActivity;
import com.renbeno.school.TimeTableActivity;
import com.renbeno.school.admin.AdminActivity;
import com.renbeno.school.admin.feedbackadmin.FeedbackAdminActivity;
import com.renbeno.school.assignments.AssignmentsActivity;
import com.renbeno.school.attendance.AttendanceActivity;
import com.renbeno.school.examresults.ExamResultActivity;
import com.renbeno.school.fee.FeeActivity;
import com.renbeno.school.feedback.FeedbackActivity;
import com.renbeno.school.feedback.SendFeedbackMsgActivity;
import com.renbeno.school.gallery.GalleryActivity;
import com.renbeno.school.home.HomeActivity;
import com.renbeno.school.homework.HomeWorkActivity;
import com.renbeno.school.library.LibraryActivity;
import com.renbeno.school.login.LoginActivity;
import com.renbeno.school.login.VerificationActivity;
import com.renbeno.school.login.WelcomeActivity;

/**
 * Opens the app's screens. Login clears the task, so nothing of the old session stays behind;
 * home and the two feedback lists are brought back to the top (recreated) instead of stacking a
 * second copy above the screen that sent the user there.
 */
public class Navigation {

    /**
     * Holds no state, so one instance serves every caller.
     */
    private static final Navigation INSTANCE = new Navigation();

    public static Navigation getInstance() {
        return INSTANCE;
    }

    private void open(Context context, Class<? extends Activity> screen, int flags) {
        Intent intent = new Intent(context, screen);
        // A flags value of 0 adds nothing, and the screen opens above the current one.
        intent.addFlags(flags);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a non-activity context, so
        // every method but login needs an Activity context here.
        context.startActivity(intent);
    }

    public void login(Context context) {
        // CLEAR_TASK takes effect only together with NEW_TASK. Every activity of the task is
        // finished, so pressing back from login leaves the app.
        open(context, LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    public void verification(Context context) {
        open(context, VerificationActivity.class, 0);
    }

    public void home(Context context) {
        // If home is already in the stack, the activities above it finish, and without SINGLE_TOP
        // home itself is recreated. Otherwise a new home is started.
        open(context, HomeActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public void admin(Context context) {
        open(context, AdminActivity.class, 0);
    }

    public void welcome(Context context) {
        open(context, WelcomeActivity.class, 0);
    }

    public void profile(Context context) {
        open(context, ProfileActivity.class, 0);
    }

    public void attendance(Context context) {
        open(context, AttendanceActivity.class, 0);
    }

    public void homework(Context context) {
        open(context, HomeWorkActivity.class, 0);
    }

    public void fee(Context context) {
        open(context, FeeActivity.class, 0);
    }

    public void assignments(Context context) {
        open(context, AssignmentsActivity.class, 0);
    }

    public void contact(Context context) {
        open(context, ContactActivity.class, 0);
    }

    public void exam(Context context) {
        open(context, ExamResultActivity.class, 0);
    }

    public void timetable(Context context) {
        open(context, TimeTableActivity.class, 0);
    }

    public void library(Context context) {
        open(context, LibraryActivity.class, 0);
    }

    public void gallery(Context context) {
        open(context, GalleryActivity.class, 0);
    }

    public void feedback(Context context) {
        // Same CLEAR_TOP rule as home, applied to the feedback list.
        open(context, FeedbackActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public void sendfeed(Context context) {
        open(context, SendFeedbackMsgActivity.class, 0);
    }

    public void feedbackAdmin(Context context) {
        // Same CLEAR_TOP rule, applied to the admin feedback list.
        open(context, FeedbackAdminActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
