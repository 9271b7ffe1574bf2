/*
 * Runs one of many unrelated zero-argument bodies chosen by the integer tag d, each casting the
 * captured receiver e to the single type that body expects. invoke is the entry point: some tags
 * return a value computed inline, tags 11, 14, 15, 17, 25 and 27 return whatever a() builds
 * (paging sources or new output files), and the rest call b() for a side effect and return Unit.
 * invoke, a and b must agree on every tag, because a tag routed to a() or b() without its own
 * branch there falls to that method's else body. For example, tag 27 reaches a()'s RecordingHost
 * branch, and any tag above 28 reaches b()'s BehaviorFragment branch. A receiver of the wrong type
 * fails at its cast with ClassCastException.
 */
package androidx.lifecycle

import okio.buffer
import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import android.os.Parcelable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.navigation.fragment.NavHostFragment
import announcement.CreateAnnouncementSuspendBlock
import audio.RecordingHost
import behavior.BehaviorScreenEvent
import channel.ChannelItem
import app.chat.thread.RecordingDialogFragment
import app.chat.thread.ThreadViewModel
import classchats.ClassChatsViewModel
import com.branelor.announcement.create.ui.CreateAnnouncementFragment
import com.branelor.chat.ui.messages.thread.models.ThreadUI
import com.branelor.chat.ui.threads.ThreadsFragment
import com.branelor.events.create.ui.CreateEventContentTextFragment
import com.branelor.forms.ui.FormIndividualResponseDetailsFragment
import com.branelor.forms.ui.FormsFragment
import com.branelor.forms.ui.models.FormIndividualResponseUI
import com.branelor.livefeed.create.ui.ChannelCheckBox
import com.branelor.livefeed.create.ui.LiveFeedCreatePostRecordFragment
import com.branelor.news.create.ui.NewsCreateArticleContentTextFragment
import com.branelor.pbis.behavior.ui.BehaviorFragment
import controls.RecordingControls
import conversation.ConversationViewModel
import dao.DaoPagingSource
import databinding.RecordingControlsBinding
import domain.DomainResult
import forms.FormResponseDetailsParams
import forms.FormsListParams
import inbox.InboxViewModel
import java.io.File
import kotlin.jvm.internal.Lambda
import app.livefeed.create.AudioPostFragment
import livefeed.MediaCaptureHost

