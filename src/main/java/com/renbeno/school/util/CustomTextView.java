/*
 * Text view that picks its typeface from a custom font attribute. The attribute value is parsed as
 * a number: 0 and 1 map to Roboto files under fonts/, and any other number is passed unchanged to
 * FontManager.loadFont.
 */
package com.renbeno.school.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.renbeno.school.R;

public class CustomTextView extends TextView {

    public CustomTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("SameParameterValue")
    public CustomTextView(final Context context, final AttributeSet attrs,
                          final int defStyle) {
        super(context, attrs, defStyle);
        try {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.font, defStyle, 0);
            String typeface = ta.getString(R.styleable.font_fonttype);

            ta.recycle();
            // Unknown font types fall back to the raw attribute value as the font path
            String fontName = typeface;
            // A missing or non-numeric value throws here, and the catch leaves the default
            // typeface in place, so only numeric values other than 0 and 1 reach the raw-value
            // fallback.
            int fontType = Integer.parseInt(typeface);
            switch (fontType) {
                case 0: {
                    fontName = "fonts/Roboto-Black.ttf";
                    break;
                }
                case 1: {
                    fontName = "fonts/Roboto-Bold.ttf";
                    break;
                }
            }
            setTypeface(FontManager.getInstance(getContext()).loadFont(fontName));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void internalInit(final Context context, final AttributeSet attrs) {

    }
}
