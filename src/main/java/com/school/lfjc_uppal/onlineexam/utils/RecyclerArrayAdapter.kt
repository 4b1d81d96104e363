package com.school.lfjc_uppal.onlineexam.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list: items holds every item given to it, itemsFilter the ones
 * shown (all of them until a subclass narrows them), which getItem and getItemCount read.
 */
abstract class RecyclerArrayAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    val items = ArrayList<T>()
    val itemsFilter = ArrayList<T>()

    fun getItem(position: Int): T = itemsFilter[position]

    override fun getItemCount(): Int = itemsFilter.size
}
