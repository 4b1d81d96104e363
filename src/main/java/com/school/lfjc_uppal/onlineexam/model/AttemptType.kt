package com.school.lfjc_uppal.onlineexam.model

/**
 * Whether the student has answered a question yet; the navigator highlights the ANSWERED ones.
 */
enum class AttemptType {
    NOT_ATTEMPTED,
    ANSWERED
}
