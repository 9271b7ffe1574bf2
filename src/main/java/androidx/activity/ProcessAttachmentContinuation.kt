package androidx.activity

import com.branelor.chat.ui.threads.ThreadsFragment
import com.branelor.thrillshare.classinfo.ClassInfoFragment

/**
 * A back-press callback of the R8-merged kind (enabled from the start); the kind picks the screen
 * it serves. Kind 20: the class-info screen (ClassInfoFragment) sends its view model's Back event;
 * kind 6: the threads list (ThreadsFragment) does the same.
 */
class ProcessAttachmentContinuation(private val target: Any, private val kind: Int) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (kind) {
            20 -> (target as ClassInfoFragment).getBaseViewModel().navigateBack()
            6 -> (target as ThreadsFragment).getBaseViewModel().navigateBack()
        }
    }
}
