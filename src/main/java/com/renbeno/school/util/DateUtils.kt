/*
 * Converts server date text to display text and formats epoch-millisecond values with the patterns
 * in DateFormats. Each method creates new SimpleDateFormat instances in the default locale, so no
 * formatter state is shared between calls or threads. Methods that parse a string return an empty
 * string when the input does not match the pattern. formatCalendarAttendanceDate instead lets the
 * parse error propagate.
 */
package com.renbeno.school.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * SimpleDateFormat is lenient by default, so an out-of-range field such as month 13 rolls into
     * the next year instead of failing. Text after the seconds is ignored.
     */
    fun formatNotificationDate(inputDate: String): String {
        var outputDate = ""
        val inputFormat =
            SimpleDateFormat(DateFormats.messageDateInputFormat, Locale.getDefault())
        val outputFormat =
            SimpleDateFormat(DateFormats.messageDateOutputFormat, Locale.getDefault())
        try {
            val receivedDate = inputFormat.parse(inputDate)
            if (receivedDate != null) {
                outputDate = outputFormat.format(receivedDate)
            }
        } catch (e: ParseException) {
            return ""
        }
        return outputDate
    }

    /**
     * The input must include a time part even for a birth date. Text with only year, month and day
     * fails to parse, and the method returns an empty string.
     */
    fun formatDateOfBirth(inputDate: String): String {
        var outputDate = ""
        val inputFormat =
            SimpleDateFormat(DateFormats.dateOfBirthInputFormat, Locale.getDefault())
        val outputFormat =
            SimpleDateFormat(DateFormats.dateOfBirthOutputFormat, Locale.getDefault())
        try {
            val receivedDate = inputFormat.parse(inputDate)
            if (receivedDate != null)
                outputDate = outputFormat.format(receivedDate)
        } catch (e: ParseException) {
            return ""
        }
        return outputDate
    }

    /**
     * The output has no comma after the month, unlike the message pattern.
     */
    fun formatScheduledDate(inputDate: String): String {
        var outputDate = ""
        val inputFormat =
            SimpleDateFormat(DateFormats.scheduledDateInputFormat, Locale.getDefault())
        val outputFormat =
            SimpleDateFormat(DateFormats.scheduledDateOutputFormat, Locale.getDefault())
        try {
            val receivedDate = inputFormat.parse(inputDate)
            outputDate = outputFormat.format(receivedDate)
        } catch (e: ParseException) {
            return ""
        }
        return outputDate
    }

    /**
     * Returns today's date in the default time zone as year-month-day, the form that
     * formatAttendanceDate and formatCalendarAttendanceDate parse.
     */
    fun getCurrentDateInApiFormat(): String {
        val sdFormat =
            SimpleDateFormat(DateFormats.teacherAttendanceApiFormat, Locale.getDefault())
        return sdFormat.format(Calendar.getInstance().time)
    }

    fun getCurrentDateInDisplayFormat(): String {
        val sdFormat =
            SimpleDateFormat(DateFormats.teacherAttendanceDisplayFormat, Locale.getDefault())
        return sdFormat.format(Calendar.getInstance().time)
    }

    fun formatAttendanceDate(inputDate: String): String {
        var outputDate = ""
        val inputFormat =
            SimpleDateFormat(DateFormats.teacherAttendanceApiFormat, Locale.getDefault())
        val outputFormat =
            SimpleDateFormat(DateFormats.teacherAttendanceDisplayFormat, Locale.getDefault())
        try {
            val receivedDate = inputFormat.parse(inputDate)
            if (receivedDate != null) {
                outputDate = outputFormat.format(receivedDate)
            }
        } catch (e: ParseException) {
            return ""
        }
        return outputDate
    }

    /**
     * selectedDate is in epoch milliseconds, and the day is taken in the device time zone. A value
     * at UTC midnight therefore shows the previous day in zones west of UTC.
     */
    fun formatDateAttendance(selectedDate: Long): String {
        val selectedCalendar = Date(selectedDate)

        val sdFormat = SimpleDateFormat(DateFormats.teacherAttendanceDisplayFormat, Locale.getDefault())
        return sdFormat.format(selectedCalendar)
    }

    /**
     * Overload of the no-argument version that formats the given millisecond value instead of the
     * current time.
     */
    fun getCurrentDateInApiFormat(selectedDate: Long): String {
        val selectedCalendar = Date(selectedDate)

        val sdFormat = SimpleDateFormat(DateFormats.teacherAttendanceApiFormat, Locale.getDefault())

        return sdFormat.format(selectedCalendar)
    }

    /**
     * Keeps only month and year, so every day in the same month gives the same text.
     */
    fun formatStudentAttendanceDate(selectedDate: Long): String {
        val selectedCalendar = Date(selectedDate)

        val sdFormat = SimpleDateFormat(DateFormats.studentAttendanceApiFormat, Locale.getDefault())

        return sdFormat.format(selectedCalendar)
    }

    /**
     * A ParseException is not caught here and reaches the caller. The returned Calendar is set to
     * midnight of the parsed day in the default zone.
     */
    fun formatCalendarAttendanceDate(date: String): Calendar? {
        val parseFormat = SimpleDateFormat(DateFormats.teacherAttendanceApiFormat, Locale.getDefault())
        val parsedDate = parseFormat.parse(date)

        parsedDate?.let {
            val calendar = Calendar.getInstance()
            calendar.time = parsedDate
            return calendar
        }

        return null
    }
}
