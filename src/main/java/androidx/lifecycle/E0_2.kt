package androidx.lifecycle

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.news.NewsArticleUI2
import app.news.ui.NewsArticleActionLauncher
import app.recipients.SelectionElementWithLong
import com.branelor.home.HomeFragment
import com.branelor.thrillshare.R
import com.branelor.thrillshare.news.list.NewsDetailsFragment

/**
 * The picked-item callbacks of the app's pickers, by kind (the caller's lambda number). Kind 10: the
 * home screen's school picker (HomeClickListener) makes the picked school the current one. Kind 18:
 * the news details screen's menu (NewsDetailsLambda) approves, deletes or archives the shown article
 * (NewsArticleActionLauncher 0, 1, 2), which then closes the screen.
 */
class E0_2(private val kind: Int, private val view: View?, private val target: Any) :
    (SelectionElementWithLong) -> Unit, Toolbar.OnMenuItemClickListener {

    private var owner: Fragment? = null

    /** A callback of a screen rather than of a view (kind 18). */
    constructor(kind: Int, owner: Fragment, target: Any) : this(kind, null as View?, target) {
        this.owner = owner
    }

    override fun invoke(picked: SelectionElementWithLong) {
        when (kind) {
            10 -> (target as HomeFragment).viewModel.organizationsRepository.selectSchool(picked.id)
            else -> throw IllegalArgumentException("No picker callback of kind $kind")
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            18 -> {
                val action = when (item.itemId) {
                    R.id.approve -> 0
                    R.id.delete -> 1
                    R.id.archive -> 2
                    else -> return false
                }
                NewsArticleActionLauncher(owner as NewsDetailsFragment, target as NewsArticleUI2, action).invoke()
                return true
            }
            else -> throw IllegalArgumentException("No menu callback of kind $kind")
        }
    }
}
