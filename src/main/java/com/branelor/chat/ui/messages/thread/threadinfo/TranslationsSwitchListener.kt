package com.branelor.chat.ui.messages.thread.threadinfo

import android.widget.CompoundButton
import app.chat.threadinfo.ToggleTranslationsEvent

/**
 * The thread info screen's translations switch (case 3 of the merged NotificationSwitchListener): the
 * switch's new state goes to the view model, which stores the thread's translation setting.
 */
class TranslationsSwitchListener(
    private val fragment: ThreadInfoFragment,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.viewModel.onEvent(ToggleTranslationsEvent(isChecked))
    }
}
