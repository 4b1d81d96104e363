package com.school.lfjc_uppal.onlineexam.model

/**
 * The portal's reply with the questions of one exam.
 */
data class ExamQuestionsModel(val questions: ArrayList<Question> = arrayListOf())
