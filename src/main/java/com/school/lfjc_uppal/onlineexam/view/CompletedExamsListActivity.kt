/*
 * Lists the exams the signed-in student has taken. It requests them through ExamsListViewModel on
 * start and on pull-to-refresh, and redraws the adapter from each reply. The view model's loading
 * flag drives the progress overlay and its error text drives a snackbar. A row's key-paper click
 * hands the exam id and question count to ResultsKeyActivity.
 */
package com.school.lfjc_uppal.onlineexam.view

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbeno.school.R
import com.renbeno.school.databinding.ActivityCompletedExamsListBinding
import com.renbeno.school.databinding.ProgressLayoutBinding
import com.renbeno.school.util.loginuserdata.LoginUserPreference
import com.school.lfjc_uppal.onlineexam.ext.hide
import com.school.lfjc_uppal.onlineexam.ext.show
import com.school.lfjc_uppal.onlineexam.ext.showSnackMessage
import com.school.lfjc_uppal.onlineexam.model.ExamListData
import com.school.lfjc_uppal.onlineexam.module.BodyFormations
import com.school.lfjc_uppal.onlineexam.view.adapter.CompletedExamsListingAdapter
import com.school.lfjc_uppal.onlineexam.viewmodel.ExamsListViewModel

/**
 * The exams the signed-in student has taken, with their marks; a row's key-paper button opens
 * ResultsKeyActivity for that exam.
 */
class CompletedExamsListActivity : AppCompatActivity(), CompletedExamsListingAdapter.IExamClicked {
    private lateinit var binding: ActivityCompletedExamsListBinding
    private lateinit var progressBinding: ProgressLayoutBinding
    private lateinit var _examsAdapter: CompletedExamsListingAdapter
    private lateinit var _examsListViewModel: ExamsListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompletedExamsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The progress views are looked up inside this activity's own root, so the layout must
        // contain them.
        progressBinding = ProgressLayoutBinding.bind(binding.root)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.completed_exams)
        }

        _examsAdapter = CompletedExamsListingAdapter(this, this)
        binding.rvExamLists.layoutManager = LinearLayoutManager(this)
        binding.rvExamLists.adapter = _examsAdapter
        binding.swipeExamsContainer.setOnRefreshListener { fetchCompletedExams() }

        _examsListViewModel = ViewModelProvider(this).get(ExamsListViewModel::class.java)
        // A null completed_exams counts as an empty list, so the empty-state layout shows instead
        // of the list.
        _examsListViewModel.responseData.observe(this) { model ->
            val completed = model.completed_exams ?: arrayListOf()
            // The whole list is replaced and fully redrawn on every reply, not diffed.
            _examsAdapter.setData(completed)
            _examsAdapter.notifyDataSetChanged()
            if (completed.isEmpty()) binding.noExamsLayout.show() else binding.noExamsLayout.hide()
        }
        // Empty error strings are ignored, so no blank snackbar appears.
        _examsListViewModel.apiError.observe(this) { error ->
            if (error.isNotEmpty()) binding.examListContent.showSnackMessage(error)
        }
        _examsListViewModel.loadingIndicator.observe(this) { loading ->
            binding.swipeExamsContainer.isRefreshing = false
            if (loading) progressBinding.progressLayout.show() else progressBinding.progressLayout.hide()
        }
        fetchCompletedExams()
    }

    private fun fetchCompletedExams() {
        // With no stored user id no request is made, and the list keeps what it showed before.
        LoginUserPreference.getInstance(this).userId?.let {
            _examsListViewModel.getCompletedExamsForUser(BodyFormations.formGetExamsBody(it))
        }
    }

    override fun onKeyPaperClicked(pos: Int, examItem: ExamListData) {
        startActivity(Intent(this, ResultsKeyActivity::class.java).apply {
            putExtra("examId", examItem.id)
            // The count arrives as a string (default "0") and is sent on as an Int.
            putExtra("totalQuestions", examItem.total_questions.toInt())
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
