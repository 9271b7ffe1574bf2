package androidx.activity

import com.branelor.chat.ui.threads.ThreadsFragment
import com.branelor.thrillshare.classinfo.ClassInfoFragment
import com.branelor.thrillshare.events.list.EventsFragment
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentFragment

/**
 * A back-press callback of the R8-merged kind (enabled from the start); the kind picks the screen
 * it serves. Kind 20: the class-info screen (ClassInfoFragment) sends its view model's Back event;
 * kind 6: the threads list (ThreadsFragment) does the same; kind 24: the create-assignment form
 * (CreateAssignmentFragment) checks for changes as its toolbar arrow does (leave, or confirm first);
 * kind 21: the events screen (EventsFragment) sends its view model's Back event, as the other screens do.
 */
class ProcessAttachmentContinuation(private val target: Any, private val kind: Int) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (kind) {
            20 -> (target as ClassInfoFragment).getBaseViewModel().navigateBack()
            6 -> (target as ThreadsFragment).getBaseViewModel().navigateBack()
            21 -> (target as EventsFragment).getBaseViewModel().navigateBack()
            24 -> (target as CreateAssignmentFragment).viewModel.updateValidity()
        }
    }
}
