/*
 * Binds the activity_exam layout: a CoordinatorLayout root plus nine child views, among them two
 * FloatingActionButtons, a ViewPager2 and a PhotoView. inflate builds the view tree and hands it
 * to bind. bind resolves each child by id in a fixed order and stops at the first absent one with
 * a NullPointerException naming it. The root is held twice: once in the private rootView_ returned
 * by getRoot, and once in the public rootView field. bind passes the same cast object to both.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renbeno.school.R;

public final class ActivityExamBinding implements ViewBinding {
    /**
     * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
     * holds the same view.
     */
    @NonNull
    private final CoordinatorLayout rootView_;

    @NonNull
    public final FloatingActionButton btnNext;

    @NonNull
    public final FloatingActionButton btnPrevious;

    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final RelativeLayout frameFullView;

    @NonNull
    public final AppCompatImageView imgMinimize;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final AppCompatTextView questionsPage;

    /**
     * Set from the same cast root as rootView_, not from a child lookup, because findChildViewById
     * never matches the view it searches from.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatTextView txtTime;

    /**
     * Private so instances exist only after bind has checked every child; rootView_ and rootView
     * receive the same argument.
     */
    private ActivityExamBinding(@NonNull CoordinatorLayout rootView_,
            @NonNull FloatingActionButton btnNext, @NonNull FloatingActionButton btnPrevious,
            @NonNull ConstraintLayout constraint, @NonNull RelativeLayout frameFullView,
            @NonNull AppCompatImageView imgMinimize, @NonNull ViewPager2 pager,
            @NonNull PhotoView photoView, @NonNull AppCompatTextView questionsPage,
            @NonNull CoordinatorLayout rootView, @NonNull AppCompatTextView txtTime) {
        this.rootView_ = rootView_;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.constraint = constraint;
        this.frameFullView = frameFullView;
        this.imgMinimize = imgMinimize;
        this.pager = pager;
        this.photoView = photoView;
        this.questionsPage = questionsPage;
        this.rootView = rootView;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes have nothing to generate layout params
        // from, and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so layout params can be built; attaching is done separately below.
        // With attachToRoot false, the inflater returns the root rather than parent, and bind
        // needs the root.
        View root = inflater.inflate(R.layout.activity_exam, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExamBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.btnNext;
            FloatingActionButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnPrevious;
            FloatingActionButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevious == null) {
                break missingId;
            }

            id = R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null) {
                break missingId;
            }

            id = R.id.frameFullView;
            RelativeLayout frameFullView = ViewBindings.findChildViewById(rootView, id);
            if (frameFullView == null) {
                break missingId;
            }

            id = R.id.imgMinimize;
            AppCompatImageView imgMinimize = ViewBindings.findChildViewById(rootView, id);
            if (imgMinimize == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The field is photoView but the layout id is photo_view, so a missing view is
            // reported under the photo_view name.
            id = R.id.photo_view;
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.questionsPage;
            AppCompatTextView questionsPage = ViewBindings.findChildViewById(rootView, id);
            if (questionsPage == null) {
                break missingId;
            }

            // This cast runs before the txtTime lookup, so a root that is not a CoordinatorLayout
            // throws ClassCastException even if txtTime is also missing.
            CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

            id = R.id.txtTime;
            AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            // rootView_ is passed twice, filling both the field getRoot returns and the public
            // rootView field.
            return new ActivityExamBinding(rootView_, btnNext, btnPrevious,
                    constraint, frameFullView, imgMinimize, pager, photoView, questionsPage,
                    rootView_, txtTime);
        }
        // id holds the last id assigned before the break. For example, if pager is absent, every
        // earlier lookup succeeded and the message carries the resource name of R.id.pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
