/*
 * Shows one tile per question, labelled by its place in the list, and highlights the tiles whose
 * attemptType is ANSWERED. Taps and long-presses on a tile are passed to an IQuestionClicked
 * listener. The adapter keeps the ArrayList reference it was given rather than a copy, so the
 * caller's changes to a question's attemptType show up the next time that row is bound.
 */
package com.school.lfjc_uppal.onlineexam.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbeno.school.util.getContextColor
import com.school.lfjc_uppal.onlineexam.model.AttemptType
import com.school.lfjc_uppal.onlineexam.model.Question
import com.renbeno.school.R
import com.renbeno.school.databinding.QuestionItemBinding

class QuestionsAdapter(
    private val mContext: Context,
    private val questions: ArrayList<Question>,
    private val questionClicked: IQuestionClicked
) : RecyclerView.Adapter<QuestionsAdapter.QuestionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val binding = QuestionItemBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )
        return QuestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val question = getItem(position)
        // The label comes from the position, not from the question, so position 0 shows "Q1".
        holder.binding.questionTitle.text = "Q${position + 1}"
        // Only ANSWERED gets the highlight; every other AttemptType gets the default styling. Both
        // branches set all three properties so recycled tiles never keep stale colours.
        if (question.attemptType == AttemptType.ANSWERED) {
            holder.binding.questionItem.setCardBackgroundColor(mContext.getContextColor(R.color.selected))
            holder.binding.questionTick.visibility = View.VISIBLE
            holder.binding.questionTitle.setTextColor(mContext.getContextColor(R.color.colorAccent))
        } else {
            holder.binding.questionItem.setCardBackgroundColor(mContext.getContextColor(R.color.home_profile))
            // INVISIBLE rather than GONE keeps the tick's space, so the tile layout does not shift
            // between answered and unanswered.
            holder.binding.questionTick.visibility = View.INVISIBLE
            holder.binding.questionTitle.setTextColor(mContext.getContextColor(R.color.font_color))
        }
    }

    private fun getItem(position: Int): Question {
        return questions[position]
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    inner class QuestionViewHolder(var binding: QuestionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.questionItem.setOnClickListener {
                questionClicked.onQuestionItemClicked(
                    adapterPosition,
                    getItem(adapterPosition)
                )
            }

            binding.questionItem.setOnLongClickListener { view ->
                questionClicked.showPopUpQuestion(
                    adapterPosition,
                    getItem(adapterPosition),
                    view
                )
                // Returning true consumes the long-press, so the tap listener is not fired as well
                // when the finger lifts.
                true
            }
        }
    }

    interface IQuestionClicked {
        fun onQuestionItemClicked(pos: Int, examItem: Question)
        fun showPopUpQuestion(pos: Int, examItem: Question, view: View)
    }
}
