package com.renbeno.school.adapters;

import android.content.Context;

import com.vjc.school.teacher.marksentry.SectionApiRes;

import java.util.ArrayList;

/**
 * Spinner of the classes the teacher enters marks for, labelled with the class name.
 */
public class SectionListAdapter extends TitleSpinnerAdapter {

    public SectionListAdapter(ArrayList<SectionApiRes.Data> list, Context context, String type) {
        super(context, titles(list, SectionApiRes.Data::getClass_name));
    }
}
