/*
 * Shows a list of exam questions passed in through the launching intent and lets the user pick one
 * to go back to. onCreate reads the "array" extra and builds the list, with this activity as the
 * adapter's click listener. The adapter's two callbacks either return the tapped position to the
 * caller or show that question's text in a tooltip.
 */
package com.school.lfjc_uppal.onlineexam.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.school.lfjc_uppal.onlineexam.model.Question
import com.school.lfjc_uppal.onlineexam.view.adapter.QuestionsAdapter
import com.renbeno.school.R
import com.renbeno.school.databinding.ProgressLayoutBinding
import com.renbeno.school.databinding.QuestionsBottomSheetBinding
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class QuestionsActivity : AppCompatActivity(), QuestionsAdapter.IQuestionClicked {

    private lateinit var binding: QuestionsBottomSheetBinding
    private var progressBinding: ProgressLayoutBinding? = null
    private lateinit var _questionsAdapter: QuestionsAdapter
    private var _arrayQuestions = arrayListOf<Question>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QuestionsBottomSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getArrayQuestions()
        bindActionBar()
    }

    /**
     * The adapter is created only when the "array" extra is present. Without it, the list has no
     * adapter and _questionsAdapter stays uninitialised. The cast is unchecked, so a value of
     * another type under that key throws ClassCastException.
     */
    private fun getArrayQuestions() {
        intent?.let { _intent ->
            _intent.extras?.let { _bundle ->
                if (_bundle.containsKey("array")) {
                    _arrayQuestions =
                        _bundle.getSerializable("array") as ArrayList<Question>
                    setQuestionsAdapter()
                }


            }
        }
    }

    private fun setQuestionsAdapter() {
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvQuestions.layoutManager = linearLayoutManager
        binding.rvQuestions.itemAnimator = DefaultItemAnimator()
        _questionsAdapter =
            QuestionsAdapter(this@QuestionsActivity, _arrayQuestions, this)
        binding.rvQuestions.adapter = _questionsAdapter
    }

    private fun bindActionBar() {
        supportActionBar?.title = "Questions"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Hands the tapped position back under "pos" with RESULT_OK and closes, so the caller can use
     * it to choose a question; examItem is not read here.
     */
    override fun onQuestionItemClicked(pos: Int, examItem: Question) {

        val intent = Intent()
        intent.putExtra("pos",pos)
        setResult(Activity.RESULT_OK,intent)
        finish()

    }

    /**
     * Shows the full question text in a tooltip anchored above the tapped view, and a touch inside
     * or outside the tooltip dismisses it.
     */
    override fun showPopUpQuestion(pos: Int,examItem: Question, view: View) {
        val questionsTool = SimpleTooltip.Builder(this)
            .anchorView(view)
            .text(examItem.question)
            .gravity(Gravity.TOP)
            .dismissOnOutsideTouch(true)
            .onDismissListener {
            }
            .dismissOnInsideTouch(true)
            .arrowColor(ContextCompat.getColor(this, R.color.home_profile))
            .showArrow(true)
            .contentView(R.layout.questionpopup,R.id.questionText)
            .focusable(true)
            .build()
        questionsTool.show()
    }
}
