/*
 * Shows one exam question, fetched by index from the hosting ExamActivity, and records the
 * student's answer back into it. newInstance puts the index and question count into the arguments,
 * and onCreate reads them back. onCreateView inflates the binding and wires the listeners;
 * onViewCreated then loads the Question, fills the question text, options, passage and image, and
 * restores any earlier answer. Tapping an option or typing changes the Question's attempt fields
 * and passes it to ExamActivity.updateAnswer with this fragment's position. Only option taps also
 * refresh the activity's questions adapter, and every activity access casts the host to
 * ExamActivity.
 */
package com.school.lfjc_uppal.onlineexam.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import coil.Coil
import coil.request.LoadRequestBuilder
import com.school.lfjc_uppal.onlineexam.ext.hide
import com.school.lfjc_uppal.onlineexam.ext.inVisible
import com.school.lfjc_uppal.onlineexam.ext.show
import com.school.lfjc_uppal.onlineexam.model.AttemptType
import com.school.lfjc_uppal.onlineexam.model.Question
import com.renbeno.school.R
import com.renbeno.school.databinding.QuestionFragmentBinding

class QuestionFragment : Fragment() {
  private lateinit var _fragBinding: QuestionFragmentBinding
  /**
   * Index passed to ExamActivity.getQuestion and updateAnswer; it is 0 when no arguments were set.
   */
  private var _position: Int = 0
  private var _totalQuestions: Int = 0
  /**
   * Stays null until setQuestionViewData finds an activity, so listeners that fire earlier change
   * nothing on the model.
   */
  private var questionModel: Question? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    _position = arguments?.getInt(CURRENT_QUESTION_POS) ?: 0
    _totalQuestions = arguments?.getInt(QUESTIONS_COUNT) ?: 0
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToRoot is false because the fragment manager adds the returned root to the container
    // itself.
    _fragBinding = QuestionFragmentBinding.inflate(LayoutInflater.from(context), container, false)
    // Listeners can be wired before any data loads because they read questionModel only when they
    // fire.
    bindReferences()
    return _fragBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must run before the binding assignment below, since it is what sets questionModel.
    setQuestionViewData()
    questionModel?.let {
      _fragBinding.questionModel = it
    }
  }

  private fun setQuestionViewData() {
    if (activity != null) {
      questionModel = (activity as ExamActivity).getQuestion(_position)
    }
    questionModel?.let {
      // A flag of 0 is HtmlCompat's legacy parsing mode; the same flag is used for the options and
      // the passage.
      _fragBinding.txtQuestion.text = HtmlCompat.fromHtml(it.question, 0)
      // "1": four options, "2": two options, "3": typed answer
      when (it.question_type) {
        "1" -> {
          _fragBinding.optionsLayout.show()
          // Type "1" needs at least four entries in option, or indexing throws.
          _fragBinding.txtOption1.text = HtmlCompat.fromHtml(it.option[0], 0)
          _fragBinding.txtOption2.text = HtmlCompat.fromHtml(it.option[1], 0)
          _fragBinding.txtOption3.text = HtmlCompat.fromHtml(it.option[2], 0)
          _fragBinding.txtOption4.text = HtmlCompat.fromHtml(it.option[3], 0)
          _fragBinding.inputAnswerLayout.hide()
        }
        "2" -> {
          _fragBinding.optionsLayout.show()
          _fragBinding.txtOption1.text = HtmlCompat.fromHtml(it.option[0], 0)
          _fragBinding.txtOption2.text = HtmlCompat.fromHtml(it.option[1], 0)
          // A question_type outside "1" to "3" matches no branch, so the layouts keep their
          // inflated visibility.
          _fragBinding.opt3Layout.hide()
          _fragBinding.opt4Layout.hide()
          _fragBinding.inputAnswerLayout.hide()
        }
        "3" -> {
          _fragBinding.optionsLayout.hide()
          _fragBinding.inputAnswerLayout.show()
        }
      }

      // A null passage leaves txtPassage untouched, while an empty one hides it.
      it.passage?.let { passage ->
        if (passage.isEmpty()) {
          _fragBinding.txtPassage.hide()
        } else {
          _fragBinding.txtPassage.show()
          _fragBinding.txtPassage.text = HtmlCompat.fromHtml(passage, 0)
        }
      }

      it.img_path?.let { imgPath ->
        if (imgPath.isEmpty()) {
          _fragBinding.imgQuestionLayout.hide()
        } else {
          _fragBinding.imgQuestionLayout.show()

          val imageView: ImageView = _fragBinding.imgQuestion
          val loader = Coil.imageLoader(imageView.context)
          // Coil loads the image asynchronously into imgQuestion; the second crossfade call sets a
          // 500 ms fade.
          val builder = LoadRequestBuilder(imageView.context).data(imgPath).target(imageView)
          builder.crossfade(true)
          builder.crossfade(500)
          loader.enqueue(builder.build())
        }
      }
      // Runs after the views are filled so that the restored highlight or text lands on populated
      // rows.
      displayIfAttempted(it)
    }

  }

  /**
   * Restores only ANSWERED questions. For typed answers, setText fires onTextChanged, which calls
   * markAsAttempted again with the same text.
   */
  private fun displayIfAttempted(questionModel: Question) {
    if (questionModel.attemptType == AttemptType.ANSWERED) {
      when (questionModel.question_type) {
        "2", "1" -> {
          selectOption(questionModel.selectedOption)
        }

        else -> {
          if (questionModel.selectedAnswer != null)
            _fragBinding.etInputAnswer.setText(questionModel.selectedAnswer)
          else
            _fragBinding.etInputAnswer.setText("")
        }
      }
    }

  }

  private fun bindReferences() {
    // Each row records its visible text and its number, for example row 2 stores selectedOption
    // "2", and asks for an adapter refresh.
    _fragBinding.opt1Layout.setOnClickListener {
      selectOption("1")
      markAsAttempted(_fragBinding.txtOption1.text.toString(), "1", true)
    }

    _fragBinding.opt2Layout.setOnClickListener {
      selectOption("2")
      markAsAttempted(_fragBinding.txtOption2.text.toString(), "2", true)
    }

    _fragBinding.opt3Layout.setOnClickListener {
      selectOption("3")
      markAsAttempted(_fragBinding.txtOption3.text.toString(), "3", true)
    }

    _fragBinding.opt4Layout.setOnClickListener {
      selectOption("4")
      markAsAttempted(_fragBinding.txtOption4.text.toString(), "4", true)
    }

    _fragBinding.imgMaximize.setOnClickListener {
      // img_path is passed even when it is null or empty.
      if (activity != null) {
        (activity as ExamActivity).showFullScreenView(questionModel?.img_path)
      }
    }

    _fragBinding.etInputAnswer.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      // Runs on every keystroke but records only for type "3"; notify is false, so typing never
      // refreshes the adapter.
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (questionModel?.question_type == "3") {
          markAsAttempted(_fragBinding.etInputAnswer.text.toString(), "inputAnswer", false)
        }
      }

      override fun afterTextChanged(p0: Editable?) {

      }
    })

  }

  /**
   * Example: "3" gives row 3 bg_selected and shows tick3, then deselectOthersOnChoice resets rows
   * 1, 2 and 4. Any value other than "1" to "4" changes no row in either method.
   */
  private fun selectOption(option: String) {
    when (option) {
      "1" -> {
        _fragBinding.opt1Layout.setBackgroundResource(R.drawable.bg_selected)
        _fragBinding.tick1.show()
      }
      "2" -> {
        _fragBinding.opt2Layout.setBackgroundResource(R.drawable.bg_selected)
        _fragBinding.tick2.show()
      }
      "3" -> {
        _fragBinding.opt3Layout.setBackgroundResource(R.drawable.bg_selected)
        _fragBinding.tick3.show()
      }
      "4" -> {
        _fragBinding.opt4Layout.setBackgroundResource(R.drawable.bg_selected)
        _fragBinding.tick4.show()
      }
    }
    deselectOthersOnChoice(option)
  }

  /**
   * Resets the three rows not chosen to bg_question and hides their ticks, so at most one row
   * shows as selected.
   */
  private fun deselectOthersOnChoice(option: String) {
    when (option) {
      "1" -> {
        _fragBinding.opt2Layout.setBackgroundResource(R.drawable.bg_question)
        _fragBinding.opt3Layout.setBackgroundResource(R.drawable.bg_question)
        _fragBinding.opt4Layout.setBackgroundResource(R.drawable.bg_question)
        _fragBinding.tick2.inVisible()
        _fragBinding.tick3.inVisible()
        _fragBinding.tick4.inVisible()
      }
      "2" -> {
        _fragBinding.opt1Layout.setBackgroundResource(R.drawable.bg_question)
        _fragBinding.opt3Layout.setBackgroundResource(R.drawable.bg_question)
        _fragBinding.opt4Layout.setBackgroundResource(R.drawable.bg_question)
        _fragBinding.tick1.inVisible()
        _fragBinding.tick3.inVisible()
        _fragBinding.tick4.inVisible()
      }
      "3" -> {
        _fragBinding.opt1Layout.setBackgroundResource(R.drawable.bg_question)
        _fragBinding.opt2Layout.setBackgroundResource(R.drawable.bg_question)
        _fragBinding.opt4Layout.setBackgroundResource(R.drawable.bg_question)
        _fragBinding.tick1.inVisible()
        _fragBinding.tick2.inVisible()
        _fragBinding.tick4.inVisible()
      }
      "4" -> {
        _fragBinding.opt1Layout.setBackgroundResource(R.drawable.bg_question)
        _fragBinding.opt2Layout.setBackgroundResource(R.drawable.bg_question)
        _fragBinding.opt3Layout.setBackgroundResource(R.drawable.bg_question)
        _fragBinding.tick1.inVisible()
        _fragBinding.tick2.inVisible()
        _fragBinding.tick3.inVisible()
      }
    }
  }

  /**
   * With no activity attached, the answer is not recorded at all. Otherwise three fields are set
   * on questionModel and the whole Question goes to updateAnswer under _position.
   */
  private fun markAsAttempted(answer: String, option: String, notify: Boolean) {
    if (activity != null) {
      val activityRef = (activity as ExamActivity)
      questionModel?.attemptType = AttemptType.ANSWERED
      questionModel?.selectedOption = option
      questionModel?.selectedAnswer = answer
      questionModel?.let {
        activityRef.updateAnswer(it, _position)
      }

      // The refresh waits until isAdapterInitialized reports true before _questionsAdapter is
      // touched.
      if (notify && activityRef.isAdapterInitialized()) {
        activityRef._questionsAdapter.notifyDataSetChanged()
      }

    }
  }


  companion object {
    private const val CURRENT_QUESTION_POS = "current_question_pos"
    private const val QUESTIONS_COUNT = "questions_count"

    /**
     * num becomes _position, so it must be an index that ExamActivity.getQuestion accepts.
     */
    fun newInstance(num: Int, questionsCount: Int): QuestionFragment {
      return QuestionFragment().apply {
        arguments = Bundle().apply {
          putInt(CURRENT_QUESTION_POS, num)
          putInt(QUESTIONS_COUNT, questionsCount)
        }
      }
    }
  }
}
