/*
 * Binds the activity_exam_result layout: a RelativeLayout root with a BarChart, two TextViews, an
 * inner RelativeLayout, a RecyclerView, two Spinners each paired with a CardView, and a WebView.
 * inflate builds the tree, and bind looks up the ten children in a fixed order. It returns a fully
 * populated binding or throws a NullPointerException naming the first missing id. The binding only
 * holds references; it sets no adapters, data or listeners on the views.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.renbeno.school.R;

public final class ActivityExamResultBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BarChart barchat;

    @NonNull
    public final TextView chartTitle;

    /**
     * Typed as a TextView despite its name, and bound to the empty_layout id.
     */
    @NonNull
    public final TextView emptyLayout;

    @NonNull
    public final RelativeLayout examView;

    @NonNull
    public final RecyclerView examsList;

    @NonNull
    public final Spinner examsSpinner;

    /**
     * Bound to exams_spinner1; bind checks it only after exams_spinner has been found.
     */
    @NonNull
    public final Spinner examsSpinner1;

    @NonNull
    public final CardView spinnerCard;

    @NonNull
    public final CardView spinnerCard1;

    @NonNull
    public final WebView webview;

    /**
     * Private so only bind can construct it, after every one of the ten children has been found
     * non-null.
     */
    private ActivityExamResultBinding(@NonNull RelativeLayout rootView,
            @NonNull BarChart barchat, @NonNull TextView chartTitle, @NonNull TextView emptyLayout,
            @NonNull RelativeLayout examView, @NonNull RecyclerView examsList,
            @NonNull Spinner examsSpinner, @NonNull Spinner examsSpinner1,
            @NonNull CardView spinnerCard, @NonNull CardView spinnerCard1, @NonNull WebView webview) {
        this.rootView = rootView;
        this.barchat = barchat;
        this.chartTitle = chartTitle;
        this.emptyLayout = emptyLayout;
        this.examView = examView;
        this.examsList = examsList;
        this.examsSpinner = examsSpinner;
        this.examsSpinner1 = examsSpinner1;
        this.spinnerCard = spinnerCard;
        this.spinnerCard1 = spinnerCard1;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root gets no container-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the root, not parent; parent is used here
        // only to build layout params.
        View root = inflater.inflate(R.layout.activity_exam_result, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExamResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.barchat;
            // findChildViewById looks only below rootView and casts its result to BarChart here; a
            // view of another type with this id would throw ClassCastException.
            BarChart barchat = ViewBindings.findChildViewById(rootView, id);
            if (barchat == null) {
                break missingId;
            }

            // Layout ids here mix snake_case with camelCase, so error messages show names such as
            // chart_title rather than the field name chartTitle.
            id = R.id.chart_title;
            TextView chartTitle = ViewBindings.findChildViewById(rootView, id);
            if (chartTitle == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            TextView emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.examView;
            RelativeLayout examView = ViewBindings.findChildViewById(rootView, id);
            if (examView == null) {
                break missingId;
            }

            id = R.id.exams_list;
            RecyclerView examsList = ViewBindings.findChildViewById(rootView, id);
            if (examsList == null) {
                break missingId;
            }

            id = R.id.exams_spinner;
            Spinner examsSpinner = ViewBindings.findChildViewById(rootView, id);
            if (examsSpinner == null) {
                break missingId;
            }

            id = R.id.exams_spinner1;
            Spinner examsSpinner1 = ViewBindings.findChildViewById(rootView, id);
            if (examsSpinner1 == null) {
                break missingId;
            }

            id = R.id.spinnerCard;
            CardView spinnerCard = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCard == null) {
                break missingId;
            }

            id = R.id.spinnerCard1;
            CardView spinnerCard1 = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCard1 == null) {
                break missingId;
            }

            // Last lookup; the binding is built only if this one also succeeds.
            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout, or a ClassCastException
            // is thrown.
            return new ActivityExamResultBinding((RelativeLayout) rootView, barchat, chartTitle,
                    emptyLayout, examView, examsList, examsSpinner, examsSpinner1, spinnerCard,
                    spinnerCard1, webview);
        }
        // Example: if barchat, chart_title, empty_layout and examView are found but exams_list is
        // not, id was last set to R.id.exams_list, so the message ends in id/exams_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
