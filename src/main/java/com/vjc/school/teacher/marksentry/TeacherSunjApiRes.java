package com.vjc.school.teacher.marksentry;

import com.renbeno.school.models.DataListApiRes;

/**
 * Reply of get_teacher_subjects as the marks screen reads it: each subject's name and its
 * subject_id, which may list several subject ids separated by commas (e.g. "4,7,9").
 */
public class TeacherSunjApiRes extends DataListApiRes<TeacherSunjApiRes.Data> {

    public static class Data {
        private String subject_id;
        private String name;

        public String getSubject_id() {
            return subject_id;
        }

        public String getName() {
            return name;
        }
    }
}
