package com.school.lfjc_uppal.onlineexam.model

import java.io.Serializable

/**
 * A scheduled exam. exam_time is in minutes; start_date and end_date are "yyyy-MM-dd HH:mm:ss";
 * active is "true" while the exam may be taken.
 */
data class ExamsData(
    val id: String = "",
    val name: String = "",
    val subject_name: String = "",
    val marks: String = "",
    val total_questions: Int = 0,
    val exam_time: String = "0",
    val start_date: String = "",
    val end_date: String = "",
    val active: String = "false",
    val currection_type: Int = 0
) : Serializable
