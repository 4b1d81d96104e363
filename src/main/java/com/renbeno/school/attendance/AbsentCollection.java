/*
 * Holds one absent date; its static list is shared by the attendance activity and the calendar
 * adapter.
 */
package com.renbeno.school.attendance;

import java.util.ArrayList;

class AbsentCollection {
    public String date;

    public static ArrayList<AbsentCollection> absent_date_collection_arr;

    public AbsentCollection(String date) {
        this.date = date;
    }
}
