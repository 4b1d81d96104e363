/*
 * Holds shared string keys and small enums that pair each case with a fixed code or label. Nothing
 * here has behavior: callers read each constant by name. If a key string is used to store data,
 * changing its text stops callers from finding entries saved under the old text.
 */
package com.renbeno.school.util

object Constants {
    /**
     * As const val, each value is inlined into the code that reads it at compile time, so a caller
     * keeps the old text until it is rebuilt.
     */
    const val prefOldName = "SKOOLCOM_PREF"

    const val prefKeySchoolImage = "PREF_KEY_SCHOOL_IMAGE"
    const val prefKeySchoolLogo = "PREF_KEY_SCHOOL_LOGO"

    const val prefKeyAdminUsersApiRes = "PREF_KEY_ADMIN_USERS_API_RES"
    const val prefKeyVerifyUsersApiRes = "PREF_KEY_VERIFY_USERS_API_RES"

    const val prefKeyAuthToken = "PREF_KEY_AUTH_TOKEN"

    const val prefKeyUserLoggedIn = "PREF_KEY_USER_LOGGED_IN"
    const val prefKeyUserId = "PREF_KEY_USER_ID"
    const val prefKeyUserPic = "PREF_KEY_USER_PIC"
    const val prefKeyUserName = "PREF_KEY_USER_NAME"
    const val prefKeyUserDob = "PREF_KEY_USER_DOB"
    const val prefKeyUserAddress = "PREF_KEY_USER_ADDRESS"
    const val prefKeyUserMobile = "PREF_KEY_USER_MOBILE"
    const val prefKeyUserEmail = "PREF_KEY_USER_EMAIL"
    const val prefKeyUserClass = "PREF_KEY_USER_CLASS"
    const val prefKeyUserSection = "PREF_KEY_USER_SECTION"
    const val prefKeyUserAdmNo = "PREF_KEY_USER_ADM_NO"
    const val prefKeyUserFatherNo = "PREF_KEY_USER_FATHER_NO"
    const val prefKeyUserTeacher = "PREF_KEY_USER_TEACHER"
    const val prefKeyUsersTypeId = "PREF_KEY_USERS_TYPE_ID"
    const val prefKeyChildren = "PREF_KEY_CHILDREN"

    /**
     * Its text is only "ID", without the PREF_KEY_ prefix that the keys around it share.
     */
    const val prefKeyId = "ID"
    const val prefKeyStudentSectionId = "PREF_KEY_STUDENT_SECTION_ID"
    const val prefKeySectionId = "PREF_KEY_SECTION_ID"
    const val prefKeyBranchId = "PREF_KEY_BRANCH_ID"
    const val prefKeyCourseId = "PREF_KEY_COURSE_ID"
    const val prefKeyCollegeId = "PREF_KEY_COLLEGE_ID"
    const val prefKeySemesterId = "PREF_KEY_SEMISTER_ID"
    const val prefKeyProgressId = "PREF_KEY_PROGRESS_ID"

    const val prefKeyWelcome = "PREF_KEY_WELCOME"
    const val prefKeyDownloadedFiles = "PREF_KEY_DOWNLOADED_FILES"
    const val prefKeyCopyOldData = "PREF_KEY_COPY_OLD_DATA"
    const val prefKeyUserSharedData = "PREF_KEY_USER_SHARED_DATA"
    const val prefKeyGpsEnable = "PREF_KEY_GPS_ENABLE"


    const val prefKeyUserFcmId = "PREF_KEY_USER_FCM_ID"
    const val prefKeyAdminUserLogin = "PREF_KEY_ADMIN_USERLOGIN"
    const val prefKeyAdmin = "PREF_KEY_ADMIN"
    const val prefKeyMerchantKey = "PREF_KEY_MERCHANT_KEY"

    const val prefKeyPayUEnable = "PREF_KEY_PAY_U_ENABLE"
    /**
     * These three keys use camelCase text instead of the PREF_KEY_ form, so any lookup must match
     * that exact spelling.
     */
    const val razorPayEnabled = "razorPayEnabled"

    const val razorPayKey = "razorPayKey"
    const val razorPaySecret = "razorPaySecret"

    /**
     * The codes run 0 to 5 in declaration order, so ordinal and type agree here. That stops
     * holding if a case is inserted out of order.
     */
    enum class NotificationType(val type: Int){
        Default(0),
        Image(1),
        Video(2),
        Pdf(3),
        Youtube(4),
        OnlineMeeting(5)
    }

    /**
     * ChannelId codes are 100 and 103, so type is not the ordinal and the codes are not
     * consecutive.
     */
    enum class ChannelId(val type: Int) {
        Default(100),
        Image(103)
    }

    enum class ChannelName(val type: String) {
        TextNotification("text_notification"),
        ImageNotification("image_notification")
    }

    /**
     * MediaType, UserType and LibraryBooks keep their codes as strings, so a comparison needs the
     * text form, such as "1" and not 1.
     */
    enum class MediaType(val type: String){
        Photos("0"),
        Videos("1")
    }

    /**
     * The codes are not in declaration order: Teacher is "2", while Student, declared last, is
     * "1".
     */
    enum class UserType(val type: String) {
        Teacher("2"),
        Admin("9"),
        Student("1")
    }

    enum class LibraryBooks(val type: String){
        MyBooks("0"),
        AllBooks("1")
    }

    /**
     * Most labels are lowercase phrases with spaces, but GpsMessage and RemarksMessage are single
     * words, so matching must use the exact text of each.
     */
    enum class MessageType(val type: String) {
        AbsentMessage("absent message"),
        GeneralMessage("general message"),
        HolidayMessage("holiday message"),
        ConcernMessage("concern message"),
        GpsMessage("gps"),
        RemarksMessage("remarks"),
        OnlineClassMessage("online class"),
        DefaultMessage(""),
        HomeWorkMessage("homework message")
    }
}
