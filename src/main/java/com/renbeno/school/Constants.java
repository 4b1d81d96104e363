/*
 * Shared string constants for the app: JSON and request keys, the success status value,
 * user-facing messages and user-type codes. Activities read these when building requests and
 * checking replies, so a key changed here changes what is sent and matched everywhere it is used.
 */
package com.renbeno.school;

public interface Constants {
    String ERROR = "Please Try Again ...";
    String ACADEMIC_YEARS_ID = "academic_years_id";
    String SECTION_ID = "section_id";
    String SUBJECT_ID = "subject_id";
    String USER_ID = "user_id";
    String MESSAGE_CATEGORY = "message_category_id";
    String USERS_TYPE_ID = "users_type_id";
    String SESSION_USER_ID = "session_user_id";
    String SESSION_USERS_TYPE_ID = "session_users_type_id";
    String BATCH_ID = "batch_id";
    String SEMISTER_ID = "semister_id";
    /**
     * Compared against a reply's statusCode, as ContactActivity does, to decide whether the reply
     * holds data.
     */
    String SUCCESS = "success";
    String AdminSendMsg = "AdminSendMsg";
    String NO_MESSAGES = "No Sent Messages...";
    String MESSAGE_TEMPLATES = "message_templates";
    String ACADEMIC_LIST = "academic_year";
    String SECTION = "section";
    String SUBJECTS = "subject";
    String SUBJECT_LIST = "subject_list";
    String MESSAGE_ID = "message_id";
    String REPLY = "reply";
    String MESSAGE = "message";
    String FEEDBACK_ID = "feedback_id";
    String DESCRIPTION = "description";
    String ATTENDANCE_DATE = "attendance_date";
    String USER_IDS_PRESENT = "userIdsPresent";
    String ATTENDANCE = "attendance";
    String LIMIT = "limit";
    /**
     * User-type codes are held as strings, so they have to be compared with equals, not as
     * numbers.
     */
    String ADMIN_USER_TYPE = "9";
    String TEACHER_USER_TYPE = "2";
    String STUDENT_USER_TYPE = "1";
    String TEACHER_ID="teacher_id";
    String USER_IDS_ABSENT = "userIdsAbsent";


}
