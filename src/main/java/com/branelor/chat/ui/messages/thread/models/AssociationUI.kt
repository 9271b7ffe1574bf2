/*
 * Defines a sealed, parcelable set of association variants, an assignment or a note, that callers
 * can match exhaustively and pass through Android bundles.
 */
package com.branelor.chat.ui.messages.thread.models

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
sealed interface AssociationUI : Parcelable {
    @Keep
    @Parcelize
    data class AssignmentUI(
        val id: String,
        val title: String = "Assignment Title",
    ) : AssociationUI

    @Keep
    @Parcelize
    data class PbisNoteUI(
        val id: String,
        val note: String,
    ) : AssociationUI
}
