/*
 * Supplies subclasses with a shared set of string menu keys, a keyboard-hiding helper, and four
 * builders that each assemble a new ArrayList of HomeItem entries for an admin, student, teacher
 * or combined menu. Each builder resolves its labels through getString, so it can run only while
 * the fragment is attached to a context; on a detached fragment getString throws
 * IllegalStateException. Every HomeItem here gets a localized label, a drawable id, an empty
 * string and one of the companion keys, in that argument order. List order matches the order of
 * the add calls. The builders share no state, and each call returns an independent list that a
 * caller can change without affecting later calls.
 */
package com.ui.base

import androidx.fragment.app.Fragment

import com.renbeno.school.R
import com.renbeno.school.util.HomeItem

import java.util.ArrayList

/**
 * Declared open so other fragments can extend it and inherit hideSoftKeyboard and the key
 * constants.
 */
open class BaseFragment : Fragment() {

    /**
     * Keys passed as the last HomeItem argument. Several roles reuse one key under different
     * labels, so code that matches on the key sees the same value for, say, the admin exam-info
     * entry and the student exam-results entry.
     */
    companion object {
        const val studentInfo = "studentInfo"
        const val attendance = "attendance"
        const val homeWork = "homeWork"
        const val fee = "fee"
        const val schoolBus = "schoolBus"
        const val results = "results"
        const val assignments = "assignments"
        const val library = "library"
        const val timeTable = "timeTable"
        const val sendMessage = "sendMessage"
        const val sentMessage = "sentMessage"
        const val gallery = "gallery"
        const val postMarks = "postMarks"
        const val contact = "contact"
        const val feedback = "feedback"
        const val exams = "exams"
    }

    fun hideSoftKeyboard() {
        // activity is null while the fragment is detached, so the call does nothing then; it also
        // does nothing when the host is not a BaseActivity.
        activity?.let {
            if(it is BaseActivity)
            it.hideSoftKeyboard()
        }
    }

    /**
     * Nine entries: attendance, fee, gallery, send and sent messages, student info, exam info,
     * school bus and feedback.
     */
    private fun getAdminMenuItems(): ArrayList<HomeItem> {
        return arrayListOf<HomeItem>().apply {

            add(
                HomeItem(
                    getString(R.string.menu_attendance),
                    R.drawable.ic_attendarnce,
                    "",
                    attendance
                )
            )
            add(
                HomeItem(
                    getString(R.string.menu_fee),
                    R.drawable.ic_fee,
                    "",
                    fee
                )
            )
            add(
                HomeItem(
                    getString(R.string.menu_gallery),
                    R.drawable.ic_menu_gallery,
                    "",
                    gallery
                )
            )
            // The send and sent entries share one icon, so only their label and key tell them
            // apart.
            add(
                HomeItem(
                    getString(R.string.menu_send_msg),
                    R.drawable.ic_send_message,
                    "",
                    sendMessage
                )
            )
            add(
                HomeItem(
                    getString(R.string.menu_sent_msg),
                    R.drawable.ic_send_message,
                    "",
                    sentMessage
                )
            )
            add(
                HomeItem(
                    getString(R.string.menu_student_info),
                    R.drawable.ic_postmarks,
                    "",
                    studentInfo
                )
            )
            // Uses the results key under the exam-info label; the student, teacher and combined
            // lists use the same key with other labels.
            add(
                HomeItem(
                    getString(R.string.menu_exam_info),
                    R.drawable.ic_results,
                    "",
                    results
                )
            )
            add(
                HomeItem(
                    getString(R.string.menu_school_bus),
                    R.drawable.ic_school_bus,
                    "",
                    schoolBus
                )
            )
            add(
                HomeItem(
                    getString(R.string.menu_feedback),
                    R.drawable.ic_feedback,
                    "",
                    feedback
                )
            )
        }
    }

