package com.school.lfjc_uppal.onlineexam.model

/**
 * The portal's reply for the exam lists: exams_list for the scheduled exams, completed_exams for
 * the ones the student has taken.
 */
data class ExamListModel(
    val exams_list: ArrayList<ExamsData>? = null,
    val completed_exams: ArrayList<ExamListData>? = null
)
