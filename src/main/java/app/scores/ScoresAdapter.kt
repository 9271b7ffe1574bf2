/*
 * Paged RecyclerView adapter for the scores list. Each item's runtime class picks a view type, and
 * onCreateViewHolder inflates the matching card binding wired to the shared ScoresViewModel.
 * onBindViewHolder then dispatches on the holder's class to bind the item. Null paging
 * placeholders get an empty score card.
 */
package app.scores

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.AssignmentCardBinding
import app.databinding4.ExpandableCardBinding
import app.databinding4.SwipeableCardBinding
import androidx.paging.PagingDataAdapter
import app.scores2.MatchScoreUI
import app.scores2.AttachmentRecord
import app.scores2.CompetitionUI
import app.scores2.MatchResultUI

class ScoresAdapter(
    val scoresViewModel: ScoresViewModel,
) : PagingDataAdapter<AttachmentRecord, RecyclerView.ViewHolder>(
        DIFF_CALLBACK,
    ) {
    companion object {
        /**
         * One instance serves every adapter, and ScoreDiffCallback alone decides when items count
         * as the same or as changed.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<AttachmentRecord> = ScoreDiffCallback()
    }

    /**
     * View types 0 to 3 must stay in step with onCreateViewHolder; an item of any other
     * AttachmentRecord subtype throws here.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is MatchScoreUI -> 0

            is MatchResultUI -> 1

            is CompetitionUI -> 2

            // Null items are shown as an empty score card.
            null -> 3

            else -> throw NoWhenBranchMatchedException()
        }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (holder) {
            is ScoreItemViewHolder -> {
                // View types 0 and 3 both reach this branch, so the nullable cast accepts a
                // placeholder; a null item at a position is bound as MatchScoreUI(isEmpty = true).
                val item = getItem(position) as MatchScoreUI?
                holder.bind(
                    item ?: MatchScoreUI(isEmpty = true)
                )
            }

            is ScorelineViewHolder -> {
                // These casts rely on the holder class having been chosen from this same item's
                // view type.
                holder.bind(getItem(position) as MatchResultUI)
            }

            is ScoreGroupViewHolder -> {
                holder.bind(getItem(position) as CompetitionUI)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (viewType) {
            // Real match scores and null placeholders share the swipeable card layout and holder.
            0, 3 -> {
                val binding =
                    SwipeableCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                binding.setViewModel(scoresViewModel)
                ScoreItemViewHolder(binding)
            }

            1 -> {
                val binding =
                    AssignmentCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                binding.setViewModel(scoresViewModel)
                ScorelineViewHolder(binding)
            }

            2 -> {
                val binding =
                    ExpandableCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                binding.setViewModel(scoresViewModel)
                ScoreGroupViewHolder(binding)
            }

            else -> {
                // Reached only for a view type that getItemViewType never returns.
                throw IllegalStateException()
            }
        }
}
