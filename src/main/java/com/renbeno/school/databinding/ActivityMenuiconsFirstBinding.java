/*
 * Holds direct references to the ten child views of the activity_menuicons_first layout, with a
 * LinearLayout as the root. Either inflate method creates the tree and passes its root to bind.
 * bind looks up each view by id and builds the binding only when all ten are found; otherwise it
 * throws a NullPointerException naming the first absent id.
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

public final class ActivityMenuiconsFirstBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; typed as LinearLayout because bind casts the view it receives
     * to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Four LinearLayouts are held, but image and text views only for three of them: bus, fee and
     * homework. No image or text view for attendance is looked up here.
     */
    @NonNull
    public final LinearLayout attendance;

    @NonNull
    public final LinearLayout buss;

    @NonNull
    public final LinearLayout fee;

    @NonNull
    public final LinearLayout homework;

    @NonNull
    public final ImageView imageBus;

    @NonNull
    public final ImageView imageFee;

    @NonNull
    public final ImageView imageHomework;

    @NonNull
    public final TextView txtBus;

    @NonNull
    public final TextView txtFee;

    @NonNull
    public final TextView txtHomework;

    /**
     * Private, so a binding exists only after bind has found every view; the argument order in
     * bind must follow this parameter order.
     */
    private ActivityMenuiconsFirstBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout attendance, @NonNull LinearLayout buss, @NonNull LinearLayout fee,
            @NonNull LinearLayout homework, @NonNull ImageView imageBus,
            @NonNull ImageView imageFee, @NonNull ImageView imageHomework,
            @NonNull TextView txtBus, @NonNull TextView txtFee, @NonNull TextView txtHomework) {
        this.rootView = rootView;
        this.attendance = attendance;
        this.buss = buss;
        this.fee = fee;
        this.homework = homework;
        this.imageBus = imageBus;
        this.imageFee = imageFee;
        this.imageHomework = imageHomework;
        this.txtBus = txtBus;
        this.txtFee = txtFee;
        this.txtHomework = txtHomework;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMenuiconsFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static ActivityMenuiconsFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout root itself.
        // A given parent then only supplies LayoutParams, until the root is added by hand below.
        View root = inflater.inflate(R.layout.activity_menuicons_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMenuiconsFirstBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block with id still set to the missing id; the
        // return inside runs only when all ten lookups succeed.
        missingId: {
            id = R.id.attendance;
            LinearLayout attendance = ViewBindings.findChildViewById(rootView, id);
            if (attendance == null) {
                break missingId;
            }

            id = R.id.buss;
            LinearLayout buss = ViewBindings.findChildViewById(rootView, id);
            if (buss == null) {
                break missingId;
            }

            id = R.id.fee;
            LinearLayout fee = ViewBindings.findChildViewById(rootView, id);
            if (fee == null) {
                break missingId;
            }

            id = R.id.homework;
            LinearLayout homework = ViewBindings.findChildViewById(rootView, id);
            if (homework == null) {
                break missingId;
            }

            id = R.id.imageBus;
            ImageView imageBus = ViewBindings.findChildViewById(rootView, id);
            if (imageBus == null) {
                break missingId;
            }

            id = R.id.imageFee;
            ImageView imageFee = ViewBindings.findChildViewById(rootView, id);
            if (imageFee == null) {
                break missingId;
            }

            id = R.id.imageHomework;
            ImageView imageHomework = ViewBindings.findChildViewById(rootView, id);
            if (imageHomework == null) {
                break missingId;
            }

            id = R.id.txtBus;
            TextView txtBus = ViewBindings.findChildViewById(rootView, id);
            if (txtBus == null) {
                break missingId;
            }

            id = R.id.txtFee;
            TextView txtFee = ViewBindings.findChildViewById(rootView, id);
            if (txtFee == null) {
                break missingId;
            }

            id = R.id.txtHomework;
            TextView txtHomework = ViewBindings.findChildViewById(rootView, id);
            if (txtHomework == null) {
                break missingId;
            }

            // The cast to LinearLayout comes after all lookups, so a root of another type throws
            // ClassCastException instead of reporting a missing id.
            return new ActivityMenuiconsFirstBinding((LinearLayout) rootView, attendance, buss, fee, homework, imageBus,
                    imageFee, imageHomework, txtBus, txtFee, txtHomework);
        }
        // Only the first missing id in lookup order is reported. For example, if attendance and
        // buss are found but fee is not, the message ends with id/fee.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
