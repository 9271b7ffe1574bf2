/*
 * Adapts a single FlowCollector class to many jobs: the integer caseId, fixed at construction,
 * selects a branch in emit that casts the incoming value and the captured collector and payload to
 * whatever that branch expects. Most branches filter or transform the value and forward it to a
 * downstream FlowCollector held in collector. Ids 4, 9, 10 and 17 instead pass a ResourceState to
 * handleResult, which updates a view model and emits nothing. Ids 19, 20 and 21 act as generic
 * operators: a side-effect hook, an indexer and a one-shot START trigger. Each id must therefore
 * be paired with collector and payload objects of the types its branch casts to.
 */
package app.flow.collectors

import app.announcement.create.CreateAnnouncementViewModel
import androidx.datastore.preferences.core.Preferences
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import app.assignments.AssignmentsViewModel
import app.ui.attachments.AttachmentUi
import app.badge2.Badge
import app.badge2.BadgeType
import classes.ClassListViewModel
import classwork.ClassworkViewModel
import com.branelor.attachments.provider.domain.Attachment
import com.branelor.thrillshare.news.provider.repository.models.NewsContentImageResponse
import com.branelor.thrillshare.submissions.list.models.SubmissionUI
import converters.toContentUi
import details.DetailsViewModel
import entities.ContentEntity
import app.ui.dialog.NavigationCommand
import app.brivonor.groups.DefaultGroup
import app.brivonor.groups.BrivoNorGroupElement
import app.brivonor.groups.BrivoNorGroups
import app.imageeditor.ImageEdit
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import livefeed.LiveFeedViewModel
import timber.log.Timber
import mapping.Mappers
import app.news.article.NewsScheduleViewModel
import data.prefs.AppPrefs
import app.result.Identified
import app.rooms.info.RoomsUser
import app.model3.BrivoNorGroup
import app.privonia.GroupsSuccess
import privonia.SchoolsState
import app.featureflags.LoadingState
import app.featureflags.ResourceErrorState
import state.ResourceState
import app.featureflags.SuccessState
import store.PreferenceKeys
import store.SavedSelection
import app.announcements.ui.StreamViewModel
import students.StudentInfo
import app.submissions.SubmissionViewModel
import tasks.TaskState
import teams.TeamSelection
import teams.TeamsMapper
import app.chat.thread.ThreadViewModel
import app.preferences.AuthToken
import userprefs.SavedUserPrefs
import userprefs.SessionData
import utils.parseDate
import videos.LiveVideo
import work.UUIDHolder

/**
 * Routes collected values to the handler for [caseId], which is chosen when the
 * collector is created. [collector] and [payload] are the captured state of that case.
 */
