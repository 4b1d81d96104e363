/*
 * Three Context extension functions that build modal Material dialogs and pass the user's choice
 * to a callback interface. The add and edit category dialogs inflate the same layout and differ
 * only in which header is shown. Both prefill the text field and hand the trimmed name to
 * onSaveCategory only when it is non-empty. The download dialog shows a fixed message and returns
 * the given URL through whichever callback matches the button pressed. Every dialog is
 * non-cancelable, and each function is inline, so its body is copied into the caller.
 */
package com.renbeno.school.onlineexam.ext

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import com.school.lfjc_uppal.onlineexam.ext.hide
import com.school.lfjc_uppal.onlineexam.ext.show
import com.renbeno.school.R
import com.renbeno.school.util.ICategoryAlertCallbacks
import com.renbeno.school.util.IDownloadAlertCallbacks

/**
 * Displays an alertdialog to enter the categoryname to add a new category
 */
inline fun Context.showAddCategoryAlert(
    categoryName: String, categoryAlertCallbacks: ICategoryAlertCallbacks
) {
    // Inflated with no parent; the view is attached to the dialog only through setView below.
    val view = LayoutInflater.from(this).inflate(R.layout.pop_up_add_category, null)
    // set the layout view
    val tvAddCategory = view.findViewById<MaterialTextView>(R.id.tvAddCategory)
    val tvEditCategory = view.findViewById<MaterialTextView>(R.id.tvEditCategory)
    // set header visibilities
    tvAddCategory.show()
    // Only the add header stays visible; showEditCategoryAlert reverses these two calls.
    tvEditCategory.hide()
    // set category name
    val categoryText = view.findViewById<AppCompatEditText>(R.id.etCategory)
    // Prefills the field, so an empty categoryName starts the field blank.
    categoryText.setText(categoryName)
    // build alertdialog
    val alertDialogBuilder = MaterialAlertDialogBuilder(this)
    alertDialogBuilder.setView(view)
    // Back presses and outside taps are ignored, so only the two buttons close the dialog.
    alertDialogBuilder.setCancelable(false)
    // cancel button click of custom layout
    alertDialogBuilder.setNegativeButton(android.R.string.cancel) { dialogInterface, _ ->
        dialogInterface.dismiss()
    }
    // ok button click
    alertDialogBuilder.setPositiveButton(android.R.string.ok) { dialogInterface, _ ->
        val categoryTitle = categoryText.text.toString().trim()
        // The text is trimmed first, so input of only spaces counts as empty and sets the error
        // instead of calling back. For example, "  Math " is saved as "Math".
        if (categoryTitle.isNotEmpty()) {
            dialogInterface.dismiss()
            categoryAlertCallbacks.onSaveCategory(categoryTitle)
        } else categoryText.error = getString(R.string.error_empty_category)
    }
    val alertDialog = alertDialogBuilder.create()
    // The buttons are coloured here because getButton only has buttons to return once the dialog
    // is showing.
    alertDialog.setOnShowListener {
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        val negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton.setTextColor(ContextCompat.getColor(this, R.color.font_color))
    }
    alertDialog.show()
}

/**
 * Displays an alertdialog to modify an existing category
 */
inline fun Context.showEditCategoryAlert(
    categoryName: String, categoryAlertCallbacks: ICategoryAlertCallbacks
) {
    val view = LayoutInflater.from(this).inflate(R.layout.pop_up_add_category, null)
    // set the layout view
    val tvAddCategory = view.findViewById<MaterialTextView>(R.id.tvAddCategory)
    val tvEditCategory = view.findViewById<MaterialTextView>(R.id.tvEditCategory)
    // set header visibilities
    tvAddCategory.hide()
    // Swapping the header visibilities is the only visible difference from the add dialog.
    tvEditCategory.show()
    // set category name
    val categoryText = view.findViewById<AppCompatEditText>(R.id.etCategory)
    categoryText.setText(categoryName)
    // build alertdialog
    val alertDialogBuilder = MaterialAlertDialogBuilder(this)
    alertDialogBuilder.setView(view)
    alertDialogBuilder.setCancelable(false)
    // cancel button click of custom layout
    alertDialogBuilder.setNegativeButton(android.R.string.cancel) { dialogInterface, _ ->
        dialogInterface.dismiss()
    }
    // ok button click
    alertDialogBuilder.setPositiveButton(android.R.string.ok) { dialogInterface, _ ->
        val categoryTitle = categoryText.text.toString().trim()
        // Same check as the add dialog, and both report through onSaveCategory. The caller's
        // callback must tell adding and editing apart by itself.
        if (categoryTitle.isNotEmpty()) {
            dialogInterface.dismiss()
            categoryAlertCallbacks.onSaveCategory(categoryTitle)
        } else categoryText.error = getString(R.string.error_empty_category)
    }
    val alertDialog = alertDialogBuilder.create()
    alertDialog.setOnShowListener {
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        val negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton.setTextColor(ContextCompat.getColor(this, R.color.font_color))
    }
    alertDialog.show()
}

/**
 * Displays an alertdialog to confirm whether to download the offline video or not
 */
inline fun Context.showAlertForDownloadingOffline(
    downloadUrl: String, downloadAlertCallback: IDownloadAlertCallbacks
) {
    // build alertdialog
    val alertDialogBuilder = MaterialAlertDialogBuilder(this)
    alertDialogBuilder.setMessage(getString(R.string.string_download_alert))
    alertDialogBuilder.setCancelable(false)
    // download button click
    alertDialogBuilder.setPositiveButton(getString(R.string.string_download)) { dialogInterface, _ ->
        dialogInterface.dismiss()
        // The callback receives the same URL passed in, so the caller need not keep it while the
        // dialog is open.
        downloadAlertCallback.onDownloadVideoClicked(downloadUrl)
    }
    // later button click
    alertDialogBuilder.setNegativeButton(getString(R.string.string_later)) { dialogInterface, _ ->
        dialogInterface.dismiss()
        // The URL is passed here too, which lets the callback keep track of the postponed
        // download.
        downloadAlertCallback.onLaterClicked(downloadUrl)
    }
    // The dialog is shown at once and no reference to it is returned, so only its buttons can
    // close it.
    alertDialogBuilder.create().show()
}
