/*
 * Declares the portal's online-exam endpoints for Retrofit. Every call is a POST whose body is
 * serialized to JSON, and Gson turns each reply into the matching model. The view models obtain
 * one shared implementation through instance and queue its calls.
 */
package com.school.lfjc_uppal.onlineexam.module

import com.google.gson.JsonObject
import com.renbeno.school.models.CommonApiRes
import com.school.lfjc_uppal.onlineexam.GetExamKeyPaperBody
import com.school.lfjc_uppal.onlineexam.model.ExamKeyPaperModel
import com.school.lfjc_uppal.onlineexam.model.ExamListModel
import com.school.lfjc_uppal.onlineexam.model.ExamQuestionsModel
import com.school.lfjc_uppal.onlineexam.view.ScheduledExamsListActivity
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The portal's online-exam endpoints, under ScheduledExamsListActivity.baseApiUrl.
 */
interface ExamApiService {

    @POST("ws_api_v2/online_exams_list")
    fun getExamsList(@Body body: JsonObject): Call<ExamListModel>

    @POST("ws_api_v2/online_exams_completed")
    fun getCompletedExams(@Body body: JsonObject): Call<ExamListModel>

    @POST("ws_api_v2/online_exam_questions")
    fun getQuestions(@Body body: JsonObject): Call<ExamQuestionsModel>

    @POST("ws_api_v2/online_exam_submit")
    fun submitAnswers(@Body body: JsonObject): Call<CommonApiRes>

    @POST("ws_api_v2/online_exam_key_paper")
    fun getKeyPaper(@Body body: GetExamKeyPaperBody): Call<ExamKeyPaperModel>

    companion object {
        // Built once, on first use, so ScheduledExamsListActivity.baseApiUrl is read only at that
        // moment; it must be set before the first request, and later changes to it are not seen.
        val instance: ExamApiService by lazy {
            Retrofit.Builder()
                .baseUrl(ScheduledExamsListActivity.baseApiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ExamApiService::class.java)
        }
    }
}
