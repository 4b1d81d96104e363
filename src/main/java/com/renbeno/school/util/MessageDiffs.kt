package com.renbeno.school.util

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.school.skoolcom.search.model.MessageData
import java.util.ArrayList

/**
 * The new list comes first, the old second. A null list counts as size 0.
 */
class MessageDiffs (private var _newArrayList: ArrayList<MessageData>?, private var _oldArrayList: ArrayList<MessageData>?): DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return _oldArrayList?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return _newArrayList?.size ?: 0
    }

    /**
     * The !! are reached only for valid positions, so a null list is never indexed.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return _newArrayList!![newItemPosition].id == _oldArrayList!![oldItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Contents match when MessageData.compareTo returns 0.
        return _newArrayList!![newItemPosition].compareTo(_oldArrayList!![oldItemPosition]) == 0
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // The sixth component is compared. An empty bundle becomes null, so DiffUtil rebinds
        // without a payload.
        val (_, _, _, _, _, id1) = _newArrayList!![newItemPosition]
        val (_, _, _, _, _, id11) = _oldArrayList!![oldItemPosition]
        val bundle = Bundle()
        if (id1 != id11) {
            bundle.putString("id", id1)
        }
        return if (bundle.size() == 0) null else bundle
    }
}
