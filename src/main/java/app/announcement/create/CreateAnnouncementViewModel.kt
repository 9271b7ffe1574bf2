package app.announcement.create

import android.util.Patterns
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.y0_2
import app.analytics.Analytics
import app.announcement.AnnouncementRequestBody
import app.binding.ApiConfig
import app.classes.repository.ClassesRepository
import app.common.ClassInfoComparator
import app.extensions.isValidDate
import util.orZero
import app.featureflags.ResourceErrorState
import app.badges.AppHelpers
import app.brivonor.groups.Classes
import app.brivonor.groups.DefaultGroup
import app.brivonor.groups.GroupElement
import app.brivonor.groups.BrivoNorGroupElement
import app.brivonor.groups.BrivoNorGroups
import app.brivonor.groups.ClassElement
import app.featureflags.LoadingState
import app.featureflags.UiState
import androidx.lifecycle.LiveData
import app.privonia.RoomPairSource
import app.privonia.RoomStateHolder
import app.ui.attachments.AttachmentUi
import app.ui.attachments.AttachmentUiMapper
import app.ui.dialog.BaseViewModel
import app.ui.dialog.NavigationCommand
import app.ui.dialog.ObservableText
import repository.AttachmentRepository
import com.branelor.announcement.R
import com.branelor.announcement.create.ui.models.AnnouncementUI
import com.branelor.attachments.provider.domain.Attachment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.jsoup.Jsoup

/**
 * Keeps the draft announcement, its attachments, its date and the class selection, and checks the
 * body and attachments before sending.
 */
