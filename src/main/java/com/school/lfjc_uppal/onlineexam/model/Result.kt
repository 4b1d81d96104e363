package com.school.lfjc_uppal.onlineexam.model

/**
 * The marks of one attempt: marks scored, out of total_marks; attempted_marks is what the
 * answered questions were worth, no_of_attempt how many were answered.
 */
data class Result(
    val total_marks: Int = 0,
    val attempted_marks: Int = 0,
    val marks: Int = 0,
    val no_of_attempt: Int = 0
)
