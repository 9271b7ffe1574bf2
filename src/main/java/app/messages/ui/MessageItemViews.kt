package app.messages.ui

import android.view.View
import app.ui.binding2.MessageItemBaseBinding

/*
 * A message row's views (MessageItemBindingImpl) under the names the thread's row code reads them
 * by; the base binding holds them under its own names.
 */

/** The row's time and status line, shown for a few seconds after a tap (timestamp_container). */
val MessageItemBaseBinding.timestampContainer: View get() = recipientsLayout

/** The row's options button, shown with the time line (b_options). */
val MessageItemBaseBinding.bOptions: View get() = retryButton

/** The sender's name above the row, hidden when the next message has the same sender. */
val MessageItemBaseBinding.senderHeader: View get() = senderName

/** The text row's time line (its footer), shown for a few seconds after a tap. */
val app.ui.binding2.MessageItemBaseBinding2.timestampContainer: View get() = footer

/** The text row's options button, shown with the time line. */
val app.ui.binding2.MessageItemBaseBinding2.bOptions: View get() = actionButton

/** The row's "translated by Google" mark, shown for translated messages. */
val MessageItemBaseBinding.googleAttribution: View get() = thumbnailView

/** The row's flag icon, shown when the message is flagged and the flag is visible to the user. */
val MessageItemBaseBinding.ivFlaggedIcon: View get() = fileIcon
