/*
 * Builds the NavDirections that move from the create score screen to its confirmation screen,
 * carrying a flag that tells a deletion from a save, plus the saved score. Both factories fill the
 * same argument pair and differ only in the action id they carry. The Bundle is rebuilt on every
 * read of arguments, so no two reads share one.
 */
package createscore

import android.os.Bundle
import androidx.navigation.NavDirections
import com.branelor.thrillshare.R
import com.branelor.thrillshare.scores.provider.domain.models.Score

/**
 * Navigation actions of the create/edit score screen to the confirmation screen: deleteEvent tells
 * a deletion from a save, scoreEvent is the saved score (Serializable).
 */
class CreateScoreFragmentDirections private constructor() {

    /**
     * Being a data class, two directions are equal only when the action id, the flag and the score
     * all match.
     */
    private data class ToConfirmation(
        override val actionId: Int,
        val deleteEvent: Boolean,
        val scoreEvent: Score?
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("deleteEvent", deleteEvent)
                putSerializable("scoreEvent", scoreEvent)
            }
    }

    companion object {
        fun actionCreateScoreScreenToCreateScoreConfirmationScreen(
            deleteEvent: Boolean = false,
            scoreEvent: Score? = null
        ): NavDirections = ToConfirmation(
            R.id.action_createScoreScreen_to_createScoreConfirmationScreen, deleteEvent, scoreEvent
        )

        fun actionCreateScoreScreenToCreateScoreConfirmationFragment(
            deleteEvent: Boolean = false,
            scoreEvent: Score? = null
        ): NavDirections = ToConfirmation(
            R.id.action_createScoreScreen_to_createScoreConfirmationFragment, deleteEvent, scoreEvent
        )
    }
}
