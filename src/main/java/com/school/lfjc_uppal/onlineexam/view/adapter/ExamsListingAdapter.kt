/*
 * Shows scheduled exams on cards with start and end dates, and styles each card's take-exam button
 * as enabled or disabled depending on the exam's active flag. Taps on the button go to an
 * IExamClicked listener. setData replaces the list by diffing the new entries against itemsFilter
 * and then copying them into both itemsFilter and items.
 */
package com.school.lfjc_uppal.onlineexam.view.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.school.lfjc_uppal.onlineexam.model.ExamsData
import com.renbeno.school.util.DateUtils
import com.school.lfjc_uppal.onlineexam.utils.RecyclerArrayAdapter
import com.school.lfjc_uppal.onlineexam.utils.diff.ExamDiffs
import com.renbeno.school.R
import com.renbeno.school.databinding.ExamItemBinding
import java.util.Locale

@Suppress("unused")
class ExamsListingAdapter(
    private val mContext: Context,
    private val examClicked: IExamClicked
) : RecyclerArrayAdapter<ExamsData, ExamsListingAdapter.ExamViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamViewHolder {
        val binding = ExamItemBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )
        return ExamViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExamViewHolder, position: Int) {
        val examData = getItem(position)
        holder.binding.dataModel = examData
        holder.binding.scheduledDate.text = DateUtils.formatScheduledDate(examData.start_date)
        holder.binding.endDate.text = DateUtils.formatScheduledDate(examData.end_date)
        // The flag is compared to "true" after lowercasing, so "True" and "TRUE" enable the
        // button. Any other value, including null-like text or "1", disables it.
        if (examData.active.lowercase(Locale.getDefault()) == "true") {
            // Each branch sets the enabled state, text colour and tint together. Holders are
            // recycled, so leaving out any of them would carry the previous row's styling over to
            // this one.
            holder.binding.buttonTakeExam.isEnabled = true
            holder.binding.buttonTakeExam.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            holder.binding.buttonTakeExam.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorAccent))
        }else{
            holder.binding.buttonTakeExam.isEnabled = false
            holder.binding.buttonTakeExam.setTextColor(ContextCompat.getColor(mContext, R.color.text_disabled))
            holder.binding.buttonTakeExam.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.disabled_color))
        }

    }

    /**
     * ExamDiffs compares newData with the old itemsFilter, which is why the diff runs before the
     * lists are replaced.
     */
    fun setData(newData: ArrayList<ExamsData>) {
        val diffResult = DiffUtil.calculateDiff(ExamDiffs(newData, itemsFilter))
        diffResult.dispatchUpdatesTo(this)
        itemsFilter.clear()
        itemsFilter.addAll(newData)
        items.clear()
        items.addAll(newData)
    }

    /**
     * The listener is set once, in init. It looks up the item through adapterPosition when the tap
     * happens, not when the holder is bound.
     */
    inner class ExamViewHolder(var binding: ExamItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.buttonTakeExam.setOnClickListener {
                examClicked.onTakeExamClicked(
                    adapterPosition,
                    getItem(adapterPosition)
                )
            }
        }
    }

    interface IExamClicked {
        fun onTakeExamClicked(pos: Int, examItem: ExamsData)
    }
}
