/*
 * Holds the subjects as a list of id and name pairs. subject_list stays null until something fills
 * it.
 */
package com.renbeno.school.models;

import java.util.ArrayList;

/**
 * Reply of subjects_list: the subjects of one class.
 */
public class SubjectlistApiRes {

    private ArrayList<Data> subject_list;

    public ArrayList<Data> getSubject_list() {
        return subject_list;
    }

    public static class Data {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
