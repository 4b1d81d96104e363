package com.school.lfjc_uppal.onlineexam.model

/**
 * An exam the student has taken: id is the exam's id, question_mark the marks per question (none
 * means one), scheduled_time when it was attempted ("yyyy-MM-dd HH:mm:ss"), stu_marks the score.
 */
data class ExamListData(
    val id: String = "",
    val name: String = "",
    val subject_name: String = "",
    val total_questions: String = "0",
    val question_mark: String? = null,
    val scheduled_time: String = "",
    val stu_marks: String = "0"
)
