/*
 * Wraps the views of the activity_welcome layout so callers reach them through typed fields
 * instead of id lookups. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up the four required child views in a fixed order and builds the binding only when every
 * one is found. A missing view stops construction with a NullPointerException naming its resource
 * id, so a returned binding never holds null references.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renbeno.school.R;

@SuppressWarnings("unused")
public final class ActivityWelcomeBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, which casts it to RelativeLayout, so a root of any other type
     * fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnSkip;

    @NonNull
    public final LinearLayout layoutDots;

    @NonNull
    public final ViewPager viewPager;

    private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
            @NonNull Button btnSkip, @NonNull LinearLayout layoutDots,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
        this.layoutDots = layoutDots;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here because the inflater is told not to attach;
        // with attachToParent true, addView runs on parent, so a null parent then throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id below.
        int id;
        // Checks run btn_next, btn_skip, layoutDots, view_pager; with btn_skip and view_pager both
        // absent, the error names btn_skip.
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_skip;
            Button btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.layoutDots;
            LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
            if (layoutDots == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityWelcomeBinding((RelativeLayout) rootView, btnNext, btnSkip,
                    layoutDots, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