// One class for many lambdas: [d] selects the body, [e] is the captured receiver.
class j_2(@JvmField val e: Any?, @JvmField val d: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds the value for the tags that invoke routes here; any tag other than 11, 14, 15, 17 or
     * 25 is treated as a RecordingHost.
     */
    fun a(): Any? {
        val receiver = e
        when (d) {
            11 -> {
                val viewModel = receiver as ThreadViewModel
                val repository = viewModel.messagesRepository
                val thread = viewModel.thread.d() as ThreadUI?
                val id: String? = thread?.id
                val threadId = id ?: ""
                val dao = repository.messageDao
                // Selects the messages of one thread, ordered by status ascending and, within the
                // same status, newest created_at first.
                val query = J3.f_2.s(
                    1,
                    "SELECT * FROM MessageEntity WHERE chat_thread_id == ? ORDER BY status ASC, created_at DESC "
                )
                query.t(1, threadId)
                // The participant and read-receipt tables are listed alongside MessageEntity and
                // handed to DaoPagingSource together with the query and the database.
                val tables = arrayOf("ParticipantEntity", "ReadReceiptEntity", "MessageEntity")
                val db = dao.db
                return DaoPagingSource(dao, query, db, tables, 0)
            }
            14 -> return (receiver as InboxViewModel).repository.pagingSource()
            15 -> return (receiver as ConversationViewModel).repository.pagingSource()
            17 -> {
                val repository = (receiver as ClassChatsViewModel).chatsRepository
                val classId = repository.classId.value as String?
                val dao = repository.chatDao
                // Selects the chats of one class, ordered by last_message_send_at, most recent
                // first.
                val query = J3.f_2.s(
                    1,
                    "select * from chats where class_id = ? ORDER BY last_message_send_at DESC "
                )
                // A null class id goes through I(1) rather than t, so t never receives null.
                if (classId == null) {
                    query.I(1)
                } else {
                    query.t(1, classId)
                }
                val tables = arrayOf("ParticipantChatThreadCrossRef", "ParticipantEntity", "chats")
                val db = dao.db
                return DaoPagingSource(dao, query, db, tables, 1)
            }
            25 -> {
                // Tag 25 and the else branch share one body on different host types. The file from
                // createOutput is stored as the host's current output before being returned, so
                // the host and the caller hold the same file.
                val output = (receiver as MediaCaptureHost).output
                val file = output.createOutput()
                output.current = file
                return file
            }
            else -> {
                val output = (receiver as RecordingHost).output
                val file = output.createOutput()
                output.current = file
                return file
            }
        }
    }

    /**
     * Runs the side effect for the tags that invoke routes here, after which invoke returns Unit;
     * a tag without its own branch is treated as a BehaviorFragment.
     */
    fun b() {
        val receiver = e
        when (d) {
            // Clearing m makes l_2's g and h skip their runner handling, since both act only when
            // m is non-null.
            0 -> (receiver as l_2).m = null
            5 -> ((receiver as Lc.t_2) as Lc.q0_2).g(null)
            6 -> (receiver as q0.z1_2).m.c(Unit)
            10 -> {
                val fragment = receiver as CreateAnnouncementFragment
                val viewModel = fragment.viewModel
                // The channel save runs only when F0 returns false for the isEditing value; the
                // navigation call at the end of this branch runs in every case.
                if (!Ub.c_2.F0(viewModel.isEditing.d() as Boolean?)) {
                    var channels = viewModel.channels.d() as List<ChannelItem>?
                    if (channels != null) {
                        // An empty channel list is folded into null, so a null list and an empty
                        // list both skip the save.
                        if (channels.isEmpty()) {
                            channels = null
                        }
                        if (channels != null) {
                            val selected = ArrayList<ChannelItem>()
                            for (item in channels) {
                                if (item.isSelected) {
                                    selected.add(item)
                                }
                            }
                            // The is-check always holds for an ArrayList, so the capacity is the
                            // number of selected items. With five channels of which two are
                            // selected, ids ends up holding those two ids in list order.
                            val ids = ArrayList<String>(if (selected is Collection<*>) selected.size else 10)
                            for (item in selected) {
                                ids.add(item.id)
                            }
                            // The save flow is collected in GlobalScope, so its collection is not
                            // tied to the fragment and continues after the navigation call below
                            // leaves this screen.
                            val flow = viewModel.channelPreferences.saveSelectedChannels("announcements", ids)
                            flow.onEach(CreateAnnouncementSuspendBlock(2, null)).launchIn(kotlinx.coroutines.GlobalScope)
                        }
                    }
                }
                NavHostFragment.findNavController(fragment).q()
            }
            // Tags 12, 13, 20, 24 and 26 each uncheck a record button, reaching it through a
            // different owner type per tag.
            12 -> (receiver as RecordingDialogFragment).binding.recordButton.isChecked = false
            13 -> (receiver as RecordingControlsBinding).recordButton.isChecked = false
            16 -> (receiver as ThreadsFragment).adapter.a()
            19 -> {
                val fragment = receiver as CreateEventContentTextFragment
                // The content argument is passed with the key "newsArticle" to d on the object
                // that b returns for the entry from l, and only when both are non-null. r then
                // runs whether or not anything was stored. Tag 28 repeats this body for
                // NewsCreateArticleContentTextFragment.
                val entry = NavHostFragment.findNavController(fragment).l()
                if (entry != null) {
                    val savedStateHandle = entry.b()
                    if (savedStateHandle != null) {
                        savedStateHandle.d(fragment.args.content, "newsArticle")
                    }
                }
                NavHostFragment.findNavController(fragment).r()
            }
            20 -> (receiver as RecordingControls).recordButton.isChecked = false
            // Forwards the action as a click on the checkbox view itself, so the view's own click
            // handling runs.
            23 -> (receiver as ChannelCheckBox).performClick()
            24 -> (receiver as LiveFeedCreatePostRecordFragment).binding.recordButton.isChecked = false
            26 -> (receiver as AudioPostFragment).binding.recordButton.isChecked = false
            28 -> {
                val fragment = receiver as NewsCreateArticleContentTextFragment
                val entry = NavHostFragment.findNavController(fragment).l()
                if (entry != null) {
                    val savedStateHandle = entry.b()
                    if (savedStateHandle != null) {
                        savedStateHandle.d(fragment.args.content, "newsArticle")
                    }
                }
                NavHostFragment.findNavController(fragment).r()
            }
            else -> {
                // Reached for any tag that invoke does not list, such as 29 or a negative tag.
                val fragment = receiver as BehaviorFragment
                fragment.viewModel.onEvent(BehaviorScreenEvent)
            }
        }
    }

    override fun invoke(): Any? {
        val receiver = e
        when (d) {
            0 -> {
                b()
                return Unit
            }
            1 -> return y0_2.V(receiver as O0_2)
            2 -> {
                val navController = receiver as androidx.navigation.NavController
                // Builds an n0.L_2 from the controller's a and u fields. Tag 3 casts the value of
                // navController.B to this same type before calling b with a graph id.
                return n0.L_2(navController.a, navController.u)
            }
            3 -> {
                // Builds and wires up a NavHostController for the host fragment. The fragment must
                // already be attached, or its null context raises the IllegalStateException below.
                val fragment = receiver as NavHostFragment
                val context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController: androidx.navigation.NavController = androidx.navigation.NavHostController(context)
                // The controller's lifecycle observer is detached from any previous owner before
                // being attached to this fragment's lifecycle, so only one owner holds it at a
                // time.
                if (fragment != navController.n) {
                    val owner = navController.n
                    val observer = navController.r_3
                    if (owner != null) {
                        val lifecycle = owner.lifecycle
                        if (lifecycle != null) {
                            lifecycle.b(observer)
                        }
                    }
                    navController.n = fragment
                    fragment.lifecycle.a(observer)
                }
                val viewModelStore = fragment.viewModelStore
                val currentViewModel = navController.o
                val factory = n0.y_2.e
                var graphId = 0
                // The view model from this fragment's store replaces the controller's current one
                // only while g is empty; once g holds entries, a different store is rejected with
                // IllegalStateException.
                if (currentViewModel != ViewModelProvider(viewModelStore, factory).get(n0.y_2::class.java) as n0.y_2) {
                    if (!navController.g.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    navController.o = ViewModelProvider(viewModelStore, factory).get(n0.y_2::class.java) as n0.y_2
                }
                val dialogContext = fragment.requireContext()
                val dialogFragmentManager = fragment.childFragmentManager
                val dialogNavigator = androidx.navigation.fragment.DialogFragmentNavigator(dialogContext, dialogFragmentManager)
                val navigatorProvider = navController.u
                // Two navigators are registered on provider u, one for dialog fragments and one
                // for ordinary fragments, both backed by the child fragment manager.
                navigatorProvider.a(dialogNavigator)
                val fragmentContext = fragment.requireContext()
                val fragmentManager = fragment.childFragmentManager
                val id = fragment.id
                // A fragment id of 0 or -1 is replaced by a fixed container id, so
                // FragmentNavigator never receives either of those values.
                val containerId = if (id == 0 || id == -1) 2131362851 else id
                navigatorProvider.a(androidx.navigation.fragment.FragmentNavigator(fragmentContext, fragmentManager, containerId))
                // Reads state that the provider registered further down saved under this key; when
                // the registry returns null, nothing is restored.
                val savedState = fragment.savedStateRegistry
                    .a("android-support-nav:fragment:navControllerState")
                if (savedState != null) {
                    // The class loader is set before any parcelables are read, so the bundle
                    // resolves them with the app's class loader.
                    savedState.classLoader = context.classLoader
                    navController.d = savedState.getBundle("android-support-nav:controller:navigatorState")
                    navController.e = savedState.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = navController.m
                    backStackStates.clear()
                    val destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Destination ids and back-stack ids are paired by position, so backStackIds
                    // must have at least as many entries as destIds; if either list is missing, no
                    // pairs are restored.
                    if (destIds != null && backStackIds != null) {
                        var index = 0
                        for (destId in destIds) {
                            navController.l.put(destId, backStackIds[index])
                            index++
                        }
                    }
                    // Each state id names its own saved array under the key prefix plus that id,
                    // and ids whose array is absent are skipped.
                    val stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (stateId in stateIds) {
                            val parcelables = savedState.getParcelableArray(
                                "android-support-nav:controller:backStackStates:" + stateId
                            )
                            if (parcelables != null) {
                                val length = parcelables.size
                                val states = qc.h_2(0)
                                val elements: Array<Any?>
                                // An empty saved array reuses the shared empty array from qc.h_2;
                                // otherwise storage is sized exactly to the saved count before the
                                // entries are appended in order.
                                if (length == 0) {
                                    elements = qc.h_2.n
                                } else {
                                    if (length <= 0) {
                                        val message = com.google.crypto.tink.shaded.protobuf.W_2.o("Illegal Capacity: ", length)
                                        throw IllegalArgumentException(message)
                                    }
                                    elements = arrayOfNulls(length)
                                }
                                states.e = elements
                                val iterator = parcelables.iterator()
                                while (iterator.hasNext()) {
                                    val parcelable = iterator.next() as Parcelable
                                    // Every saved element must be an n0.p_2, or this cast throws.
                                    states.addLast(parcelable as n0.p_2)
                                }
                                backStackStates.put(stateId, states)
                            }
                        }
                    }
                    navController.f = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // The providers are registered only after the restore reads above, and later saves
                // write under the same keys those reads use.
                fragment.savedStateRegistry
                    .c("android-support-nav:fragment:navControllerState", androidx.activity.f_2(navController, 3))
                // A graph id found in saved state takes precedence over the one in the fragment
                // arguments.
                val graphState = fragment.savedStateRegistry.a("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    fragment.k = graphState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry
                    .c("android-support-nav:fragment:graphId", androidx.activity.f_2(fragment, 4))
                val storedGraphId = fragment.k
                val navInflater = navController.B
                // For example, a restored graph id of 7 is passed to b and the result is handed to
                // y with null start arguments, and the arguments bundle is ignored. With no stored
                // id and an argument graph id of 0, y is never called and the controller is
                // returned without a graph.
                if (storedGraphId != 0) {
                    navController.y((navInflater.value as n0.L_2).b(storedGraphId), null)
                } else {
                    val arguments = fragment.arguments
                    if (arguments != null) {
                        graphId = arguments.getInt("android-support-nav:fragment:graphId")
                    }
                    var startDestinationArgs: Bundle? = null
                    if (arguments != null) {
                        startDestinationArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    if (graphId != 0) {
                        navController.y((navInflater.value as n0.L_2).b(graphId), startDestinationArgs)
                    }
                }
                return navController
            }
            4 -> {
                // Only the first element of b()'s collection is inspected. It is returned only
                // when it is a q0.n0_2 whose load type is REFRESH; an empty collection or any
                // other event yields null.
                val event = ((receiver as q0.f0_2).b.b as app.flow2.G_2).a.b().firstOrNull() as q0.r0_2?
                return if (event is q0.n0_2 && event.a == androidx.paging.LoadType.REFRESH) event else null
            }
            5 -> {
                b()
                return Unit
            }
            6 -> {
                b()
                return Unit
            }
            7 -> return (receiver as j.d_2).p()
            8 -> {
                // When the name e is non-null and flag n is set, the database path is built as an
                // absolute path under the context's no-backup files directory. Otherwise e is
                // passed through unchanged, including when it is null.
                val openHelper = receiver as E0.g_2
                val helper: SQLiteOpenHelper
                if (openHelper.e != null && openHelper.n) {
                    val context = openHelper.d
                    val noBackupFilesDir = context.noBackupFilesDir
                    val name = openHelper.e
                    val absolutePath = File(noBackupFilesDir, name).absolutePath
                    val callback = androidx.activity.result.l_2(null, 29)
                    helper = E0.f_2(openHelper.d, absolutePath, callback, openHelper.k, openHelper.p)
                } else {
                    val callback = androidx.activity.result.l_2(null, 29)
                    helper = E0.f_2(openHelper.d, openHelper.e, callback, openHelper.k, openHelper.p)
                }
                // Write-ahead logging follows flag r in both branches.
                helper.setWriteAheadLoggingEnabled(openHelper.r)
                return helper
            }
            9 -> {
                // Writes the body into a buffered sink layered over a counting sink and returns
                // the byte count that the counting sink records.
                val buffer = kd.f_2()
                val countingSink = z1.a_2(buffer)
                val sink = countingSink.buffer()
                val body = receiver as z1.i_2
                body.d(sink)
                // The flush pushes buffered bytes down to the counting sink, so the count read
                // next includes everything the body wrote.
                sink.flush()
                val byteCount = countingSink.e
                val iterator = body.a.values.iterator()
                if (iterator.hasNext()) {
                    R7.a_2.t(iterator.next())
                    throw NullPointerException()
                }
                return byteCount
            }
            10 -> {
                b()
                return Unit
            }
            11 -> return a()
            12 -> {
                b()
                return Unit
            }
            13 -> {
                b()
                return Unit
            }
            14 -> return a()
            15 -> return a()
            16 -> {
                b()
                return Unit
            }
            17 -> return a()
            18 -> {
                // Only a DomainResult.Success receiver is valid here; any other result type fails
                // the cast.
                val result = receiver as DomainResult.Success<*>
                return result.data
            }
            19 -> {
                b()
                return Unit
            }
            20 -> {
                b()
                return Unit
            }
            21 -> {
                // Tags 21 and 22 build screen parameters, one from the fragment's navigation
                // argument and the other from its current filter.
                val fragment = receiver as FormIndividualResponseDetailsFragment
                val response: FormIndividualResponseUI = fragment.args.response
                return FormResponseDetailsParams(response)
            }
            22 -> {
                val fragment = receiver as FormsFragment
                val filter = fragment.filter
                return FormsListParams(filter)
            }
            23 -> {
                b()
                return Unit
            }
            24 -> {
                b()
                return Unit
            }
            25 -> return a()
            26 -> {
                b()
                return Unit
            }
            27 -> return a()
            28 -> {
                b()
                return Unit
            }
            else -> {
                b()
                return Unit
            }
        }
    }
}
