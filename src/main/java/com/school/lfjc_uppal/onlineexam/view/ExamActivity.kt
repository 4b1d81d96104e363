/*
 * Runs one timed exam session. The questions come from ExamViewModel into _arrayQuestions, which
 * the pager's fragments read and overwrite through getQuestion and updateAnswer. The countdown
 * starts once the questions arrive, and its deadline is kept across recreation. Submitting, from
 * the menu or when time runs out, sends only the answered questions. A "success" reply opens
 * ResultsKeyActivity and closes this screen.
 */
package com.school.lfjc_uppal.onlineexam.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renbeno.school.R
import com.renbeno.school.databinding.ActivityExamBinding
import com.renbeno.school.util.loginuserdata.LoginUserPreference
import com.school.lfjc_uppal.onlineexam.ext.hide
import com.school.lfjc_uppal.onlineexam.ext.show
import com.school.lfjc_uppal.onlineexam.ext.showSnackMessage
import com.school.lfjc_uppal.onlineexam.model.Question
import com.school.lfjc_uppal.onlineexam.module.BodyFormations
import com.school.lfjc_uppal.onlineexam.viewmodel.ExamViewModel
import java.util.Locale

/**
 * Runs one exam: loads its questions, shows one QuestionFragment per page, counts down examTime
 * minutes, and submits the answers (when the student asks, or when the time is up), then shows the
 * result in ResultsKeyActivity. The fragments read and write the questions through getQuestion and
 * updateAnswer.
 */
class ExamActivity : AppCompatActivity() {
    private lateinit var binding: ActivityExamBinding
    private lateinit var _examViewModel: ExamViewModel
    lateinit var _questionsAdapter: FragmentStateAdapter
    /**
     * This is the same list object the ViewModel holds, so answers stored by updateAnswer survive
     * a rotation along with the ViewModel.
     */
    private var _arrayQuestions = arrayListOf<Question>()
    private var _examId = ""
    private var _examTime = 0
    private var _timer: CountDownTimer? = null
    /**
     * The deadline is in SystemClock.elapsedRealtime milliseconds, so wall-clock changes do not
     * move it; 0 means not started.
     */
    private var _examEndTime = 0L

    /**
     * QuestionsActivity receives the list with its answers and returns the chosen page as "pos";
     * if the extra is missing, the pager goes to the first page.
     */
    private val _questionsNavigator =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                binding.pager.currentItem = result.data?.getIntExtra("pos", 0) ?: 0
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        _examId = intent.getStringExtra("examId") ?: ""
        _examTime = intent.getIntExtra("examTime", 0)
        // Restored so that a recreated screen keeps the original deadline instead of granting the
        // full time again.
        _examEndTime = savedInstanceState?.getLong("examEndTime") ?: 0L
        supportActionBar?.title = intent.getStringExtra("examName")

