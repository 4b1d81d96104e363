/*
 * Stores the login session in one private SharedPreferences file. Each getInstance call makes a
 * new wrapper over that same file, so every instance sees the same values. Strings default to ""
 * and booleans to false. The two lists are stored as Gson JSON and read back as empty lists when
 * absent. Writes use apply, so they are visible to reads at once and reach disk in the background.
 * deleteUser clears the whole file, including the push token, the stored lists and any shared
 * text.
 */
package com.renbeno.school.util.loginuserdata;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renbeno.school.models.DownloadFile;
import com.renbeno.school.util.Constants;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The session: the logged-in user, the school's branding and the settings the portal sent, kept in
 * SharedPreferences under the keys of {@link Constants}. A value read before it was set is "" (or
 * false, or an empty list; the photo is null).
 */
public class LoginUserPreference {

    /**
     * These two keys live here rather than in Constants, and clear() removes them all the same.
     */
    private static final String PREF_KEY_USER_FATHER_NAME = "PREF_KEY_USER_FATHER_NAME";
    private static final String PREF_KEY_SAVE_IMAGE = "PREF_KEY_SAVE_IMAGE";

    private final SharedPreferences preferences;

    private LoginUserPreference(Context context) {
        // The application context keeps the wrapper from holding on to the calling screen.
        preferences = context.getApplicationContext().getSharedPreferences(Constants.prefOldName, Context.MODE_PRIVATE);
    }

    public static LoginUserPreference getInstance(Context context) {
        return new LoginUserPreference(context);
    }

    private String get(String key) {
        // A missing key reads as "", never null.
        return preferences.getString(key, "");
    }

    private void put(String key, String value) {
        // apply updates the in-memory values at once, so a read right after this line sees the new
        // value.
        preferences.edit().putString(key, value).apply();
    }

