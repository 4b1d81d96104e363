package com.renbeno.school.adapters;

import android.content.Context;

import com.renbeno.school.models.SubjectlistApiRes;

import java.util.ArrayList;

/**
 * Spinner of a class's subjects, labelled with the subject name.
 */
public class SujectListAdapter extends TitleSpinnerAdapter {

    public SujectListAdapter(ArrayList<SubjectlistApiRes.Data> list, Context context, String type) {
        super(context, titles(list, SubjectlistApiRes.Data::getName));
    }
}
