/*
 * Holds one student's fee figures as plain strings, each behind a getter and setter pair with no
 * conversion or checks, so callers must parse any amount themselves before doing arithmetic.
 */
package com.renbeno.school.admin.gallery.models;

public class AdminFeeModel {

    /**
     * Every field stays null until its setter runs, and each getter returns that null unchanged.
     */
    private String studentName;
    private String studentDue;
    private String studentTodayPay;
    private String studentTotalPay;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentDue() {
        return studentDue;
    }

    public void setStudentDue(String studentDue) {
        this.studentDue = studentDue;
    }

    public String getStudentTodayPay() {
        return studentTodayPay;
    }

    public void setStudentTodayPay(String studentTodayPay) {
        this.studentTodayPay = studentTodayPay;
    }

    public String getStudentTotalPay() {
        return studentTotalPay;
    }

    public void setStudentTotalPay(String studentTotalPay) {
        this.studentTotalPay = studentTotalPay;
    }

    public String getStudentTotalAmount() {
        return studentTotalAmount;
    }

    public void setStudentTotalAmount(String studentTotalAmount) {
        this.studentTotalAmount = studentTotalAmount;
    }

    public String getStudentDis() {
        return studentDis;
    }

    public void setStudentDis(String studentDis) {
        this.studentDis = studentDis;
    }

    public String getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(String studentCount) {
        this.studentCount = studentCount;
    }

    /**
     * These three fields are declared below the accessors that use them, which Java allows; a
     * field's position in the class has no effect on access.
     */
    private String studentTotalAmount;
    private String studentDis;
    private String studentCount;

}
