/*
 * Binds the admin_fee layout, exposing seventeen required child views: eight TextViews, two
 * Spinners, two PieCharts, three LinearLayouts, a CardView and a HorizontalScrollView. inflate
 * builds the layout and passes its root to bind. bind resolves each id in the order the fields are
 * declared and constructs the binding only after all lookups succeed. Because the first missing id
 * aborts the whole bind with a NullPointerException, code holding an AdminFeeBinding can use every
 * field without null checks. The root returned by getRoot must be a LinearLayout.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.renbeno.school.R;

@SuppressWarnings("unused")
public final class AdminFeeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the view handed to bind. It is distinct from
     * the rootLayout and rootDataLayout fields, which are found by id beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Despite the btn prefix, btnEndDate and btnStartDate are typed TextView, so the layout's
     * views with these ids must be TextViews or subclasses. A mismatched type surfaces as
     * ClassCastException when bind assigns the generic lookup result to the typed local.
     */
    @NonNull
    public final TextView btnEndDate;

    @NonNull
    public final TextView btnStartDate;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final Spinner collegeNameSpinner;

    @NonNull
    public final Spinner feeYearsSpinner;

    @NonNull
    public final HorizontalScrollView hs;

    @NonNull
    public final LinearLayout mainContent;

    @NonNull
    public final TextView menutxt;

    @NonNull
    public final PieChart pieFeeTotal;

    @NonNull
    public final PieChart pieReports;

    @NonNull
    public final LinearLayout rootDataLayout;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView todayPaidAmount;

    @NonNull
    public final TextView totalAmount;

    @NonNull
    public final TextView totalDiscountAmount;

    @NonNull
    public final TextView totalDueAmount;

    @NonNull
    public final TextView totalreceivedAmount;

    /**
     * Private so that instances come only from bind, which supplies every argument after checking
     * it for null.
     */
    private AdminFeeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEndDate,
            @NonNull TextView btnStartDate, @NonNull CardView cardView,
            @NonNull Spinner collegeNameSpinner, @NonNull Spinner feeYearsSpinner,
            @NonNull HorizontalScrollView hs, @NonNull LinearLayout mainContent,
            @NonNull TextView menutxt, @NonNull PieChart pieFeeTotal, @NonNull PieChart pieReports,
            @NonNull LinearLayout rootDataLayout, @NonNull LinearLayout rootLayout,
            @NonNull TextView todayPaidAmount, @NonNull TextView totalAmount,
            @NonNull TextView totalDiscountAmount, @NonNull TextView totalDueAmount,
            @NonNull TextView totalreceivedAmount) {
        this.rootView = rootView;
        this.btnEndDate = btnEndDate;
        this.btnStartDate = btnStartDate;
        this.cardView = cardView;
        this.collegeNameSpinner = collegeNameSpinner;
        this.feeYearsSpinner = feeYearsSpinner;
        this.hs = hs;
        this.mainContent = mainContent;
        this.menutxt = menutxt;
        this.pieFeeTotal = pieFeeTotal;
        this.pieReports = pieReports;
        this.rootDataLayout = rootDataLayout;
        this.rootLayout = rootLayout;
        this.todayPaidAmount = todayPaidAmount;
        this.totalAmount = totalAmount;
        this.totalDiscountAmount = totalDiscountAmount;
        this.totalDueAmount = totalDueAmount;
        this.totalreceivedAmount = totalreceivedAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdminFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdminFeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params for the inflated root, not to attach it.
        // Attaching happens through the explicit addView below, which requires a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.admin_fee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdminFeeBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id below.
        int id;
        // id is reassigned before each lookup so that, when a break leaves the block, it still
        // holds the id that failed. The seventeen checks run from btnEndDate to
        // totalreceivedAmount in field order.
        missingId: {
            id = R.id.btnEndDate;
            TextView btnEndDate = ViewBindings.findChildViewById(rootView, id);
            if (btnEndDate == null) {
                break missingId;
            }

            id = R.id.btnStartDate;
            TextView btnStartDate = ViewBindings.findChildViewById(rootView, id);
            if (btnStartDate == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.collegeName_spinner;
            Spinner collegeNameSpinner = ViewBindings.findChildViewById(rootView, id);
            if (collegeNameSpinner == null) {
                break missingId;
            }

            id = R.id.fee_years_spinner;
            Spinner feeYearsSpinner = ViewBindings.findChildViewById(rootView, id);
            if (feeYearsSpinner == null) {
                break missingId;
            }

            id = R.id.hs;
            HorizontalScrollView hs = ViewBindings.findChildViewById(rootView, id);
            if (hs == null) {
                break missingId;
            }

            id = R.id.mainContent;
            LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.menutxt;
            TextView menutxt = ViewBindings.findChildViewById(rootView, id);
            if (menutxt == null) {
                break missingId;
            }

            id = R.id.pieFeeTotal;
            PieChart pieFeeTotal = ViewBindings.findChildViewById(rootView, id);
            if (pieFeeTotal == null) {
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

            // rootLayout is an ordinary child looked up by id. ViewBindings.findChildViewById
            // searches only the root's children and never matches the root itself, so the layout
            // needs a child with this id.
            id = R.id.rootLayout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.todayPaidAmount;
            TextView todayPaidAmount = ViewBindings.findChildViewById(rootView, id);
            if (todayPaidAmount == null) {
                break missingId;
            }

            id = R.id.totalAmount;
            TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalAmount == null) {
                break missingId;
            }

            id = R.id.totalDiscountAmount;
            TextView totalDiscountAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalDiscountAmount == null) {
                break missingId;
            }

            id = R.id.totalDueAmount;
            TextView totalDueAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalDueAmount == null) {
                break missingId;
            }

            id = R.id.totalreceivedAmount;
            TextView totalreceivedAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalreceivedAmount == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the cast requires the root to be
            // a LinearLayout.
            return new AdminFeeBinding((LinearLayout) rootView, btnEndDate, btnStartDate, cardView,
                    collegeNameSpinner, feeYearsSpinner, hs, mainContent, menutxt, pieFeeTotal,
                    pieReports, rootDataLayout, rootLayout, todayPaidAmount, totalAmount,
                    totalDiscountAmount, totalDueAmount, totalreceivedAmount);
        }
        // getResourceName yields a qualified name such as package:id/totalDueAmount, so the
        // message points to the exact missing view. An id unknown to the resources would instead
        // throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
