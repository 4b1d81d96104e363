package com.school.lfjc_uppal.onlineexam.ext

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.renbeno.school.R
import androidx.core.content.ContextCompat

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Hidden but still taking its place in the layout, so the rows beside it do not move.
 */
fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun Activity.show(view: View) = view.show()

fun Activity.hide(view: View) = view.hide()

fun View.showSnackMessage(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
}

fun Activity.showSnackMessage(view: View, message: String) = view.showSnackMessage(message)

/**
 * Same as showSnackMessage, on the app's primary colour so a success reads apart from an error.
 */
fun View.showSuccessSnackMessage(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG)
        .setBackgroundTint(ContextCompat.getColor(context, R.color.colorPrimary))
        .show()
}
