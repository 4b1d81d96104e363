/*
 * Static shortcuts to the shared ProgressBarUtil. Closing dismisses whatever spinner is showing,
 * whichever screen opened it.
 */
package com.renbeno.school.util;

import android.content.Context;

/**
 * Static form of {@link ProgressBarUtil} for the admin report screens.
 */
public class Progress {

    public static void intializeProgressBar(Context context) {
        // Uses ProgressBarUtil's default message.
        ProgressBarUtil.getInstance().showProgress(context);
    }

    public static void intializeProgressBar(Context context, String message) {
        ProgressBarUtil.getInstance().showProgress(context, message);
    }

    public static void closeProgressBar() {
        ProgressBarUtil.getInstance().closeProgressBar();
    }
}
