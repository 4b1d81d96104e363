package com.renbeno.school.models;

/**
 * Reply of get_student_fees_totals: the student's fee total and due amount for one academic year.
 */
public class FeeTotalDataModel extends DataListApiRes<FeeTotalDataModel.Data> {

    public static class Data {
        private float total_mapped_amount;
        private float total_due_amount;

        public float getTotal_mapped_amount() {
            return total_mapped_amount;
        }

        public float getTotal_due_amount() {
            return total_due_amount;
        }
    }
}
