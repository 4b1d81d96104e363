/*
 * Holds one present date; its static list is shared by the attendance activity and the calendar
 * adapter.
 */
package com.renbeno.school.attendance;

import java.util.ArrayList;

class HomeCollection {
    public String date;


    public static ArrayList<HomeCollection> date_collection_arr;

    public HomeCollection(String date) {
        this.date = date;
    }

}