        binding.btnNext.setOnClickListener { binding.pager.currentItem += 1 }
        binding.btnPrevious.setOnClickListener { binding.pager.currentItem -= 1 }
        binding.questionsPage.setOnClickListener {
            _questionsNavigator.launch(
                Intent(this, QuestionsActivity::class.java).putExtra("array", _arrayQuestions)
            )
        }
        binding.imgMinimize.setOnClickListener { binding.frameFullView.hide() }
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showPage(position)
        })

        _examViewModel = ViewModelProvider(this).get(ExamViewModel::class.java)
        // After recreation the LiveData hands back the kept reply, which rebuilds the pager and
        // restarts the timer from the saved deadline.
        _examViewModel.responseData.observe(this) { showQuestions(it.questions) }
        _examViewModel.submitResponse.observe(this) { response ->
            if ("success".equals(response.statusCode, true)) {
                showResult()
            } else {
                binding.rootView.showSnackMessage(response.statusMsg ?: "")
            }
        }
        _examViewModel.apiError.observe(this) { binding.rootView.showSnackMessage(it) }
        // Only the first creation fetches; a recreated screen reuses the questions already loaded.
        if (_examViewModel.responseData.value == null) LoginUserPreference.getInstance(this).userId?.let {
            _examViewModel.getQuestionsForExam(BodyFormations.formGetQuestionsBody(it, _examId))
        }
    }

    private fun showQuestions(questions: ArrayList<Question>) {
        _arrayQuestions = questions
        // Each fragment receives only its position and the total, and reads its question from this
        // activity.
        _questionsAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = _arrayQuestions.size

            override fun createFragment(position: Int): Fragment =
                QuestionFragment.newInstance(position, _arrayQuestions.size)
        }
        binding.pager.adapter = _questionsAdapter
        showPage(binding.pager.currentItem)
        // This check stops a second timer if the questions are delivered again.
        if (_timer == null) startTimer()
    }

    /**
     * With 10 questions, page 0 shows "1/10" with Previous disabled, and page 9 shows "10/10" with
     * Next disabled.
     */
    private fun showPage(position: Int) {
        binding.questionsPage.text = "${position + 1}/${_arrayQuestions.size}"
        binding.btnPrevious.isEnabled = position > 0
        binding.btnNext.isEnabled = position < _arrayQuestions.size - 1
    }

    private fun startTimer() {
        // For a 30-minute exam, the deadline is now + 1,800,000 ms.
        if (_examEndTime == 0L) _examEndTime = SystemClock.elapsedRealtime() + _examTime * 60_000L
        // If the deadline has already passed, the timer starts at 0, finishes at once and submits.
        _timer = object : CountDownTimer(maxOf(_examEndTime - SystemClock.elapsedRealtime(), 0L), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 125,400 ms left gives 125 s, shown as "02:05".
                val seconds = millisUntilFinished / 1000
                binding.txtTime.text =
                    String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
            }

            override fun onFinish() {
                binding.txtTime.text = "00:00"
                submitAnswers()
            }
        }.start()
    }

    /**
     * Returns null for a position outside the list.
     */
    fun getQuestion(position: Int): Question? = _arrayQuestions.getOrNull(position)

    /**
     * The position must lie inside the list, or the assignment throws.
     */
    fun updateAnswer(question: Question, position: Int) {
        _arrayQuestions[position] = question
    }

    /**
     * _questionsAdapter is lateinit until showQuestions runs, so callers check this before
     * touching it.
     */
    fun isAdapterInitialized() = ::_questionsAdapter.isInitialized

    /** Shows the question's image over the whole screen; imgMinimize or back closes it. */
    fun showFullScreenView(imagePath: String?) {
        if (imagePath.isNullOrEmpty()) return
        Coil.imageLoader(this).enqueue(
            ImageRequest.Builder(this).data(imagePath).target(binding.photoView).build()
        )
        binding.frameFullView.show()
    }

    private fun submitAnswers() {
        LoginUserPreference.getInstance(this).userId?.let {
            _examViewModel.submitAnswers(BodyFormations.formSubmitAnswersBody(it, _examId, _arrayQuestions))
        }
    }

    private fun showResult() {
        // Stopping the timer keeps onFinish from submitting again; finish() keeps Back from
        // returning into the exam.
        _timer?.cancel()
        startActivity(Intent(this, ResultsKeyActivity::class.java).apply {
            putExtra("array", _arrayQuestions)
            putExtra("examId", _examId)
            putExtra("totalQuestions", _arrayQuestions.size)
        })
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_submit, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_submit) {
            confirm(R.string.are_sure_want_to_submit_exam) { submitAnswers() }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // An open full-screen image is closed first; otherwise quitting needs confirmation and
        // does not submit.
        if (binding.frameFullView.visibility == View.VISIBLE) {
            binding.frameFullView.hide()
        } else {
            confirm(R.string.are_sure_want_to_quit_exam) { finish() }
        }
    }

    private fun confirm(message: Int, onYes: () -> Unit) {
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.confirmation))
            .setMessage(getString(message))
            .setNegativeButton("No") { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            .setPositiveButton("Yes") { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                onYes()
            }
            .show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that onCreate can restore the same deadline.
        outState.putLong("examEndTime", _examEndTime)
    }

    override fun onDestroy() {
        // Cancelled here so that the timer of a destroyed screen neither updates views nor
        // submits; a recreated screen starts its own timer.
        _timer?.cancel()
        super.onDestroy()
    }
}
