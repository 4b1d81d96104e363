/*
 * Holds the SimpleDateFormat patterns that DateUtils uses, where input patterns read server text
 * and output patterns build display text with a quoted bullet and 12-hour time marked by a.
 */
package com.renbeno.school.util

object DateFormats {
    const val messageDateInputFormat = "yyyy-MM-dd HH:mm:ss"
    const val messageDateOutputFormat = "dd MMM, yyyy '\u2022' hh:mm a"

    const val scheduledDateInputFormat = "yyyy-MM-dd HH:mm:ss"
    const val scheduledDateOutputFormat = "dd MMM yyyy '\u2022' hh:mm a"

    const val dateOfBirthInputFormat = "yyyy-MM-dd HH:mm:ss"
    const val dateOfBirthOutputFormat = "dd MMM, yyyy"

    const val studentAttendanceApiFormat = "MM-yyyy"

    const val teacherAttendanceApiFormat = "yyyy-MM-dd"
    const val teacherAttendanceDisplayFormat = "dd MMM, yyyy"
}
