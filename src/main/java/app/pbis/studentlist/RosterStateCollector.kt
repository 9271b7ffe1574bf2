package app.pbis.studentlist

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.ViewBindings
import app.databinding.RefreshListBinding
import com.branelor.core.ui.customviews.WaitListProgress
import com.branelor.thrillshare.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * The roster case (16) of the merged collector androidx.databinding.t_2, which waits with the
 * other screens it names: shows the student's header, balance and rewards once the state is DONE.
 */
class RosterStateCollector(private val target: StudentRosterFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val state = value as ViewState2
        val viewStatus = state.viewStatus
        // Statuses other than LOADING and DONE leave the screen unchanged, and the refresh
        // indicator keeps spinning.
        if (viewStatus == SimpleViewStatus.LOADING) {
            val collector = target
            collector.r().header.visibility = View.GONE
            collector.r().content.visibility = View.GONE
            collector.r().progress.visibility = View.VISIBLE
        } else {
            if (viewStatus == SimpleViewStatus.DONE) {
                val collector = target
                collector.r().header.visibility = View.VISIBLE
                collector.r().content.visibility = View.VISIBLE
                collector.r().progress.visibility = View.GONE
                val view = collector.r().ivAvatar
                val student = state.student
                view.loadImage(student?.avatar, student?.name, null, R.color.white, R.color.base_desaturated)
                collector.r().name.text = student?.name
                // A null student or balance is shown as the text "null".
                collector.r().balance.text = student?.balance.toString()
                val rewardsList = state.rewardsList
                // An empty rewards list shows the empty view and hides the content,
                // overriding the content visibility set above.
                if (rewardsList.isNotEmpty()) {
                    collector.adapter.submitList(rewardsList)
                    collector.r().empty.visibility = View.GONE
                    collector.r().content.visibility = View.VISIBLE
                } else {
                    collector.r().empty.visibility = View.VISIBLE
                    collector.r().content.visibility = View.GONE
                }

                // The pull-to-refresh indicator is stopped only once the status is DONE.
                collector.r().refresh.isRefreshing = false
            }
        }
    }
}

// The names the roster case reads, for the views of refresh_list (the student overview layout)
// that its binding holds under other names.

/** The student's header card (avatar, name, balance). */
internal val RefreshListBinding.header: CardView get() = firstCard

/** The rewards list. */
internal val RefreshListBinding.content: RecyclerView get() = recycler

/** Shown instead of the rewards list when the class has none. */
internal val RefreshListBinding.empty: CardView get() = secondCard

internal val RefreshListBinding.progress: WaitListProgress get() = loading

internal val RefreshListBinding.ivAvatar: ImageView get() = icon

internal val RefreshListBinding.name: AppCompatTextView get() = firstText

internal val RefreshListBinding.balance: AppCompatTextView get() = secondText

internal val RefreshListBinding.refresh: SwipeRefreshLayout get() = refreshLayout

/** The avatar, or the name's initials in the given text and background colours. */
internal fun ImageView.loadImage(url: String?, name: String?, isCircle: Boolean?, textColor: Int, backgroundColor: Int) =
    ViewBindings.loadImageOrInitials(this, url, name, isCircle, null, textColor, backgroundColor)
