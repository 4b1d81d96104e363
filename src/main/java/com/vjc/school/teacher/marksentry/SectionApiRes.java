package com.vjc.school.teacher.marksentry;

import com.renbeno.school.models.DataListApiRes;

/**
 * Reply of get_teacher_classess: the classes (semisters) the teacher has marks to enter for.
 */
public class SectionApiRes extends DataListApiRes<SectionApiRes.Data> {

    public static class Data {
        private String semister_id;
        private String class_name;

        public String getSemister_id() {
            return semister_id;
        }

        public String getClass_name() {
            return class_name;
        }
    }
}
