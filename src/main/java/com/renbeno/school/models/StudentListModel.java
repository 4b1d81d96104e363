package com.renbeno.school.models;

/**
 * Reply of get_students_list: the students of a section with their attendance on the asked date.
 */
public class StudentListModel extends DataListApiRes<StudentListModel.Data> {

    public static class Data {
        private String user_id;
        private String name;
        private String photo_url;
        /**
         * Admission number.
         */
        private String students_number;
        private String roll_number;
        private String section_id;
        /**
         * "P" present, "A" absent, empty when nothing is recorded for that date yet.
         */
        private String attendance;

        public String getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getPhoto_url() {
            return photo_url;
        }

        public String getStudents_number() {
            return students_number;
        }

        public String getRoll_number() {
            return roll_number;
        }

        public String getSection_id() {
            return section_id;
        }

        public String getAttendance() {
            return attendance;
        }

        public void setAttendance(String attendance) {
            this.attendance = attendance;
        }
    }
}
