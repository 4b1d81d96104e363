/*
 * Extension helpers for Context, View, SharedPreferences and AlertDialog, plus two functions for
 * amount text. Colour and drawable lookups and the three permission checks go through
 * ContextCompat. Both progress dialogs are built non-cancelable with a transparent window
 * background and are returned unshown. Callers then show and hide them through showAlertDialog and
 * dismissAlertDialog, which check isShowing so repeated calls do nothing. getAmountValue strips
 * the prefix and suffix that formatAmount adds.
 */
package com.renbeno.school.util

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.app.adprogressbarlib.AdCircleProgress
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renbeno.school.R

import java.text.NumberFormat
import java.util.Locale

fun Context.getContextColor(color: Int) = ContextCompat.getColor(this, color)

fun Context.getContextDrawable(color: Int): Drawable? = ContextCompat.getDrawable(this, color)

/**
 * Copies every non-null entry into destination through one editor committed with apply, so the
 * write is asynchronous. Keys that exist in both are overwritten, and keys found only in
 * destination are kept.
 */
fun SharedPreferences.copyTo(destination: SharedPreferences) {
    val editor = destination.edit()
    for ((key, value) in all) {
        when (value) {
            // Null values are skipped. Any type outside the six listed makes error() throw
            // IllegalStateException before apply runs, so nothing is written.
            null -> continue
            is String -> editor.putString(key, value)
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> error("Unknown value type: $value")
        }
    }
    editor.apply()
}

/**
 * Animates the layout height between 0 and the natural height, measured with the parent's width as
 * an upper bound and unlimited height. The parent must be a View, or the cast throws. Returns null
 * without animating when the view is already at its target height, and otherwise returns the
 * started animation.
 */
fun View.expandCollapse(expand: Boolean, duration: Int): Animation? {
    val heightValue = layoutParams.height
    val widthSpec = View.MeasureSpec.makeMeasureSpec((parent as View).measuredWidth, View.MeasureSpec.AT_MOST)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(widthSpec, heightSpec)
    val initialHeight = measuredHeight
    // For a view whose content measures 200 px, a layout height of 200 with expand true returns
    // null here. A WRAP_CONTENT height of -2 never matches either test, so it always animates.
    if (expand && heightValue == initialHeight || !expand && heightValue == 0) {
        return null
    }
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // The height is linear in interpolatedTime. With initialHeight 200 at 0.25, it is 50
            // when expanding and 150 when collapsing.
            val height: Int = if (expand) (initialHeight * interpolatedTime).toInt() else {
                (initialHeight * (1 - interpolatedTime)).toInt()
            }
            layoutParams.height = height
            requestLayout()
            // Only the last frame of a collapse hides the view. An expand ends with a fixed pixel
            // height rather than WRAP_CONTENT.
            if (interpolatedTime == 1f && !expand) {
                visibility = View.GONE
            }
        }

        override fun willChangeBounds(): Boolean = true
    }
    // The start height is set before the animation runs, so the first frame starts from 0 or the
    // full height whatever the height was before.
    if (expand) {
        layoutParams.height = 0
    } else {
        layoutParams.height = initialHeight
    }
    // Visibility is forced to VISIBLE even for a collapse, so a GONE view becomes visible until
    // the collapse finishes.
    visibility = View.VISIBLE
    animation.duration = duration.toLong()
    startAnimation(animation)

    return animation
}

fun Context.hasReadStoragePermission(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.READ_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED
}

fun Context.hasWriteStoragePermission(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED
}

fun Context.hasCameraPermission(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED
}

fun Context.getFilePath(fileUri: Uri): String? {
    return RealPathUtil.getRealPath(this, fileUri)
}

/**
 * Digits are grouped by the device locale: 1234.5 gives "Rs. 1,234.5 /-" in an English locale.
 */
fun formatAmount(amount: Double) =
    "Rs. ${NumberFormat.getNumberInstance(Locale.getDefault()).format(amount)} /-"

/**
 * For "Rs. 1,234.5 /-" this returns "1,234.5". The grouping comma stays, so the result may not
 * parse directly as a number.
 */
fun getAmountValue(amount: String) = amount.replace("Rs.", "").replace("/-", "").trim()

/**
 * Inflates layout_progress into a dialog that the user cannot cancel, then makes the window
 * background transparent.
 */
fun Context.getProgressAlert(): AlertDialog {
    val view = LayoutInflater.from(this).inflate(R.layout.layout_progress, null)
    val builder = MaterialAlertDialogBuilder(this, R.style.TransparentDialog)
        .setView(view)
        .setCancelable(false)

    val dialog = builder.create()

    dialog.run {
        window?.run {
            decorView?.run {
                setBackgroundColor(getContextColor(android.R.color.transparent))
            }
        }
    }
    return dialog
}

/**
 * Guarded by isShowing, so two calls show the dialog once; dismissAlertDialog mirrors this for
 * hiding.
 */
fun AlertDialog.showAlertDialog() {
    if (!isShowing)
        show()
}

fun AlertDialog.dismissAlertDialog() {
    if (isShowing)
        dismiss()
}

/**
 * Uses the same dialog setup as getProgressAlert and also returns the progress and percentage
 * views from download_dialog, so the caller can update them while the dialog is open.
 */
fun Context.getDownloadProgressAlert(): Triple<AlertDialog, AdCircleProgress, AppCompatTextView> {
    val view = LayoutInflater.from(this).inflate(R.layout.download_dialog, null)
    val progressView = view.findViewById<AdCircleProgress>(R.id.downloadProgressView)
    val percentageView = view.findViewById<AppCompatTextView>(R.id.downloadPercentage)

    val builder = MaterialAlertDialogBuilder(this, R.style.TransparentDialog)
        .setView(view)
        .setCancelable(false)

    val dialog = builder.create()

    dialog.run {
        window?.run {
            decorView?.run {
                setBackgroundColor(getContextColor(android.R.color.transparent))
            }
        }
    }
    return Triple(dialog, progressView, percentageView)
}
