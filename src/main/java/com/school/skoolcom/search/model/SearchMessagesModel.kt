package com.school.skoolcom.search.model

/**
 * The portal's reply to a message search: data holds one page of the matching messages, empty when
 * the page is past the last match.
 */
data class SearchMessagesModel(val data: ArrayList<MessageData>? = null)
