/*
 * Forwards a load-state snapshot to the fragment's adapter, then sets whether the list's image is
 * visible from the default locale and that snapshot.
 */
package app.assignments

import androidx.core.view.isVisible
import app.databinding2.RefreshListBinding
import app.flow2.LoadStateSnapshot
import com.branelor.thrillshare.assignments.list.AssignmentsFragment
import java.util.Locale

suspend fun emptyStateVisibilityJob(fragment: AssignmentsFragment, loadStates: LoadStateSnapshot?) {
    // The snapshot is forwarded even when null; only the visibility check below treats null
    // specially.
    fragment.adapter.updateLoadStates(loadStates)
    // Shown only for non-English locales once data has arrived
    (fragment.binding as RefreshListBinding).image.isVisible =
        Locale.getDefault().language != "en" && loadStates != null
}
