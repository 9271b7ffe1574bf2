/*
 * Navigation directions from the scores list to the score-creation graph, carrying one Score. The
 * arguments bundle is rebuilt on every read and stores the score under "scoreEvent" as a
 * Parcelable or a Serializable, depending on which interface the Score class implements. Equality,
 * hashing and toString depend only on that score.
 */
package app.scores

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.thrillshare.scores.provider.domain.models.Score
import java.io.Serializable

class ActionScoresFragmentToCreateScoreNavGraph(
    val score: Score,
) : NavDirections {
    /**
     * Fixed action id for the navigation graph, the same for every instance, which is why equals
     * and hashCode can leave it out.
     */
    override val actionId: Int =
        2131361908

    override val arguments: Bundle
        get() =
            Bundle()
                .apply {
                    // The check is made on the Score class, not on the instance, so every call
                    // takes the same branch; if Score implemented both interfaces, the Parcelable
                    // branch would win.
                    if (
                        Parcelable::class
                            .java
                            .isAssignableFrom(
                                Score::class
                                    .java,
                            )
                    ) {
                        putParcelable(
                            "scoreEvent",
                            score as Parcelable,
                        )
                    } else if (
                        Serializable::class
                            .java
                            .isAssignableFrom(
                                Score::class
                                    .java,
                            )
                    ) {
                        putSerializable(
                            "scoreEvent",
                            score as Serializable,
                        )
                    } else {
                        // This failure shows up when arguments is read, not when the directions
                        // object is built.
                        throw UnsupportedOperationException(
                            Score::class
                                .java
                                .name +
                                " must implement " +
                                "Parcelable or " +
                                "Serializable " +
                                "or must be " +
                                "an Enum.",
                        )
                    }
                }

    override fun equals(
        other: Any?,
    ): Boolean {
        if (this === other) return true
        if (
            other !is
            ActionScoresFragmentToCreateScoreNavGraph
        ) {
            return false
        }
        if (
            score != other.score
        ) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = score.hashCode()

    override fun toString(): String =
        "ActionScoresFragmentToCreateScoreNavGraph" +
            "(scoreEvent=$score)"
}
