package app.livefeed.create

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.ui.widgets.ChannelPickerDialog
import util.isNotNullOrEmpty
import util.isNotNullOrZero
import util.isNullOrZero
import util.orFalse
import util.orZero
import dispatchers.DispatchersProvider
import app.imageeditor.ImageEdit
import app.livefeed.BroadcastMode
import app.livefeed.LiveFeedUI
import app.livefeed.flow.LiveFeedRepository
import app.livefeed.flow.emitTemplateDetail
import app.models.SectionType
import app.models.feed.CreateLiveFeedUiValidation
import app.models.feed.LiveFeedChannels
import app.paging.RepositoryPagingSourceFactory
import app.recipients.SelectionElement
import app.recipients.SelectionElementWithLong
import app.recipients.SelectionElements
import app.recipients.availableItems
import app.recipients.selectedItems
import app.badges.AppHelpers
import app.organization.flow.SchoolRepository
import app.session.SessionStore
import app.ui.dialog.BaseViewModel
import app.ui.dialog.MessageEvent
import com.branelor.livefeed.create.ui.ChannelCheckBox
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * ViewModel for creating a LiveFeed post.
 * Handles form state, validation, school/channel selection, media attachments, and publishing.
 *
 * @param application Application context for resources
 * @param liveFeedRepository Repository for LiveFeed create and update operations
 * @param mediaInfoRepository Repository for session and user info
 * @param organizationsRepository Repository for school/organization data
 * @param schoolMapper Mapper for converting school data to selection items
 * @param channelPickerDialog Dialog for selecting broadcast channels
 * @param analytics Analytics tracking service
 * @param liveFeedTemplatesDataSourceFactory Factory for loading feed templates
 * @param dispatchers Coroutine dispatchers for background work
 */
