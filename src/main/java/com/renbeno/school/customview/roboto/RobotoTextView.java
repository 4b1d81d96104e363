/*
 * Declares a text view subclass that only forwards its constructors to AppCompatTextView. Unlike
 * the Roboto button and input field, it does not override setTypeface, so its font comes from
 * layout attributes or from callers.
 */
package com.renbeno.school.customview.roboto;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RobotoTextView extends androidx.appcompat.widget.AppCompatTextView {

    public RobotoTextView(Context context) {
        super(context);
    }

    public RobotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // AppCompatTextView has no four-argument constructor; attributes and styles are ignored here.
    public RobotoTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context);
    }

}
