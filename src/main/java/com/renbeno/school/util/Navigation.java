package com.renbeno.school.util;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the app's screens. Login clears the task, so nothing of the old session stays behind;
 * home and the two feedback lists are brought back to the top (recreated) instead of stacking a
 * second copy above the screen that sent the user there. Screens are named rather than imported,
 * so this class (and CommonBaseActivity with it) builds apart from the screens it opens.
 */
public class Navigation {

    private static final Navigation INSTANCE = new Navigation();

    public static Navigation getInstance() {
        return INSTANCE;
    }

    /** screen: the activity's class name below the app's package. */
    private void open(Context context, String screen, int flags) {
        Intent intent = new Intent().setClassName(context, "com.renbeno.school." + screen);
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    public void login(Context context) {
        open(context, "login.LoginActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    public void verification(Context context) {
        open(context, "login.VerificationActivity", 0);
    }

    public void home(Context context) {
        open(context, "home.HomeActivity", Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public void admin(Context context) {
        open(context, "admin.AdminActivity", 0);
    }

    public void welcome(Context context) {
        open(context, "login.WelcomeActivity", 0);
    }

    public void profile(Context context) {
        open(context, "ProfileActivity", 0);
    }

    public void attendance(Context context) {
        open(context, "attendance.AttendanceActivity", 0);
    }

    public void homework(Context context) {
        open(context, "homework.HomeWorkActivity", 0);
    }

    public void fee(Context context) {
        open(context, "fee.FeeActivity", 0);
    }

    public void assignments(Context context) {
        open(context, "assignments.AssignmentsActivity", 0);
    }

    public void contact(Context context) {
        open(context, "ContactActivity", 0);
    }

    public void exam(Context context) {
        open(context, "examresults.ExamResultActivity", 0);
    }

    public void timetable(Context context) {
        open(context, "TimeTableActivity", 0);
    }

    public void library(Context context) {
        open(context, "library.LibraryActivity", 0);
    }

    public void gallery(Context context) {
        open(context, "gallery.GalleryActivity", 0);
    }

    public void feedback(Context context) {
        open(context, "feedback.FeedbackActivity", Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public void sendfeed(Context context) {
        open(context, "feedback.SendFeedbackMsgActivity", 0);
    }

    public void feedbackAdmin(Context context) {
        open(context, "admin.feedbackadmin.FeedbackAdminActivity", Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
