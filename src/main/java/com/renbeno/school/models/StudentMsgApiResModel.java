package com.renbeno.school.models;

/**
 * Reply of get_student_messages: one page of the user's messages.
 */
public class StudentMsgApiResModel extends DataListApiRes<MessageApiModel> {
}
