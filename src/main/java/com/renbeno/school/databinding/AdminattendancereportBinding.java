/*
 * Binds the adminattendancereport layout, a LinearLayout root holding a ListView and a
 * RobotoTextView. inflate creates the layout and passes its root to bind. bind checks listView and
 * then menutxt, and either constructs the binding with both or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;
import com.renbeno.school.customview.roboto.RobotoTextView;

@SuppressWarnings("unused")
public final class AdminattendancereportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listView;

    @NonNull
    public final RobotoTextView menutxt;

    private AdminattendancereportBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
            @NonNull RobotoTextView menutxt) {
        this.rootView = rootView;
        this.listView = listView;
        this.menutxt = menutxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdminattendancereportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdminattendancereportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent decides only whether the root is added to parent afterwards; the inflater
        // itself is always told not to attach.
        View root = inflater.inflate(R.layout.adminattendancereport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdminattendancereportBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id below.
        int id;
        // With both views missing, the first check fails and the message names listView; menutxt
        // is never looked up.
        missingId: {
            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.menutxt;
            RobotoTextView menutxt = ViewBindings.findChildViewById(rootView, id);
            if (menutxt == null) {
                break missingId;
            }

            // The cast to LinearLayout matches the declared root type; getRoot returns this same
            // object.
            return new AdminattendancereportBinding((LinearLayout) rootView, listView, menutxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
