package com.school.lfjc_uppal.onlineexam.utils.diff

import com.school.lfjc_uppal.onlineexam.model.ExamsData

/**
 * Scheduled exams are the same row when their ids match.
 */
class ExamDiffs(newList: List<ExamsData>, oldList: List<ExamsData>) :
    ListDiffs<ExamsData>(newList, oldList, { old, new -> old.id == new.id })
