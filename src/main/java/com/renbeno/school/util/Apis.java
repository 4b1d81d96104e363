/*
 * Central table of server endpoint addresses and of string tags for the app's web requests. Each
 * endpoint joins one of the base paths with a fixed resource name, and Tag holds plain string keys
 * kept beside them. Every field is a compile-time constant, so the compiler folds the
 * concatenations and copies the resulting strings into the classes that read them. A change to a
 * base path therefore takes effect only in classes compiled again against it.
 */
package com.renbeno.school.util;

public class Apis {
    /**
     * Prefix for every API_ constant and for the ADI_ one below; it ends with a slash so each
     * resource name joins it with no separator of its own.
     */
    public static final String BASE_PATH = "https://school-portal.example/demo_school/ws_api_v2/";
    /**
     * Image base; no constant in this class is built on it.
     */
    public static final String IMAGE_PATH = "https://school-portal.example/demo_school/";
    /**
     * Separate host prefix for photo files, also unused by the constants here, ending in a slash
     * so a file name can follow directly.
     */
    public static final String PHOTO_PATH = "https://s3-us-west-2.amazonaws.com/media-bucket/demo_school/";

    /**
     * Like every other endpoint, this is the base path plus a resource name, with no query string.
     */
    public static final String API_GET_DATA = BASE_PATH + "user_info";
    public static final String API_GET_OTP = BASE_PATH + "verify_mob_number";
    public static final String API_GET_ASSIGNMENTS = BASE_PATH + "view_assignments";
    public static final String API_GET_SUBJECT_LIST = BASE_PATH + "subjects_list";
    public static final String API_GET_STUDENT_PROFILE = BASE_PATH + "student_profile";
    public static final String API_RESERVE_BOOKS = BASE_PATH + "reserve_book";
    public static final String API_GET_MY_BOOKS = BASE_PATH + "my_library_books";
    public static final String API_GET_ALL_BOOKS = BASE_PATH + "library_books_data";
    public static final String API_GET_ATTENDANCE = BASE_PATH + "user_attendance";
    /**
     * The only endpoint ending in a slash, so its value works as a prefix to which another path
     * segment can be appended directly.
     */
    public static final String API_GET_CLASS_REPORT = BASE_PATH + "class_wise_reports/";
    public static final String API_GET_MESSAGES = BASE_PATH + "get_student_messages";
    public static final String API_GET_CONTACT_INFO = BASE_PATH + "contact_info";
    public static final String API_STUDENT_MSG_RLY = BASE_PATH + "student_msgs_reply";
    public static final String API_GET_YEARS = BASE_PATH + "get_academic_year";
    public static final String API_RECENT_NOTIFICATIONS = BASE_PATH + "notifications";
    public static final String API_RECENT_NOTIFICATIONS_READ_UPDATE = BASE_PATH + "recent_notification_read_update";
    public static final String API_NOTIFICATION_RESPONSE = BASE_PATH + "notifications_response";
    public static final String API_FEED_BACK_LIST = BASE_PATH + "feedback_list";
    public static final String API_FEED_BACK_READ_STATUS = BASE_PATH + "feedback_readStatus_update";
    public static final String API_SAVE_FEED_BACK = BASE_PATH + "save_feedback";
    public static final String API_SAVE_FEED_BACK_RLY = BASE_PATH + "save_feedback_reply";
    public static final String API_FEED_REPLAY_LIST = BASE_PATH + "feedback_reply_data";
    public static final String API_GET_TEACHER_CLASS = BASE_PATH + "get_teacher_classes";
    public static final String API_GET_TEACHER_SUBJECTS = BASE_PATH + "get_teacher_subjects";
    public static final String API_SEND_MSG_TO_SELECTED_USERS = BASE_PATH + "send_msg_toSelectedUsers";
    public static final String API_GET_SENT_CLASS = BASE_PATH + "get_sent_msg_toClassSectionList";
    public static final String API_GET_STAFF_SENT_MSGS = BASE_PATH + "get_staff_sent_messages";
    public static final String API_GET_STAFF_SENT_MSGS_DELETE = BASE_PATH + "del_staff_sent_messages";
    public static final String API_SEND_MSG = BASE_PATH + "send_msg";
    public static final String API_GET_STDENT_INFO = BASE_PATH + "student_data";
    /**
     * Built on the same base path as the API_ constants despite its different prefix.
     */
    public static final String ADI_GET_ACADEMIC_YEARS = BASE_PATH + "get_tbls_data";
    public static final String API_GET_BUSES = BASE_PATH + "get_buses";
    public static final String API_GET_REPORTS = BASE_PATH + "get_reports";
    public static final String API_GET_MSG_CATEGORIE_DATA = BASE_PATH + "get_templates_categories_data";
    public static final String API_GET_STUDENTS_STAFF_GROUPS = BASE_PATH + "get_students_staff_groups";
    public static final String API_GET_ClASS_TEACHER_CLASS = BASE_PATH + "get_classteacher_class";
    public static final String API_GET_GPS_VALUES = BASE_PATH + "get_gps_values";
    /**
     * The only endpoint that carries a fixed trailing segment after its resource name, so its
     * value is already a complete path.
     */
    public static final String API_SPLASH_SCREEN = BASE_PATH + "splash_screen/1";
    public static final String API_GET_ATOM = BASE_PATH + "atom_credentials";
    public static final String API_GET_STUDENT_LIST = BASE_PATH + "get_students_list";
    public static final String API_GET_ORDER_ID = BASE_PATH + "create_atom_txn_id";
    public static final String API_GET_PAY_U_STATUS = BASE_PATH + "payment_gateway_status";
    public static final String API_SEND_MSG_BY_ADMIN = BASE_PATH + "send_msg_by_admin";
    public static final String API_GET_STUDENT_FEE_TOTAL = BASE_PATH + "get_student_fees_totals";
    public static final String API_GET_GALLERY = BASE_PATH + "media_gallery";
    public static final String API_SAVE_ORDER_ID = BASE_PATH + "razorpay_callBack";
    public static final String API_GET_STUDENT_FEES = BASE_PATH + "get_student_fees";