    /**
     * Ten entries. Compared with the admin list it adds homework, assignments, library, time table
     * and exams, and drops messaging, student info and school bus.
     */
    private fun getStudentMenuItems(): ArrayList<HomeItem> {
        return arrayListOf<HomeItem>().apply {
            add(
                HomeItem(
                    getString(R.string.menu_attendance),
                    R.drawable.ic_attendarnce,
                    "",
                    attendance
                )
            )
            add(
                HomeItem(
                    getString(R.string.menu_homework),
                    R.drawable.ic_homework,
                    "",
                    homeWork
                )
            )
            add(
                HomeItem(
                    getString(R.string.menu_fee),
                    R.drawable.ic_fee,
                    "",
                    fee
                )
            )
            add(
                HomeItem(
                    getString(R.string.menu_exam_results),
                    R.drawable.ic_results,
                    "",
                    results
                )
            )
            add(
                HomeItem(
                    getString(R.string.menu_assignments),
                    R.drawable.ic_assignments,
                    "",
                    assignments
                )
            )
            add(HomeItem(getString(R.string.menu_library), R.drawable.ic_library, "", library))
            add(
                HomeItem(
                    getString(R.string.menu_time_table),
                    R.drawable.ic_time_table,
                    "",
                    timeTable
                )
            )
            add(
                HomeItem(
                    getString(R.string.menu_gallery),
                    R.drawable.ic_menu_gallery,
                    "",
                    gallery
                )
            )
            // Of the four builders, only this one adds the exams key.
            add(HomeItem(getString(R.string.menu_exams), R.drawable.ic_online_exam, "", exams))
            add(
                HomeItem(
                    getString(R.string.menu_feedback),
                    R.drawable.ic_feedback,
                    "",
                    feedback
                )
            )
        }
    }

    /**
     * Six entries, the shortest list, with no fee, school bus or feedback item.
     */
    private fun getTeacherMenuItems(): ArrayList<HomeItem> {
        return arrayListOf<HomeItem>().apply {
            add(
                HomeItem(
                    getString(R.string.menu_attendance),
                    R.drawable.ic_attendarnce,
                    "",
                    attendance
                )
            )
            add(
                HomeItem(
                    getString(R.string.menu_homework),
                    R.drawable.ic_homework,
                    "",
                    homeWork
                )
            )

            add(
                HomeItem(
                    getString(R.string.menu_send_msg),
                    R.drawable.ic_send_message,
                    "",
                    sendMessage
                )
            )
            add(
                HomeItem(
                    getString(R.string.menu_sent_msg),
                    R.drawable.ic_send_message,
                    "",
                    sentMessage
                )
            )
            // Teachers get the results key with the marks label.
            add(
                HomeItem(
                    getString(R.string.menu_marks),
                    R.drawable.ic_results,
                    "",
                    results
                )
            )

            add(
                HomeItem(
                    getString(R.string.menu_gallery),
                    R.drawable.ic_menu_gallery,
                    "",
                    gallery
                )
            )
        }
    }

    /**
     * Thirteen entries. It is the only list with postMarks and contact, and it leaves out
     * sentMessage, studentInfo and exams.
     */
    private fun getAllMenuItems(): ArrayList<HomeItem> {
        return arrayListOf<HomeItem>().apply {
            add(
                HomeItem(
                    getString(R.string.menu_attendance),
                    R.drawable.ic_attendarnce,
                    "",
                    attendance
                )
            )
            add(
                HomeItem(
                    getString(R.string.menu_homework),
                    R.drawable.ic_homework,
                    "",
                    homeWork
                )
            )


            add(
                HomeItem(
                    getString(R.string.menu_fee),
                    R.drawable.ic_fee,
                    "",
                    fee
                )
            )
            add(
                HomeItem(
                    getString(R.string.menu_school_bus),
                    R.drawable.ic_school_bus,
                    "",
                    schoolBus
                )
            )
            add(
                HomeItem(
                    getString(R.string.menu_exam_results),
                    R.drawable.ic_results,
                    "",
                    results
                )
            )
            add(
                HomeItem(
                    getString(R.string.menu_assignments),
                    R.drawable.ic_assignments,
                    "",
                    assignments
                )
            )
            add(HomeItem(getString(R.string.menu_library), R.drawable.ic_library, "", library))
            add(
                HomeItem(
                    getString(R.string.menu_time_table),
                    R.drawable.ic_time_table,
                    "",
                    timeTable
                )
            )


            // Only the send entry is added here, without its sentMessage counterpart.
            add(
                HomeItem(
                    getString(R.string.menu_send_msg),
                    R.drawable.ic_send_message,
                    "",
                    sendMessage
                )
            )


            add(
                HomeItem(
                    getString(R.string.menu_gallery),
                    R.drawable.ic_menu_gallery,
                    "",
                    gallery
                )
            )
            add(
                HomeItem(
                    getString(R.string.menu_post_marks),
                    R.drawable.ic_postmarks,
                    "",
                    postMarks
                )
            )


            add(
                HomeItem(
                    getString(R.string.menu_contact_school),
                    R.drawable.ic_contact,
                    "",
                    contact
                )
            )
            // Feedback closes the list, as it does in the admin and student builders.
            add(
                HomeItem(
                    getString(R.string.menu_feedback),
                    R.drawable.ic_feedback,
                    "",
                    feedback
                )
            )
        }
    }


}
