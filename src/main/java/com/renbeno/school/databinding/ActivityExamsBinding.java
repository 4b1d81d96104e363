/*
 * Binds the activity_exams layout, whose ConstraintLayout root also serves as the examListContent
 * field. It also holds a LinearLayout, a RecyclerView and a SwipeRefreshLayout found below that
 * root. inflate builds the tree, and bind fills the binding or throws a NullPointerException
 * naming the first of the three children that is absent.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class ActivityExamsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind sets it from the cast root, because findChildViewById never
     * returns the view it searches from.
     */
    @NonNull
    public final ConstraintLayout examListContent;

    @NonNull
    public final LinearLayout noExamsLayout;

    @NonNull
    public final RecyclerView rvExamLists;

    @NonNull
    public final SwipeRefreshLayout swipeExamsContainer;

    /**
     * Private: bind calls it only once the three looked-up children are known to be non-null.
     */
    private ActivityExamsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout examListContent, @NonNull LinearLayout noExamsLayout,
            @NonNull RecyclerView rvExamLists, @NonNull SwipeRefreshLayout swipeExamsContainer) {
        this.rootView = rootView;
        this.examListContent = examListContent;
        this.noExamsLayout = noExamsLayout;
        this.rvExamLists = rvExamLists;
        this.swipeExamsContainer = swipeExamsContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExamsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExamsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the root, and parent only supplies layout
        // params; a true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_exams, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExamsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // This cast comes before any id is assigned, so a root of another type fails with
            // ClassCastException rather than the missing-view message. id needs no value yet
            // because no break comes before its first assignment.
            ConstraintLayout examListContent = (ConstraintLayout) rootView;

            id = R.id.noExamsLayout;
            LinearLayout noExamsLayout = ViewBindings.findChildViewById(rootView, id);
            if (noExamsLayout == null) {
                break missingId;
            }

            id = R.id.rvExamLists;
            RecyclerView rvExamLists = ViewBindings.findChildViewById(rootView, id);
            if (rvExamLists == null) {
                break missingId;
            }

            id = R.id.swipeExamsContainer;
            SwipeRefreshLayout swipeExamsContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeExamsContainer == null) {
                break missingId;
            }

            // examListContent and the cast root are one view, so getRoot and examListContent
            // return the same object.
            return new ActivityExamsBinding((ConstraintLayout) rootView, examListContent,
                    noExamsLayout, rvExamLists, swipeExamsContainer);
        }
        // Only the three looked-up ids can appear here. For example, a missing rvExamLists yields
        // its package:id/rvExamLists name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
