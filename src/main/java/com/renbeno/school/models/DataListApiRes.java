package com.renbeno.school.models;

import java.util.ArrayList;

/**
 * A reply whose rows come under "data", typed by the reply that extends it.
 */
public class DataListApiRes<T> extends CommonApiRes {

    private ArrayList<T> data;

    public ArrayList<T> getData() {
        return data;
    }
}
