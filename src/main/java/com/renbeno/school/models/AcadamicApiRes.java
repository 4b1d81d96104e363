package com.renbeno.school.models;

import java.util.ArrayList;

/**
 * Reply of get_academic_year: the academic years, each an id and its label (e.g. "2024-2025").
 */
public class AcadamicApiRes {

    private ArrayList<Data> academic_year;

    public ArrayList<Data> getAcademic_year() {
        return academic_year;
    }

    public static class Data {
        private String id;
        private String academic_year;

        public String getId() {
            return id;
        }

        public String getAcademic_year() {
            return academic_year;
        }
    }
}
