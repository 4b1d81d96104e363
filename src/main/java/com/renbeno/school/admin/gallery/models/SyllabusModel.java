package com.renbeno.school.admin.gallery.models;

/**
 * A syllabus (course) of get_syllubus, under one school.
 */
public class SyllabusModel extends NamedModel {

    private int collegeId;

    public int getCollegeId() {
        return collegeId;
    }

    public void setCollegeId(int collegeId) {
        this.collegeId = collegeId;
    }
}
