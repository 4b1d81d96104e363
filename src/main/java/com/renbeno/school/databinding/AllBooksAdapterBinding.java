/*
 * Binds the all_books_adapter layout, exposing three RobotoTextViews and one Button beneath a
 * LinearLayout root. Both inflate overloads end in bind, which looks the four ids up in field
 * order and constructs the binding only when all are present. Because construction fails fast with
 * a NullPointerException naming the first missing id, each field of a returned binding refers to a
 * real view.
 */
package com.renbeno.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbeno.school.R;
import com.renbeno.school.customview.roboto.RobotoTextView;

@SuppressWarnings("unused")
public final class AllBooksAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RobotoTextView bookAuthor;

    @NonNull
    public final RobotoTextView bookName;

    @NonNull
    public final RobotoTextView publishBy;

    @NonNull
    public final Button reserve;

    /**
     * Private; bind is the only caller and guarantees that every argument is non-null.
     */
    private AllBooksAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull RobotoTextView bookAuthor, @NonNull RobotoTextView bookName,
            @NonNull RobotoTextView publishBy, @NonNull Button reserve) {
        this.rootView = rootView;
        this.bookAuthor = bookAuthor;
        this.bookName = bookName;
        this.publishBy = publishBy;
        this.reserve = reserve;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AllBooksAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllBooksAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; the explicit addView below runs when
        // attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.all_books_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllBooksAdapterBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id below.
        int id;
        // The order is bookAuthor, bookName, publishBy, reserve; if bookName and reserve were both
        // missing, the exception would name bookName.
        missingId: {
            id = R.id.bookAuthor;
            RobotoTextView bookAuthor = ViewBindings.findChildViewById(rootView, id);
            if (bookAuthor == null) {
                break missingId;
            }

            id = R.id.bookName;
            RobotoTextView bookName = ViewBindings.findChildViewById(rootView, id);
            if (bookName == null) {
                break missingId;
            }

            id = R.id.publishBy;
            RobotoTextView publishBy = ViewBindings.findChildViewById(rootView, id);
            if (publishBy == null) {
                break missingId;
            }

            id = R.id.reserve;
            Button reserve = ViewBindings.findChildViewById(rootView, id);
            if (reserve == null) {
                break missingId;
            }

            // Reached only if all four lookups returned views; the cast requires a LinearLayout
            // root.
            return new AllBooksAdapterBinding((LinearLayout) rootView, bookAuthor, bookName,
                    publishBy, reserve);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
