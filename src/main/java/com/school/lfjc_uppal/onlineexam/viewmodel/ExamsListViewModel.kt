package com.school.lfjc_uppal.onlineexam.viewmodel

import com.google.gson.JsonObject
import com.school.lfjc_uppal.onlineexam.model.ExamListModel
import com.school.lfjc_uppal.onlineexam.module.ExamApiService

/**
 * The student's scheduled exams and the exams already taken; both replies come as ExamListModel.
 */
class ExamsListViewModel : PortalViewModel<ExamListModel>() {

    fun getExamsListForUser(body: JsonObject) = load(ExamApiService.instance.getExamsList(body), responseData)

    fun getCompletedExamsForUser(body: JsonObject) =
        load(ExamApiService.instance.getCompletedExams(body), responseData)
}
