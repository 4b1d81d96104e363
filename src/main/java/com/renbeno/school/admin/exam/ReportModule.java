/*
 * Carries one exam report's counts as plain int fields, filled through setters and read back
 * through getters. No value is checked or derived here: a count that is never set reads 0, and a
 * negative or inconsistent count is kept exactly as given. The class holds no state beyond these
 * fields.
 */
package com.renbeno.school.admin.exam;

/**
 * One record of getExamStudents: the counts of an exam report (schools, courses, ..., students,
 * present, absent, pass, fail, above 90).
 */
public class ReportModule {

    private int id;
    private int reportId;
    private int schools;
    private int students;
    private int courses;
    private int branches;
    private int classes;
    private int sections;
    private int subjects;
    private int present;
    private int pass;
    /**
     * Set only through setAbove90; nothing here derives it from pass or total.
     */
    private int above90;
    private int fail;
    private int absent;
    /**
     * Stored as given; nothing here checks it against present plus absent or pass plus fail.
     */
    private int total;

    public void setId(int id) {
        this.id = id;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }

    public int getSchools() {
        return schools;
    }

    public void setSchools(int schools) {
        this.schools = schools;
    }

    public int getStudents() {
        return students;
    }

    public void setStudents(int students) {
        this.students = students;
    }

    public int getCourses() {
        return courses;
    }

    public void setCourses(int courses) {
        this.courses = courses;
    }

    public int getBranches() {
        return branches;
    }

    public void setBranches(int branches) {
        this.branches = branches;
    }

    public int getClasses() {
        return classes;
    }

    public void setClasses(int classes) {
        this.classes = classes;
    }

    public int getSections() {
        return sections;
    }

    public void setSections(int sections) {
        this.sections = sections;
    }

    public void setSubjects(int subjects) {
        this.subjects = subjects;
    }

    public int getPresent() {
        return present;
    }

    public void setPresent(int present) {
        this.present = present;
    }

    public int getPass() {
        return pass;
    }

    public void setPass(int pass) {
        this.pass = pass;
    }

    public int getAbove90() {
        return above90;
    }

    public void setAbove90(int above90) {
        this.above90 = above90;
    }

    public int getFail() {
        return fail;
    }

    public void setFail(int fail) {
        this.fail = fail;
    }

    public int getAbsent() {
        return absent;
    }

    public void setAbsent(int absent) {
        this.absent = absent;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
