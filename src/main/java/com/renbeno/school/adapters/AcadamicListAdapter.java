package com.renbeno.school.adapters;

import android.content.Context;

import com.renbeno.school.models.AcadamicApiRes;

import java.util.ArrayList;

/**
 * Academic-year spinner: one row per year, labelled with the year.
 */
public class AcadamicListAdapter extends TitleSpinnerAdapter {

    public AcadamicListAdapter(ArrayList<AcadamicApiRes.Data> list, Context context, String type) {
        super(context, titles(list, AcadamicApiRes.Data::getAcademic_year));
    }
}
