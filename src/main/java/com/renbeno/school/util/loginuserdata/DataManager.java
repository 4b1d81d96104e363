package com.renbeno.school.util.loginuserdata;

import org.json.JSONArray;

/**
 * Values handed from one part of the app to another while it runs (not stored).
 */
public class DataManager {

    /** The push token the messaging service last got. */
    public static String FCM_ID;

    /** The per-student fee rows of the admin fee screen, shown by FeestudentListActivity. */
    public static JSONArray feeList;
}
