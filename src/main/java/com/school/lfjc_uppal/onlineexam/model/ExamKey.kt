package com.school.lfjc_uppal.onlineexam.model

/**
 * One question of the key paper: the correct answer and the student's (stu_answer, "" when not
 * answered). For option questions both are one of options; doc_link is the question's image.
 */
data class ExamKey(
    val question: String = "",
    val question_type: String = "",
    val options: ArrayList<String> = arrayListOf(),
    val answer: String = "",
    val stu_answer: String = "",
    val doc_link: String? = null,
    val passage: String? = null
)
