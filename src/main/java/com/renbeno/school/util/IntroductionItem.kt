package com.renbeno.school.util

/**
 * Value equality covers all four fields, tag included.
 */
data class IntroductionItem(
    val imageUrl:String,
    val description:String,
    val title:String,
    val tag:String
)
