package com.renbeno.school.models;

/**
 * Reply of get_classteacher_class and get_teacher_classes: the teacher's class sections.
 */
public class AttendanceTeacherClassesModel extends DataListApiRes<AttendanceTeacherClassesModel.Data> {

    public static class Data {
        private String section_id;
        private String semister_id;
        /**
         * The class (semister) name, e.g. "5".
         */
        private String class_name;
        /**
         * The section name, e.g. "A".
         */
        private String section;

        public String getSection_id() {
            return section_id;
        }

        public String getSemister_id() {
            return semister_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getSection() {
            return section;
        }
    }
}
