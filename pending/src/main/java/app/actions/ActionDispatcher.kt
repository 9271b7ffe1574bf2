/*
 * Implements a zero-argument function whose behaviour is chosen by the integer kind given at
 * construction. It casts first and second to whatever that kind expects. Message kinds build and
 * return a string, kind 0 returns a File, and the UI kinds act on a fragment, view holder or view
 * model and return Unit. Many UI kinds start work by launching a coroutine or collecting a Flow in
 * the view model's scope, so invoke returns before that work ends. Pairing a kind with the wrong
 * argument types fails with ClassCastException at the first cast.
 */
package app.actions

import kotlin.math.roundToLong
import H3.x0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.Interceptor.Chain
import Z.c_2
import android.content.Context
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.u_2
import announcementlist.AnnouncementItemHolder
import announcementlist.AnnouncementReadCallback
import assignmentlist.AssignmentItemHolder
import assignmentlist.AssignmentReadCallback
import okhttp3.internal.http.RealInterceptorChain
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment
import com.branelor.documents.ui.DocumentViewerFragment
import com.branelor.documents.ui.DocumentsFragment
import com.branelor.documents.ui.models.DocumentOptions
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import com.branelor.thrillshare.scores.list.ScoresFragment
import com.branelor.thrillshare.stream.StreamFragment
import com.branelor.thrillshare.stream.announcements.AnnouncementDetailFragment
import com.google.android.material.textfield.TextInputEditText
import databinding.FragmentMessagesThreadBinding
import documentitems.DocumentItem
import documents.DocumentViewerOpenTask
import documents.DocumentsOpenTask
import feeditemlist.FeedItemClickHandler
import feeditems.FeedItem
import java.io.File
import java.util.Locale
import java.util.concurrent.CountDownLatch
import android.text.TextWatcher
import kotlin.jvm.internal.Lambda
import livefeedcreate.AttachmentErrorHandler
import livefeedcreate.AttachmentLoadedAction
import livefeedcreate.AttachmentResult
import livefeeddata.AttachmentFetchTask
import livefeedlist.LiveFeedFragment
import livefeedlist.OpenPostEvent
import livefeedmodels.LiveFeedPost
import scoremodels.ScoreItem
import scoresdomain.ScoreDetailsTask
import scoreslist.ScoreSelectedAction
import streamdetail.StreamItemSelectedTask
import streamlist.OpenStreamItemEvent
import streamlist.StreamItem
import streamlist.StreamPostItem
import streammodels.AnnouncementDetailItem
import androidx.lifecycle.viewModelScope

