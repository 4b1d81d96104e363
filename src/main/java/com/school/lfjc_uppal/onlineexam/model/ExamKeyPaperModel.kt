package com.school.lfjc_uppal.onlineexam.model

/**
 * The portal's reply with the result of the student's attempt and the key paper of the exam.
 */
data class ExamKeyPaperModel(
    val result: Result = Result(),
    val exam_key: ArrayList<ExamKey> = arrayListOf()
)
