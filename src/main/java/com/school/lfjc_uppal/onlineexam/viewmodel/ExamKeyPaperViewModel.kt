package com.school.lfjc_uppal.onlineexam.viewmodel

import com.school.lfjc_uppal.onlineexam.GetExamKeyPaperBody
import com.school.lfjc_uppal.onlineexam.model.ExamKeyPaperModel
import com.school.lfjc_uppal.onlineexam.module.ExamApiService

/**
 * The result and key paper of the student's attempt at one exam.
 */
class ExamKeyPaperViewModel : PortalViewModel<ExamKeyPaperModel>() {

    fun getKeyPaperForExam(body: GetExamKeyPaperBody) = load(ExamApiService.instance.getKeyPaper(body), responseData)
}
