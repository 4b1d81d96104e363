package com.school.lfjc_uppal.onlineexam.utils.diff

import com.school.lfjc_uppal.onlineexam.model.ExamListData

/**
 * Completed exams are the same row when their ids match.
 */
class CompletedExamDiffs(newList: List<ExamListData>, oldList: List<ExamListData>) :
    ListDiffs<ExamListData>(newList, oldList, { old, new -> old.id == new.id })
