package com.renbeno.school.models;

/**
 * One row of the school tree (college, course, branch, semister, section) or a messaging group,
 * with the ids of the levels above it. Every value is a String.
 */
public class SectionModel {

    private String id;
    private String name;
    private String college_id;
    private String course_id;
    private String branch_id;
    private String semister_id;
    /**
     * Label of a section row (e.g. "A"); the section spinner shows it instead of name.
     */
    private String section;

    public SectionModel(String id, String name, String college_id, String course_id, String branch_id, String semister_id, String section) {
        this.id = id;
        this.name = name;
        this.college_id = college_id;
        this.course_id = course_id;
        this.branch_id = branch_id;
        this.semister_id = semister_id;
        this.section = section;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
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
