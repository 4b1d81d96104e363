/*
 * Holds direct references to the twelve child views of the activity_menuicons_second layout, with
 * a LinearLayout as the root. inflate builds the tree and hands its root to bind. bind looks up
 * each view by id in a fixed order and constructs the binding only when all twelve are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find, so a binding
 * never has a null field.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

public final class ActivityMenuiconsSecondBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; typed as LinearLayout because bind casts its argument to that
     * class before construction.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four sections are each a LinearLayout with an ImageView and a TextView of their own.
     * Each of the twelve views is looked up separately, so removing any one from the layout breaks
     * bind.
     */
    @NonNull
    public final LinearLayout assignments;

    @NonNull
    public final LinearLayout examresults;

    @NonNull
    public final ImageView imageAssignments;

    @NonNull
    public final ImageView imgExam;

    @NonNull
    public final LinearLayout library;

    @NonNull
    public final ImageView libraryImg;

    @NonNull
    public final TextView libraryTxt;

    @NonNull
    public final LinearLayout timetable;

    @NonNull
    public final ImageView timetableImg;

    @NonNull
    public final TextView timetableTxt;

    @NonNull
    public final TextView txtAssignments;

    @NonNull
    public final TextView txtExam;

    /**
     * Private, so instances come only from bind once all twelve views are found. bind passes the
     * views in this exact parameter order, and a swap between two views of the same type would
     * compile without error.
     */
    private ActivityMenuiconsSecondBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout assignments, @NonNull LinearLayout examresults,
            @NonNull ImageView imageAssignments, @NonNull ImageView imgExam,
            @NonNull LinearLayout library, @NonNull ImageView libraryImg, @NonNull TextView libraryTxt,
            @NonNull LinearLayout timetable, @NonNull ImageView timetableImg,
            @NonNull TextView timetableTxt, @NonNull TextView txtAssignments,
            @NonNull TextView txtExam) {
        this.rootView = rootView;
        this.assignments = assignments;
        this.examresults = examresults;
        this.imageAssignments = imageAssignments;
        this.imgExam = imgExam;
        this.library = library;
        this.libraryImg = libraryImg;
        this.libraryTxt = libraryTxt;
        this.timetable = timetable;
        this.timetableImg = timetableImg;
        this.timetableTxt = timetableTxt;
        this.txtAssignments = txtAssignments;
        this.txtExam = txtExam;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMenuiconsSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true requires a non-null parent, because addView is called on it
     * without a check.
     */
    @NonNull
    public static ActivityMenuiconsSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout root rather than the
        // parent. Attachment is done afterwards with addView, and bind sees the same root either
        // way.
        View root = inflater.inflate(R.layout.activity_menuicons_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMenuiconsSecondBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block and skips the return, leaving id holding the id
        // that was not found for the error message below.
        missingId: {
            id = R.id.assignments;
            LinearLayout assignments = ViewBindings.findChildViewById(rootView, id);
            if (assignments == null) {
                break missingId;
            }

            id = R.id.examresults;
            LinearLayout examresults = ViewBindings.findChildViewById(rootView, id);
            if (examresults == null) {
                break missingId;
            }

            id = R.id.imageAssignments;
            ImageView imageAssignments = ViewBindings.findChildViewById(rootView, id);
            if (imageAssignments == null) {
                break missingId;
            }

            // The id is img_exam while the field is imgExam, and the same holds for txt_exam and
            // txtExam. Renaming the id in the layout means changing this R.id reference to match.
            id = R.id.img_exam;
            ImageView imgExam = ViewBindings.findChildViewById(rootView, id);
            if (imgExam == null) {
                break missingId;
            }

            id = R.id.library;
            LinearLayout library = ViewBindings.findChildViewById(rootView, id);
            if (library == null) {
                break missingId;
            }

            id = R.id.libraryImg;
            ImageView libraryImg = ViewBindings.findChildViewById(rootView, id);
            if (libraryImg == null) {
                break missingId;
            }

            id = R.id.libraryTxt;
            TextView libraryTxt = ViewBindings.findChildViewById(rootView, id);
            if (libraryTxt == null) {
                break missingId;
            }

            id = R.id.timetable;
            LinearLayout timetable = ViewBindings.findChildViewById(rootView, id);
            if (timetable == null) {
                break missingId;
            }

            id = R.id.timetableImg;
            ImageView timetableImg = ViewBindings.findChildViewById(rootView, id);
            if (timetableImg == null) {
                break missingId;
            }

            id = R.id.timetableTxt;
            TextView timetableTxt = ViewBindings.findChildViewById(rootView, id);
            if (timetableTxt == null) {
                break missingId;
            }

            id = R.id.txtAssignments;
            TextView txtAssignments = ViewBindings.findChildViewById(rootView, id);
            if (txtAssignments == null) {
                break missingId;
            }

            id = R.id.txt_exam;
            TextView txtExam = ViewBindings.findChildViewById(rootView, id);
            if (txtExam == null) {
                break missingId;
            }

            // The cast to LinearLayout is made only after every lookup has passed, so a root of
            // another type fails with ClassCastException rather than a missing-view message.
            return new ActivityMenuiconsSecondBinding((LinearLayout) rootView, assignments, examresults,
                    imageAssignments, imgExam, library, libraryImg, libraryTxt, timetable, timetableImg, timetableTxt,
                    txtAssignments, txtExam);
        }
        // getResourceName gives the package:type/entry form of the id. For example, if assignments
        // and examresults are found but imageAssignments is not, the message ends with
        // id/imageAssignments, and later missing ids go unreported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
