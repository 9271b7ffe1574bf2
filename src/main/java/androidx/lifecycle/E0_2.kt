package androidx.lifecycle

import android.view.View
import app.recipients.SelectionElementWithLong
import com.branelor.home.HomeFragment

/**
 * The picked-item callbacks of the app's pickers, by kind (the caller's lambda number). Kind 10: the
 * home screen's school picker (HomeClickListener) makes the picked school the current one.
 */
class E0_2(private val kind: Int, private val view: View, private val target: Any) : (SelectionElementWithLong) -> Unit {
    override fun invoke(picked: SelectionElementWithLong) {
        when (kind) {
            10 -> (target as HomeFragment).viewModel.organizationsRepository.selectSchool(picked.id)
            else -> throw IllegalArgumentException("No picker callback of kind $kind")
        }
    }
}
