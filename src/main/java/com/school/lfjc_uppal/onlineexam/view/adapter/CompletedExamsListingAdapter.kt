/*
 * Shows an exam's results (the date it was attempted, the score as obtained/total marks and a
 * rounded percentage) on cards in a RecyclerView list, and passes taps on each card's key-paper
 * button to an IExamClicked listener. onBindViewHolder works out the total marks and the
 * percentage from the exam's fields each time a row is bound. setData replaces the whole list: it
 * diffs the incoming list against itemsFilter, then copies the new entries into both itemsFilter
 * and items.
 */
package com.school.lfjc_uppal.onlineexam.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.school.lfjc_uppal.onlineexam.model.ExamListData
import com.renbeno.school.util.DateUtils
import com.school.lfjc_uppal.onlineexam.utils.RecyclerArrayAdapter
import com.school.lfjc_uppal.onlineexam.utils.diff.CompletedExamDiffs
import com.renbeno.school.databinding.ExamCompletedItemBinding
import java.math.RoundingMode
import java.text.DecimalFormat

@Suppress("unused")
class CompletedExamsListingAdapter(
    private val mContext: Context,
    private val examClicked: IExamClicked
) : RecyclerArrayAdapter<ExamListData, CompletedExamsListingAdapter.ExamViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamViewHolder {
        val binding = ExamCompletedItemBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )
        return ExamViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExamViewHolder, position: Int) {
        val examData = getItem(position)
        holder.binding.dataModel = examData

        // Each question is worth one mark unless the exam specifies otherwise
        val questionMark = examData.question_mark
        val marksPerQuestion = if (questionMark.isNullOrEmpty()) {
            1
        } else {
            questionMark.toInt()
        }
        // Total marks are the question count times the marks per question: total_questions "30"
        // with question_mark "2" gives 60, and with question_mark null or "" it gives 30. A
        // non-numeric string makes toInt throw NumberFormatException.
        val totalMarks = examData.total_questions.toInt() * marksPerQuestion
        holder.binding.scheduledDate.text =
            "Attempted on: ${DateUtils.formatScheduledDate(examData.scheduled_time)}"

        // stu_marks is shown exactly as received, so 17 of 30 reads "17/30".
        holder.binding.tvMarks.text =
            examData.stu_marks + "/" + totalMarks.toString()

        // The values are converted to Float to avoid integer division. A totalMarks of 0 gives
        // Infinity or NaN rather than throwing.
        val percentageValue =
            (examData.stu_marks.toFloat() / totalMarks.toFloat()) * 100
        val df = DecimalFormat("#.#")
        // HALF_UP rounds to the nearest tenth, and "#.#" drops a trailing zero: 17 of 30 is 56.666…
        // and shows "56.7%", while 20 of 40 shows "50%".
        df.roundingMode = RoundingMode.HALF_UP
        holder.binding.tvPercentage.text = df.format(percentageValue).toString() + "%"

    }

    /**
     * The diff has to read the old itemsFilter contents, so it is computed before both lists are
     * cleared and refilled with newData.
     */
    fun setData(newData: ArrayList<ExamListData>) {
        val diffResult = DiffUtil.calculateDiff(CompletedExamDiffs(newData, itemsFilter))
        diffResult.dispatchUpdatesTo(this)
        itemsFilter.clear()
        itemsFilter.addAll(newData)
        items.clear()
        items.addAll(newData)
    }

    /**
     * The listener is attached once, when the holder is created. It reads adapterPosition at click
     * time, so a recycled holder reports the item it currently shows.
     */
    inner class ExamViewHolder(var binding: ExamCompletedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.buttonKeyPaper.setOnClickListener {
                examClicked.onKeyPaperClicked(
                    adapterPosition,
                    getItem(adapterPosition)
                )
            }
        }
    }

    interface IExamClicked {
        fun onKeyPaperClicked(pos: Int, examItem: ExamListData)
    }
}