    private void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    private <T> ArrayList<T> getList(String key, Type type) {
        // Gson returns null for a null string, so an absent key gives an empty list.
        ArrayList<T> list = new Gson().fromJson(preferences.getString(key, null), type);
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Logout: forgets everything stored here.
     */
    public void deleteUser() {
        // Clears every key in this file.
        preferences.edit().clear().apply();
    }

    public boolean isUserLoggedIn() {
        // A separate flag from isAdmin, set by its own setter.
        return preferences.getBoolean(Constants.prefKeyUserLoggedIn, false);
    }

    public void setUserLoggedIn(boolean loggedIn) {
        put(Constants.prefKeyUserLoggedIn, loggedIn);
    }

    public boolean isAdminUserLogin() {
        return preferences.getBoolean(Constants.prefKeyAdminUserLogin, false);
    }

    public void setAdminUserLogin(boolean adminUserLogin) {
        put(Constants.prefKeyAdminUserLogin, adminUserLogin);
    }

    /**
     * The current user type is the admin's ("9").
     */
    public boolean isAdmin() {
        // The constant is compared first, so an unset type ("") matches neither admin nor teacher.
        return Constants.UserType.Admin.getType().equals(getusers_type_id());
    }

    /**
     * The current user type is the teacher's ("2").
     */
    public boolean isTeacher() {
        return Constants.UserType.Teacher.getType().equals(getusers_type_id());
    }

    public String getusers_type_id() {
        return get(Constants.prefKeyUsersTypeId);
    }

    public void setusers_type_id(String usersTypeId) {
        put(Constants.prefKeyUsersTypeId, usersTypeId);
    }

    public String getUserId() {
        return get(Constants.prefKeyUserId);
    }

    public void setUserId(String userId) {
        put(Constants.prefKeyUserId, userId);
    }

    /**
     * The staff/student row id (sent as teacher_id by the teacher screens).
     */
    public String getId() {
        return get(Constants.prefKeyId);
    }

    public void setId(String id) {
        put(Constants.prefKeyId, id);
    }

    public String getAuthToken() {
        return get(Constants.prefKeyAuthToken);
    }

    public void setAuthToken(String authToken) {
        put(Constants.prefKeyAuthToken, authToken);
    }

    public String getVerifyUserApiRes() {
        return get(Constants.prefKeyVerifyUsersApiRes);
    }

    public void setVerifyUserApiRes(String response) {
        put(Constants.prefKeyVerifyUsersApiRes, response);
    }

    public String getAdminUserApiRes() {
        return get(Constants.prefKeyAdminUsersApiRes);
    }

    public void setAdminUserApiRes(String response) {
        put(Constants.prefKeyAdminUsersApiRes, response);
    }

    public String getUserName() {
        return get(Constants.prefKeyUserName);
    }

    public void setUserName(String name) {
        put(Constants.prefKeyUserName, name);
    }

    /** The user's photo URL, or null when none was stored (Picasso then loads nothing). */
    public String getUserPic() {
        String pic = get(Constants.prefKeyUserPic);
        // An unset picture reads as null rather than "".
        return pic.isEmpty() ? null : pic;
    }

    public void setUserPic(String pic) {
        put(Constants.prefKeyUserPic, pic);
    }

    public String getUserMobile() {
        return get(Constants.prefKeyUserMobile);
    }

    public void setUserMobile(String mobile) {
        put(Constants.prefKeyUserMobile, mobile);
    }

    public void setUserEmail(String email) {
        put(Constants.prefKeyUserEmail, email);
    }

    public String getUserClass() {
        return get(Constants.prefKeyUserClass);
    }

    public void setUserClass(String userClass) {
        put(Constants.prefKeyUserClass, userClass);
    }

    public String getSection() {
        return get(Constants.prefKeyUserSection);
    }

    public void setUserSec(String section) {
        put(Constants.prefKeyUserSection, section);
    }

    public String getAdmNo() {
        return get(Constants.prefKeyUserAdmNo);
    }

    public void setUserAdmNo(String admNo) {
        put(Constants.prefKeyUserAdmNo, admNo);
    }

    public String getFatherNo() {
        return get(Constants.prefKeyUserFatherNo);
    }

    public void setUserFatherNo(String fatherNo) {
        put(Constants.prefKeyUserFatherNo, fatherNo);
    }

    public void setUserFatherName(String fatherName) {
        put(PREF_KEY_USER_FATHER_NAME, fatherName);
    }

    public String getDob() {
        return get(Constants.prefKeyUserDob);
    }

    public void setUserDob(String dob) {
        put(Constants.prefKeyUserDob, dob);
    }

    public String getAddress() {
        return get(Constants.prefKeyUserAddress);
    }

    public void setUserAddress(String address) {
        put(Constants.prefKeyUserAddress, address);
    }

    public void setChidrens(String children) {
        put(Constants.prefKeyChildren, children);
    }

    public void setsaveImage(String image) {
        put(PREF_KEY_SAVE_IMAGE, image);
    }

    public String getClzId() {
        return get(Constants.prefKeyCollegeId);
    }

    public void setClzId(String collegeId) {
        put(Constants.prefKeyCollegeId, collegeId);
    }

    public String getCourseId() {
        return get(Constants.prefKeyCourseId);
    }

    public void setCourseId(String courseId) {
        put(Constants.prefKeyCourseId, courseId);
    }

    public String getBranchId() {
        return get(Constants.prefKeyBranchId);
    }

    public void setBranchId(String branchId) {
        put(Constants.prefKeyBranchId, branchId);
    }

    public String getSemId() {
        return get(Constants.prefKeySemesterId);
    }

    public void setSemId(String semId) {
        put(Constants.prefKeySemesterId, semId);
    }

    public String getSecId() {
        return get(Constants.prefKeySectionId);
    }

    public void setSecId(String secId) {
        put(Constants.prefKeySectionId, secId);
    }

    public String getStudentSectionId() {
        return get(Constants.prefKeyStudentSectionId);
    }

    public void setStudentSectionId(String sectionId) {
        put(Constants.prefKeyStudentSectionId, sectionId);
    }

    public String getFcmId() {
        return get(Constants.prefKeyUserFcmId);
    }

    public void setFcmId(String fcmId) {
        put(Constants.prefKeyUserFcmId, fcmId);
    }

    public String getLogo() {
        return get(Constants.prefKeySchoolLogo);
    }

    public void setLogo(String logo) {
        put(Constants.prefKeySchoolLogo, logo);
    }

    public void setBuildImage(String image) {
        put(Constants.prefKeySchoolImage, image);
    }

    /**
     * Text shared into the app, offered as the next message; null forgets it.
     */
    public String getSharedData() {
        return get(Constants.prefKeyUserSharedData);
    }

    public void setSharedData(String sharedData) {
        // SharedPreferences treats a null string as removing the key, so after null the getter
        // returns "".
        put(Constants.prefKeyUserSharedData, sharedData);
    }

    public void setMerchantKey(String merchantKey) {
        put(Constants.prefKeyMerchantKey, merchantKey);
    }

    public void setPayUEnable(boolean enabled) {
        put(Constants.prefKeyPayUEnable, enabled);
    }

    public void setGpsEnable(boolean enabled) {
        put(Constants.prefKeyGpsEnable, enabled);
    }

    public ArrayList<Integer> getProgressId() {
        // Stored as a JSON array, for example [3,7].
        return getList(Constants.prefKeyProgressId, new TypeToken<ArrayList<Integer>>() {}.getType());
    }

    public void setProgressId(ArrayList<Integer> progressIds) {
        // Replaces the whole stored list.
        put(Constants.prefKeyProgressId, new Gson().toJson(progressIds));
    }

    public ArrayList<DownloadFile> getDownloadedFiles() {
        return getList(Constants.prefKeyDownloadedFiles, new TypeToken<ArrayList<DownloadFile>>() {}.getType());
    }

    public void setDownloadedFiles(ArrayList<DownloadFile> files) {
        // The whole list is rewritten each time. A null list is stored as "null", which reads back
        // as an empty list.
        put(Constants.prefKeyDownloadedFiles, new Gson().toJson(files));
    }
}
