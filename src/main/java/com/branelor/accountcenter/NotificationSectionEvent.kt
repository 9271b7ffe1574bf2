package com.branelor.accountcenter

/** One-shot results of the notification settings screen: saved (close the screen), a save error, a saved notice. */
enum class NotificationSectionEvent {
    onSaveFinishEvent,
    ShowErrorEvent,
    ShowNoErrorEvent,
}
