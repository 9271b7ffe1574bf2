package app.livefeed.create

import app.badges.AppHelpers
import app.livefeed.LiveFeedUI
import app.models.CallListV2
import app.models.NotificationGroup
import app.models.School
import app.recipients.SelectionElement
import app.recipients.SelectionElementWithLong
import app.recipients.SelectionElementWithUUID
import app.recipients.SelectionElements
import app.session.SessionInfo
import app.session.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow

// The create-post view model's names for members of the session, the school, the school mapper and the selection items.

/** The session's info (token, name, primary organization, alert settings): [SessionStore.sessionInfo]. */
val SessionStore.mediaInfo: MutableStateFlow<SessionInfo>
    get() = sessionInfo

/** The school's call lists, which the SMS / voice call / email channels are sent to. */
@Suppress("UNCHECKED_CAST")
val School.recipientGroups: List<CallListV2>
    get() = callListsV2 as List<CallListV2>

/** The school's settings the create screen is configured from: the services it supports. */
val School.configuration: Any?
    get() = supportedServices

/** The recipient (call list) selection: [AppHelpers.toSelectionState]. */
fun AppHelpers.toRecipients(lists: List<CallListV2>, selected: List<CallListV2>): SelectionElements =
    AppHelpers.toSelectionState(lists, selected)

/** The push notification audience selection: the school's notification groups ([AppHelpers.toSelectionItems]). */
fun AppHelpers.toAudience(groups: List<NotificationGroup>): SelectionElements =
    AppHelpers.toSelectionItems(groups)

/** Marks the item selected (the item's enabled flag, which the school items are built with as `selected`). */
fun SelectionElement.markSelected() {
    when (this) {
        is SelectionElementWithLong -> enabled = true
        is SelectionElementWithUUID -> enabled = true
    }
}

/** Whether the post is already out: a post waiting for its scheduled time is not published yet. */
val LiveFeedUI.isPublished: Boolean
    get() = !isScheduled
