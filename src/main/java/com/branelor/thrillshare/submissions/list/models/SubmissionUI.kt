/*
 * Holds one submission's data as display-ready values; @Parcelize generates the Parcelable code so
 * it can be passed in a Bundle.
 */
package com.branelor.thrillshare.submissions.list.models

import android.os.Parcelable
import androidx.annotation.Keep
import app.feedback.model.ContentUI
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so SubmissionUI() yields a blank placeholder, including a
 * ContentUI of empty strings and an empty list.
 */
@Keep
@Parcelize
data class SubmissionUI(
    val id: String = "",
    val classId: String = "",
    val studentId: String = "",
    val assignmentId: String = "",
    val comment: String = "",
    val reviewed: Boolean = false,
    val turnedIn: Boolean = false,
    val grade: String = "",
    val draftGrade: String = "",
    val createdAtFormatted: String = "",
    val createdAt: String = "",
    val updatedAt: String = "",
    val turnedInAt: String = "",
    val reviewedAt: String = "",
    val content: ContentUI = ContentUI("", "", "", "", "", "", emptyList<Any>()),
    val name: String = "",
    val status: String = ""
) : Parcelable
