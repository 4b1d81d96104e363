package com.school.lfjc_uppal.onlineexam.utils.diff

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil callback between two lists, the new one first: rows are the same item when sameItem
 * says so, and have the same contents when they are equal.
 */
open class ListDiffs<T>(
    private val _newList: List<T>,
    private val _oldList: List<T>,
    private val sameItem: (T, T) -> Boolean
) : DiffUtil.Callback() {
    override fun getOldListSize() = _oldList.size

    override fun getNewListSize() = _newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        sameItem(_oldList[oldItemPosition], _newList[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        _oldList[oldItemPosition] == _newList[newItemPosition]
}
