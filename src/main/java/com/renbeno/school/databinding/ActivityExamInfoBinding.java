/*
 * Binds the activity_exam_info layout: a LinearLayout root, a RobotoTextView, a PieChart, an inner
 * LinearLayout, a Spinner and twelve TextViews. inflate creates the tree, and bind resolves the
 * sixteen children by id in declaration order. It returns a binding only if every child exists;
 * otherwise it throws a NullPointerException that names the first missing id. All references are
 * final and set once in the private constructor, so they point at the views found at bind time.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.renbeno.school.R;
import com.renbeno.school.customview.roboto.RobotoTextView;

public final class ActivityExamInfoBinding implements ViewBinding {
    /**
     * Root of the inflated tree; it is distinct from rootDataLayout, which is a looked-up
     * descendant with its own id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RobotoTextView menutxt;

    @NonNull
    public final PieChart pieReports;

    /**
     * A LinearLayout found by id below the root; the root itself is held in the private rootView
     * field.
     */
    @NonNull
    public final LinearLayout rootDataLayout;

    @NonNull
    public final Spinner spinnerSelectReport;

    @NonNull
    public final TextView txtAbove;

    @NonNull
    public final TextView txtAbsent;

    @NonNull
    public final TextView txtBranch;

    @NonNull
    public final TextView txtClass;

    @NonNull
    public final TextView txtCourse;

    @NonNull
    public final TextView txtFail;

    @NonNull
    public final TextView txtPass;

    @NonNull
    public final TextView txtPresent;

    @NonNull
    public final TextView txtSchool;

    @NonNull
    public final TextView txtSections;

    @NonNull
    public final TextView txtStudents;

    @NonNull
    public final TextView txtTotal;

    /**
     * Private: only bind calls it, after confirming that all sixteen children exist, so no
     * parameter can be null here.
     */
    private ActivityExamInfoBinding(@NonNull LinearLayout rootView, @NonNull RobotoTextView menutxt,
            @NonNull PieChart pieReports, @NonNull LinearLayout rootDataLayout,
            @NonNull Spinner spinnerSelectReport, @NonNull TextView txtAbove,
            @NonNull TextView txtAbsent, @NonNull TextView txtBranch, @NonNull TextView txtClass,
            @NonNull TextView txtCourse, @NonNull TextView txtFail, @NonNull TextView txtPass,
            @NonNull TextView txtPresent, @NonNull TextView txtSchool, @NonNull TextView txtSections,
            @NonNull TextView txtStudents, @NonNull TextView txtTotal) {
        this.rootView = rootView;
        this.menutxt = menutxt;
        this.pieReports = pieReports;
        this.rootDataLayout = rootDataLayout;
        this.spinnerSelectReport = spinnerSelectReport;
        this.txtAbove = txtAbove;
        this.txtAbsent = txtAbsent;
        this.txtBranch = txtBranch;
        this.txtClass = txtClass;
        this.txtCourse = txtCourse;
        this.txtFail = txtFail;
        this.txtPass = txtPass;
        this.txtPresent = txtPresent;
        this.txtSchool = txtSchool;
        this.txtSections = txtSections;
        this.txtStudents = txtStudents;
        this.txtTotal = txtTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExamInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: the root's layout attributes then have no container to build
        // layout params from, and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExamInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attachToRoot is false so the inflater returns the
        // root itself, which is what bind must receive.
        View root = inflater.inflate(R.layout.activity_exam_info, parent, false);
        // A true flag with a null parent fails at addView, so callers must pass a parent whenever
        // they ask for attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExamInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The block's last statement returns, so control can only reach the throw below through
        // one of the breaks.
        missingId: {
            id = R.id.menutxt;
            // findChildViewById tries the root's children in child order, searching each child and
            // its subtree, and returns the first match or null. If two descendants shared an id,
            // the one under the earlier child would win.
            RobotoTextView menutxt = ViewBindings.findChildViewById(rootView, id);
            if (menutxt == null) {
                break missingId;
            }

            // Like every lookup here, the generic result is cast to the declared type at this
            // assignment, so a view of the wrong class throws ClassCastException instead of
            // reaching the null check.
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

            id = R.id.spinnerSelectReport;
            Spinner spinnerSelectReport = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSelectReport == null) {
                break missingId;
            }

            id = R.id.txtAbove;
            TextView txtAbove = ViewBindings.findChildViewById(rootView, id);
            if (txtAbove == null) {
                break missingId;
            }

            id = R.id.txtAbsent;
            TextView txtAbsent = ViewBindings.findChildViewById(rootView, id);
            if (txtAbsent == null) {
                break missingId;
            }

            id = R.id.txtBranch;
            TextView txtBranch = ViewBindings.findChildViewById(rootView, id);
            if (txtBranch == null) {
                break missingId;
            }

            id = R.id.txtClass;
            TextView txtClass = ViewBindings.findChildViewById(rootView, id);
            if (txtClass == null) {
                break missingId;
            }

            id = R.id.txtCourse;
            TextView txtCourse = ViewBindings.findChildViewById(rootView, id);
            if (txtCourse == null) {
                break missingId;
            }

            id = R.id.txtFail;
            TextView txtFail = ViewBindings.findChildViewById(rootView, id);
            if (txtFail == null) {
                break missingId;
            }

            id = R.id.txtPass;
            TextView txtPass = ViewBindings.findChildViewById(rootView, id);
            if (txtPass == null) {
                break missingId;
            }

            id = R.id.txtPresent;
            TextView txtPresent = ViewBindings.findChildViewById(rootView, id);
            if (txtPresent == null) {
                break missingId;
            }

            id = R.id.txtSchool;
            TextView txtSchool = ViewBindings.findChildViewById(rootView, id);
            if (txtSchool == null) {
                break missingId;
            }

            id = R.id.txtSections;
            TextView txtSections = ViewBindings.findChildViewById(rootView, id);
            if (txtSections == null) {
                break missingId;
            }

            id = R.id.txtStudents;
            TextView txtStudents = ViewBindings.findChildViewById(rootView, id);
            if (txtStudents == null) {
                break missingId;
            }

            id = R.id.txtTotal;
            TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtTotal == null) {
                break missingId;
            }

            // Reached only after sixteen successful lookups. The cast requires the inflated root
            // to be a LinearLayout; any other type gives a ClassCastException instead of the
            // missing-view message.
            return new ActivityExamInfoBinding((LinearLayout) rootView, menutxt, pieReports,
                    rootDataLayout, spinnerSelectReport, txtAbove, txtAbsent, txtBranch, txtClass,
                    txtCourse, txtFail, txtPass, txtPresent, txtSchool, txtSections, txtStudents,
                    txtTotal);
        }
        // Turns the integer id into its package:id/entry name. For instance, a layout lacking
        // txtFail but holding every earlier view yields a message ending in id/txtFail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
