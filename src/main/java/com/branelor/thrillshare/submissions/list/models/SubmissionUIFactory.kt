package com.branelor.thrillshare.submissions.list.models

import app.feedback.model.ContentUI

/**
 * Builds a [SubmissionUI] from Kotlin with the argument names that PostMapper.toSubmissionList
 * uses: authorId is the studentId slot, csSubmittedAt the formatted date (createdAtFormatted),
 * students the display name.
 */
fun SubmissionUI(
    id: String,
    authorId: String,
    content: ContentUI,
    classId: String,
    assignmentId: String,
    comment: String,
    reviewed: Boolean,
    turnedIn: Boolean,
    grade: String,
    draftGrade: String,
    createdAt: String,
    updatedAt: String,
    turnedInAt: String,
    reviewedAt: String,
    status: String,
    csSubmittedAt: String,
    students: String,
): SubmissionUI = SubmissionUI(
    id = id,
    classId = classId,
    studentId = authorId,
    assignmentId = assignmentId,
    comment = comment,
    reviewed = reviewed,
    turnedIn = turnedIn,
    grade = grade,
    draftGrade = draftGrade,
    createdAtFormatted = csSubmittedAt,
    createdAt = createdAt,
    updatedAt = updatedAt,
    turnedInAt = turnedInAt,
    reviewedAt = reviewedAt,
    content = content,
    name = students,
    status = status,
)
