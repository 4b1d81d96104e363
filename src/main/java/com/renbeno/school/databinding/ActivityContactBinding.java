/*
 * Wraps an inflated activity_contact layout in an object that holds typed references to its
 * RelativeLayout root and eight child views, so callers read fields instead of searching the tree.
 * Both inflate overloads end in bind. bind looks every child up once, in a fixed order, and either
 * builds the binding or throws an exception naming the first id it could not find. Instances come
 * only from bind, and every field is final, so a binding never changes after construction.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;
import com.renbeno.school.customview.roboto.RobotoTextView;

public final class ActivityContactBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view handed to bind, cast to RelativeLayout, not a looked-up
     * child.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RobotoTextView schoolAddress;

    @NonNull
    public final RobotoTextView schoolEmail;

    @NonNull
    public final ImageView schoolImage;

    @NonNull
    public final ImageView schoolLogo;

    @NonNull
    public final RobotoTextView schoolName;

    @NonNull
    public final RobotoTextView schoolPhone1;

    @NonNull
    public final RobotoTextView schoolPhone2;

    @NonNull
    public final RobotoTextView schoolWebsite;

    /**
     * Private so that only bind can build an instance, which means every argument has already
     * passed its null check.
     */
    private ActivityContactBinding(@NonNull RelativeLayout rootView,
            @NonNull RobotoTextView schoolAddress, @NonNull RobotoTextView schoolEmail,
            @NonNull ImageView schoolImage, @NonNull ImageView schoolLogo,
            @NonNull RobotoTextView schoolName, @NonNull RobotoTextView schoolPhone1,
            @NonNull RobotoTextView schoolPhone2, @NonNull RobotoTextView schoolWebsite) {
        this.rootView = rootView;
        this.schoolAddress = schoolAddress;
        this.schoolEmail = schoolEmail;
        this.schoolImage = schoolImage;
        this.schoolLogo = schoolLogo;
        this.schoolName = schoolName;
        this.schoolPhone1 = schoolPhone1;
        this.schoolPhone2 = schoolPhone2;
        this.schoolWebsite = schoolWebsite;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes have no container to build layout
     * params from, and nothing is attached.
     */
    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent. The inflater then returns the root itself, and the attach step is left to
        // the lines below.
        View root = inflater.inflate(R.layout.activity_contact, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.schoolAddress;
            // findChildViewById searches only the children of rootView, never rootView itself, and
            // returns null when no descendant has the id. The result is cast to the declared type
            // at this assignment, so a view of another class fails here with ClassCastException.
            RobotoTextView schoolAddress = ViewBindings.findChildViewById(rootView, id);
            if (schoolAddress == null) {
                break missingId;
            }

            id = R.id.schoolEmail;
            RobotoTextView schoolEmail = ViewBindings.findChildViewById(rootView, id);
            if (schoolEmail == null) {
                break missingId;
            }

            id = R.id.schoolImage;
            ImageView schoolImage = ViewBindings.findChildViewById(rootView, id);
            if (schoolImage == null) {
                break missingId;
            }

            id = R.id.schoolLogo;
            ImageView schoolLogo = ViewBindings.findChildViewById(rootView, id);
            if (schoolLogo == null) {
                break missingId;
            }

            id = R.id.schoolName;
            RobotoTextView schoolName = ViewBindings.findChildViewById(rootView, id);
            if (schoolName == null) {
                break missingId;
            }

            id = R.id.schoolPhone1;
            RobotoTextView schoolPhone1 = ViewBindings.findChildViewById(rootView, id);
            if (schoolPhone1 == null) {
                break missingId;
            }

            id = R.id.schoolPhone2;
            RobotoTextView schoolPhone2 = ViewBindings.findChildViewById(rootView, id);
            if (schoolPhone2 == null) {
                break missingId;
            }

            id = R.id.schoolWebsite;
            RobotoTextView schoolWebsite = ViewBindings.findChildViewById(rootView, id);
            if (schoolWebsite == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast requires the inflated root to
            // be a RelativeLayout.
            return new ActivityContactBinding((RelativeLayout) rootView, schoolAddress, schoolEmail,
                    schoolImage, schoolLogo, schoolName, schoolPhone1, schoolPhone2, schoolWebsite);
        }
        // id still holds the value set just before the failing break. For example, if schoolEmail
        // were missing, the message names it by its full package:id/entry resource name rather
        // than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
