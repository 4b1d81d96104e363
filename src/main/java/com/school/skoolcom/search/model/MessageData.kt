package com.school.skoolcom.search.model

/**
 * One message of the search results, as the portal sends it. id is the sixth component,
 * which MessageDiffs compares. notification_type is a Constants.NotificationType code; docs are
 * the attachment URLs. session_user_id and batch_id identify the sender and the send operation
 * for a reply.
 */
data class MessageData(
    val name: String? = null,
    val subject: String? = null,
    val message: String? = null,
    val session_user_name: String? = null,
    val date_added: String = "",
    val id: String = "",
    val notification_type: Int = 0,
    val docs: ArrayList<String>? = null,
    val session_user_id: String? = null,
    val batch_id: String? = null
) : Comparable<MessageData> {

    /**
     * Orders by date, then id; 0 only when every field is equal.
     */
    override fun compareTo(other: MessageData): Int =
        compareValuesBy(this, other, { it.date_added }, { it.id }, { it.toString() })
}
