package com.renbeno.school.adapters;

import android.content.Context;

import com.vjc.school.teacher.marksentry.TeacherSecApiRes;

import java.util.ArrayList;

/**
 * Spinner of the teacher's sections of the chosen class, labelled with the section name.
 */
public class TeachetSecListAdapter extends TitleSpinnerAdapter {

    public TeachetSecListAdapter(ArrayList<TeacherSecApiRes.Data> list, Context context, String type) {
        super(context, titles(list, TeacherSecApiRes.Data::getSection));
    }
}
