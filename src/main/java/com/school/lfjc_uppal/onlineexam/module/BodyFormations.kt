package com.school.lfjc_uppal.onlineexam.module

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.school.lfjc_uppal.onlineexam.model.AttemptType
import com.school.lfjc_uppal.onlineexam.model.Question

/**
 * Builds the JSON bodies of the online-exam requests.
 */
object BodyFormations {

    fun formGetExamsBody(userId: String) = JsonObject().apply {
        addProperty("user_id", userId)
    }

    fun formGetQuestionsBody(userId: String, examId: String) = formGetExamsBody(userId).apply {
        addProperty("exam_id", examId)
    }

    /**
     * One entry per answered question: its id, the option chosen ("1".."4", or "inputAnswer" for a
     * typed answer) and the answer's text.
     */
    fun formSubmitAnswersBody(userId: String, examId: String, questions: List<Question>) =
        formGetQuestionsBody(userId, examId).apply {
            val answers = JsonArray()
            questions.filter { it.attemptType == AttemptType.ANSWERED }.forEach {
                answers.add(JsonObject().apply {
                    addProperty("question_id", it.id)
                    addProperty("option", it.selectedOption)
                    addProperty("answer", it.selectedAnswer ?: "")
                })
            }
            add("answers", answers)
        }
}
