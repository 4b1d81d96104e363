package com.school.lfjc_uppal.onlineexam.model

import java.io.Serializable

/**
 * One question of an exam as the portal sends it. question_type "1" has four options, "2" two,
 * "3" a typed answer. attemptType, selectedOption ("1".."4" or "inputAnswer") and selectedAnswer
 * (the chosen option's text or the typed text) are filled in on the device while the exam runs.
 */
data class Question(
    val id: String = "",
    val question: String = "",
    val question_type: String = "",
    val option: ArrayList<String> = arrayListOf(),
    val passage: String? = null,
    val img_path: String? = null,
    var attemptType: AttemptType = AttemptType.NOT_ATTEMPTED,
    var selectedOption: String = "",
    var selectedAnswer: String? = null
) : Serializable