class CreateAnnouncementViewModel(
    private val configHolder: ApiConfig,
    private val classRepository: ClassesRepository,
    private val attachmentMapper: AttachmentUiMapper,
    helpers: AppHelpers,
    brivoNorSessionHelpers: AppHelpers,
    private val uploadRepository: AttachmentRepository,
    private val getCurrentBrivoNor: RoomStateHolder,
    private val getBrivoNorGroups: RoomPairSource,
    private val branelorAnalytics: Analytics,
    private val state: SavedStateHandle
) : BaseViewModel() {

    private val _body = MutableStateFlow("")
    val body = _body

    var dateText: String = ""

    private val _navigateToDate = MutableLiveData<NavigationCommand?>()
    val navigateToDate = _navigateToDate

    private val _announcement = MutableLiveData<AnnouncementUI?>()
    @JvmField val announcement = _announcement

    private val _bodyChanged = MediatorLiveData<String?>()
    val bodyChanged = _bodyChanged

    private val _isSaveEnabled = MutableLiveData(false)
    val isSaveEnabled = _isSaveEnabled

    private val _isDateError = MutableLiveData<String>()
    val isDateError = _isDateError

    val isDateEmpty = ObservableText()

    val queryBrivoNor = ObservableText()

    private val _hasChanges = MutableLiveData<Boolean>()
    val hasChanges = _hasChanges

    private val _selectedAttachments = MutableLiveData<List<AttachmentUi>?>(emptyList())
    val selectedAttachments = _selectedAttachments

    private val _title = MutableLiveData<String?>()
    val title = _title

    private val _date = MutableLiveData<String>()
    @JvmField val date = _date

    private val _saveResult = MutableLiveData<NavigationCommand?>()
    val saveResult = _saveResult

    private val _privoNiaLiveData = MutableLiveData(-1)
    val privoNiaLiveData = _privoNiaLiveData

    private val _brivoNorAutoCompleteText = MutableLiveData<String?>()
    val brivoNorAutoCompleteText = _brivoNorAutoCompleteText

    private val _brivoNorSelection = MutableLiveData<String?>()
    val brivoNorSelection = _brivoNorSelection

    private val _classesCount = MutableLiveData("0")
    val classesCount = _classesCount

    private val classesStateFlow: MutableStateFlow<Classes>

    /**
     * This block must stay above the declaration of classes, because property initializers run in
     * textual order and classes reads classesStateFlow.
     */
    init {
        // The current class comes first, followed by the remaining classes in sorted order
        val allClasses = classRepository.classesFlow.value
        val selectedClassFlow = classRepository.selectedClassFlow
        val selectedClasses = listOf(selectedClassFlow.value)
        val currentClass = selectedClassFlow.value
        val selectedItems = selectedClasses.map { AppHelpers.toClassUi(it, currentClass) }
        // The current class is always placed first. The filter on the next step stops it from
        // appearing a second time.
        val items = mutableListOf(AppHelpers.toClassUi(currentClass, currentClass))
        items.addAll(
            allClasses.filter { it.id != currentClass.id }
                .sortedWith(ClassInfoComparator())
                .map { AppHelpers.toClassUi(it, currentClass) }
        )
        classesStateFlow = MutableStateFlow(Classes(items, ArrayList(selectedItems)))
    }

    private val groupsStateFlow = MutableStateFlow<GroupElement>(DefaultGroup.instance)
    val groups = groupsStateFlow
    val classes = classesStateFlow

    init {
        // bodyChanged tracks the body of the loaded announcement and becomes null when the
        // announcement is cleared.
        _bodyChanged.addSource(_announcement) { _bodyChanged.value = it?.body }

        viewModelScope.launch {
            loadPrivoNia(brivoNorSessionHelpers)
        }
    }

    /**
     * Loads the groups of the current staff room into the group selection (the merged collector's kind 2):
     * all groups sorted by name, with the groups of the announcement being edited preselected (in the order
     * of its saved group names; a new announcement preselects none). Any other result than loaded groups
     * resets the selection to DefaultGroup. The helpers argument is the caller's and is not read.
     */
    private suspend fun loadPrivoNia(helpers: AppHelpers) {
        kotlinx.coroutines.flow.flow(app.privonia.StaffGroupsCollector(app.privonia.RoomGroupDataHolder(getBrivoNorGroups.repository)))
            .collect { state ->
                if (state is app.privonia.GroupsSuccess) {
                    @Suppress("UNCHECKED_CAST")
                    val loaded = state.brivoNorGroups as List<app.model3.BrivoNorGroup>
                    val preselected = arrayListOf<app.model3.BrivoNorGroup>()
                    val edited = _announcement.value
                    if (edited?.announcementId?.isNotEmpty() == true) {
                        edited.groups.forEach { name -> loaded.firstOrNull { it.name == name }?.let { preselected.add(it) } }
                    }
                    val toElement = { group: app.model3.BrivoNorGroup ->
                        BrivoNorGroupElement(
                            id = java.util.UUID.fromString(group.id.removePrefix("urn:branelor:lms:groups:group:")),
                            urn = group.id, name = group.name, enabled = true
                        )
                    }
                    groupsStateFlow.value = BrivoNorGroups(
                        allGroups = loaded.map(toElement).sortedWith(compareBy { it.name }),
                        filteredGroups = preselected.map(toElement)
                    )
                } else {
                    groupsStateFlow.value = DefaultGroup.instance
                }
            }
    }

    fun addAttachment(attachment: AttachmentUi) {
        // A null list stays null, so nothing can be added until the list is set again. A list that
        // is not null always gets a new copy, which makes observers fire even when nothing was
        // added.
        _selectedAttachments.value?.let {

            val uiAttachments = it.toMutableList()
            // Attachments are compared by URL, so adding the same URL a second time does nothing.
            val containsAttachment = _selectedAttachments.value?.find {
                it.url == attachment.url
            }

            if (containsAttachment == null) {
                uiAttachments.add(attachment)
            }
            _selectedAttachments.value = uiAttachments
        } ?: run {
            _selectedAttachments.value = null
        }
    }

    fun updateHasChanges() {
        val body = _announcement.value?.body ?: ""
        // When the body and the title text match, the result depends only on whether the
        // attachment list differs from the saved one. A null saved list counts as empty.
        _hasChanges.value = if (body == (_title.value ?: "")) {
            (_announcement.value?.attachments ?: emptyList()) != _selectedAttachments.value
        } else {
            true
        }
    }

    fun getBodyFromState() =
        state.get<String>(ARG_ANNOUNCEMENT_TEXT) ?: ""

    /**
     * Only file and image entries become domain attachments. For these, the same url is used as
     * both the raw URL and the display URL.
     */
    fun getSelectedAttachments() = _selectedAttachments.value?.asSequence()?.filter {
        it.isImageOrFile
    }?.map {
        Attachment(
            id = it.id,
            presigned_url = it.url,
            public_url = it.url,
            fileName = it.fileName,
            mime_type = it.mimeType,
            isFlagged = it.isFlagged,
            thumbnail = it.thumbnail
        )
    }?.toList() ?: emptyList()

    fun setDateText(date: String, fromUser: Boolean) {
        if (fromUser) {
            _date.value = date
            // An invalid date clears both derived texts. Without this, values from the last valid
            // date would stay on screen.
            date.takeIf { it.isValidDate() }?.let {
                isDateEmpty.setText(
                    y0_2.K(2, date, true)
                )
                queryBrivoNor.setText(
                    y0_2.M(date)
                )
            } ?: run {
                isDateEmpty.setText("")
                queryBrivoNor.setText("")
            }
        } else {
            // A date that does not come from the user publishes right away, and the current title
            // is passed in as the body.
            publish(_title.value, date)
        }
    }

    fun publish(body: String?, date: String) {

        var text: String? = null
        // Jsoup strips the markup, so a body made only of tags or whitespace counts as blank. The
        // length limit is measured on this plain text as well.
        _title.value?.let {
            text = Jsoup.parse(it).wholeText().trim()
        }
        // A blank body is accepted only when at least one attachment is present.
        if (text.isNullOrBlank() && (_selectedAttachments.value ?: emptyList()).isEmpty()) {

            // Show error body empty
            _saveResult.value = NavigationCommand(
                ResourceErrorState(
                    data = "",
                    errorCode = BODY_EMPTY,
                    stringRes = R.string.error_announcement_body_empty
                ), false
            )
            return
        }

        // When text is null, orZero treats its length as 0. For example, a plain-text body of
        // 10001 characters fails this check, while one of 10000 passes.
        val exceedLimit = text?.length.orZero() > ANNOUNCEMENT_TEXT_MAX_LENGTH

        // Check if body is too long
        if (exceedLimit) {

            // Show error body too long
            _saveResult.value = NavigationCommand(
                ResourceErrorState(
                    data = "",
                    errorCode = BODY_MAX_LENGTH,
                    stringRes = R.string.error_announcement_body_too_long
                ), false
            )
            return
        }

        // The first attachment whose URL does not match WEB_URL stops the publish, and its URL is
        // reported in the error data.
        _selectedAttachments.value?.takeIf { it.isNotEmpty() }?.also {
            it.firstOrNull { attachment ->
                !Patterns.WEB_URL.matcher(attachment.url).matches()
            }?.also { selectedAttachmentDisplayFile ->

                // Show the error
                _saveResult.value = NavigationCommand(
                    ResourceErrorState(
                        data = selectedAttachmentDisplayFile.url,
                        errorCode = ATTACHMENT_TYPE_ERROR,
                        stringRes = R.string.error_attachment_type
                    ), false
                )
                return
            }
        }

        // Sending starts only after all three checks pass. Each failed check returns early with
        // its own error code.
        viewModelScope.launch {
            sendAnnouncement(body, date)
        }
    }

    /** The publish path's send: the classes are the selected ones. */
    fun sendAnnouncement(body: String?, date: String?) = sendAnnouncement(body, getClassNames(), date)

    /**
     * Sends the announcement through the announcement API: the one being edited (a non-empty id) is
     * updated, otherwise a new one is posted to the current class and the selected classes named in
     * classNames, with the selected groups, the attachments (files and images by id, links by URL)
     * and the scheduled date (none when empty). sendResult shows Loading, then the call's result.
     */
    fun sendAnnouncement(body: String?, classNames: List<String>, scheduledAt: String?) {
        val attachments = _selectedAttachments.value.orEmpty()
        val groups = groupsStateFlow.value
        val request = AnnouncementRequestBody(
            _announcement.value?.announcementId?.takeIf { it.isNotEmpty() },
            classRepository.selectedClassFlow.value.id,
            body.orEmpty(),
            scheduledAt?.takeIf { it.isNotEmpty() },
            ArrayList(attachments.filter { it.isImageOrFile }.map { it.id }),
            ArrayList(attachments.filter { it.isLink }.map { it.url }),
            ArrayList(classesStateFlow.value.selectedClasses.filter { it.name in classNames }.map { it.urnId }),
            if (groups is BrivoNorGroups) ArrayList(groups.selected.map { it.urnId }) else null
        )
        viewModelScope.launch {
            announcementRepository.createRequest(request).collect {
                loading.value = it is LoadingState
                sendResult.value = it
            }
        }
    }

    // What the create-announcement screen, its callbacks and its bindings read under their own
    // names: the same state as above, plus the screen's flags.

    /** The announcement repository the send uses (saveAnnouncement): the config holder with the announcement API. */
    val announcementRepository: ApiConfig get() = configHolder

    /** The announcement being edited (null until the screen fills it in). */
    val mutableAttachmentsLive get() = _announcement
    val attachmentsLive: LiveData<AnnouncementUI?> get() = _announcement

    val mutableSelectedAttachments get() = _selectedAttachments
    val mutableTitle get() = _title

    /** The class selection (all classes and the selected ones). */
    @JvmField val roomsStateAlias: MutableStateFlow<Classes> = classesStateFlow
    val classesState get() = classesStateFlow
    val selectedClassesState get() = classesStateFlow

    /** The group selection: DefaultGroup until groups are loaded, then BrivoNorGroups. */
    @JvmField val groupsStateAlias: MutableStateFlow<GroupElement> = groupsStateFlow
    val groupsState get() = groupsStateFlow

    /** Index of the attachment to open; -1 when none is waiting. */
    @JvmField val mutableSelectedRoomIndex: MutableLiveData<Int> = _privoNiaLiveData
    val selectedRoomIndex get() = _privoNiaLiveData

    /** Length count shown for the body, as text. */
    val mutableRoomCount get() = _classesCount

    /** The same count, which the binding formats into the message hint (count of 10000). */
    @JvmField val dateHint: MutableLiveData<String> = _classesCount

    /** The chosen date and time as text (setDateText fills them), for the date fields. */
    @JvmField val mutableDateLabel: ObservableText = isDateEmpty
    @JvmField val mutableDateHint: ObservableText = queryBrivoNor

    /** Whether the send button is enabled, as a one-time event. */
    val saveEnabled = MutableLiveData<NavigationCommand>()

    /** Raised when the chosen date is not valid. */
    @JvmField val mutableDateError = MutableLiveData<NavigationCommand>()
    val dateError: LiveData<NavigationCommand> get() = mutableDateError

    /** State of the last send: loading, success or error. */
    val sendResult = MutableLiveData<UiState>()

    /** Whether a send is under way (the create binding shows its progress view while it is). */
    @JvmField val loading = MutableLiveData(false)

    /** Whether the attachment screen is open. */
    val showAttachmentScreen = MutableLiveData(false)

    /** The scheduled date in UTC; null when the announcement is not scheduled. */
    var utcDate: String? = null

    var isScheduled = false

    var showRooms = true
    var showToolBar = false
    var showAttachmentInput = false

    fun showAttachmentScreen(show: Boolean) {
        showAttachmentScreen.value = show
    }

    /** Sending needs a body or at least one attachment. */
    fun setSendEnabled() {
        val enabled = getBodyFromState().isNotBlank() || !_selectedAttachments.value.isNullOrEmpty()
        _isSaveEnabled.value = enabled
        saveEnabled.value = NavigationCommand(enabled, false)
    }

    fun setState(value: String, key: String) {
        state[key] = value
    }

    fun setTitle(title: String) {
        _title.value = title
    }

    fun setAttachments(announcement: AnnouncementUI) {
        _announcement.value = announcement
    }

    fun setAttachmentsList(attachments: List<AttachmentUi>) {
        _selectedAttachments.value = attachments
    }

    /** Sets the scheduled date; an empty date means the announcement is not scheduled. */
    fun setDate(date: String?, isExisting: Boolean = false) {
        isScheduled = !date.isNullOrEmpty()
        dateOnly = isExisting
        _date.value = date.orEmpty()
    }

    /**
     * The create binding's date mode: true while a scheduled date is set (the schedule card can
     * then show, and the required fields give way to it).
     */
    @JvmField val dateTrigger = MediatorLiveData<Boolean>().apply {
        addSource(_date) { value = !it.isNullOrEmpty() }
    }

    /** Whether the binding shows its detail group (the attachment screen) instead of the required fields. */
    @JvmField val detailsVisible: MutableLiveData<Boolean> = showAttachmentScreen

    /**
     * The app bar's navigation click: without unsaved changes the screen closes; with changes
     * hasChanges turns true so that the screen can ask before leaving.
     */
    fun navBackOrSave() {
        updateHasChanges()
        if (_hasChanges.value != true) {
            navigateBack()
        }
    }

    /** True once the screen holds an existing announcement's date (setDate with isExisting). */
    private var dateOnly = false

    /** Whether the screen edits an existing announcement (its body count is then left as it is). */
    fun isDateOnly(): Boolean = dateOnly

    /**
     * Opens the attachment at [index] of the selected attachments (a row click posts it to
     * selectedRoomIndex) in the attachment viewer, with the same destination and arguments as
     * AppHelpers.navigateToAttachments, then resets the index to -1 so it is not opened again; -1
     * (none waiting) does nothing.
     */
    fun setRooms(index: Int) {
        if (index == -1) return
        val args = android.os.Bundle().apply {
            putParcelableArray("attachments", _selectedAttachments.value.orEmpty().toTypedArray())
            putInt("position", index)
        }
        navigate(object : androidx.navigation.NavDirections {
            override val actionId: Int = R.id.attachments
            override val arguments: android.os.Bundle = args
        })
        _privoNiaLiveData.value = -1
    }

    /** The text typed into the class search. */
    val roomSearch = MutableLiveData<String>()

    /** The class filter, posted as a one-time event each time it is set. */
    val roomFilter = MutableLiveData<NavigationCommand>()

    /** The classes whose names contain the filter (all of them for an empty filter). */
    val filteredRooms = MutableLiveData<List<ClassElement>>()

    private var roomFilterText = ""

    fun setRoomFilter(text: String) {
        roomFilterText = text
        roomFilter.value = NavigationCommand(text, false)
    }

    fun filterRooms() {
        filteredRooms.value = classesStateFlow.value.classes.filter { it.name.contains(roomFilterText.trim(), ignoreCase = true) }
    }

    fun changeRoomState(clazzes: List<ClassElement>, selectedClazzes: List<ClassElement>) {
        classesStateFlow.value = Classes(clazzes, ArrayList(selectedClazzes))
    }

    fun changeGroupsState(groups: List<BrivoNorGroupElement>, selected: List<BrivoNorGroupElement>) {
        groupsStateFlow.value = BrivoNorGroups(groups, ArrayList(selected))
    }

    /** Names of the selected classes. */
    fun getClassNames(): List<String> = classesStateFlow.value.selectedClasses.map { it.name }

    companion object {
        private const val ARG_ANNOUNCEMENT_TEXT = "body"

        private const val BODY_EMPTY = 5001
        private const val ATTACHMENT_TYPE_ERROR = 5002
        private const val BODY_MAX_LENGTH = 5004

        private const val ANNOUNCEMENT_TEXT_MAX_LENGTH = 10000
    }
}
