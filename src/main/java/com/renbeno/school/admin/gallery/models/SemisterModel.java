package com.renbeno.school.admin.gallery.models;

/**
 * A class (semister) of get_semisters, under one school, syllabus and branch.
 */
public class SemisterModel extends BranchModel {

    private int branch_id;
    private int semNumber;
    private int year;
    private String date;

    public void setBranch_id(int branch_id) {
        this.branch_id = branch_id;
    }

    public void setSemNumber(int semNumber) {
        this.semNumber = semNumber;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