    /**
     * Tag is an inner class, yet its fields are compile-time constants, so they are read as
     * Apis.Tag.NAME without any Apis instance; each value is a fixed key string with no tie to the
     * endpoint URLs above.
     */
    public class Tag {
        public static final String CREATE_ORDER_ID = "CREATE_ORDER_ID";
        public static final String ATOM_DETAILS = "ATOM_DETAILS";
        public static final String PAY_U_STATUS = "PAY_U_STATUS";
        public static final String API_GET_CLASS = "API_GET_CLASS";
        public static final String GET_OTP = "GET_OTP";
        public static final String ASSIGNMENTS = "ASSIGNMENTS";
        public static final String STUDENT_PROFILE = "STUDENT_PROFILE";
        public static final String RESERVE_BOOKS = "RESERVE_BOOKS";
        public static final String MY_BOOKS = "MY_BOOKS";
        public static final String ALL_BOOKS = "ALL_BOOKS";
        public static final String ATTENDANCE = "ATTENDANCE";
        public static final String GET_STUDENT_MESSAGES = "GET_STUDENT_MESSAGES";
        public static final String CONTACT_INFO = "CONTACT_INFO";
        public static final String GET_YEARS = "GET_YEARS";
        public static final String RECENT_NOTIFICATIONS = "RECENT_NOTIFICATIONS";
        public static final String NOTIFICATIONS_READ_UPDATE = "NOTIFICATIONS_READ_UPDATE";
        /**
         * The one tag whose value differs from its field name, so any match on the string must use
         * the value shown here.
         */
        public static final String SAVE_RPLY = "SAVEREPLAY";
        public static final String GET_STDENT_INFO = "GET_STDENT_INFO";
        public static final String GET_GALLERY = "GET_GALLERY";
        public static final String SPLASH_SCREEN = "SPLASH_SCREEN";
    }
}
