/*
 * Holds one holiday date; its static list is shared by the attendance activity and the calendar
 * adapter.
 */
package com.renbeno.school.attendance;

import java.util.ArrayList;

class HolidaysCollection {
    public String date;
    public static ArrayList<HolidaysCollection> holidays_date_collection_arr;

    public HolidaysCollection(String date) {
        this.date = date;
    }

}
