/*
 * Pairs an int id with a report name through plain accessors; an unset id reads 0 and an unset
 * name reads null.
 */
package com.renbeno.school.admin.exam;

/**
 * One exam report of select_report.
 */
public class ExamModle {

    private int id;
    private String reportName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }
}
