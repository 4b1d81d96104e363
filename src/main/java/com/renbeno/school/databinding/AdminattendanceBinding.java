/*
 * Binds the adminattendance layout to typed references for its eleven required child views: four
 * RobotoTextViews, a Spinner, a HorizontalScrollView, four LinearLayouts and a PieChart. inflate
 * creates the view tree, and bind resolves ids in declaration order, returning a binding only when
 * every view exists. The first absent id ends bind with a NullPointerException naming that id.
 * Fields are final and set once in the private constructor, so a binding never changes which views
 * it refers to.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.renbeno.school.R;
import com.renbeno.school.customview.roboto.RobotoTextView;

@SuppressWarnings("unused")
public final class AdminattendanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The RobotoTextView fields use a custom view class from the customview.roboto package. A
     * layout entry declared as a plain TextView under one of these ids fails the implicit cast in
     * bind with ClassCastException.
     */
    @NonNull
    public final RobotoTextView btnSelectDate;

    @NonNull
    public final RobotoTextView btnStaff;

    @NonNull
    public final RobotoTextView btnStudents;

    @NonNull
    public final Spinner collegeNameSpinner;

    @NonNull
    public final HorizontalScrollView hs;

    @NonNull
    public final LinearLayout layoutSelectDate;

    @NonNull
    public final LinearLayout mainContent;

    @NonNull
    public final RobotoTextView menutxt;

    @NonNull
    public final PieChart pieReports;

    @NonNull
    public final LinearLayout rootDataLayout;

    @NonNull
    public final LinearLayout rootLayout;

    private AdminattendanceBinding(@NonNull LinearLayout rootView,
            @NonNull RobotoTextView btnSelectDate, @NonNull RobotoTextView btnStaff,
            @NonNull RobotoTextView btnStudents, @NonNull Spinner collegeNameSpinner,
            @NonNull HorizontalScrollView hs, @NonNull LinearLayout layoutSelectDate,
            @NonNull LinearLayout mainContent, @NonNull RobotoTextView menutxt,
            @NonNull PieChart pieReports, @NonNull LinearLayout rootDataLayout,
            @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.btnSelectDate = btnSelectDate;
        this.btnStaff = btnStaff;
        this.btnStudents = btnStudents;
        this.collegeNameSpinner = collegeNameSpinner;
        this.hs = hs;
        this.layoutSelectDate = layoutSelectDate;
        this.mainContent = mainContent;
        this.menutxt = menutxt;
        this.pieReports = pieReports;
        this.rootDataLayout = rootDataLayout;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdminattendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdminattendanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; with attachToParent true, addView runs on
        // it, so a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.adminattendance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdminattendanceBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id below.
        int id;
        // Ids are checked in field order, so with btnStaff and pieReports both absent, btnStaff is
        // the one reported; once it is fixed, the next run reveals pieReports.
        missingId: {
            id = R.id.btnSelectDate;
            RobotoTextView btnSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectDate == null) {
                break missingId;
            }

            id = R.id.btnStaff;
            RobotoTextView btnStaff = ViewBindings.findChildViewById(rootView, id);
            if (btnStaff == null) {
                break missingId;
            }

            id = R.id.btnStudents;
            RobotoTextView btnStudents = ViewBindings.findChildViewById(rootView, id);
            if (btnStudents == null) {
                break missingId;
            }

            // AdminFeeBinding looks up collegeName_spinner too; each binding searches only its own
            // root, so the same id in both layouts does not collide.
            id = R.id.collegeName_spinner;
            Spinner collegeNameSpinner = ViewBindings.findChildViewById(rootView, id);
            if (collegeNameSpinner == null) {
                break missingId;
            }

            id = R.id.hs;
            HorizontalScrollView hs = ViewBindings.findChildViewById(rootView, id);
            if (hs == null) {
                break missingId;
            }

            id = R.id.layoutSelectDate;
            LinearLayout layoutSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectDate == null) {
                break missingId;
            }

            id = R.id.mainContent;
            LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.menutxt;
            RobotoTextView menutxt = ViewBindings.findChildViewById(rootView, id);
            if (menutxt == null) {
                break missingId;
            }

            id = R.id.pieReports;
            PieChart pieReports = ViewBindings.findChildViewById(rootView, id);
            if (pieReports == null) {
                break missingId;
            }

            id = R.id.rootDataLayout;
            LinearLayout rootDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootDataLayout == null) {
                break missingId;
            }

            // findChildViewById scans the root's direct children in order and returns the first
            // match inside any of their subtrees, so if an id occurs twice, the view under the
            // earlier child wins.
            id = R.id.rootLayout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            // All eleven references are non-null at this point; the cast assumes a LinearLayout
            // root.
            return new AdminattendanceBinding((LinearLayout) rootView, btnSelectDate, btnStaff,
                    btnStudents, collegeNameSpinner, hs, layoutSelectDate, mainContent, menutxt,
                    pieReports, rootDataLayout, rootLayout);
        }
        // id still holds the failed lookup's value because the break skips every later assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
