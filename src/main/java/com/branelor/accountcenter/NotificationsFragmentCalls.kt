package com.branelor.accountcenter

import android.view.View
import app.accountcenter.notifications.NotificationsClickListener
import app.accountcenter.notifications.RepeatOnStartedCoroutine
import app.ui.binding4.CardsToolbarBinding
import kotlinx.coroutines.coroutineScope

/**
 * The rooms notification cards (announcements, messages, moderated posts), which the notification
 * settings screen hides when rooms are off; the binding class has no field for them.
 */
val CardsToolbarBinding.myRoomsNotificationLayout: View
    get() = checkNotNull(root.findViewById(R.id.my_rooms_notification_layout))

/**
 * A tap on the notification settings screen, through its click listener: HOME (the toolbar) goes
 * back, SCHOOLS (the time zone card) opens the time zone list with the current time zone.
 */
fun NotificationsFragment.onNotificationClickEvent(type: AccountNotificationsTypeNavigation) {
    val action = if (type == AccountNotificationsTypeNavigation.HOME) 0 else 1
    NotificationsClickListener(this, action).onClick(view)
}

/**
 * What the screen runs while it is at least STARTED: the two rooms switches shown in their labels
 * (RepeatOnStartedCoroutine with NotificationsToggleUpdater). Nothing in the program sends a
 * [NotificationSectionEvent], so [onEvent] is never called.
 */
suspend fun NotificationsFragment.launchRepeatOnStarted(onEvent: (NotificationSectionEvent) -> Unit) {
    coroutineScope { RepeatOnStartedCoroutine(this@launchRepeatOnStarted) }
}
