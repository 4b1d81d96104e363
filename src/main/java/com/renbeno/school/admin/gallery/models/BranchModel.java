package com.renbeno.school.admin.gallery.models;

/**
 * A branch of get_branches, under one school and syllabus.
 */
public class BranchModel extends SyllabusModel {

    private int courseId;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }
}
