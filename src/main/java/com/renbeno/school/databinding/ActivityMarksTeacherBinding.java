/*
 * Holds direct references to the views of the activity_marks_teacher layout, so callers can reach
 * its spinners, check boxes, text fields, lists and cards without repeated id lookups. Both
 * inflate methods build the view tree and pass its root to bind. bind finds all thirty-two child
 * views by id and returns a binding only if every one is present; otherwise it throws a
 * NullPointerException naming the first absent id. All fields are final and set once in the
 * private constructor, so a binding always reflects the tree it was bound to, and getRoot returns
 * that tree's top RelativeLayout.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;

/**
 * Implements ViewBinding so that code working with any binding can ask for its root through
 * getRoot.
 */
public final class ActivityMarksTeacherBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is typed as RelativeLayout because bind
     * casts the view it is given to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Spinner academicYears;

    @NonNull
    public final Button btnSave;

    /**
     * The check boxes, text fields, marks layouts and maxMarks text views each come in sets of
     * four. bind looks up every one under its own id, so a layout that lacks any single member of
     * a set fails the whole bind.
     */
    @NonNull
    public final CheckBox checkItem1;

    @NonNull
    public final CheckBox checkItem2;

    @NonNull
    public final CheckBox checkItem3;

    @NonNull
    public final CheckBox checkItem4;

    @NonNull
    public final EditText etMarks;

    @NonNull
    public final EditText etMarks1;

    @NonNull
    public final EditText etMarks2;

    @NonNull
    public final EditText etMarks3;

    @NonNull
    public final Spinner examsType;

    @NonNull
    public final Spinner getTeacherClasses;

    @NonNull
    public final Spinner getTeacherSections;

    @NonNull
    public final Spinner getTeacherSubjects;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final LinearLayout marksLayout;

    @NonNull
    public final LinearLayout marksLayout1;

    @NonNull
    public final LinearLayout marksLayout2;

    @NonNull
    public final LinearLayout marksLayout3;

    @NonNull
    public final TextView maxMarks;

    @NonNull
    public final TextView maxMarks1;

    @NonNull
    public final TextView maxMarks2;

    @NonNull
    public final TextView maxMarks3;

    /**
     * recyclerView and subjectMaxMarksRV are separate RecyclerViews found under separate ids; one
     * cannot stand in for the other.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CardView spinnerCard1;

    @NonNull
    public final CardView spinnerCard2;

    @NonNull
    public final CardView spinnerCard3;

    @NonNull
    public final CardView spinnerCard4;

    @NonNull
    public final CardView spinnerCard5;

    @NonNull
    public final LinearLayout spinnerLayout;

    @NonNull
    public final RecyclerView subjectMaxMarksRV;

    /**
     * Private, so instances come only from bind after every view has been found. The parameter
     * order matches the argument order in bind, and swapping two arguments of the same type there
     * would still compile but would wire fields to the wrong views.
     */
    private ActivityMarksTeacherBinding(@NonNull RelativeLayout rootView,
            @NonNull Spinner academicYears, @NonNull Button btnSave,
            @NonNull CheckBox checkItem1, @NonNull CheckBox checkItem2,
            @NonNull CheckBox checkItem3, @NonNull CheckBox checkItem4,
            @NonNull EditText etMarks, @NonNull EditText etMarks1,
            @NonNull EditText etMarks2, @NonNull EditText etMarks3,
            @NonNull Spinner examsType, @NonNull Spinner getTeacherClasses,
            @NonNull Spinner getTeacherSections, @NonNull Spinner getTeacherSubjects,
            @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
            @NonNull LinearLayout marksLayout, @NonNull LinearLayout marksLayout1,
            @NonNull LinearLayout marksLayout2, @NonNull LinearLayout marksLayout3,
            @NonNull TextView maxMarks, @NonNull TextView maxMarks1,
            @NonNull TextView maxMarks2, @NonNull TextView maxMarks3,
            @NonNull RecyclerView recyclerView, @NonNull CardView spinnerCard1,
            @NonNull CardView spinnerCard2, @NonNull CardView spinnerCard3,
            @NonNull CardView spinnerCard4, @NonNull CardView spinnerCard5,
            @NonNull LinearLayout spinnerLayout, @NonNull RecyclerView subjectMaxMarksRV) {
        this.rootView = rootView;
        this.academicYears = academicYears;
        this.btnSave = btnSave;
        this.checkItem1 = checkItem1;
        this.checkItem2 = checkItem2;
        this.checkItem3 = checkItem3;
        this.checkItem4 = checkItem4;
        this.etMarks = etMarks;
        this.etMarks1 = etMarks1;
        this.etMarks2 = etMarks2;
        this.etMarks3 = etMarks3;
        this.examsType = examsType;
        this.getTeacherClasses = getTeacherClasses;
        this.getTeacherSections = getTeacherSections;
        this.getTeacherSubjects = getTeacherSubjects;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.marksLayout = marksLayout;
        this.marksLayout1 = marksLayout1;
        this.marksLayout2 = marksLayout2;
        this.marksLayout3 = marksLayout3;
        this.maxMarks = maxMarks;
        this.maxMarks1 = maxMarks1;
        this.maxMarks2 = maxMarks2;
        this.maxMarks3 = maxMarks3;
        this.recyclerView = recyclerView;
        this.spinnerCard1 = spinnerCard1;
        this.spinnerCard2 = spinnerCard2;
        this.spinnerCard3 = spinnerCard3;
        this.spinnerCard4 = spinnerCard4;
        this.spinnerCard5 = spinnerCard5;
        this.spinnerLayout = spinnerLayout;
        this.subjectMaxMarksRV = subjectMaxMarksRV;
    }

    /**
     * Returns the exact view bind received, cast to RelativeLayout, which is the top of the tree
     * that all the public fields point into.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. Without a parent, the inflater has no container
     * to build layout params from, so the root's layout attributes are not applied until the view
     * is added somewhere.
     */
    @NonNull
    public static ActivityMarksTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true requires a non-null parent, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityMarksTeacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the new root itself rather
        // than the parent. A given parent is still used to create matching LayoutParams, and
        // attaching is done by hand afterwards.
        View root = inflater.inflate(R.layout.activity_marks_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the layout's own root whether or not it was attached, so the lookups and
        // the result are the same in both cases.
        return bind(root);
    }

    /**
     * Works on any already-inflated view, including one inflated elsewhere. The view must be a
     * RelativeLayout that has all thirty-two ids among its descendants.
     */
    @NonNull
    public static ActivityMarksTeacherBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block gives one exit for every failed lookup. A break jumps past the return
        // to the error code, with id still holding the id that was not found; the return inside is
        // reached only when every lookup succeeds.
        missingId: {
            id = R.id.academic_years;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, and returns null when nothing matches.
            Spinner academicYears = ViewBindings.findChildViewById(rootView, id);
            if (academicYears == null) {
                break missingId;
            }

            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.checkItem1;
            CheckBox checkItem1 = ViewBindings.findChildViewById(rootView, id);
            if (checkItem1 == null) {
                break missingId;
            }

            id = R.id.checkItem2;
            CheckBox checkItem2 = ViewBindings.findChildViewById(rootView, id);
            if (checkItem2 == null) {
                break missingId;
            }

            id = R.id.checkItem3;
            CheckBox checkItem3 = ViewBindings.findChildViewById(rootView, id);
            if (checkItem3 == null) {
                break missingId;
            }

            id = R.id.checkItem4;
            CheckBox checkItem4 = ViewBindings.findChildViewById(rootView, id);
            if (checkItem4 == null) {
                break missingId;
            }

            id = R.id.etMarks;
            EditText etMarks = ViewBindings.findChildViewById(rootView, id);
            if (etMarks == null) {
                break missingId;
            }

            id = R.id.etMarks1;
            EditText etMarks1 = ViewBindings.findChildViewById(rootView, id);
            if (etMarks1 == null) {
                break missingId;
            }

            id = R.id.etMarks2;
            EditText etMarks2 = ViewBindings.findChildViewById(rootView, id);
            if (etMarks2 == null) {
                break missingId;
            }

            id = R.id.etMarks3;
            EditText etMarks3 = ViewBindings.findChildViewById(rootView, id);
            if (etMarks3 == null) {
                break missingId;
            }

            id = R.id.exams_type;
            Spinner examsType = ViewBindings.findChildViewById(rootView, id);
            if (examsType == null) {
                break missingId;
            }

            id = R.id.get_teacher_classes;
            Spinner getTeacherClasses = ViewBindings.findChildViewById(rootView, id);
            if (getTeacherClasses == null) {
                break missingId;
            }

            id = R.id.get_teacher_sections;
            Spinner getTeacherSections = ViewBindings.findChildViewById(rootView, id);
            if (getTeacherSections == null) {
                break missingId;
            }

            id = R.id.get_teacher_subjects;
            Spinner getTeacherSubjects = ViewBindings.findChildViewById(rootView, id);
            if (getTeacherSubjects == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll3;
            LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.marksLayout;
            LinearLayout marksLayout = ViewBindings.findChildViewById(rootView, id);
            if (marksLayout == null) {
                break missingId;
            }

            id = R.id.marksLayout1;
            LinearLayout marksLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (marksLayout1 == null) {
                break missingId;
            }

            id = R.id.marksLayout2;
            LinearLayout marksLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (marksLayout2 == null) {
                break missingId;
            }

            id = R.id.marksLayout3;
            LinearLayout marksLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (marksLayout3 == null) {
                break missingId;
            }

            id = R.id.maxMarks;
            TextView maxMarks = ViewBindings.findChildViewById(rootView, id);
            if (maxMarks == null) {
                break missingId;
            }

            id = R.id.maxMarks1;
            TextView maxMarks1 = ViewBindings.findChildViewById(rootView, id);
            if (maxMarks1 == null) {
                break missingId;
            }

            id = R.id.maxMarks2;
            TextView maxMarks2 = ViewBindings.findChildViewById(rootView, id);
            if (maxMarks2 == null) {
                break missingId;
            }

            id = R.id.maxMarks3;
            TextView maxMarks3 = ViewBindings.findChildViewById(rootView, id);
            if (maxMarks3 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.spinnerCard1;
            CardView spinnerCard1 = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCard1 == null) {
                break missingId;
            }

            id = R.id.spinnerCard2;
            CardView spinnerCard2 = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCard2 == null) {
                break missingId;
            }

            id = R.id.spinnerCard3;
            CardView spinnerCard3 = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCard3 == null) {
                break missingId;
            }

            id = R.id.spinnerCard4;
            CardView spinnerCard4 = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCard4 == null) {
                break missingId;
            }

            id = R.id.spinnerCard5;
            CardView spinnerCard5 = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCard5 == null) {
                break missingId;
            }

            id = R.id.spinnerLayout;
            LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLayout == null) {
                break missingId;
            }

            id = R.id.subjectMaxMarksRV;
            RecyclerView subjectMaxMarksRV = ViewBindings.findChildViewById(rootView, id);
            if (subjectMaxMarksRV == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after all lookups have succeeded. A root of
            // the wrong type therefore surfaces as a ClassCastException rather than as a
            // missing-view error.
            return new ActivityMarksTeacherBinding((RelativeLayout) rootView, academicYears,
                    btnSave, checkItem1, checkItem2, checkItem3, checkItem4, etMarks, etMarks1,
                    etMarks2, etMarks3, examsType, getTeacherClasses, getTeacherSections,
                    getTeacherSubjects, ll2, ll3, marksLayout, marksLayout1, marksLayout2,
                    marksLayout3, maxMarks, maxMarks1, maxMarks2, maxMarks3, recyclerView,
                    spinnerCard1, spinnerCard2, spinnerCard3, spinnerCard4, spinnerCard5,
                    spinnerLayout, subjectMaxMarksRV);
        }
        // getResourceName turns the numeric id into its package:type/entry name. For example, if
        // academic_years, btnSave and checkItem1 are found but checkItem2 is not, id is
        // R.id.checkItem2 here and the message ends with id/checkItem2. Only the first missing id
        // in lookup order is reported, even if later ones are absent too.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, since every field is required to be
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
