/*
 * Shows a student's exam result and answer key, fetched for an exam id. onCreate binds the views,
 * starts observing ExamKeyPaperViewModel, and then reads the intent extras, which starts the key
 * paper request when an exam id and a stored user id are present. When responseData arrives, the
 * marks, percentage, remark and two sliders are filled in, and the key list is built from
 * exam_key. Whether the key is shown at once or behind the check button depends on whether a
 * question list came with the intent.
 */
package com.school.lfjc_uppal.onlineexam.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.school.lfjc_uppal.onlineexam.GetExamKeyPaperBody
import com.school.lfjc_uppal.onlineexam.ext.hide
import com.school.lfjc_uppal.onlineexam.ext.show
import com.school.lfjc_uppal.onlineexam.ext.showSnackMessage
import com.school.lfjc_uppal.onlineexam.model.ExamKey
import com.school.lfjc_uppal.onlineexam.model.ExamKeyPaperModel
import com.school.lfjc_uppal.onlineexam.model.Question
import com.school.lfjc_uppal.onlineexam.model.Result
import com.school.lfjc_uppal.onlineexam.view.adapter.KeyPaperAdapter
import com.school.lfjc_uppal.onlineexam.viewmodel.ExamKeyPaperViewModel
import com.renbeno.school.R
import com.renbeno.school.databinding.ActivityResultsKeyBinding
import com.renbeno.school.databinding.ProgressLayoutBinding
import com.renbeno.school.util.loginuserdata.LoginUserPreference
import java.math.RoundingMode
import java.text.DecimalFormat

