/*
 * Renders an exam answer key as a scrolling list, one row per ExamKey, showing the question, an
 * optional passage and an optional image loaded with Coil. onBindViewHolder picks the row layout
 * from question_type. Multiple-choice and two-option rows go through markAnswers, which calls
 * markCorrectAnswer (ending in deselectOthers) and then, for a wrong answer, markStudentAnswer, in
 * that order. Type "3" rows show the student's and the correct answer as plain text instead.
 * Because holders are recycled, each bind rewrites the backgrounds, ticks and visibility it
 * depends on rather than assuming a fresh layout.
 */
package com.school.lfjc_uppal.onlineexam.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoader
import coil.request.LoadRequestBuilder
import com.school.lfjc_uppal.onlineexam.ext.hide
import com.school.lfjc_uppal.onlineexam.ext.inVisible
import com.school.lfjc_uppal.onlineexam.ext.show
import com.school.lfjc_uppal.onlineexam.model.ExamKey
import com.renbeno.school.R
import com.renbeno.school.databinding.KeyPaperItemBinding

/**
 * Rows are read by position straight from arrayKeyPaper; mContext is used only to get the
 * LayoutInflater for new rows.
 */
class KeyPaperAdapter(
    private val mContext: Context,
    private val arrayKeyPaper: ArrayList<ExamKey>
) :
    RecyclerView.Adapter<KeyPaperAdapter.KeyPaperViewHolder>() {

    /**
     * Holds the generated view binding so bind code reaches every option layout, tick and text
     * view without lookups.
     */
    inner class KeyPaperViewHolder(var binding: KeyPaperItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyPaperViewHolder {
        /**
         * The binding is not attached to parent here (false); RecyclerView attaches the row
         * itself.
         */
        val keyPaperItemBinding = KeyPaperItemBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )
        return KeyPaperViewHolder(keyPaperItemBinding)
    }

    override fun onBindViewHolder(holder: KeyPaperViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.txtQuestion.text = item.question
        // Any question_type other than "1", "2" or "3" matches no branch, so the option and answer
        // views keep whatever the recycled holder last showed.
        when (item.question_type) {
            "1" -> {
                // Type "1" reads options[0] to options[3], so its options list must hold at least
                // four entries or indexing throws.
                holder.binding.optionsLayout.show()
                holder.binding.txtOption1.text = item.options[0]
                holder.binding.txtOption2.text = item.options[1]
                holder.binding.txtOption3.text = item.options[2]
                holder.binding.txtOption4.text = item.options[3]
                holder.binding.answerLayout.hide()
                holder.binding.opt3Layout.show()
                holder.binding.opt4Layout.show()
                // Cleared because a recycled holder may last have shown a type "3" row with text
                // in these views.
                holder.binding.studentAnswer.text = ""
                holder.binding.correctAnswer.text = ""
                markAnswers(item, item.stu_answer, holder)
            }
            "2" -> {
                // Type "2" reads only options[0] and options[1] and hides the third and fourth
                // option rows, so two entries are enough.
                holder.binding.optionsLayout.show()
                holder.binding.txtOption1.text = item.options[0]
                holder.binding.txtOption2.text = item.options[1]
                holder.binding.opt3Layout.hide()
                holder.binding.opt4Layout.hide()
                holder.binding.answerLayout.hide()
                holder.binding.studentAnswer.text = ""
                holder.binding.correctAnswer.text = ""
                markAnswers(item, item.stu_answer, holder)
            }
            "3" -> {
                // Free-text answers are not marked against options, so markAnswers is skipped and
                // only the two answer strings are shown.
                holder.binding.optionsLayout.hide()
                holder.binding.answerLayout.show()
                holder.binding.studentAnswer.text = item.stu_answer
                holder.binding.correctAnswer.text = item.answer
            }
        }
        // A null or empty doc_link hides the image area; only a non-empty value starts a load.
        if (item.doc_link != null) {
            if (item.doc_link.isEmpty()) {
                holder.binding.imgQuestionLayout.hide()
            } else {
                holder.binding.imgQuestionLayout.show()
                val imageView: ImageView = holder.binding.imgQuestion
                // The load is queued asynchronously by Coil and fills imgQuestion when it
                // finishes.
                val loader: ImageLoader = Coil.imageLoader(imageView.context)
                loader.enqueue(
                    LoadRequestBuilder(imageView.context)
                        .data(item.doc_link)
                        .target(imageView)
                        .build()
                )
            }
        } else {
            holder.binding.imgQuestionLayout.hide()
        }
        // Same rule as the image: a null or empty passage hides txtPassage, otherwise its text is
        // shown.
        if (item.passage != null) {
            if (item.passage.isEmpty()) {
                holder.binding.txtPassage.hide()
            } else {
                holder.binding.txtPassage.show()
                holder.binding.txtPassage.text = item.passage
            }
        } else {
            holder.binding.txtPassage.hide()
        }
    }

    /**
     * Chooses one of three markings. An empty answer highlights the correct option with no tick. A
     * match with answer, ignoring case, highlights it with a tick. Anything else highlights the
     * correct option without a tick and then the student's choice. Example: options
     * ["A","B","C","D"], answer "C", stu_answer "a" is wrong; opt3 gets bg_correct, and opt1 then
     * gets bg_selected with tick1 shown.
     */
    private fun markAnswers(examKey: ExamKey, stu_answer: String, holder: KeyPaperViewHolder) {
        if (stu_answer.isEmpty()) {
            markCorrectAnswer(examKey, holder, false)
        } else {
            // The comparison ignores case, but the later option lookups use exact matches, so
            // "paris" against answer "Paris" counts as correct and ticks the option found for
            // "Paris".
            if (examKey.stu_answer.equals(examKey.answer, true)) {
                markCorrectAnswer(examKey, holder, true)
            } else {
                markCorrectAnswer(examKey, holder, false)
                // Must run after markCorrectAnswer, because deselectOthers resets every
                // non-correct option to bg_question and would wipe this highlight if the order
                // were reversed.
                markStudentAnswer(examKey, holder)
            }
        }
    }

    /**
     * Finds the student's answer by exact string match in options and paints that row bg_selected
     * with its tick. It adds to the marking already applied and resets nothing else when a match
     * exists.
     */
    private fun markStudentAnswer(examKey: ExamKey, holder: KeyPaperViewHolder) {
        when {
            // If the student's text is not among the options, the fallback resets all four rows
            // and ticks, which also removes the correct-answer highlight painted just before.
            examKey.options.contains(examKey.stu_answer) -> {
                when (examKey.options.indexOf(examKey.stu_answer)) {
                    0 -> {
                        holder.binding.opt1Layout.setBackgroundResource(R.drawable.bg_selected)
                        holder.binding.tick1.show()
                    }
                    1 -> {
                        holder.binding.opt2Layout.setBackgroundResource(R.drawable.bg_selected)
                        holder.binding.tick2.show()
                    }
                    2 -> {
                        holder.binding.opt3Layout.setBackgroundResource(R.drawable.bg_selected)
                        holder.binding.tick3.show()
                    }
                    3 -> {
                        holder.binding.opt4Layout.setBackgroundResource(R.drawable.bg_selected)
                        holder.binding.tick4.show()
                    }
                    else -> {
                        holder.binding.opt1Layout.setBackgroundResource(R.drawable.bg_question)
                        holder.binding.opt2Layout.setBackgroundResource(R.drawable.bg_question)
                        holder.binding.opt3Layout.setBackgroundResource(R.drawable.bg_question)
                        holder.binding.opt4Layout.setBackgroundResource(R.drawable.bg_question)
                        holder.binding.tick1.inVisible()
                        holder.binding.tick2.inVisible()
                        holder.binding.tick3.inVisible()
                        holder.binding.tick4.inVisible()
                    }
                }
            }
            else -> {
                holder.binding.opt1Layout.setBackgroundResource(R.drawable.bg_question)
                holder.binding.opt2Layout.setBackgroundResource(R.drawable.bg_question)
                holder.binding.opt3Layout.setBackgroundResource(R.drawable.bg_question)
                holder.binding.opt4Layout.setBackgroundResource(R.drawable.bg_question)
                holder.binding.tick1.inVisible()
                holder.binding.tick2.inVisible()
                holder.binding.tick3.inVisible()
                holder.binding.tick4.inVisible()
            }
        }
    }

    /**
     * Paints the option equal to answer with bg_correct. Its tick is shown only when isCorrect is
     * true, and is hidden otherwise so a recycled row cannot keep an old tick.
     */
    private fun markCorrectAnswer(
        examKey: ExamKey,
        holder: KeyPaperViewHolder,
        isCorrect: Boolean
    ) {
        when {
            // When answer is not one of the options, no row can be marked, so all four are reset
            // to the neutral look.
            examKey.options.contains(examKey.answer) -> {
                when (examKey.options.indexOf(examKey.answer)) {
                    0 -> {
                        holder.binding.opt1Layout.setBackgroundResource(R.drawable.bg_correct)
                        if (isCorrect) {
                            holder.binding.tick1.show()
                        } else {
                            holder.binding.tick1.inVisible()
                        }
                    }
                    1 -> {
                        holder.binding.opt2Layout.setBackgroundResource(R.drawable.bg_correct)
                        if (isCorrect) {
                            holder.binding.tick2.show()
                        } else {
                            holder.binding.tick2.inVisible()
                        }
                    }
                    2 -> {
                        holder.binding.opt3Layout.setBackgroundResource(R.drawable.bg_correct)
                        if (isCorrect) {
                            holder.binding.tick3.show()
                        } else {
                            holder.binding.tick3.inVisible()
                        }
                    }
                    3 -> {
                        holder.binding.opt4Layout.setBackgroundResource(R.drawable.bg_correct)
                        if (isCorrect) {
                            holder.binding.tick4.show()
                        } else {
                            holder.binding.tick4.inVisible()
                        }
                    }
                    else -> {
                        holder.binding.opt1Layout.setBackgroundResource(R.drawable.bg_question)
                        holder.binding.opt2Layout.setBackgroundResource(R.drawable.bg_question)
                        holder.binding.opt3Layout.setBackgroundResource(R.drawable.bg_question)
                        holder.binding.opt4Layout.setBackgroundResource(R.drawable.bg_question)
                        holder.binding.tick1.inVisible()
                        holder.binding.tick2.inVisible()
                        holder.binding.tick3.inVisible()
                        holder.binding.tick4.inVisible()
                    }
                }
            }
            else -> {
                holder.binding.opt1Layout.setBackgroundResource(R.drawable.bg_question)
                holder.binding.opt2Layout.setBackgroundResource(R.drawable.bg_question)
                holder.binding.opt3Layout.setBackgroundResource(R.drawable.bg_question)
                holder.binding.opt4Layout.setBackgroundResource(R.drawable.bg_question)
                holder.binding.tick1.inVisible()
                holder.binding.tick2.inVisible()
                holder.binding.tick3.inVisible()
                holder.binding.tick4.inVisible()
            }
        }
        // Always called afterwards so the three other rows lose any bg_selected or bg_correct and
        // ticks left from an earlier bind of this holder.
        deselectOthers(examKey, holder)
    }

    /**
     * Resets every option row except the correct one to bg_question and hides its tick, using the
     * same exact-match index as markCorrectAnswer so the two stay consistent. Example: answer at
     * index 1 leaves opt2 untouched and resets opt1, opt3 and opt4.
     */
    private fun deselectOthers(examKey: ExamKey, holder: KeyPaperViewHolder) {
        when {
            examKey.options.contains(examKey.answer) -> {
                when (examKey.options.indexOf(examKey.answer)) {
                    0 -> {
                        holder.binding.opt2Layout.setBackgroundResource(R.drawable.bg_question)
                        holder.binding.opt3Layout.setBackgroundResource(R.drawable.bg_question)
                        holder.binding.opt4Layout.setBackgroundResource(R.drawable.bg_question)
                        holder.binding.tick2.inVisible()
                        holder.binding.tick3.inVisible()
                        holder.binding.tick4.inVisible()
                    }
                    1 -> {
                        holder.binding.opt1Layout.setBackgroundResource(R.drawable.bg_question)
                        holder.binding.opt3Layout.setBackgroundResource(R.drawable.bg_question)
                        holder.binding.opt4Layout.setBackgroundResource(R.drawable.bg_question)
                        holder.binding.tick1.inVisible()
                        holder.binding.tick3.inVisible()
                        holder.binding.tick4.inVisible()
                    }
                    2 -> {
                        holder.binding.opt1Layout.setBackgroundResource(R.drawable.bg_question)
                        holder.binding.opt2Layout.setBackgroundResource(R.drawable.bg_question)
                        holder.binding.opt4Layout.setBackgroundResource(R.drawable.bg_question)
                        holder.binding.tick1.inVisible()
                        holder.binding.tick2.inVisible()
                        holder.binding.tick4.inVisible()
                    }
                    3 -> {
                        holder.binding.opt1Layout.setBackgroundResource(R.drawable.bg_question)
                        holder.binding.opt2Layout.setBackgroundResource(R.drawable.bg_question)
                        holder.binding.opt3Layout.setBackgroundResource(R.drawable.bg_question)
                        holder.binding.tick1.inVisible()
                        holder.binding.tick2.inVisible()
                        holder.binding.tick3.inVisible()
                    }
                    else -> {
                        holder.binding.opt1Layout.setBackgroundResource(R.drawable.bg_question)
                        holder.binding.opt2Layout.setBackgroundResource(R.drawable.bg_question)
                        holder.binding.opt3Layout.setBackgroundResource(R.drawable.bg_question)
                        holder.binding.opt4Layout.setBackgroundResource(R.drawable.bg_question)
                        holder.binding.tick1.inVisible()
                        holder.binding.tick2.inVisible()
                        holder.binding.tick3.inVisible()
                        holder.binding.tick4.inVisible()
                    }
                }
            }
            else -> {
                // With no matching option, all four rows are reset, repeating what
                // markCorrectAnswer already did in this case.
                holder.binding.opt1Layout.setBackgroundResource(R.drawable.bg_question)
                holder.binding.opt2Layout.setBackgroundResource(R.drawable.bg_question)
                holder.binding.opt3Layout.setBackgroundResource(R.drawable.bg_question)
                holder.binding.opt4Layout.setBackgroundResource(R.drawable.bg_question)
                holder.binding.tick1.inVisible()
                holder.binding.tick2.inVisible()
                holder.binding.tick3.inVisible()
                holder.binding.tick4.inVisible()
            }
        }
    }

    /**
     * One row per ExamKey; an empty list shows no rows.
     */
    override fun getItemCount(): Int = arrayKeyPaper.size

    /**
     * Throws if position is outside the list, so the list must not shrink without the adapter
     * being notified.
     */
    private fun getItem(position: Int): ExamKey = arrayKeyPaper[position]

}