/** Function shared by several call sites; [kind] selects what [invoke] does with [first] and [second]. */
class ActionDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?>, Lambda<Any?>(0) {
    override operator fun invoke(): Any? {
        // Kinds 1 to 7 and 9 to 14 sit in grouped branches that end in Unit. Kinds 0, 8 and 16 and
        // every other value fall to the else branch, where any kind not matched there builds the
        // OkHttp message.
        return when (kind) {
            15 -> {
                val instanceName = first as String
                val stackCapture = second as Throwable
                // stackTraceToString starts with the throwable's own description line, so drop(1)
                // keeps only the frame lines. These are rejoined with newlines.
                val stackTrace = (stackCapture.stackTraceToString().lines() as Iterable<*>).drop(1).joinToString("\n")
                // Locale.US keeps the formatting independent of the device locale.
                String.format(Locale.US, "SDK instance with name %s is not found, returning no-op implementation. Please make sure to call Datadog.initialize([instanceName]) before getting the instance. SDK instance was requested from:\n%s", instanceName, stackTrace)
            }
            1, 2, 3, 4, 5, 6, 7 -> {
                when (kind) {
                    1 -> {
                        // GlobalScope ties this coroutine to no lifecycle, so nothing here cancels
                        // it.
                        val coroutineScope = GlobalScope
                        // Main.immediate runs the block at once when the caller is already on the
                        // main thread, instead of posting it.
                        val context = (Dispatchers.Main as MainCoroutineDispatcher).immediate
                        val callback = first as LiveData<Any?>
                        val result = second as Observer<Any?>
                        val continuation = u_2(callback, result, null)
                        coroutineScope.launch(context, block = continuation)
                    }
                    2 -> {
                        val obj = first as AnnouncementItemHolder
                        val viewModel = obj.binding.viewModel
                        if (viewModel != null) {
                            val value = second as FeedItem
                            // Only touch the list when it still holds this item
                            val pendingItems = viewModel.items.takeIf { it.d()?.contains(value) == true }
                            // The removal filters by id, so every entry with this id is dropped,
                            // not only the one equal to value.
                            val uuid = value.id
                            if (pendingItems != null) {
                                pendingItems.j(pendingItems.d()?.filter { it.id != uuid })
                            }
                            // Read items are only removed from the list, and no repository call is
                            // made for them.
                            if (value.isUnread) {
                                val matchedIds = listOf(uuid)
                                val flow = viewModel.readStatusRepository.markAsRead("announcements", matchedIds)
                                // launchIn collects the flow in viewModelScope, so marking stops
                                // if the view model is cleared first.
                                flow.onEach(AnnouncementReadCallback(2, null)).launchIn(viewModel.viewModelScope)
                            }
                        }
                    }
                    3 -> {
                        val result = first as FeedItem
                        // A disabled item is ignored and the listener is never told about the
                        // click.
                        if (result.isDisabled) {
                            return Unit
                        }
                        (second as FeedItemClickHandler).listener.onItemClick(result)
                    }
                    4 -> {
                        val view = first as MessagesThreadFragment
                        // The message is handed to the view model before the input is cleared. If
                        // the layout has no edit text, the safe calls make clearing a no-op.
                        view.viewModel.sendMessage(second as String)
                        val editText: EditText? = (view.binding() as FragmentMessagesThreadBinding).composer.messageInputLayout.editText
                        editText?.text?.clear()
                    }
                    5 -> {
                        val editText = first as TextInputEditText
                        val watcher = second as TextWatcher
                        // Detaches the watcher so later edits to this field no longer reach it.
                        editText.removeTextChangedListener(watcher)
                    }
                    6 -> {
                        val documentViewerFragment = first as DocumentViewerFragment
                        val viewModel = documentViewerFragment.viewModel
                        // The clicked document is turned into options before the view-model task
                        // is launched.
                        val send: DocumentOptions = (second as DocumentItem).toOptions()
                        val continuation = DocumentViewerOpenTask(viewModel, send, null)
                        // The open task runs in viewModelScope and is cancelled if the view model
                        // is cleared.
                        viewModel.viewModelScope.launch(block = continuation)
                    }
                    7 -> {
                        val docFragment = first as DocumentsFragment
                        val viewModel = docFragment.viewModel()
                        val result: DocumentOptions = (second as DocumentItem).toOptions()
                        val continuation = DocumentsOpenTask(viewModel, result, null)
                        // Mirrors kind 6, but it targets the documents list view model, which is
                        // obtained through a function call.
                        viewModel.viewModelScope.launch(block = continuation)
                    }
                }
                // Every kind in this group yields Unit, whatever its inner branch did.
                Unit
            }
            17 -> {
                val previousState = first as P7.a_2
                // Both states are only interpolated into the message. No check is made here.
                val next = second as P7.a_2
                "Unexpected consent migration from $previousState to $next"
            }
            18 -> {
                // Reports the offending file path next to the folder path taken from second.
                String.format(Locale.US, "The file provided (%s) doesn't belong to the current folder (%s)", (first as File).path, (second as y7.e_2).d.path)
            }
            9, 10, 11, 12, 13, 14 -> {
                when (kind) {
                    9 -> {
                        val share = first as AttachmentResult
                        // A result with no attachment stops here, and no fetch is started.
                        val file = share.attachment ?: return Unit
                        val fragment = second as LiveFeedCreatePostFragment
                        val host = fragment.viewModel
                        val request = AttachmentFetchTask(host.repository, file.id ?: "", null)
                        val flow = kotlinx.coroutines.flow.flow(request)
                        // flowOn moves only the fetch upstream onto the IO pool. The catch and
                        // onEach stages still run in the collecting scope.
                        val flowOn = flow.flowOn(Dispatchers.IO)
                        val errorHandler = AttachmentErrorHandler(host, null, 3)
                        // The error handler receives upstream failures, so they do not cancel the
                        // collection launched below.
                        val caught = flowOn.catch(errorHandler)
                        // Each fetched value goes to AttachmentLoadedAction together with the
                        // original attachment.
                        caught.onEach(AttachmentLoadedAction(host, file, null)).launchIn(host.viewModelScope)
                    }
                    10 -> {
                        val x = first as LiveFeedFragment
                        val view = second as LiveFeedPost
                        // Opening a post is routed through the view model as an event rather than
                        // handled in the fragment.
                        x.viewModel().handleEvent(OpenPostEvent(view))
                    }
                    // Follows the same steps as kind 2, but uses the assignments collection and
                    // AssignmentReadCallback.
                    11 -> {
                        val obj = first as AssignmentItemHolder
                        val viewModel = obj.binding.viewModel
                        if (viewModel != null) {
                            val value = second as FeedItem
                            // Only touch the list when it still holds this item
                            val pendingItems = viewModel.items.takeIf { it.d()?.contains(value) == true }
                            val uuid = value.id
                            if (pendingItems != null) {
                                pendingItems.j(pendingItems.d()?.filter { it.id != uuid })
                            }
                            if (value.isUnread) {
                                val matchedIds = listOf(uuid)
                                val flow = viewModel.readStatusRepository.markAsRead("assignments", matchedIds)
                                flow.onEach(AssignmentReadCallback(2, null)).launchIn(viewModel.viewModelScope)
                            }
                        }
                    }
                    12 -> {
                        val scoresFragment = first as ScoresFragment
                        val view = scoresFragment.viewModel
                        val metadata = second as ScoreItem
                        val continuation = ScoreDetailsTask(view.scoresRepository, metadata.id, null)
                        // Score details are fetched on the IO pool. ScoreSelectedAction then
                        // receives each result in viewModelScope.
                        val flowOn = kotlinx.coroutines.flow.flow(continuation).flowOn(Dispatchers.IO)
                        flowOn.onEach(ScoreSelectedAction(view, metadata, null)).launchIn(view.viewModelScope)
                    }
                    13 -> {
                        val streamFragment = first as StreamFragment
                        val post = second as StreamItem
                        // Second must be a StreamPostItem; any other StreamItem throws
                        // ClassCastException here.
                        val uuid = (post as StreamPostItem).id
                        streamFragment.viewModel().handleEvent(OpenStreamItemEvent(uuid))
                    }
                    14 -> {
                        val detailFragment = first as AnnouncementDetailFragment
                        val view = detailFragment.viewModel
                        val streamUi = (second as AnnouncementDetailItem).streamUi
                        val continuation = StreamItemSelectedTask(view, streamUi, null)
                        // The selected item's stream UI state is passed to a task launched in the
                        // detail view model's scope.
                        view.viewModelScope.launch(block = continuation)
                    }
                }
                // Like the first group, this group always returns Unit.
                Unit
            }
            else -> {
                val callback = first
                when (kind) {
                    0 -> {
                        val context = callback as Context
                        val fileName = (second as c_2).a
                        // Uses the application context, so the path does not depend on which
                        // Context was passed. A name n resolves to filesDir/datastore/n.
                        File(context.applicationContext.filesDir, "datastore/$fileName")
                    }
                    8 -> {
                        val obj = callback as x0_2
                        val location = obj.d
                        val pair = second as Pair<*, *>
                        // Converting to a HashSet drops duplicate entries before the call.
                        val urls = (pair.first as Iterable<*>).toHashSet()
                        val objAliases = pair.second as String
                        K3.b_2(location, urls, objAliases, obj.k)
                    }
                    16 -> {
                        val scheduler = callback as r7.b_2
                        // Grow the delay by 10%, capped at the maximum
                        val grown = (scheduler.x * 1.1).roundToLong()
                        // Worked example: x of 1000 grows to 1100, unless B is 1050, in which case
                        // x becomes 1050. Once x reaches B, it stays at B.
                        scheduler.x = Math.min(scheduler.B, grown)
                        (second as CountDownLatch).countDown()
                        // countDown lowers the latch count, and waiting threads are released when
                        // it reaches zero.
                        Unit
                    }
                    else -> {
                        (callback as String) + " for OkHttp instrumentation is not found, skipping tracking of request with url=" + ((second as Chain) as RealInterceptorChain).e.a
                    }
                }
            }
        }
    }
}