class ResultsKeyActivity : AppCompatActivity() {
    private lateinit var binding: ActivityResultsKeyBinding
    private lateinit var progressBinding: ProgressLayoutBinding
    private lateinit var _keyPaperAdapter: KeyPaperAdapter
    private lateinit var _examKeyPaperViewModel: ExamKeyPaperViewModel
    private var _arrayExamKey = arrayListOf<ExamKey>()
    private var _arrayQuestions = arrayListOf<Question>()
    private var _examId: String = ""
    private var _totalQuestions : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResultsKeyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The progress views are bound from the progress layout this screen's layout includes.
        progressBinding = ProgressLayoutBinding.bind(binding.root.findViewById<View>(R.id.progressLayout).parent as View)
        // Must run before getArrayQuestions, which uses the lateinit view model to start the
        // request.
        initializeViewModel()
        binding.attemptedSlider.isEnabled = false
        binding.correctAnsSlider.isEnabled = false
        getArrayQuestions()
        // With no questions passed in, the answer key is shown at once. Otherwise the key layout
        // stays hidden until the check button is tapped.
        if (_arrayQuestions.isEmpty()) {
            hide(binding.buttonCheckKeyPaper)
            show(binding.keyPaperLayout)
            setActionbarTitle(getString(R.string.exam_key_paper))
        } else {
            show(binding.buttonCheckKeyPaper)
            hide(binding.keyPaperLayout)
            setActionbarTitle(getString(R.string.result))
        }
        // The check button reveals the key and hides itself; it is only visible when a question
        // list was passed in.
        binding.buttonCheckKeyPaper.setOnClickListener {
            show(binding.keyPaperLayout)
            hide(it)
        }

    }

    private fun setActionbarTitle(title: String) {
        supportActionBar?.also {
            it.title = title
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in setActionbarTitle is handled as a back press.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun initializeViewModel() {
        _examKeyPaperViewModel =
            ViewModelProvider(this).get(ExamKeyPaperViewModel::class.java)
        observeKeyPaperViewModel()
    }

    private fun observeKeyPaperViewModel() {
        _examKeyPaperViewModel.responseData.observe(this, Observer {
            handleKeyPaperModel(it)
        })
        _examKeyPaperViewModel.apiError.observe(this, Observer {
            if (it != null && it.isNotEmpty()){
                showSnackMessage(binding.resultsKeyContent,it)
            }
        })
        // The progress overlay follows the view model's loading flag; progressBinding is bound in
        // onCreate before this observer can receive a value.
        _examKeyPaperViewModel.loadingIndicator.observe(this, Observer {
            if (it){
                show(progressBinding.progressLayout)
            }else{
                hide(progressBinding.progressLayout)
            }
        })
    }

    /**
     * exam_key must be stored before bindMarks, which binds nothing while the key list is empty;
     * an empty key leaves both the result views and the list unfilled.
     */
    private fun handleKeyPaperModel(examKeyPaperModel: ExamKeyPaperModel) {
        val result = examKeyPaperModel.result
        _arrayExamKey = examKeyPaperModel.exam_key
        bindMarks(result)
        if (_arrayExamKey.isNotEmpty()) {
            setKeyAdapter()
        }

    }

    /**
     * With total_marks 20, attempted_marks 15 and marks 12, the attempted slider gets 0.75 and the
     * correct slider 0.6, and the texts read "12/20" and "12/15". A total_marks of 0 makes these
     * float divisions give NaN or Infinity rather than throwing.
     */
    private fun bindMarks(marksResult: Result) {
        val totalMarks: Int = marksResult.total_marks

        val attemptedMarks: Int = marksResult.attempted_marks
        if (_arrayExamKey.size > 0) {

            binding.txtResult.text = "${marksResult.marks}/${totalMarks}"
            bindPercentage(marksResult)
            val attemptedSlider = attemptedMarks.toFloat()/totalMarks.toFloat()
            binding.attemptedSlider.value = attemptedSlider
            // LiveData delivers to this observer only once the activity is started, after
            // onCreate, so _totalQuestions has already been read from the extras; it stays 0 when
            // that extra is absent.
            binding.tvAttempted.text = "${marksResult.no_of_attempt}/$_totalQuestions"
            val correctAnsSlider = marksResult.marks.toFloat()/totalMarks.toFloat()
            binding.correctAnsSlider.value = correctAnsSlider
            binding.tvCorrectAnswers.text = "${marksResult.marks}/$attemptedMarks"

        }
    }

    /**
     * The percentage is marks over total_marks times 100, shown with at most one decimal and
     * rounded up. For example, 17/20 gives "85%" and the top remark, while 2/3 gives 66.67, shown
     * as "66.7%" with the middle remark. Anything under 60 gets the third remark.
     */
    private fun bindPercentage(marksResult: Result) {
        val totalMarks: Int = marksResult.total_marks
        val scoredMarks = marksResult.marks
        val percentage = (scoredMarks.toFloat() / totalMarks.toFloat()) * 100

        val df = DecimalFormat("#.#")
        df.roundingMode = RoundingMode.CEILING


        binding.txtPercentage.text = df.format(percentage)+"%"
        if (percentage >= 80f) {
            binding.imgResult.setImageResource(R.drawable.ic_super)
            binding.txtRemarks.text = getString(R.string.congrats)

        } else if (percentage >= 60f) {
            binding.imgResult.setImageResource(R.drawable.ic_thumbs_up)
            binding.txtRemarks.text = getString(R.string.can_be_improved)

        } else {
            binding.imgResult.setImageResource(R.drawable.ic_thumbs_up)
            binding.txtRemarks.text = getString(R.string.need_concentrate)

        }
    }

    /**
     * All three extras are optional. "array" only decides which layout onCreate shows first, and
     * "totalQuestions" feeds tvAttempted. The request starts only when "examId" is non-empty and
     * LoginUserPreference has a user id; otherwise no result is ever loaded.
     */
    private fun getArrayQuestions() {
        intent?.let { _intent ->
            _intent.extras?.let { _bundle ->
                if (_bundle.containsKey("array")) {
                    _arrayQuestions =
                        _bundle.getSerializable("array") as ArrayList<Question>
                }
                if (_bundle.containsKey("examId")) {
                    _examId = "${_bundle.getString("examId")}"
                    if (_examId.isNotEmpty()) {
                        val userId =
                            LoginUserPreference.getInstance(this@ResultsKeyActivity).userId

                        userId?.also {
                            _examKeyPaperViewModel.getKeyPaperForExam(
                                GetExamKeyPaperBody(
                                    it,
                                    _examId
                                )
                            )
                        }
                    }
                }
                if (_bundle.containsKey("totalQuestions")){
                    _totalQuestions = _bundle.getInt("totalQuestions")
                }

            }
        }
    }

    /**
     * Nested scrolling is turned off on the list. The adapter is rebuilt from the current key each
     * time a response with a non-empty key arrives.
     */
    private fun setKeyAdapter() {

        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvKeyAnswers.layoutManager = linearLayoutManager
        binding.rvKeyAnswers.isNestedScrollingEnabled = false
        binding.rvKeyAnswers.itemAnimator = DefaultItemAnimator()
        _keyPaperAdapter =
            KeyPaperAdapter(this@ResultsKeyActivity, _arrayExamKey)
        binding.rvKeyAnswers.adapter = _keyPaperAdapter
    }


}
