/*
 * Packs one of three deferred actions into a no-argument function, chosen by kind. Kind 0 logs a
 * student action on an item, kind 1 asks an event view holder's view model to confirm deleting a
 * card, and any other kind finds the next regex match. owner and arg are cast to the types each
 * kind needs, so a mismatched pair throws ClassCastException on invoke.
 */
package app.pbis.studentlist

import app.cards.CardItemUi
import app.events.ui.EventViewHolder
import app.events.ui.confirmDeleteAction
import pbis.models.PbisItemUI

class StudentActionLambda(
    private val owner: Any,
    private val arg: Any?,
    private val index: Int,
    private val kind: Int,
) : () -> Any? {

    private fun run() {
        when (kind) {
            0 -> {
                logAction(
                    item = arg as PbisItemUI,
                    action = index,
                    owner = owner as StudentOverviewFragment
                )
            }
            else -> {
                val viewModel = (owner as EventViewHolder).viewModel
                viewModel.confirmDeleteAction(
                    eventUI = arg as CardItemUi,
                    position = index
                )
            }
        }
    }

    override fun invoke(): Any? {
        when (kind) {
            0, 1 -> {
                run()
                // Kinds 0 and 1 give Unit, so every kind returns some value.
                return kotlin.Unit
            }
            else -> {
                // Next match of the regex in the input, starting at the given index
                val regex = owner as Regex
                return regex.find(arg as CharSequence, index)
            }
        }
    }

    /**
     * The fragment's current studentUserId is read at the moment the action is logged.
     */
    private fun logAction(item: PbisItemUI, action: Int, owner: StudentOverviewFragment) =
        owner.studentViewModel.logAction(StudentAction(item, action, owner.studentUserId))
}
