/*
 * Holds one student's fee summary, with every amount stored as the text it arrived as, so nothing
 * here parses numbers or does arithmetic. Each field has a plain getter and setter and is null
 * until it is set.
 */
package com.renbeno.school.admin.fee;

public class FeeModel {

    /**
     * FeestudentListActivity fills these from JSON keys: studentTodayPay from total_paid_amount,
     * studentTotalPay from total_received_amount and studentDis from total_discount_amount.
     */
    private String studentName, studentTotalAmount,studentTodayPay, studentTotalPay,studentDue,studentDis;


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
}
