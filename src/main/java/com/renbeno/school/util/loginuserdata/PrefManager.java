package com.renbeno.school.util.loginuserdata;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.renbeno.school.util.Constants;

/**
 * Remembers whether the introduction slides were seen. Kept apart from the session, so a logout
 * does not show them again.
 */
public class PrefManager {

    private final SharedPreferences preferences;

    public PrefManager(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean isFirstTimeLaunch() {
        return preferences.getBoolean(Constants.prefKeyWelcome, true);
    }

    public void setFirstTimeLaunch(boolean firstTimeLaunch) {
        preferences.edit().putBoolean(Constants.prefKeyWelcome, firstTimeLaunch).apply();
    }
}
