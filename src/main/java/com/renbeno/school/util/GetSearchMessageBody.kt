package com.renbeno.school.util

/**
 * Every field, limit included, is held as a String.
 */
data class GetSearchMessageBody(val user_id:String,val users_type_id:String,val limit:String,val search_text:String)
