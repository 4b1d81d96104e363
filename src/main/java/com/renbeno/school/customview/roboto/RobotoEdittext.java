/*
 * Makes a Material text input field that, like the Roboto button, replaces the typeface on each
 * styled setTypeface call with a Roboto asset font chosen by style, while its constructors simply
 * forward to TextInputEditText.
 */
package com.renbeno.school.customview.roboto;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

//textStyle: 0=normal, 1=bold, 2=italic
public class RobotoEdittext extends TextInputEditText {
    public RobotoEdittext(@NonNull Context context) {
        super(context);
    }

    public RobotoEdittext(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotoEdittext(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The passed Typeface tf plays no part. Style 1 yields the medium file, 2 the medium italic
     * file, and 0, 3 or anything else the regular file, each read from assets by a new
     * createFromAsset call.
     */
    @Override
    public void setTypeface(Typeface tf, int style) {
        if (style == Typeface.BOLD) {
            super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/roboto/Roboto-Medium.ttf"));
        } else if (style == Typeface.ITALIC) {
            super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/roboto/Roboto-MediumItalic.ttf"));
        } else {
            super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/roboto/Roboto-Regular.ttf"));
        }
    }

}
