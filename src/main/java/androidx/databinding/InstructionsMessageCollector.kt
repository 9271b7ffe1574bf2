package androidx.databinding

import androidx.lifecycle.y0_2
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentInstructionsFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The instructions editor's messages (the case of androidx/databinding/t_2.kt for this screen):
 * each message the view model posts (a string resource, e.g. the instructions being too long)
 * shows on the screen as an error.
 */
class InstructionsMessageCollector(private val fragment: CreateAssignmentInstructionsFragment) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        y0_2.z0(fragment.binding.root, value, true, 12)
    }
}