class SwitchingCollector(
    val caseId: Int,
    val collector: Any?,
    val payload: Any?,
) : FlowCollector<Any?> {

    /** Subscriber-count handler: [payload] records whether sharing has already been started. */
    constructor(payload: Ref.BooleanRef, collector: FlowCollector<Any?>) : this(21, collector, payload)

    // Sends START once, the first time the subscriber count is positive.
    private suspend fun emitWhenPositive(index: Int) {
        // A count of zero or less does nothing, and the flag is left as it was, so dropping back
        // to zero later neither resends nor resets anything.
        if (index > 0) {
            val flag = payload as Ref.BooleanRef
            // The flag lives in the shared BooleanRef, so after the first START every later
            // positive count is ignored; for counts 0, 2, 1 only the 2 emits START.
            if (!flag.element) {
                flag.element = true
                (collector as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Applies one ResourceState to the view model in collector, chosen by caseId. Ids 10, 4 and 9
     * have their own branches, and every other id, which from emit means 17, is treated as a
     * submission update. Results surface only through view model state.
     */
    private fun handleResult(type: ResourceState) {
        when (caseId) {
            10 -> (collector as NewsScheduleViewModel).run {
                val current = payload as ImageEdit
                // Cast before the state check because the error log also prints it; a success
                // without data posts a null URL paired with the edited image file.
                val response = type.data as NewsContentImageResponse?
                if (type is SuccessState) {
                    uiEvents.postValue(Pair(response?.data?.url, current.imageFile))
                }

                // Errors are only logged and uiEvents is left untouched, so observers get nothing
                // for a failed upload.
                if (type is ResourceErrorState) {
                    Timber.e("uploadPostPhoto: ${type.message} ${type.errorCode} $response")
                }
            }
            4 -> (collector as ThreadViewModel).run {
                val file = payload as Attachment
                // On success the AttachmentUi is built from the captured Attachment, not from the
                // response data.
                if (type is SuccessState) {
                    addFile(
                        AttachmentUi(
                            id = file.id,
                            fileName = file.fileName,
                            url = file.public_url,
                            mimeType = file.mime_type,
                            flagged = file.isFlagged,
                            thumbnail = file.thumbnail,
                        )
                    )
                    // Called with empty text after addFile, so the attachment is already in the
                    // view model when sendMessage runs.
                    sendMessage("")
                }

                if (type is ResourceErrorState) {
                    Timber.e("uploadFile: ${type.message} ${type.errorCode}")

                }
            }
            9 -> (collector as LiveFeedViewModel).run {
                // The BooleanRef is the caller's result slot: this branch writes its answer there
                // rather than returning or emitting it.
                val isFileSizeOkProp = payload as Ref.BooleanRef
                if (type is SuccessState) {
                    val videos = type.data as Map<Long, List<LiveVideo>>
                    // Only the signed-in user's videos are considered; a missing key yields an
                    // empty list and leaves the flag unchanged.
                    val videosCurrentUser = videos[userRepository.authUser.value.id] ?: emptyList()
                    val selectedGroupUrns = selectedRecipients.value.items.map { it.name }
                    // Videos are matched to the selected recipients by name, and the filtered list
                    // is also stored in selectedFilters.
                    val filterVideosCurrentUser = videosCurrentUser.filter { selectedGroupUrns.contains(it.name) }
                    selectedFilters = filterVideosCurrentUser

                    for (video in filterVideosCurrentUser) {
                        // Age of each video in seconds; for example, a video created 90 s ago with
                        // maxVideoDuration 2 is checked against a 120 s limit, so the flag becomes
                        // true.
                        val durInMillis = Date().time - video.createdAt.parseDate(false).time
                        val duration = TimeUnit.MILLISECONDS.toSeconds(durInMillis)
                        // Overwritten on every pass, so the final value is true for the first
                        // video inside the window, or otherwise the result for the last one
                        // checked; a future timestamp gives a negative age and false.
                        isFileSizeOkProp.element = duration > 0 && duration < TimeUnit.MINUTES.toSeconds(maxVideoDuration)
                        if (isFileSizeOkProp.element) {
                            break
                        }
                    }
                }
            }
            else -> (collector as SubmissionViewModel).run {
                val submission = payload as SubmissionUI
                // Any state that is neither an error nor a success counts as loading.
                if (type !is ResourceErrorState && type !is SuccessState) {
                    uiState.value = NavigationCommand(LoadingState(submission), false)
                }

                if (type is SuccessState) {
                    uiState.value = NavigationCommand(SuccessState(submission), false)
                }

                if (type is ResourceErrorState) {
                    // errorCode is always 0 here; the incoming state's code is not carried over.
                    uiState.value = NavigationCommand(ResourceErrorState(data = submission, errorCode = 0), false)
                }
            }
        }
    }

    /**
     * Ids 17, 9, 10 and 4 are routed to handleResult, and any id not listed, including 21 from the
     * secondary constructor, falls to emitWhenPositive.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            17 -> {
                val message = value as ResourceState
                handleResult(message)
            }
            9 -> {
                val message = value as ResourceState
                handleResult(message)
            }
            11 -> {
                val preferences = value as AppPrefs
                val sessionPreferences = preferences.session
                val tokenPreferences = sessionPreferences.token
                // Copies the stored token fields into AuthToken in constructor order.
                val authToken = AuthToken(
                    tokenPreferences.accessToken,
                    tokenPreferences.refreshToken,
                    tokenPreferences.idToken,
                    tokenPreferences.tokenType,
                    tokenPreferences.scope,
                    tokenPreferences.createdAt,
                    tokenPreferences.expiresIn,
                )
                // Every field read with !! must be present in the stored session; a null one
                // throws NullPointerException and fails the collection instead of emitting partial
                // data.
                val sessionData = SessionData(
                    userId = sessionPreferences.userId!!,
                    sectionId = sessionPreferences.sectionId,
                    schoolId = sessionPreferences.schoolId,
                    roleId = sessionPreferences.roleId,
                    teacherId = sessionPreferences.teacherId,
                    roleName = sessionPreferences.roleName!!,
                    districtName = sessionPreferences.districtName!!,
                    roomsUserId = sessionPreferences.roomsUserId!!,
                    schoolName = sessionPreferences.schoolName!!,
                    userType = sessionPreferences.userType!!,
                    admin = sessionPreferences.admin,
                    avatarUrl = sessionPreferences.avatarUrl!!,
                    schools = Mappers.toMap(sessionPreferences.schools),
                    studentIds = Mappers.toList(sessionPreferences.studentIds),
                    sections = Mappers.toMap(sessionPreferences.sections),
                    staff = sessionPreferences.staff,
                    token = authToken,
                    organizationId = sessionPreferences.organizationId,
                    phone = sessionPreferences.phone!!,
                    permissions = Mappers.toMap(sessionPreferences.permissions),
                    firstName = sessionPreferences.firstName!!,
                    email = sessionPreferences.email!!,
                    middleName = sessionPreferences.middleName!!,
                    username = sessionPreferences.username!!,
                    tags = Mappers.toList(sessionPreferences.tags),
                    lastName = sessionPreferences.lastName!!,
                    locale = sessionPreferences.locale!!,
                )
                (collector as FlowCollector<Any?>).emit(
                    SavedUserPrefs(
                        preferences.firebaseToken!!,
                        preferences.rememberMe,
                        sessionData,
                        preferences.fingerprint,
                        preferences.appVersion!!,
                    )
                )
            }
            12 -> {
                val message = value as Badge
                // A badge passes only if it belongs to the class currently selected in the
                // captured ClassworkViewModel and has CLASSWORK type; all others are dropped
                // silently.
                if (message.classId == (payload as ClassworkViewModel).classRepository.selectedClass.value.id) {
                    if (message.badgeType == BadgeType.CLASSWORK) {
                        (collector as FlowCollector<Any?>).emit(value)
                    }
                }
            }
            // While the DetailsViewModel has events paused, values are dropped, not buffered.
            13 -> if (!(payload as DetailsViewModel).eventsPaused) {
                (collector as FlowCollector<Any?>).emit(value)
            }
            // Unlike the classwork and stream branches, badges of any type pass as long as the
            // class matches.
            14 -> if ((value as Badge).classId == (payload as AssignmentsViewModel).classRepository.selectedClass.value.id) {
                (collector as FlowCollector<Any?>).emit(value)
            }
            15 -> {
                // A null list is emitted as an empty list of UI items rather than skipped.
                val entities = value as List<ContentEntity>?
                val messageUi = (entities ?: emptyList()).map { it.toContentUi() }
                (collector as FlowCollector<Any?>).emit(messageUi)
            }
            16 -> {
                val message = value as Badge
                // Matched against the stream's classId and limited to STREAM badges.
                if (message.classId == (payload as StreamViewModel).classId.value) {
                    if (message.badgeType == BadgeType.STREAM) {
                        (collector as FlowCollector<Any?>).emit(value)
                    }
                }
            }
            18 -> {
                val message = value as Preferences
                // Null when the key has never been written, in which case SavedSelection(null) is
                // emitted.
                val title = message[PreferenceKeys.SELECTION]
                (collector as FlowCollector<Any?>).emit(SavedSelection(title))
            }
            10 -> {
                val message = value as ResourceState
                handleResult(message)
            }
            3 -> {
                val message = value as PagingData<Any>
                (payload as ThreadViewModel).run {
                    // Items are mapped to UI models first, so createSeparator compares UI models,
                    // not raw messages.
                    val mapResource = message
                        .map { mapMessageToUIModel(it) }
                        .insertSeparators { before, after -> createSeparator(before, after) }
                    (collector as FlowCollector<Any?>).emit(mapResource)
                }
            }
            8 -> {
                val user = value as RoomsUser
                // First and last name joined by a single space.
                val username = "${user.firstName} ${user.lastName}"
                (collector as FlowCollector<Any?>).emit(
                    StudentInfo(
                        username,
                        user.email,
                        user.avatarUrl,
                    )
                )
            }
            // Runs the action for each value before passing it on.
            19 -> {
                (payload as suspend (Any?) -> Unit)(value)
                (collector as FlowCollector<Any?>).emit(value)
            }
            1 -> {
                // Drops every value once the TaskState reports cancelled; nothing is thrown, so
                // upstream keeps producing.
                if (!(payload as TaskState).cancelled) {
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
            5 -> {
                val message = value as PagingData<Any>
                (payload as ClassListViewModel).run {
                    // The mapping is applied to pages as they load, not to a whole list up front.
                    val resource = message.map { toClassUi(it) }
                    (collector as FlowCollector<Any?>).emit(resource)
                }
            }
            6 -> {
                val envelope = value as ResourceState
                (payload as TeamsMapper).run {
                    val data = envelope.data
                    val teamsDataList = toTeams(data)
                    val defaultId = defaultTeamId(data)
                    // The default team id is kept only if it is non-null and non-empty and at
                    // least one team exists; an empty id or an empty team list both give null.
                    val id = if ((defaultId?.let { deviceId -> deviceId.isNotEmpty() } == true) && teamsDataList.isNotEmpty()) defaultId else null
                    (collector as FlowCollector<Any?>).emit(TeamSelection(id, teamsDataList))
                }
            }
            2 -> {
                val message = value as SchoolsState
                (collector as CreateAnnouncementViewModel).run {
                    // Any state other than GroupsSuccess resets the selection to the shared
                    // DefaultGroup instance.
                    if (message is GroupsSuccess) {
                        val privoNiaFilter = arrayListOf<BrivoNorGroup>()
                        val body = mutableBodyLive.value
                        // Pre-selected groups are rebuilt only when the current body has a
                        // non-empty announcementId and a non-empty groups list; otherwise the
                        // filter stays empty.
                        if (body?.announcementId?.isNotEmpty() == true) {
                            if (mutableBodyLive.value?.groups?.isNotEmpty() == true) {
                                // Each stored group name picks the first fetched group with that
                                // name; names with no match are skipped.
                                mutableBodyLive.value?.groups?.forEach { group ->
                                    message.brivoNorGroups.firstOrNull { it.name == group }
                                        ?.let { privoNiaFilter.add(it) }
                                }
                            }
                        }

                        // The UUID is the id with the URN prefix removed; UUID.fromString throws
                        // IllegalArgumentException if what remains is not in UUID form.
                        val filter = privoNiaFilter.map { BrivoNorGroupElement(id = UUID.fromString(it.id.removePrefix("urn:branelor:lms:groups:group:")), urn = it.id, name = it.name, enabled = true) }
                        val groups = message.brivoNorGroups.map { BrivoNorGroupElement(id = UUID.fromString(it.id.removePrefix("urn:branelor:lms:groups:group:")), urn = it.id, name = it.name, enabled = true) }
                        // All groups are sorted by name, while the filtered list keeps the order
                        // of the stored names.
                        val roomGroups = groups.sortedWith(compareBy { it.name })
                        saveGroups.emit(BrivoNorGroups(allGroups = roomGroups, filteredGroups = filter))
                    } else {
                        saveGroups.emit(DefaultGroup.instance)
                    }
                }
            }
            0 -> {
                val message = value as Identified
                val currentId = (payload as UUIDHolder).id as UUID
                // Values tagged with the current UUID pass, and so do values with a null id.
                if (message.id == currentId.toString() || message.id == null) {
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
            4 -> {
                val message = value as ResourceState
                handleResult(message)
            }
            // Pairs each value with its running index.
            20 -> {
                // The IntRef persists across emissions, so indices run 0, 1, 2 and so on for this
                // collector instance.
                val counter = payload as Ref.IntRef
                val index = counter.element
                counter.element = index + 1
                // After Int.MAX_VALUE is emitted the counter wraps to Int.MIN_VALUE, so the next
                // value throws here before anything is emitted.
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                (collector as FlowCollector<Any?>).emit(IndexedValue(index, value))
            }
            7 -> {
                // Every page item is paired with this same string.
                val tokenExists = payload as String
                val message = value as PagingData<Any>
                (collector as FlowCollector<Any?>).emit(message.map { item -> Pair(item, tokenExists) })
            }
            else -> {
                // Any id without its own branch, such as 21, treats the value as a subscriber
                // count.
                emitWhenPositive((value as Number).toInt())
            }
        }
    }
}