class CreatePostViewModel(
    @JvmField
    val application: Application,
    @JvmField
    val liveFeedRepository: LiveFeedRepository,
    val mediaInfoRepository: SessionStore,
    val organizationsRepository: SchoolRepository,
    @JvmField
    val schoolMapper: AppHelpers,
    val channelPickerDialog: ChannelPickerDialog,
    @JvmField
    val analytics: Analytics,
    val liveFeedTemplatesDataSourceFactory: RepositoryPagingSourceFactory,
    val dispatchers: DispatchersProvider
) : BaseViewModel() {

    lateinit var originalLiveFeed: LiveFeedUI
    var draft: CreateLiveFeedUiValidation? = null
    var organizationsLoaded = false

    // Validation error codes
    @JvmField
    val errors = MutableLiveData<List<Int>>()
    val errorsLive: LiveData<List<Int>> = errors

    // Selection StateFlows
    val schoolSelection: MutableStateFlow<SelectionElements>

    init {
        val schools = organizationsRepository.schools.value
        val selectedSchool = organizationsRepository.currentSchool.value
        // first() throws NoSuchElementException when the current school has no LIVE_FEED section,
        // so building this ViewModel requires that section to exist.
        val liveFeedSection =
            organizationsRepository.currentSchool.value.sections.first { it.type == SectionType.LIVE_FEED }
        val rolesBySecondaryOrg = mediaInfoRepository.user.value.rolesBySecondaryOrg

        // Only schools that have the same section type and where the user holds the "Super Admin"
        // or "Admin" role become selectable.
        val schoolsWithSection = schools.filter { school ->
            school.sections.any { it.type == liveFeedSection.type }
        }
        val adminOrgIds = rolesBySecondaryOrg
            .filter { it.role == "Super Admin" || it.role == "Admin" }
            .map { it.secondaryOrgId }
        val authorizedSchoolsOfSection = schoolsWithSection.filter { adminOrgIds.contains(it.id) }

        val currentSchoolId = selectedSchool.id
        // The current school is preselected even when it is not among the available items, for
        // example when the user lacks an admin role there.
        val currentSchoolItem = listOf(
            schoolMapper.toSchoolItem(school = selectedSchool, currentSchoolId = currentSchoolId)
        )
        val schoolItems = authorizedSchoolsOfSection.map { school ->
            schoolMapper.toSchoolItem(school = school, currentSchoolId = currentSchoolId)
        }
        schoolSelection = MutableStateFlow(
            SelectionElements(
                availableItems = schoolItems,
                selectedItems = currentSchoolItem
            )
        )
    }

    val schoolSelectionLive: LiveData<SelectionElements> = schoolSelection.asLiveData()
    val selectedSchoolItem: SelectionElementWithLong = schoolMapper.toSchoolItem(
        school = organizationsRepository.currentSchool.value,
        currentSchoolId = organizationsRepository.currentSchool.value.id
    )
    val channelSelection = MutableStateFlow(
        schoolMapper.toChannels(
            organizationsRepository.currentSchool.value.sections.firstOrNull {
                it.type == SectionType.LIVE_FEED
            }?.filters ?: emptyList(),
            emptyList()
        )
    )
    val recipientSelection = MutableStateFlow(
        schoolMapper.toRecipients(organizationsRepository.currentSchool.value.recipientGroups, emptyList())
    )
    var selectedRecipients: List<String> = emptyList()
    val audienceSelection = MutableStateFlow(schoolMapper.toAudience(organizationsRepository.recipients.value))
    val selectedOrganization = organizationsRepository.currentSchool
    val channelSelectionLive: LiveData<SelectionElements> = channelSelection.asLiveData()
    val audienceSelectionLive: LiveData<SelectionElements> = audienceSelection.asLiveData()

    // The default page is preselected; without a default the first one is used
    val facebookPageSelection = MutableStateFlow(run {
        val pages = organizationsRepository.currentSchool.value.facebookPages
        // Starts at 0 so the first page is preselected when none is marked default. If several are
        // marked default, the last one wins: pages [A, B*, C*] select C. No pages gives an empty
        // selection.
        var defaultIndex = 0L
        // Ids are list positions, not page ids, so selection and lookups rely on the order of
        // facebookPages.
        val items: List<SelectionElement> = pages.mapIndexed { index, page ->
            if (page?.isDefault.orFalse()) {
                defaultIndex = index.toLong()
            }
            SelectionElementWithLong(
                id = index.toLong(),
                selectionText = page?.name ?: "",
                selected = true
            )
        }
        SelectionElements(
            availableItems = items,
            selectedItems = items.filter { (it as SelectionElementWithLong).id == defaultIndex }
        )
    })
    val facebookPageSelectionLive: LiveData<SelectionElements> = facebookPageSelection.asLiveData()

    val twitterAccountSelection = MutableStateFlow(run {
        val accounts = organizationsRepository.currentSchool.value.twitterAccounts
        val items = accounts.map { account ->
            SelectionElementWithLong(
                id = account.id.orZero().toLong(),
                selectionText = account.name ?: "",
                selected = true
            )
        }
        // Only accounts flagged default start selected, so the selection can be empty.
        // getTwitterAccountId then falls back to the first available account.
        val selected = accounts.filter { it.isDefault.orFalse() }.map { account ->
            SelectionElementWithLong(
                id = account.id.orZero().toLong(),
                selectionText = account.name ?: "",
                selected = true
            )
        }
        SelectionElements(
            availableItems = items,
            selectedItems = selected
        )
    })
    val twitterAccountSelectionLive: LiveData<SelectionElements> = twitterAccountSelection.asLiveData()

    val instagramPageSelection = MutableStateFlow(run {
        val pages = organizationsRepository.currentSchool.value.instagramPages
        // Same rule as the Facebook pages: the last default page wins, the first page is used when
        // none is default, and ids are list positions.
        var defaultIndex = 0L
        val items: List<SelectionElement> = pages.mapIndexed { index, page ->
            if (page?.isDefault.orFalse()) {
                defaultIndex = index.toLong()
            }
            SelectionElementWithLong(
                id = index.toLong(),
                selectionText = page?.name ?: "",
                selected = true
            )
        }
        SelectionElements(
            availableItems = items,
            selectedItems = items.filter { (it as SelectionElementWithLong).id == defaultIndex }
        )
    })
    val instagramPageSelectionLive: LiveData<SelectionElements> = instagramPageSelection.asLiveData()

    val configuration = MediatorLiveData<Any?>()
    val configurationLive: LiveData<Any?> = configuration
    val navigationEvent = MutableLiveData<Any?>()
    val navigationEventLive: LiveData<Any?> = navigationEvent
    val recipientSelectionLive: LiveData<SelectionElements> = recipientSelection.asLiveData()

    // Channel Toggles
    @JvmField
    val facebookEnabled = MutableLiveData<Boolean>()
    @JvmField
    val twitterEnabled = MutableLiveData<Boolean>()
    @JvmField
    val instagramEnabled = MutableLiveData<Boolean>()
    @JvmField
    val liveFeedEnabled = MutableLiveData<Boolean>()
    @JvmField
    val notificationsEnabled = MutableLiveData<Boolean>()
    @JvmField
    val smsEnabled = MutableLiveData<Boolean>()
    val voiceCallEnabled = MutableLiveData<Boolean>()
    @JvmField
    val emailEnabled = MutableLiveData<Boolean>()
    @JvmField
    val messageMaxLength = MediatorLiveData<Int>()
    val saveEvent = MutableLiveData<HashMap<app.channel.ChannelType, Int>>()
    val saveEventLive: LiveData<HashMap<app.channel.ChannelType, Int>> = saveEvent

    val titleMaxLength = MutableLiveData(100)
    val messageCharCount = MutableLiveData<Int>()
    val isEditMode = MutableLiveData(false)
    val isScheduled = MutableLiveData(false)
    val longPressFeedback = MutableLiveData(false)

    // Core field state
    val currentMessageText = MutableLiveData<String?>()
    val emailBodyText = MutableLiveData<String?>()
    val emailSubjectText = MutableLiveData<String?>()
    @JvmField
    val titleText = MutableLiveData<String?>()
    @JvmField
    val messageText = MutableLiveData<String?>()
    val messageCounter = MediatorLiveData<Int>()

    var selectedChannels = ChannelList()
    val selectedChannelsLive = MutableLiveData(ArrayList<BroadcastMode>())
    val ttsEnabled = MutableLiveData<Boolean>()
    val ttsEnabledLive: LiveData<Boolean> = ttsEnabled
    val voiceCallRecording = MediatorLiveData<File?>()
    val voiceCallRecordingLive: MediatorLiveData<File?> = voiceCallRecording
    val voiceCallMessage = MutableLiveData<String?>()
    val voiceCallMessageLive: LiveData<String?> = voiceCallMessage
    val selectedImages = MutableLiveData<List<ImageEdit>?>()
    @JvmField
    val selectedImagesLive: LiveData<List<ImageEdit>?> = selectedImages
    val liveFeedDetails = MutableLiveData<LiveFeedUI?>()
    @JvmField
    val liveFeedDetailsLive: LiveData<LiveFeedUI?> = liveFeedDetails
    @JvmField
    val photoUris = MutableLiveData<List<String>?>()
    val errorMessage = MutableLiveData<MessageEvent>()
    val errorMessageLive: LiveData<MessageEvent> = errorMessage
    val snackbarMessage = MutableLiveData<Pair<Boolean, String>>()
    val snackbarMessageLive: LiveData<Pair<Boolean, String>> = snackbarMessage
    val finishedEvent = MutableLiveData<Boolean?>()
    val finishedEventLive: LiveData<Boolean?> = finishedEvent
    val discardEvent = MutableLiveData<Boolean?>()
    val discardEventLive: LiveData<Boolean?> = discardEvent
    val dialogEvent = MutableLiveData<Pair<DialogType, String?>>()
    val dialogEventLive: LiveData<Pair<DialogType, String?>> = dialogEvent
    val shareEvent = MutableLiveData<Boolean?>()
    val shareEventLive: LiveData<Boolean?> = shareEvent

    // Media attachments
    val mediaSettings = MutableStateFlow(mediaInfoRepository.defaultProfile.value)
    val mediaSettingsLive = mediaSettings.asLiveData()
    val mediaInfo = mediaInfoRepository.mediaInfo
    val imageUploadResult = MutableLiveData<Boolean?>()
    val imageUploadResultLive: LiveData<Boolean?> = imageUploadResult
    val mediaLoadedDurationMs = mediaInfoRepository.sessionInfo.value.alertsWarningDelay

    val isUploading = MutableLiveData(false)
    val isUploadingLive: LiveData<Boolean> = isUploading
    @JvmField
    val uiState = MutableStateFlow<Any>(IdleState)
    val uiStateFlow: StateFlow<Any> = uiState.asStateFlow()

    // Template screen states and dialog types, emitted by the template coroutines (EmitDefaultCoroutine...)
    // and collected by the fragment while its view exists (LaunchOnViewCreatedCoroutine).
    val attachmentsPending = kotlinx.coroutines.flow.MutableSharedFlow<Any>()
    val attachmentsPendingFlow: kotlinx.coroutines.flow.SharedFlow<Any> = attachmentsPending

    // UI state
    @JvmField
    val isSubmitEnabled = MutableStateFlow(true)
    val isSubmitEnabledLive: LiveData<Boolean> = isSubmitEnabled.asLiveData()

    // Configuration flags
    val isLiveFeedFeatureOn = mediaInfoRepository.sessionInfo.value.isAlertsV2Enabled &&
            organizationsRepository.currentSchool.value.liveFeedTemplatesEnabled

    val user = mediaInfoRepository.user

    init {
        configuration.value = organizationsRepository.currentSchool.value.configuration
        // Each handler index selects which reaction runs when that source emits. Sources only
        // deliver while the mediator has an active observer.
        voiceCallRecordingLive.addSource(voiceCallEnabled, Observer(SourceChangeHandler(this, 0)))
        messageCounter.addSource(currentMessageText, Observer(SourceChangeHandler(this, 1)))
        messageCounter.addSource(messageMaxLength, Observer(SourceChangeHandler(this, 2)))
        // Starts at 999999, which is effectively no limit. validate compares message length
        // against this value, so it stays unrestricted until a source handler changes it.
        messageMaxLength.value = 999999
        messageMaxLength.addSource(twitterEnabled, Observer(SourceChangeHandler(this, 3)))
        messageMaxLength.addSource(smsEnabled, Observer(SourceChangeHandler(this, 4)))
        messageMaxLength.addSource(ttsEnabledLive, Observer(SourceChangeHandler(this, 5)))
        messageMaxLength.addSource(instagramEnabled, Observer(SourceChangeHandler(this, 6)))
        messageMaxLength.addSource(emailEnabled, Observer(SourceChangeHandler(this, 7)))
    }

    val statusLive = flow(StatusFlowBlock(this, null)).asLiveData()

    fun setSelectedSchools(list: List<Long>, select: Boolean) {
        val flow = schoolSelection
        val value = flow.value
        // Items that are not SelectionElementWithLong map to -1, so they match only if the list
        // itself contains -1.
        var selected: List<SelectionElement> = value.availableItems.filter {
            list.contains(if (it is SelectionElementWithLong) it.id else -1L)
        }
        // With select false the matched items still replace the selection. They are just not
        // marked selected.
        if (select) {
            selected = selected.map {
                it.markSelected()
                it
            }
        }
        flow.value = SelectionElements(value.availableItems, selected)
    }

    fun selectTwitterAccount(name: String?) {
        val flow = twitterAccountSelection
        val available = flow.value.availableItems
        // Matching is by name, so every item sharing the name is selected. A name with no match
        // leaves the selection empty.
        flow.value = SelectionElements(available, available.filter { it.name == name })
    }

    suspend fun setImages(images: ArrayList<ImageEdit>?, useIoDispatcher: Boolean) {
        // Twitter accepts at most four images
        if (twitterEnabled.value.orFalse() && images?.size.isNotNullOrZero()) {
            images?.forEachIndexed { index, image ->
                if (index < 4) {
                    image.postToTwitter = true
                }
            }
        } else {
            images?.forEach { it.postToTwitter = false }
        }
        if (instagramEnabled.value.orFalse() && images?.size.isNotNullOrZero()) {
            images?.forEach { it.postToInstagram = true }
        } else {
            images?.forEach { it.postToInstagram = false }
        }
        // On this path images must be non-null, because ArrayList(null) throws. The IO path
        // substitutes an empty list instead.
        if (!useIoDispatcher) {
            // The task receives a copy, so later changes to the caller's list do not reach it.
            val copy = ArrayList(images)
            viewModelScope.launch(block = ProcessImagesTask(this, copy, null))
        } else {
            val copy = ArrayList(images ?: emptyList())
            viewModelScope.launch(dispatchers.io, block = ProcessImagesIoTask(this, copy, null))
        }
        // Assigned after the processing task is launched. The task may still be running when
        // observers see this value.
        selectedImages.value = images
    }

    fun setMessages(emailMessage: String?, message: String?) {
        // postValue delivers on the main thread later, so an immediate read of these fields can
        // still return the old text.
        currentMessageText.postValue(message ?: "")
        emailBodyText.postValue(emailMessage ?: "")
    }

    fun updateImages(images: List<ImageEdit>?) {
        // Only the Twitter flag is recomputed here, with indices 0 to 3 set true and the rest
        // false. Other fields are carried over by copy.
        selectedImages.value = images?.mapIndexed { index, image ->
            image.copy(postToTwitter = index < 4)
        }
    }

    fun showError(message: String) {
        errorMessage.value = MessageEvent(message, false)
        // Showing an error also hides any visible snackbar.
        showSnackbar("", false)
    }

    // The Java state collectors' name for showSnackbar.
    fun postSnackbar(message: String, isVisible: Boolean) = showSnackbar(message, isVisible)

    fun showSnackbar(message: String, isVisible: Boolean) {
        snackbarMessage.value = Pair(isVisible, message)
    }

    fun showDialog(type: DialogType, text: String?) {
        dialogEvent.value = Pair(type, text)
        showSnackbar("", false)
    }

    /**
     * Returns the first selected account's id, otherwise the first available account's id,
     * otherwise 0. A non-Long item also yields 0.
     */
    fun getTwitterAccountId(): Long {
        val flow = twitterAccountSelection
        if (flow.value.selectedItems.isNotNullOrEmpty()) {
            val item = flow.value.selectedItems.first()
            if (item is SelectionElementWithLong) {
                return item.id
            }
        } else {
            val item = flow.value.availableItems.firstOrNull()
            if (item is SelectionElementWithLong) {
                return item.id
            }
        }
        return 0L
    }

    /**
     * Checks stop at the first failure, so only one error is shown per call.
     */
    fun isFormValid(): Boolean {
        val title = titleText.value
        val context: Context = application
        var valid = false
        if (!title.isNullOrEmpty()) {
            val channels = selectedChannelsLive.value
            // A null channel list counts as zero channels.
            if ((channels?.size).isNullOrZero()) {
                showError(context.getString(2132017332))
            } else {
                val channelList = selectedChannelsLive.value
                // The message text is required unless email or voice call is among the selected
                // channels.
                if ((channelList?.let { !it.isEmpty() }).orFalse() && !isEmailSelected() &&
                    (!selectedChannels.isNotNullOrEmpty() || !selectedChannels.contains(BroadcastMode.VOICE_CALL))
                ) {
                    val message = currentMessageText.value
                    if (message.isNullOrEmpty()) {
                        showError(context.getString(2132017876))
                        return valid
                    }
                }
                // A voice call needs a recording. A typed voice message alone does not pass this
                // check.
                if (selectedChannels.isNotNullOrEmpty() && selectedChannels.contains(BroadcastMode.VOICE_CALL) &&
                    voiceCallRecording.value == null
                ) {
                    showError(context.getString(2132018078))
                } else {
                    if (isEmailSelected()) {
                        val emailBody = emailBodyText.value
                        if (emailBody.isNullOrEmpty()) {
                            showError(context.getString(2132017876))
                            return valid
                        }
                    }
                    val currentTitle = titleText.value
                    // The title limit of 100 mirrors the starting value of titleMaxLength, but
                    // this check does not read that field.
                    if ((currentTitle?.length).orZero() > 100) {
                        showError(context.getString(2132018300))
                    } else {
                        val selected = selectedChannelsLive.value
                        if ((selected?.contains(BroadcastMode.EMAIL)).orFalse()) {
                            val emailSubject = emailSubjectText.value
                            if (emailSubject.isNullOrEmpty()) {
                                showError(context.getString(2132018302))
                                return valid
                            }
                        }
                        valid = true
                    }
                }
            }
        } else {
            showError(context.getString(2132018299))
        }
        return valid
    }

    /**
     * Collects validation error codes into [errors] and returns whether the form is valid.
     */
    suspend fun validate(scheduleDate: Calendar?): Boolean {
        val list = ArrayList<Int>()
        val facebook = facebookEnabled
        val twitter = twitterEnabled
        val instagram = instagramEnabled
        val liveFeed = liveFeedEnabled
        val notifications = notificationsEnabled
        val sms = smsEnabled
        val voiceCall = voiceCallEnabled
        val email = emailEnabled
        val tts = ttsEnabledLive
        // Code 8999 is added when no channel toggle is on. Null toggles count as off.
        if (!facebook.value.orFalse() && !twitter.value.orFalse() && !liveFeed.value.orFalse() &&
            !notifications.value.orFalse() && !instagram.value.orFalse() && !sms.value.orFalse() &&
            !voiceCall.value.orFalse() && !email.value.orFalse() && !tts.value.orFalse()
        ) {
            list.add(8999)
        }
        // Voice call is absent from this list, so a voice-only post needs no message text.
        if (facebook.value.orFalse() || twitter.value.orFalse() || instagram.value.orFalse() ||
            liveFeed.value.orFalse() || notifications.value.orFalse() || sms.value.orFalse() ||
            tts.value.orFalse() || email.value.orFalse()
        ) {
            val message = currentMessageText.value
            // isBlank on the null-coalesced text catches null, empty and whitespace-only messages
            // alike.
            if ((message ?: "").isBlank()) {
                list.add(9991)
            } else if (!message.isNullOrEmpty()) {
                // A null limit reads as 0, so any non-empty message would then fail. Example: a
                // 161-character message against a limit of 160 adds 9990.
                if (message.length > messageMaxLength.value.orZero()) {
                    list.add(9990)
                }
            } else {
                list.add(9991)
            }
        }
        if (email.value.orFalse()) {
            if (emailSubjectText.value.isNullOrEmpty()) {
                list.add(6000)
            }
        }
        // Voice call does appear here, so it still requires recipients.
        if (sms.value.orFalse() || voiceCall.value.orFalse() || email.value.orFalse() || tts.value.orFalse()) {
            val recipients = recipientSelectionLive.value
            if (recipients?.selectedItems.isNullOrEmpty()) {
                list.add(9992)
            }
        }
        if (notifications.value.orFalse()) {
            val audience = audienceSelectionLive.value
            if (audience?.selectedItems.isNullOrEmpty()) {
                list.add(9993)
            }
        }
        if (instagram.value.orFalse()) {
            if (selectedImages.value == null || (selectedImages.value?.isEmpty()).orFalse()) {
                list.add(9994)
            }
        }
        // The remaining check applies only to SMS or voice call posts that already have
        // recipients.
        if (!sms.value.orFalse() && !voiceCall.value.orFalse()) {
            errors.postValue(list)
            return list.isEmpty()
        }
        val hasRecipients = recipientSelectionLive.value?.selectedItems?.let { !it.isEmpty() }
        if (!hasRecipients.orFalse()) {
            errors.postValue(list)
            return list.isEmpty()
        }
        // checkOrganizations may collect a flow, which is why validate suspends.
        val loaded = checkOrganizations()
        // Code 909 is added only when every other rule passed, the message is non-empty and no
        // schedule date is given. validate then returns false for an immediate send.
        if (loaded && currentMessageText.value.isNotNullOrEmpty() && list.isEmpty() && scheduleDate == null) {
            list.add(909)
        }
        errors.postValue(list)
        return list.isEmpty()
    }

    fun isChannelSelectionUnchanged(): Boolean {
        // Throws UninitializedPropertyAccessException if originalLiveFeed was never assigned.
        val feed = originalLiveFeed
        // Both objects are built with the same argument order, so equality compares channel by
        // channel.
        val original = LiveFeedChannels(
            feed.twitter,
            feed.facebook,
            feed.instagram,
            feed.notifications,
            feed.liveFeed,
            feed.voiceCall,
            feed.sms,
            feed.email
        )
        val notificationsOn = notificationsEnabled.value.orFalse()
        val facebookOn = facebookEnabled.value.orFalse()
        val instagramOn = instagramEnabled.value.orFalse()
        val twitterOn = twitterEnabled.value.orFalse()
        val liveFeedOn = liveFeedEnabled.value.orFalse()
        val voiceCallOn = voiceCallEnabled.value.orFalse()
        val smsOn = smsEnabled.value.orFalse()
        val emailOn = emailEnabled.value.orFalse()
        return LiveFeedChannels(
            twitterOn,
            facebookOn,
            instagramOn,
            notificationsOn,
            liveFeedOn,
            voiceCallOn,
            smsOn,
            emailOn
        ) == original
    }

    /**
     * All updates use postValue, so observers see the cleared state only after the main thread
     * runs.
     */
    fun clearChannels() {
        selectedChannelsLive.postValue(ArrayList())
        selectedChannels = ChannelList()
        if (smsEnabled.value.orFalse()) {
            smsEnabled.postValue(false)
        }
        twitterEnabled.postValue(false)
        voiceCallEnabled.postValue(false)
        notificationsEnabled.postValue(false)
        liveFeedEnabled.postValue(false)
        instagramEnabled.postValue(false)
        emailEnabled.postValue(false)
        facebookEnabled.postValue(false)
        ttsEnabled.postValue(false)
    }

    fun clearEmailTexts() {
        if (emailBodyText.value.isNotNullOrEmpty()) {
            currentMessageText.postValue("")
        }
        if (emailSubjectText.value.isNotNullOrEmpty()) {
            emailSubjectText.postValue("")
        }
    }

    fun clearImages() {
        val images = selectedImages.value
        if ((images?.let { !it.isEmpty() }).orFalse()) {
            selectedImages.postValue(emptyList())
        }
    }

    /**
     * The presence of liveFeedDetails selects update over create. Nothing is sent when validation
     * fails.
     */
    suspend fun publish(scheduleDate: Calendar?, images: ArrayList<ImageEdit>) {
        if (!validate(scheduleDate)) {
            return
        }
        // Uses the device default locale for formatting the schedule date. An empty string means
        // no schedule.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())
        if (liveFeedDetailsLive.value != null) {
            val details = liveFeedDetailsLive.value
            val feedId = details?.id.orZero()
            val isPublished = details?.isPublished.orFalse()
            val authorName = mediaSettings.value.name
            val authorId = mediaSettings.value.id
            val accountId = mediaInfoRepository.sessionInfo.value.accountId
            val schoolId = organizationsRepository.currentSchool.value.id
            val facebook = facebookEnabled.value.orFalse()
            val twitter = twitterEnabled.value.orFalse()
            val instagram = instagramEnabled.value.orFalse()
            val liveFeed = liveFeedEnabled.value.orFalse()
            val channelIds = channelSelection.value.selectedItems.map {
                if (it is SelectionElementWithLong) it.id else -1L
            }
            val message = currentMessageText.value ?: ""
            val notifications = notificationsEnabled.value.orFalse()
            val audienceIds = audienceSelection.value.selectedItems.map {
                if (it is SelectionElementWithLong) it.id else -1L
            }
            val sms = smsEnabled.value.orFalse()
            val recipientIds = recipientSelection.value.selectedItems.map {
                if (it is SelectionElementWithLong) it.id else -1L
            }
            val tts = ttsEnabled.value.orFalse()
            // On edit, voice call is sent only when enabled and a message or recording exists.
            val voiceCall = (voiceCallMessageLive.value != null || voiceCallRecording.value != null) &&
                    voiceCallEnabled.value.orFalse()
            val email = emailEnabled.value.orFalse()
            val scheduledAt = scheduleDate?.time?.let { format.format(it) } ?: ""
            val file = voiceCallRecording.value
            val emailSubject = emailSubjectText.value ?: ""
            val messageBody = currentMessageText.value ?: ""
            val schoolIds = schoolSelection.value.selectedItems.map {
                if (it is SelectionElementWithLong) it.id else -1L
            }
            // On edit, a missing page selection sends null. The create branch sends "" instead.
            val facebookPageName =
                if (facebookEnabled.value.orFalse() && !facebookPageSelection.value.selectedItems.isEmpty()) {
                    facebookPageSelection.value.selectedItems.first().name
                } else {
                    null
                }
            val twitterAccountId = if (twitterEnabled.value.orFalse()) getTwitterAccountId() else null
            val instagramUserName =
                if (instagramEnabled.value.orFalse() && !instagramPageSelection.value.selectedItems.isEmpty()) {
                    instagramPageSelection.value.selectedItems.first().name
                } else {
                    null
                }
            liveFeedRepository.updateLiveFeed(
                file, schoolId, accountId, feedId, isPublished, authorName, authorId, facebook, twitter,
                instagram, liveFeed, channelIds, message, notifications, audienceIds, sms, recipientIds, tts,
                voiceCall, images, scheduledAt, schoolIds, email, emailSubject, messageBody, facebookPageName,
                twitterAccountId, instagramUserName
            )
                .onStart(PublishStartHandler(this, null, 1))
                .onEach(EditResultHandler(this, null))
                .launchIn(viewModelScope)
        } else {
            val authorId = mediaSettings.value.id
            val userId = mediaInfoRepository.user.value.id
            val schoolId = organizationsRepository.currentSchool.value.id
            val facebook = facebookEnabled.value.orFalse()
            val twitter = twitterEnabled.value.orFalse()
            val instagram = instagramEnabled.value.orFalse()
            val liveFeed = liveFeedEnabled.value.orFalse()
            val channelIds = channelSelection.value.selectedItems.map {
                if (it is SelectionElementWithLong) it.id else -1L
            }
            // On create, the body sent as message switches to the email text when email is
            // selected.
            val message = if (isEmailSelected()) {
                emailBodyText.value ?: ""
            } else {
                currentMessageText.value ?: ""
            }
            val notifications = notificationsEnabled.value.orFalse()
            val audienceIds = audienceSelection.value.selectedItems.map {
                if (it is SelectionElementWithLong) it.id else -1L
            }
            val sms = smsEnabled.value.orFalse()
            val recipientIds = recipientSelection.value.selectedItems.map {
                if (it is SelectionElementWithLong) it.id else -1L
            }
            val tts = ttsEnabled.value.orFalse()
            val voiceCall = voiceCallEnabled.value.orFalse()
            val email = emailEnabled.value.orFalse()
            val emailSubject = emailSubjectText.value ?: ""
            val emailMessage = if (isEmailSelected()) {
                emailBodyText.value ?: ""
            } else {
                currentMessageText.value ?: ""
            }
            val scheduledAt = scheduleDate?.time?.let { format.format(it) } ?: ""
            val file = voiceCallRecording.value
            val schoolIds = schoolSelection.value.selectedItems.map {
                if (it is SelectionElementWithLong) it.id else -1L
            }
            val facebookPageName = if (facebookEnabled.value.orFalse()) {
                // An empty name is sent if Facebook is enabled with no page selected. An empty list
                // of pages leads to this.
                facebookPageSelection.value.selectedItems.firstOrNull()?.name ?: ""
            } else {
                ""
            }
            // On create, an absent Twitter account is sent as 0L rather than null.
            val twitterAccountId = if (twitterEnabled.value.orFalse()) getTwitterAccountId() else 0L
            val instagramUserName = if (instagramEnabled.value.orFalse()) {
                instagramPageSelection.value.selectedItems.firstOrNull()?.name ?: ""
            } else {
                ""
            }
            // The source template's id (the applied template's, subtitleText), sent as source_template_id.
            val messageBody = subtitleText.value ?: ""
            // An empty voice message is sent as null.
            val voiceCallText = if (!voiceCallMessageLive.value.isNullOrEmpty()) {
                voiceCallMessageLive.value ?: ""
            } else {
                null
            }
            liveFeedRepository.createLiveFeed(
                file, schoolId, userId, authorId, facebook, twitter, instagram, liveFeed, channelIds, message,
                notifications, audienceIds, sms, recipientIds, tts, voiceCall, email, emailSubject, emailMessage,
                images, scheduledAt, schoolIds, facebookPageName, twitterAccountId, instagramUserName,
                messageBody, voiceCallText
            )
                .onStart(PublishStartHandler(this, null, 0))
                .onEach(CreateResultHandler(this, null))
                .launchIn(viewModelScope)
        }
    }

    fun disableTts() {
        if (selectedChannels.contains(BroadcastMode.TTS)) {
            selectedChannels.remove(BroadcastMode.TTS)
        }
        ttsEnabled.value = false
        // Posts the same list instance that selectedChannels holds, so observers share one mutable
        // list.
        selectedChannelsLive.postValue(selectedChannels)
    }

    fun disableVoiceCall() {
        if (voiceCallRecording.value != null) {
            voiceCallRecording.postValue(null)
        }
        if (voiceCallMessage.value.isNotNullOrEmpty()) {
            voiceCallMessage.postValue(null)
        }
        if (selectedChannels.contains(BroadcastMode.VOICE_CALL)) {
            selectedChannels.remove(BroadcastMode.VOICE_CALL)
        }
        voiceCallEnabled.value = false
        selectedChannelsLive.postValue(selectedChannels)
    }

    fun enableTts() {
        if (isUploading.value.orFalse()) {
            val feed = liveFeedDetails.value
            // Only while uploading and editing an already published post is the existing voice
            // message dropped.
            if ((feed?.isPublished).orFalse() && voiceCallMessageLive.value.isNotNullOrEmpty()) {
                voiceCallMessage.postValue(null)
            }
        }
        if (!selectedChannels.contains(BroadcastMode.TTS)) {
            selectedChannels.add(BroadcastMode.TTS)
        }
        ttsEnabled.value = true
        selectedChannelsLive.postValue(selectedChannels)
    }

    fun enableVoiceCall() {
        if (!selectedChannels.contains(BroadcastMode.VOICE_CALL)) {
            selectedChannels.add(BroadcastMode.VOICE_CALL)
        }
        voiceCallEnabled.value = true
        selectedChannelsLive.postValue(selectedChannels)
    }

    /**
     * Events that match no branch are ignored. Only the Io variants run on the IO dispatcher.
     */
    fun onEvent(event: CreateFeedEvent) {
        if (event == SimpleEvent.Load) {
            viewModelScope.launch(block = LoadTask(this, null))
        } else if (event == SimpleEvent.Reload) {
            viewModelScope.launch(block = ReloadTask(this, null))
        } else if (event is PayloadEvent) {
            viewModelScope.launch(block = PayloadEventTask(this, event, null))
        } else if (event is ItemEvent) {
            viewModelScope.launch(block = ItemEventTask(this, event, null))
        } else if (event is ReloadEvent) {
            viewModelScope.launch(block = ReloadEventTask(this, null))
        } else {
            val isIoPayloadEvent = event is IoPayloadEvent
            val dispatchers = dispatchers
            if (isIoPayloadEvent) {
                viewModelScope.launch(dispatchers.io, block = IoPayloadEventTask(this, event, null))
            } else if (event is IoEvent) {
                viewModelScope.launch(dispatchers.io, block = IoEventTask(this, null))
            }
        }
    }

    /**
     * Returns false without collecting once organizations are loaded, because BooleanRef starts at
     * false.
     */
    suspend fun checkOrganizations(): Boolean {
        val result = Ref.BooleanRef()
        if (!organizationsLoaded) {
            organizationsRepository.organizationsFlow().collect(OrganizationsCollector(this, result))
        }
        return result.element
    }

    // Loads the organizations the post may go to (ResumeCoroutine re-enters it): collects them once,
    // as checkOrganizations does while none are loaded.
    suspend fun loadOrganizations() {
        checkOrganizations()
    }

    // The create screen's send (openAttachmentStreams): the post is published with the selected
    // images at the chosen schedule; publish reads each image's own file, so the opened streams
    // only keep the files open while it runs.
    suspend fun submitLiveFeed(calendar: Calendar?, inputStreams: List<Any?>) {
        submitPost(calendar)
    }

    // The fragment's and the template binder's name for isEmailSelected.
    fun isEmailChannelSelected(): Boolean = isEmailSelected()

    fun isEmailSelected(): Boolean {
        return selectedChannels.isNotNullOrEmpty() && selectedChannels.contains(BroadcastMode.EMAIL)
    }

    /**
     * Unchecking the only remaining channel is refused. The box is rechecked and an error is
     * shown.
     */
    fun onChannelChecked(view: ChannelCheckBox) {
        view.setIsPosted(view.isChecked)
        val checked = view.isChecked
        val locked = view.isLocked
        val id = view.id
        val context: Context = application
        when (id) {
            // This branch ignores isLocked. The same is true for the branch below with the
            // LIVE_FEED mode.
            2131362504 -> {
                if (checked && !selectedChannels.contains(BroadcastMode.FACEBOOK)) {
                    selectedChannels.add(BroadcastMode.FACEBOOK)
                } else if (selectedChannels.size == 1) {
                    view.isChecked = true
                    showError(context.getString(2132017332))
                } else {
                    selectedChannels.remove(BroadcastMode.FACEBOOK)
                }
            }
            2131363642 -> {
                if (checked && !locked && !selectedChannels.contains(BroadcastMode.TWITTER)) {
                    selectedChannels.add(BroadcastMode.TWITTER)
                } else if (selectedChannels.size == 1 && !locked) {
                    view.isChecked = true
                    showError(context.getString(2132017332))
                } else if (!locked) {
                    selectedChannels.remove(BroadcastMode.TWITTER)
                }
            }
            2131362606 -> {
                if (checked && !locked && !selectedChannels.contains(BroadcastMode.INSTAGRAM)) {
                    selectedChannels.add(BroadcastMode.INSTAGRAM)
                } else if (selectedChannels.size == 1 && !locked) {
                    view.isChecked = true
                    showError(context.getString(2132017332))
                } else if (!locked) {
                    selectedChannels.remove(BroadcastMode.INSTAGRAM)
                }
            }
            2131362730 -> {
                if (checked && !selectedChannels.contains(BroadcastMode.LIVE_FEED)) {
                    selectedChannels.add(BroadcastMode.LIVE_FEED)
                } else if (selectedChannels.size == 1) {
                    view.isChecked = true
                    showError(context.getString(2132017332))
                } else {
                    selectedChannels.remove(BroadcastMode.LIVE_FEED)
                }
            }
            2131362884 -> {
                if (checked && !locked && !selectedChannels.contains(BroadcastMode.NOTIFICATIONS)) {
                    selectedChannels.add(BroadcastMode.NOTIFICATIONS)
                } else if (selectedChannels.size == 1 && !locked) {
                    view.isChecked = true
                    showError(context.getString(2132017332))
                } else if (!locked) {
                    selectedChannels.remove(BroadcastMode.NOTIFICATIONS)
                }
            }
            2131363305 -> {
                if (checked && !locked && !selectedChannels.contains(BroadcastMode.SMS)) {
                    selectedChannels.add(BroadcastMode.SMS)
                } else if (selectedChannels.size == 1 && !locked) {
                    view.isChecked = true
                    showError(context.getString(2132017332))
                } else if (!locked) {
                    selectedChannels.remove(BroadcastMode.SMS)
                }
            }
            // This box drives both the voice call and TTS modes together, adding or removing them
            // as a pair.
            2131363693 -> {
                val voiceCall = voiceCallEnabled
                val tts = ttsEnabledLive
                if (checked && !locked) {
                    val uploading = isUploadingLive
                    if (tts.value.orFalse()) {
                        if (!selectedChannels.contains(BroadcastMode.TTS) && uploading.value.orFalse() &&
                            !selectedChannels.contains(BroadcastMode.TTS)
                        ) {
                            selectedChannels.add(BroadcastMode.TTS)
                            enableVoiceCall()
                        }
                    }
                    if (voiceCall.value.orFalse()) {
                        if (!selectedChannels.contains(BroadcastMode.VOICE_CALL) && uploading.value.orFalse() &&
                            !selectedChannels.contains(BroadcastMode.VOICE_CALL)
                        ) {
                            selectedChannels.add(BroadcastMode.VOICE_CALL)
                            enableTts()
                        }
                    }
                    // isPressed distinguishes a real touch from a programmatic check before
                    // long-press feedback is posted.
                    if (view.isPressed) {
                        longPressFeedback.postValue(true)
                    }
                } else if (selectedChannels.size == 1 && !locked) {
                    // The last channel can only be unchecked when no voice content is present and
                    // TTS is not selected.
                    if (selectedChannels.contains(BroadcastMode.VOICE_CALL) &&
                        (voiceCallRecordingLive.value != null || voiceCallMessageLive.value.isNotNullOrEmpty())
                    ) {
                        view.isChecked = true
                        showError(context.getString(2132017332))
                    }
                    if (selectedChannels.contains(BroadcastMode.TTS)) {
                        view.isChecked = true
                        showError(context.getString(2132017332))
                    }
                } else if (!locked) {
                    if (selectedChannels.contains(BroadcastMode.VOICE_CALL)) {
                        selectedChannels.remove(BroadcastMode.VOICE_CALL)
                    }
                    if (selectedChannels.contains(BroadcastMode.TTS)) {
                        selectedChannels.remove(BroadcastMode.TTS)
                    }
                    // disableVoiceCall and disableTts also clear the recordings and post the
                    // updated list.
                    if (voiceCall.value.orFalse()) {
                        disableVoiceCall()
                    }
                    if (tts.value.orFalse()) {
                        disableTts()
                    }
                }
            }
            2131362452 -> {
                if (checked && !locked && !selectedChannels.contains(BroadcastMode.EMAIL)) {
                    selectedChannels.add(BroadcastMode.EMAIL)
                } else if (selectedChannels.size == 1 && !locked) {
                    view.isChecked = true
                    showError(context.getString(2132017332))
                } else if (!locked) {
                    selectedChannels.remove(BroadcastMode.EMAIL)
                }
            }
        }
        // Posted once after every branch, including refused changes, so observers always resync
        // with the box states.
        selectedChannelsLive.postValue(selectedChannels)
    }

    fun selectFacebookPage(name: String?) {
        val flow = facebookPageSelection
        val available = flow.value.availableItems
        flow.value = SelectionElements(available, available.filter { it.name == name })
    }

    fun selectInstagramPage(name: String?) {
        val flow = instagramPageSelection
        val available = flow.value.availableItems
        flow.value = SelectionElements(available, available.filter { it.name == name })
    }

    fun setSelectedAudience(list: List<Long>) {
        val flow = audienceSelection
        val available = flow.value.availableItems
        // Ids that are not SelectionElementWithLong become -1 and match only if the list contains
        // -1.
        flow.value = SelectionElements(
            available,
            available.filter { list.contains(if (it is SelectionElementWithLong) it.id else -1L) }
        )
    }

    // ---- Members the create screens (LiveFeedCreatePostFragment, its click listener and callback) read ----

    /**
     * The list behind [selectedChannels]. The screens read it as `selectedChannels.value`, which is
     * the list [selectedChannelsLive] last received (the view model posts this same list there).
     */
    inner class ChannelList : ArrayList<BroadcastMode>() {
        val value: ArrayList<BroadcastMode>?
            get() = selectedChannelsLive.value
    }

    /** The template screen state as the click listener reads it (`state.flow.value`): the [uiState] flow. */
    inner class ScreenState {
        val flow: StateFlow<Any>
            get() = uiState
    }

    val state = ScreenState()

    // The callback's name for the template screen state flow.
    val stateFlow: StateFlow<Any>
        get() = uiState

    // The post being edited, as the channel click listener reads it (isScheduled).
    val liveFeedUi: LiveData<LiveFeedUI?>
        get() = liveFeedDetailsLive

    // Whether the channel boxes may change the selection; nothing in the screens turns it off.
    val canSelectChannels = MutableLiveData(true)

    // The email body as HTML, which the body editor is loaded from.
    val bodyHtml: LiveData<String?>
        get() = emailBodyText

    // The template handler's names for the email texts.
    val emailBody: MutableLiveData<String?>
        get() = emailBodyText
    val emailSubject: MutableLiveData<String?>
        get() = emailSubjectText

    // The template id shown under the title once a template is applied.
    val subtitleText = MutableLiveData<String>()

    fun hasAnyRecipient(): Boolean = recipientSelection.value.selectedItems.isNotEmpty()

    // A recorded or picked voice call file: the callback posts it here, the cancel path deletes it.
    val pendingFile: MutableLiveData<File?>
        get() = voiceCallRecording
    val uploadedFile: LiveData<File?>
        get() = voiceCallRecording

    fun clearRecording() {
        voiceCallRecording.postValue(null)
    }

    fun clearVoiceMessage() {
        voiceCallMessage.postValue(null)
    }

    fun removeAudio() = clearRecording()

    // Re-applies the images so their channel flags follow the current toggles.
    fun setSelectedImages(images: List<ImageEdit>?) = updateImages(images)

    // The fragment's names for the selected images, which its image adapter shows.
    val mediaItemsLive: LiveData<List<ImageEdit>?>
        get() = selectedImagesLive
    val mediaFlow: kotlinx.coroutines.flow.Flow<List<ImageEdit>?>
        get() = selectedImages.asFlow()

    // The channel toggles the fragment observes to refresh its buttons.
    val facebookSwitchLive: LiveData<Boolean>
        get() = facebookEnabled
    val instagramSwitchLive: LiveData<Boolean>
        get() = instagramEnabled
    val twitterSwitchLive: LiveData<Boolean>
        get() = twitterEnabled
    val announcementSwitchLive: LiveData<Boolean>
        get() = liveFeedEnabled
    val callSwitchLive: LiveData<Boolean>
        get() = voiceCallEnabled
    val removeEmailReceiverLive: LiveData<Boolean>
        get() = emailEnabled
    val notificationsSwitchLive: LiveData<Boolean>
        get() = notificationsEnabled

    // Whether the user is dragging the audio seek bar (SeekBarController reads it on each update).
    val audioProgressLive = MutableLiveData(false)
    // The same flag under the name the seek bar listener writes (PlayerSeekBarListener).
    @JvmField
    val mutableSeeking: MutableLiveData<Boolean> = audioProgressLive

    // The factory of the template list's paging sources; a search stores the query and reloads.
    val repositoryPagingSourceFactory: RepositoryPagingSourceFactory
        get() = liveFeedTemplatesDataSourceFactory

    fun searchTemplates(query: String) {
        liveFeedTemplatesDataSourceFactory.query = query
        liveFeedTemplatesDataSourceFactory.invalidate()
    }

    fun updateTemplateTitle(title: String) {
        titleText.value = title
    }

    fun updateTemplateMessage(message: String) {
        messageText.value = message
    }

    // The email editor's HTML and its plain text, kept as the email body and the message.
    fun updateEmailContent(html: String?, text: String?) = setMessages(html, text)

    fun validateInput(html: String?, text: String?) = setMessages(html, text)

    fun setMessageTexts(html: String?, text: String?) = setMessages(html, text)

    // The send button hands the time of its tap: a time that is not in the future is no schedule (the pickers
    // take only future times), so the post goes out now, unscheduled. A picked file (addMedia) goes as its bytes in
    // Base64, which AttachmentEncoder reads from its opened stream on the send's IO thread; an image the server
    // already has (an id or a web url) has no stream.
    suspend fun submitPost(calendar: Calendar?) {
        val images = ArrayList(selectedImages.value ?: emptyList())
        val streams = images.map {
            if (it.id == null && it.imageWebUrl.isEmpty() && it.base64.isEmpty()) application.contentResolver.openInputStream(it.uri) else null
        }
        AttachmentEncoder(ArrayList<ImageEdit>(), images, streams, null).invokeSuspend(Unit)
        streams.forEach { it?.close() }
        publish(calendar?.takeIf { it.after(Calendar.getInstance()) }, images)
    }

    // The pickers' option lists, each the selection whose SelectionListener code confirms it:
    // 4 = schools (setSelectedSchools), 1 = channels, 3 = audience, 5 = recipients,
    // 0 / 6 / 2 = Facebook page / Twitter account / Instagram page.
    val channelOptions: LiveData<SelectionElements>
        get() = schoolSelectionLive
    val otherChannelOptions: LiveData<SelectionElements>
        get() = channelSelectionLive
    val recipientOptions: LiveData<SelectionElements>
        get() = audienceSelectionLive
    val audienceOptions: LiveData<SelectionElements>
        get() = recipientSelectionLive
    val teamOptions: LiveData<SelectionElements>
        get() = facebookPageSelectionLive
    val groupOptions: LiveData<SelectionElements>
        get() = twitterAccountSelectionLive
    val sectionOptions: LiveData<SelectionElements>
        get() = instagramPageSelectionLive

    // SelectionListener's names for the selection setters.
    fun filterAudience(ids: List<Long>) = setSelectedAudience(ids)

    fun applyIdFilter(ids: List<Long>, select: Boolean) = setSelectedSchools(ids, select)

    fun filterFacebookPages(name: String?) = selectFacebookPage(name)

    fun filterInstagramPages(name: String?) = selectInstagramPage(name)

    fun filterTwitterAccounts(name: String?) = selectTwitterAccount(name)

    // The title as the template editor reads it.
    val templateTitle: MutableLiveData<String?>
        get() = titleText

    // The template opened for editing (FeedSettingsSyncCoroutine stores it); the fragment compares
    // the edited copy with it before leaving.
    lateinit var detailedTemplate: app.models.feed.DetailedTemplateUi
    val originalTemplateToEdit: app.models.feed.DetailedTemplateUi
        get() = detailedTemplate

    /**
     * Template screen events go to the stream the fragment collects ([attachmentsPending]): a
     * template id ends its load (EmitLoadCoroutine), EmptyState resets it to the initial state
     * (EmitResetCoroutine), any other event is passed on as it is.
     */
    fun handleEvent(event: TemplateEvent) {
        viewModelScope.launch {
            when (event) {
                is TemplateIdEvent -> EmitLoadCoroutine(this@CreatePostViewModel, event)
                is EmptyState -> EmitResetCoroutine(this@CreatePostViewModel)
                else -> attachmentsPending.emit(event)
            }
        }
    }

    // The current school's item, the default of the school selection that confirmDiscard compares with.
    val liveFeedSchoolItem: SelectionElementWithLong
        get() = selectedSchoolItem

    // View states the fragment observes: the non-editable channels tooltip, whether attachments
    // may be added, the action button's visibility (the toolbar's template check, hidden until a template
    // is opened for editing), and the mime type the media picker is opened with.
    val tooltipVisibleLive = MutableLiveData<Boolean>()
    val attachmentsEnabledLive = MutableLiveData<Boolean>()
    val actionButtonVisible = MutableLiveData(false)
    val pickMediaEvent = MutableLiveData<String>()

    // The most media a post may carry, the limit of the school it is posted for (School.maxLiveFeedImages): the
    // create screen disables its media buttons once the selected images reach it.
    val maxVideoDuration = MutableLiveData<Int?>(selectedOrganization.value.maxLiveFeedImages)

    // The audio post player's state (AudioPostFragment plays or stops on it) and whether the user
    // is dragging its seek bar.
    val playbackLiveData = MutableLiveData<PlaybackState>()
    val audioProgress = MutableLiveData(false)

    // The media the post carries as the create screen's media row (PostAdapter) shows them, and as
    // the edited template's medias.
    val templatesLive: LiveData<List<ImageEdit>?>
        get() = selectedImagesLive
    val templateMedias: MutableLiveData<List<ImageEdit>?>
        get() = selectedImages

    // The body editor gained focus: the screen moves the caret into the editor (focusEditor).
    val editorFocusEvent = MutableLiveData<Unit>()

    fun onEditorFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            editorFocusEvent.value = Unit
        }
    }

    // The media the picker returned (GetMultipleContents) join the post's selected images, each its own thumbnail.
    fun addMedia(uris: List<android.net.Uri>) {
        val picked = uris.map { uri -> ImageEdit(null, uri, "", "", false, -1, null, false, 0, 0, false, false, "$uri", 0) }
        updateImages((selectedImages.value ?: emptyList()) + picked)
    }

    // The recording's player reached its end (the create screen's SeekBarController callback):
    // playback is stopped, as the audio post's own callback stops its player.
    fun onAudioCompleted() {
        playbackLiveData.value = PlaybackState.Stop
    }

    // What the source handlers (ChannelToggleHandler) write: the message length shown by the
    // counter, the typed message, the recording the voice call switch clears, and whether the
    // message holds non-ASCII text (with its warning).
    val messageLength: MutableLiveData<Int>
        get() = messageCounter
    val message: MutableLiveData<String?>
        get() = currentMessageText
    val appOption: MutableLiveData<File?>
        get() = voiceCallRecording
    val unicodeDetected = MutableLiveData<Boolean>()
    val unicodeWarningVisible = MutableLiveData<Boolean>()

    // The id of a template loaded for the post (TemplateLoadedHandler reports it as a
    // ResetTemplateAction dialog): the create screen opens the template's sheet on it.
    val templateDialogLive: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(dialogEvent) { (type, text) ->
            if (type is ResetTemplateAction && text != null) value = text
        }
    }

    // The create screen's groups button: the schools and recipient groups the post may go to are
    // loaded again.
    fun loadGroups() {
        viewModelScope.launch { loadOrganizations() }
    }

    // The template the sheet's use button hands back: its message, channels and email texts fill
    // the post, and it becomes the template the screen compares its edits with.
    fun applyTemplate(template: app.models.feed.DetailedTemplateUi?) {
        if (template == null) return
        detailedTemplate = template
        // A template with no text (an e-mail template without a body) gives an empty message, as
        // LiveFeedCreatePostCallback 23 does; the template's id is sent as the post's source.
        messageText.value = template.templateMessage ?: ""
        currentMessageText.value = template.templateMessage ?: ""
        subtitleText.value = template.templateId ?: ""
        twitterEnabled.value = template.toTwitter
        facebookEnabled.value = template.toFacebook
        instagramEnabled.value = template.toInstagram
        notificationsEnabled.value = template.toPushNotifications
        liveFeedEnabled.value = template.toLiveFeed
        voiceCallEnabled.value = template.toVoiceCall
        smsEnabled.value = template.toSms
        ttsEnabled.value = template.toTts
        emailEnabled.value = template.toEmail
        emailSubjectText.value = template.templateEmailSubject ?: ""
        // An empty email body falls back to the template message (LiveFeedCreatePostCallback 23).
        emailBodyText.value = template.templateEmailBody?.ifEmpty { template.templateMessage }
    }

    // The create screen's binding (LiveFeedCreateBinding) reads the post's state under its own names. Its
    // channel boxes, in the order its two-way listeners (CheckedChangeListener) write them: Facebook, Twitter,
    // Instagram, notifications, SMS, live feed, text-to-speech (no listener), email; the voice call is the
    // recording card's switch, with the recording and its message.
    @JvmField
    val firstChannelChecked = facebookEnabled
    @JvmField
    val secondChannelChecked = twitterEnabled
    @JvmField
    val thirdChannelChecked = instagramEnabled
    @JvmField
    val fourthChannelChecked = notificationsEnabled
    @JvmField
    val fifthChannelChecked = smsEnabled
    @JvmField
    val sixthChannelChecked = liveFeedEnabled
    @JvmField
    val seventhChannelChecked = ttsEnabled
    @JvmField
    val eighthChannelChecked = emailEnabled
    @JvmField
    val hasAttachment = voiceCallEnabled
    @JvmField
    val attachmentFile = voiceCallRecording
    @JvmField
    val attachmentName = voiceCallMessage

    // The pickers' selections: the Facebook page, Twitter account and Instagram page cards, the other pickers
    // (audience, recipients, channels) and the schools the post goes to.
    @JvmField
    val firstChannelRecipients = facebookPageSelectionLive
    @JvmField
    val secondChannelRecipients = twitterAccountSelectionLive
    @JvmField
    val thirdChannelRecipients = instagramPageSelectionLive
    @JvmField
    val fourthChannelRecipients = audienceSelectionLive
    @JvmField
    val fifthChannelRecipients = recipientSelectionLive
    @JvmField
    val sixthChannelRecipients = channelSelectionLive
    @JvmField
    val recipients = schoolSelectionLive

    // The texts the binding's two-way listeners write (5 the post's message, 8 the title; 7 is the email subject), the
    // post being edited, the edit mode, the user's features, the images and their upload, and the message's counter
    // and limit labels.
    @JvmField
    val title = currentMessageText
    @JvmField
    val body = titleText
    @JvmField
    val form = liveFeedDetails
    @JvmField
    val editMode = isEditMode
    @JvmField
    val features = statusLive
    @JvmField
    val images = selectedImages
    @JvmField
    val imagesLoading = isUploading
    @JvmField
    val messageRemaining = messageCounter
    @JvmField
    val messageWarnings = saveEvent

    // The channels' message labels under the name the refused post's message reads them by (CreatePostErrorsObserver).
    val errorCounts: LiveData<HashMap<app.channel.ChannelType, Int>>
        get() = saveEvent

    // The title's length, as the title input's watcher (CreatePostTextWatcher type 1) counts it.
    @JvmField
    val characterCount = messageCharCount

    fun getBodyLength(): MutableLiveData<Int> = messageCharCount

    fun getBodyMaxLength(): MutableLiveData<Int> = titleMaxLength

    // validate and setImages under the names their decompiled continuations resume them by
    // (ScheduleContinuation, CreatePostViewModelContinuation).
    suspend fun collectValidationErrors(scheduleDate: Calendar?): Boolean = validate(scheduleDate)

    suspend fun uploadAttachments(images: ArrayList<ImageEdit>?, useIoDispatcher: Boolean) = setImages(images, useIoDispatcher)

    // The number of images the post carries (the media counter).
    @JvmField
    val selectedCount = MediatorLiveData(0).apply {
        addSource(selectedImages) { value = it?.size ?: 0 }
    }

    // Whether no recipient group is chosen: the groups list shows the chosen ones, its header the empty case.
    fun isListEmpty(): LiveData<Boolean> = listEmpty

    private val listEmpty = MediatorLiveData<Boolean>().apply {
        addSource(recipientSelectionLive) { value = it.selected.isEmpty() }
    }

    // The recipients card: shown when there are groups to pick from. Its settings and the uploaded files it
    // counts are not set by anything in this build (null / no list), nor is the options row's visibility.
    fun canAttach(): Boolean = recipientSelection.value.availableItems.isNotEmpty()

    @JvmField
    val attachmentState = MutableStateFlow<settings.ChannelSettings?>(null)
    @JvmField
    val uploadedFiles = MutableLiveData<ArrayList<Any>>()
    @JvmField
    val showOptions = MutableLiveData<Boolean>()

    // The template the preview sheet shows (AudioPostFragment) and its use button hands back
    // (TemplateClickListener): loaded by id through the template loader (emitTemplateDetail).
    @JvmField
    val selectedTemplate = MutableLiveData<app.models.feed.DetailedTemplateUi?>()

    fun loadSelectedTemplate(templateId: String) {
        viewModelScope.launch {
            flow<app.featureflags.UiState> { emitTemplateDetail(liveFeedRepository, templateId) }
                .collect(TemplateDetailCollector(this@CreatePostViewModel))
        }
    }

    // The school's templates as the create screen's template list (TemplateAdapter) pages them: the
    // template sources of liveFeedTemplatesDataSourceFactory (a search stores its query and invalidates
    // the last source, so the pager asks for a fresh one), each page mapped to TemplateUi rows by
    // CreatePostCoroutine (TemplateMapper).
    @Suppress("UNCHECKED_CAST")
    val templateList: kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<app.models.feed.TemplateUi>> =
        androidx.paging.Pager(androidx.paging.PagingConfig(pageSize = 20)) {
            liveFeedTemplatesDataSourceFactory.invoke() as androidx.paging.PagingSource<Int, Any>
        }.flow
            .map(CreatePostCoroutine(this, null) as suspend (androidx.paging.PagingData<Any>) -> androidx.paging.PagingData<app.models.feed.TemplateUi>)
            .cachedIn(viewModelScope)

    // The create screen's current state: the last state emitted on attachmentsPending (the initial state
    // until one is), for the readers that test it (PickedImagesCoroutine: a draft is in progress while the
    // template drawer is open or initialized).
    val drawerEvents = CreateScreenState(
        attachmentsPending.stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, LiveFeedCreateInitialState)
    )

    // Turns an uploaded image into one of the post's images (AttachmentCollector).
    @JvmField
    val userSession = PostAttachments

    // The picked media as the image picker's result hands them back (Parcelables: the picker's ImageEdits);
    // anything else in the list is left out.
    @JvmName("uploadPickedAttachments")
    suspend fun uploadAttachments(images: ArrayList<out android.os.Parcelable>?, useIoDispatcher: Boolean) =
        setImages(images?.filterIsInstance<ImageEdit>()?.let { ArrayList(it) }, useIoDispatcher)
}

/** The create screen's current state (CreatePostViewModel.drawerEvents), as a StateFlow. */
class CreateScreenState(@JvmField val state: StateFlow<Any>)
