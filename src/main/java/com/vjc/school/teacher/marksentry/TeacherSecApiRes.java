package com.vjc.school.teacher.marksentry;

import com.renbeno.school.models.DataListApiRes;

/**
 * Reply of get_teacher_sections: the teacher's sections of one class, each with the ids of the
 * college, course, branch and semister it belongs to.
 */
public class TeacherSecApiRes extends DataListApiRes<TeacherSecApiRes.Data> {

    public static class Data {
        private String section_id;
        private String college_id;
        private String course_id;
        private String branch_id;
        private String semister_id;
        /**
         * The section name, e.g. "A".
         */
        private String section;

        public String getSection_id() {
            return section_id;
        }

        public String getCollege_id() {
            return college_id;
        }

        public String getCourse_id() {
            return course_id;
        }

        public String getBranch_id() {
            return branch_id;
        }

        public String getSemister_id() {
            return semister_id;
        }

        public String getSection() {
            return section;
        }
    }
}
