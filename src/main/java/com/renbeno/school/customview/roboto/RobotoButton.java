/*
 * Makes a button that answers each styled setTypeface call with a bundled Roboto asset font; the
 * two-argument override ignores the given Typeface and picks an asset file from the style value
 * alone.
 */
package com.renbeno.school.customview.roboto;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class RobotoButton extends androidx.appcompat.widget.AppCompatButton {
    public RobotoButton(Context context) {
        super(context);
    }

    public RobotoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotoButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Only the style decides the font. BOLD gets the medium weight, and any other value besides
     * BOLD or ITALIC, such as BOLD_ITALIC, gets regular. Each call loads the file from assets
     * afresh.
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
