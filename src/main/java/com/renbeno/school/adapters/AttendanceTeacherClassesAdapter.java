package com.renbeno.school.adapters;

import android.content.Context;

import com.renbeno.school.models.AttendanceTeacherClassesModel;
import com.renbeno.school.models.MsgCategoryApiRes;
import com.renbeno.school.models.MsgTemplatesApiRes;
import com.renbeno.school.models.SectionModel;
import com.renbeno.school.models.TeacherSubjectsApiRes;

import java.util.ArrayList;

/**
 * The spinner adapter of the teacher and admin screens. Each constructor takes one kind of list
 * (the order of its arguments tells the kinds apart) and shows one row per entry, except the
 * message templates, which get a "Select Template" row first: template n is spinner row n + 1.
 */
public class AttendanceTeacherClassesAdapter extends TitleSpinnerAdapter {

    /**
     * Admin school tree and messaging groups ("AdminSendMsg"), labelled with the row's name.
     */
    public AttendanceTeacherClassesAdapter(ArrayList<SectionModel> list, String type, Context context) {
        super(context, titles(list, SectionModel::getName));
    }

    /**
     * Admin sections ("section"), labelled with the section name.
     */
    public AttendanceTeacherClassesAdapter(String type, ArrayList<SectionModel> list, Context context) {
        super(context, titles(list, SectionModel::getSection));
    }

    /**
     * The teacher's class sections ("attendance"), e.g. "5 - A".
     */
    public AttendanceTeacherClassesAdapter(Context context, ArrayList<AttendanceTeacherClassesModel.Data> list, String type) {
        super(context, titles(list, data -> data.getClass_name() + " - " + data.getSection()));
    }

    /**
     * Subjects or exams ("subject"), labelled with their name.
     */
    public AttendanceTeacherClassesAdapter(Context context, String type, ArrayList<TeacherSubjectsApiRes.Data> list) {
        super(context, titles(list, TeacherSubjectsApiRes.Data::getName));
    }

    /**
     * Message templates ("message_templates"), labelled with their title after the "Select
     * Template" row.
     */
    public AttendanceTeacherClassesAdapter(ArrayList<MsgTemplatesApiRes.Data> list, Context context, String type) {
        super(context, withSelectRow(titles(list, MsgTemplatesApiRes.Data::getTitle)));
    }

    /**
     * Message categories ("message"), labelled with their name.
     */
    public AttendanceTeacherClassesAdapter(String type, Context context, ArrayList<MsgCategoryApiRes.Data> list) {
        super(context, titles(list, MsgCategoryApiRes.Data::getName));
    }

    private static ArrayList<String> withSelectRow(ArrayList<String> titles) {
        titles.add(0, "Select Template");
        return titles;
    }
}
