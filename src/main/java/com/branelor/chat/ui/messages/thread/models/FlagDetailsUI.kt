/*
 * Holds a message flag's state and decides, for a given viewer, whether the flag or its resolution
 * is shown; both require that viewer to be the reporter.
 */
package com.branelor.chat.ui.messages.thread.models

import flags.MESSAGE_FLAG_STATUS
import flags.RESOLUTION_TYPE

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class FlagDetailsUI(
    val status: MESSAGE_FLAG_STATUS = MESSAGE_FLAG_STATUS.MESSAGE_FLAG_STATUS_OPEN,
    val messageFlagId: String = "",
    val reportedBy: ReporterUI = ReporterUI(),
    val resolvedAt: String = "",
    val resolutionType: RESOLUTION_TYPE = RESOLUTION_TYPE.RESOLUTION_TYPE_UNRESOLVED,
) : Parcelable {
    /**
     * Any resolution type other than resolved, including the unresolved default, counts as
     * unresolved.
     */
    fun isUnresolved() = !isResolved()
    fun isOpen() = status == MESSAGE_FLAG_STATUS.MESSAGE_FLAG_STATUS_OPEN
    fun isResolved() = resolutionType == RESOLUTION_TYPE.RESOLUTION_TYPE_RESOLVED
    private fun isClosed() = status == MESSAGE_FLAG_STATUS.MESSAGE_FLAG_STATUS_CLOSED
    fun isFlaggedByMe(userId: String) = userId == reportedBy.userId
    /**
     * Only an open, unresolved flag reported by this user gives true; the closed-and-resolved
     * branch and every other case give false.
     */
    fun isFlagVisible(userId: String): Boolean = when {
        isOpen() && isUnresolved() && isFlaggedByMe(userId) -> true
        isClosed() && isResolved() -> false
        else -> false
    }
    fun isResolutionVisible(userId: String) = isClosed() && isResolved() && isFlaggedByMe(userId)
}
