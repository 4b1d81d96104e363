package com.renbeno.school.util

/**
 * Value equality covers all four fields, tag included.
 */
data class HomeItem(
    val menuName:String,
    val menuIcon:Int,
    val message:String,
    val tag:String
)
