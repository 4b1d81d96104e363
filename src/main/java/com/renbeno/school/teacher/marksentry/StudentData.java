package com.renbeno.school.teacher.marksentry;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reply of get_subject_marks: every student's marks for the chosen exam and subject, and the
 * subject's maximum marks per tool.
 */
public class StudentData {

    public Data data;

    public static class Data {
        public ArrayList<StudentMarks> stu_marks;
        public ArrayList<SubjectMapping> sub_mapping;
        /**
         * Subject id to subject name, for the subjects that sub_mapping rows name.
         */
        public HashMap<String, String> subject_names;

        /**
         * A row of stu_marks.
         */
        public static class StudentMarks extends StudentMark {
        }

        /**
         * The maximum marks of one subject's four tools, in order; edited in place like the marks.
         */
        public static class SubjectMapping {
            public String subject_id;
            public ArrayList<String> max_marks;
        }
    }
}
