package com.renbeno.school.adapters;

import android.content.Context;

import com.vjc.school.teacher.marksentry.TeacherSunjApiRes;

import java.util.ArrayList;

/**
 * Spinner of the teacher's subjects in the chosen section, labelled with the subject name.
 */
public class TeachetSubjListAdapter extends TitleSpinnerAdapter {

    public TeachetSubjListAdapter(ArrayList<TeacherSunjApiRes.Data> list, Context context, String type) {
        super(context, titles(list, TeacherSunjApiRes.Data::getName));
    }
}
