package com.school.lfjc_uppal.onlineexam

/**
 * Request body of the key paper: whose attempt, of which exam.
 */
data class GetExamKeyPaperBody(val user_id: String, val exam_id: String)
