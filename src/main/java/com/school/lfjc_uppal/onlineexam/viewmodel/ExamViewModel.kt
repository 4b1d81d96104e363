package com.school.lfjc_uppal.onlineexam.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.renbeno.school.models.CommonApiRes
import com.school.lfjc_uppal.onlineexam.model.ExamQuestionsModel
import com.school.lfjc_uppal.onlineexam.module.ExamApiService

/**
 * The questions of the exam being taken (responseData) and the portal's answer to the submitted
 * answers (submitResponse).
 */
class ExamViewModel : PortalViewModel<ExamQuestionsModel>() {
    val submitResponse = MutableLiveData<CommonApiRes>()

    fun getQuestionsForExam(body: JsonObject) = load(ExamApiService.instance.getQuestions(body), responseData)

    fun submitAnswers(body: JsonObject) = load(ExamApiService.instance.submitAnswers(body), submitResponse)
}
