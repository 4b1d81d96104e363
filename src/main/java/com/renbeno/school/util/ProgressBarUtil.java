package com.renbeno.school.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one progress spinner of the app: a screen shows it before a request and closes it when the
 * answer came. Showing it again replaces the one shown.
 */
public class ProgressBarUtil {

    private static final ProgressBarUtil INSTANCE = new ProgressBarUtil();

    private ProgressDialog progressDialog;

    public static ProgressBarUtil getInstance() {
        return INSTANCE;
    }

    public void showProgress(Context context) {
        showProgress(context, "Please wait...");
    }

    public void showProgress(Context context, String message) {
        closeProgressBar();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void closeProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Called when a screen goes: drops the spinner if it belongs to a screen that is going, and
     * leaves one that the next screen already shows.
     */
    public void destroyProgressBar() {
        if (progressDialog == null) {
            return;
        }
        Activity owner = progressDialog.getOwnerActivity();
        if (owner == null || owner.isFinishing() || owner.isDestroyed()) {
            closeProgressBar();
            progressDialog = null;
        }
    }
}
