package app.ui.widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

/**
 * The notification bar AppHelpers.makeNotificationBar shows: a bottom bar whose content is the
 * given custom view, animated through the given callback, and shown inside parent.
 */
class MessageSyncCoroutine(
    context: Context,
    parent: ViewGroup,
    content: View,
    contentViewCallback: ContentViewCallback
) : BaseTransientBottomBar<MessageSyncCoroutine>(context, parent, content, contentViewCallback)
