package com.renbeno.school.util

/**
 * Receives the category name the user chose to save.
 */
interface ICategoryAlertCallbacks {
    fun onSaveCategory(categoryName:String)
}
