/*
 * Routes each value collected from a flow to one of many screen or view-model handlers, chosen by
 * the caseIndex fixed at construction, with target holding the object that handler acts on. The
 * emit method switches on caseIndex. Cases 17 and 18 continue in applyVisibility, and cases 6, 12,
 * 13, 14, 19 and 23 continue in handleResource, both of which switch on the same caseIndex again,
 * so a case number must agree with the target type in all three methods. Some cases pass the value
 * on unchanged to another collector, channel or lambda; others update view bindings, observable
 * state or view-model fields. A caseIndex paired with the wrong target type throws a
 * ClassCastException on the first emitted value.
 */
package androidx.databinding

import analytics.AnalyticsTracker
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.y0_2
import announcement.AnnouncementViewModel
import app.announcement.create.CreateAnnouncementViewModel
import app.classroom.stream.AnnouncementInfoError
import app.classroom.stream.AnnouncementInfoLoaded
import attachments.ui.AttachmentListViewModel
import app.behavior.events.BehaviorViewModel
import classroom.ClassInfo
import com.branelor.accountcenter.AccountCenterFragment
import com.branelor.attachments.provider.repository.models.CreateAttachmentResponse
import com.branelor.chat.ui.messages.thread.models.RecipientUI
import com.branelor.chat.ui.messages.thread.presentation.MessageInfoFragment
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentFragment
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentInstructionsFragment
import util.isNotNullOrEmpty
import util.isNotNullOrZero
import util.isNotZero
import util.orFalse
import util.orZero
import app.models.feed.DetailedTemplateUi
import flows.ForwardingCollector
import imageloading.loadImage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.accountcenter.notifications.ValidatedUpdateLanguage
import app.channel.ChannelType
import livefeedcreate.ChatViewModel
import livefeedcreate.CreatePostMode
import livefeedcreate.CreatePostViewModel
import livefeedcreate.CreateTemplateMode
import livefeedcreate.EditPostMode
import livefeedcreate.EditTemplateMode
import livefeedcreate.PostEditorMode
import livefeedcreate.SharePostMode
import app.livefeed.create.TemplatesViewModel
import livefeedcreate.UseTemplateMode
import timber.log.Timber
import main.FeedDraftViewModel
import app.imageeditor.ImageEdit
import app.model2.DetailedTemplate
import app.model2.LiveFeed
import organization.Category
import app.chat.thread.ParticipantTypeChanged
import app.chat.thread.ParticipantTypeSelected
import app.preferences2.PreferenceStore
import preferences.Preferences
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.featureflags.ErrorResult
import app.featureflags.SuccessResult
import app.scores.create.CreateScoreViewModel
import search.SearchViewModel
import app.pbis.studentlist.SimpleViewStatus
import app.pbis.studentlist.StudentRosterFragment
import app.pbis.studentlist.ViewState2
import app.data.models.SubmissionHistories
import submissionresults.SubmissionState
import submissionresults.SubmissionSuccess
import submissions.SubmissionHistoryViewModel
import app.submissions.SubmissionListViewModel
import submissions.toAttachmentUis
import app.feedback.model.MessageSubmissionHistoryUI
import app.feedback.model.SubmissionHistoryUI

/**
 * Flow collector shared by several screens; [caseIndex] selects which collecting logic runs.
 */
class t_2(
    val target: Any?,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * Binds a q0.o2_2 as target with caseIndex 1, so every emitted value is sent to it through the
     * SendChannel cast in emit. The object must therefore also be a SendChannel, or the first emit
     * throws.
     */
    constructor(channel: q0.o2_2) : this(channel, 1)

    /**
     * Every branch casts value and target to the types it expects without checking first, so a
     * value of another type throws out of the surrounding collect. A null value passes only in the
     * cases that cast to a nullable type or accept null. Cases that cast to a non-null type throw
     * on null.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val listener = target as w_2
                val weakListener = listener.k
                // The emitted value is ignored in this case; only the current state of listener.k
                // matters. The binding cast allows null, and the two checks below are exclusive:
                // either k's a() runs, or the binding's v receives k's b, the constant 0 and k's
                // c.
                val binding = weakListener.get() as r_2?
                if (binding == null) {
                    weakListener.a()
                }
                if (binding != null) {
                    val current = listener.k
                    binding.v(current.b, 0, current.c)
                }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = target as SendChannel<Any?>
                // send suspends while the channel cannot take the element, which holds the
                // upstream flow back. On a closed channel it throws, ending the collection.
                collector.send(value)
            }

            2 -> {
                val collector = target as Nc.k_2
                // The value must be exactly Unit; any other payload, including null, makes the
                // cast throw before k is reached.
                collector.k(value as Unit)
            }

            3 -> {
                val collector = target as ForwardingCollector
                // The value is handed on unchanged; ForwardingCollector's own emit decides what
                // happens next.
                collector.emit(value)
            }

            4 -> {
                // A null state is skipped entirely, so neither the locale nor the label changes.
                val state = value as ValidatedUpdateLanguage?
                if (state != null) {
                    // The language code is parsed as a list of language tags and set through
                    // AppCompat for the whole app, not just this fragment. For example, a code of
                    // "fr" gives a one-entry list holding fr. This runs before the label below is
                    // updated.
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(state.language.code))

                    val collector = target as AccountCenterFragment
                    // The label shows displayName, while the locale above uses code, so the two
                    // fields of the same language serve different purposes.
                    collector.binding.text.text = state.language.displayName
                }
            }

            5 -> {
                when (caseIndex) {
                    5 -> {
                        val collector = target as CreateAnnouncementViewModel
                        // The value must be a non-null String or the cast throws before bodyState
                        // is reached.
                        collector.bodyState.emit(value as String)
                    }

                    else -> {
                        val collector = target as SearchViewModel
                        collector.query.j(value as String)
                    }
                }
            }

            6 -> {
                // Continues in handleResource, whose branch 6 expects an AttachmentListViewModel
                // target.
                handleResource(value as UiState)
            }

            7 -> {
                // A ParticipantTypeSelected value expands one section and a ParticipantTypeChanged
                // value collapses it. The participantType string picks the section: "Seen" drives
                // ivCollapse, ivExpand and rvSeen, and "Sent" drives the Sent-suffixed views and
                // rvSent. Any other string, or any other value type, changes nothing.
                if (value is ParticipantTypeSelected) {
                    val collector = target as MessageInfoFragment
                    val participantType = value.participantType
                    // Expanding shows the collapse icon and the list and hides the expand icon;
                    // the collapse path further down sets the exact opposite three visibilities.
                    if (participantType == "Seen") {
                        collector.binding.ivCollapse.visibility = View.VISIBLE
                        collector.binding.ivExpand.visibility = View.GONE
                        collector.binding.rvSeen.visibility = View.VISIBLE
                    } else if (participantType == "Sent") {
                        collector.binding.ivCollapseSent.visibility = View.VISIBLE
                        collector.binding.ivExpandSent.visibility = View.GONE
                        collector.binding.rvSent.visibility = View.VISIBLE
                    }
                } else {
                    if (value is ParticipantTypeChanged) {
                        val collector = target as MessageInfoFragment
                        val participantType = value.participantType
                        if (participantType == "Seen") {
                            collector.binding.ivCollapse.visibility = View.GONE
                            collector.binding.ivExpand.visibility = View.VISIBLE
                            collector.binding.rvSeen.visibility = View.GONE
                        } else if (participantType == "Sent") {
                            collector.binding.ivCollapseSent.visibility = View.GONE
                            collector.binding.ivExpandSent.visibility = View.VISIBLE
                            collector.binding.rvSent.visibility = View.GONE
                        }
                    }
                }
            }

            8 -> {
                @Suppress("UNCHECKED_CAST")
                val recipients = value as List<RecipientUI>
                val collector = target as MessagesThreadFragment
                collector.viewModel
                val filteredRecipients = ArrayList<RecipientUI>()
                // The flag stays true until the header entry is inserted, which caps the inserted
                // headers at one per emission.
                var isTeacher = true
                recipients.forEach { recipient ->
                    if (recipient.role == 2132018245) {
                        filteredRecipients.add(recipient)
                    } else {
                        // A header entry is inserted once before the first non-student recipient.
                        if (isTeacher && filteredRecipients.size.isNotZero()) {
                            filteredRecipients.add(
                                RecipientUI(
                                    firstName = "",
                                    role = 2132017570,
                                )
                            )
                            isTeacher = false
                        }
                        filteredRecipients.add(recipient)
                    }
                }

                // distinct drops entries that are equal under RecipientUI equality. The filter
                // then drops any recipient whose fullName equals the selected recipient's name, or
                // whose email equals the selected recipient's email, so a match on either field is
                // enough to remove it.
                collector.recipientsAdapter.submitList(
                    filteredRecipients.distinct().filter { recipient ->
                        recipient.fullName != collector.viewModel.selectedRecipient.name &&
                            recipient.email != collector.viewModel.selectedRecipient.email
                    }
                )
            }

            9 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = target as suspend (Any?) -> Unit
                collector.invoke(value)
            }

            // The emitted value is ignored; each emission triggers one refresh of the draft view
            // model.
            10 -> {
                (target as FeedDraftViewModel).refresh()
            }

            11 -> {
                // Each editor mode reconfigures the same fragment: toolbar title, visibility of
                // the template and channel layouts, and the primary and secondary button labels.
                // The create modes also clear the form. A mode type not listed below leaves the
                // screen unchanged.
                val mode = value as PostEditorMode
                if (mode is CreateTemplateMode) {
                    val fragment = target as LiveFeedCreatePostFragment
                    val messageText = fragment.viewModel.messageText
                    // The message is cleared only when it holds text, so an already null or empty
                    // value is not written again.
                    if ((messageText.value as String?).isNotNullOrEmpty()) {
                        messageText.value = ""
                    }
                    fragment.viewModel.resetSelectedOrganizations()
                    fragment.viewModel.resetSelectedCategories()
                    val title = fragment.viewModel.title
                    if ((title.d() as String?).isNotNullOrEmpty()) {
                        title.j("")
                    }
                    fragment.viewModel.resetImages()
                    fragment.binding.toolbar.title = fragment.resources.getString(2132017462)
                    fragment.binding.layoutTemplates.visibility = View.GONE
                    fragment.binding.layoutChannels.visibility = View.VISIBLE
                    fragment.binding.btnSecondaryAction.text = fragment.resources.getString(2132017316)
                    fragment.binding.btnPrimaryAction.text = fragment.resources.getString(2132017463)
                } else if (mode is CreatePostMode) {
                    val fragment = target as LiveFeedCreatePostFragment
                    fragment.binding.toolbar.title = fragment.resources.getString(2132017453)
                    fragment.binding.layoutChannels.visibility = View.GONE
                    fragment.binding.btnPrimaryAction.text = fragment.resources.getString(2132017452)
                    fragment.binding.btnSecondaryAction.text = fragment.resources.getString(2132018123)
                    // The avatar lives inside the action view of a toolbar menu item. When that
                    // item has no action view, or the view holds no such ImageView, the avatar
                    // step is skipped.
                    val actionView = fragment.binding.toolbar.menu.findItem(2131362967).actionView
                    val avatar = actionView?.findViewById<ImageView>(2131362780)
                    if (avatar != null) {
                        // Both the avatar URL and the name come from currentUser and may be null
                        // when no user is available.
                        val avatarUrl = fragment.viewModel.currentUser.d()?.avatarUrl
                        avatar.loadImage(avatarUrl, fragment.viewModel.currentUser.d()?.name)
                    }
                    fragment.binding.layoutSchedule.visibility = View.GONE
                    // performClick runs the switch's own click handling as well as flipping it.
                    // Voice and TTS state are reset first, and only when the switch is on, so a
                    // switch that is already off is left alone.
                    if (fragment.binding.switchVoiceMessage.isChecked) {
                        fragment.viewModel.resetVoiceMessage()
                        fragment.viewModel.resetTts()
                        fragment.binding.switchVoiceMessage.performClick()
                    }
                    val messageText = fragment.viewModel.messageText
                    if ((messageText.value as String?).isNotNullOrEmpty()) {
                        messageText.value = ""
                    }
                    fragment.viewModel.resetSelectedOrganizations()
                    fragment.viewModel.resetSelectedCategories()
                    fragment.viewModel.resetImages()
                    val accountsState = fragment.viewModel.accountsState.value
                    // Social accounts are refreshed only when either reconnect flag is set. The
                    // refresh runs in the fragment's lifecycleScope, so it is cancelled when that
                    // lifecycle is destroyed.
                    if (accountsState.needsFacebookReconnect || fragment.viewModel.accountsState.value.needsTwitterReconnect) {
                        fragment.lifecycleScope.launch { fragment.refreshSocialAccounts() }
                    }
                    val viewModel = fragment.viewModel
                    // loadDefaults is launched in viewModelScope and not awaited, so this emit
                    // returns before the defaults arrive, and loading continues even if the view
                    // goes away.
                    viewModel.viewModelScope.launch { viewModel.loadDefaults() }
                } else if (mode is EditPostMode) {
                    (target as LiveFeedCreatePostFragment).showEditPost(mode.liveFeed)
                } else if (mode is UseTemplateMode) {
                    // Using a template copies its fields into the view model. When the template is
                    // null, the images become an empty list, the text fields become "", and the
                    // Boolean channel flags receive null.
                    val fragment = target as LiveFeedCreatePostFragment
                    val template = mode.template
                    fragment.binding.toolbar.title = fragment.resources.getString(2132017549)
                    fragment.binding.layoutTemplates.visibility = View.GONE
                    fragment.binding.layoutChannels.visibility = View.VISIBLE
                    fragment.binding.btnSecondaryAction.text = fragment.resources.getString(2132017316)
                    fragment.binding.btnPrimaryAction.text = fragment.resources.getString(2132018121)
                    val viewModel = fragment.viewModel
                    viewModel.photoUris.value = template?.images as List<String>? ?: emptyList()
                    viewModel.facebookEnabled.value = template?.toFacebook
                    viewModel.emailEnabled.value = template?.toEmail
                    viewModel.instagramEnabled.value = template?.toInstagram
                    viewModel.liveFeedEnabled.value = template?.toLiveFeed
                    viewModel.notificationsEnabled.value = template?.toPushNotifications
                    // Voice is enabled when either toVoiceCall or toTts is true, with null counted
                    // as false through orFalse. For example, toVoiceCall null and toTts true gives
                    // true, and both null gives false.
                    viewModel.voiceEnabled.j(template?.toVoiceCall.orFalse() || template?.toTts.orFalse())
                    viewModel.smsEnabled.value = template?.toSms
                    viewModel.twitterEnabled.value = template?.toTwitter
                    viewModel.ttsEnabled.value = template?.toTts
                    viewModel.messageText.value = template?.message ?: ""
                    viewModel.emailSubject.j(template?.templateEmailSubject ?: "")
                    // The email body is copied only when isEmailChannelSelected returns true at
                    // this point, which is after the channel flags above have been written.
                    if (viewModel.isEmailChannelSelected()) {
                        viewModel.emailBody.j(template?.templateEmailBody ?: "")
                    }
                    viewModel.title.j(template?.name ?: "")
                    viewModel.recordUrl.j(template?.recordUrl)
                    // A template with an email body shows the rendered HTML view in place of the
                    // editor. A null template counts as having none.
                    if ((template?.hasEmailBody()).orFalse()) {
                        fragment.binding.emailHtmlView.visibility = View.VISIBLE
                        fragment.binding.emailEditor.visibility = View.GONE
                        fragment.binding.emailHtmlView.setHtml(template?.templateEmailBody ?: "")
                    }
                    // Same condition as the voice flag above: the switch is clicked and the voice
                    // message enabled when either voice or TTS is requested.
                    if (template?.toVoiceCall.orFalse() || template?.toTts.orFalse()) {
                        fragment.binding.switchVoiceMessage.performClick()
                        fragment.viewModel.enableVoiceMessage()
                    }
                    // In this mode the toolbar avatar shows a fixed drawable in place of the
                    // user's image.
                    val actionView = fragment.binding.toolbar.menu.findItem(2131362967).actionView
                    val avatar = actionView?.findViewById<ImageView>(2131362780)
                    if (avatar != null) {
                        avatar.setImageResource(2131231037)
                    }
                } else if (mode is SharePostMode) {
                    // Sharing hides both the channel and the template layouts and uses the same
                    // title and button labels as creating a post.
                    val fragment = target as LiveFeedCreatePostFragment
                    fragment.binding.toolbar.title = fragment.resources.getString(2132017453)
                    fragment.binding.layoutChannels.visibility = View.GONE
                    fragment.binding.layoutTemplates.visibility = View.GONE
                    fragment.binding.btnPrimaryAction.text = fragment.resources.getString(2132017452)
                    fragment.binding.btnSecondaryAction.text = fragment.resources.getString(2132018123)
                } else if (mode is EditTemplateMode) {
                    // Editing a template hides the channels, the templates and the secondary
                    // button.
                    val fragment = target as LiveFeedCreatePostFragment
                    val templateId = mode.templateId
                    fragment.binding.toolbar.title = fragment.resources.getString(2132017547)
                    fragment.binding.btnPrimaryAction.text = fragment.resources.getString(2132018118)
                    fragment.binding.layoutChannels.visibility = View.GONE
                    fragment.binding.layoutTemplates.visibility = View.GONE
                    fragment.binding.btnSecondaryAction.visibility = View.GONE
                    val viewModel = fragment.viewModel
                    // The template is loaded only for a non-null, non-zero id, launched in
                    // viewModelScope and not awaited. isEditingTemplate is set to true whether or
                    // not a load starts.
                    if (templateId.isNotNullOrZero()) {
                        viewModel.viewModelScope.launch { viewModel.loadTemplate(templateId) }
                    }
                    fragment.viewModel.isEditingTemplate.j(true)
                }
            }

            // These four cases share handleResource, where each one casts target to its own
            // view-model type.
            12,
            13,
            14,
            23,
            -> {
                handleResource(value as UiState)
            }

            15 -> {
                val collector = target as BehaviorViewModel
                val classInfo = value as ClassInfo
                // The view model is reset only when the new class id differs from the selected
                // one. With nothing selected yet, the null id differs from any id, so the first
                // selection also resets.
                if ((collector.selectedClass.d() as ClassInfo?)?.id != classInfo.id) {
                    collector.reset()
                }
                // The new ClassInfo is stored even when its id matches, so its other fields
                // replace the old ones without a reset.
                collector.selectedClass.k(classInfo)
            }

            16 -> {
                val state = value as ViewState2
                val viewStatus = state.viewStatus
                // LOADING shows only the progress indicator, and DONE shows the header and content
                // and fills them in. Any other status leaves every view as it was.
                if (viewStatus == SimpleViewStatus.LOADING) {
                    val collector = target as StudentRosterFragment
                    collector.binding.header.visibility = View.GONE
                    collector.binding.content.visibility = View.GONE
                    collector.binding.progress.visibility = View.VISIBLE
                } else {
                    if (viewStatus == SimpleViewStatus.DONE) {
                        val collector = target as StudentRosterFragment
                        collector.binding.header.visibility = View.VISIBLE
                        collector.binding.content.visibility = View.VISIBLE
                        collector.binding.progress.visibility = View.GONE
                        val view = collector.binding.ivAvatar
                        val student = state.student
                        view.loadImage(student?.avatarUrl, student?.name, null, 2131100862, 2131100476)
                        collector.binding.name.text = student?.name
                        // When student is null, toString is called on the null result and the
                        // label reads "null".
                        collector.binding.balance.text = student?.balance.toString()
                        val rewardsList = state.rewardsList
                        // An empty rewards list shows the empty view and hides the content that
                        // was made visible just above, so the final content visibility depends on
                        // the list.
                        if (rewardsList.isNotEmpty()) {
                            collector.adapter.submitList(rewardsList)
                            collector.binding.empty.visibility = View.GONE
                            collector.binding.content.visibility = View.VISIBLE
                        } else {
                            collector.binding.empty.visibility = View.VISIBLE
                            collector.binding.content.visibility = View.GONE
                        }

                        // The pull-to-refresh indicator is stopped only on DONE; a LOADING state
                        // leaves it spinning.
                        collector.binding.refresh.isRefreshing = false
                    }
                }
            }

            17 -> {
                // Any Number is accepted and narrowed with toInt before applyVisibility picks the
                // fragment by caseIndex.
                applyVisibility((value as Number).toInt())
            }

            18 -> {
                applyVisibility((value as Number).toInt())
            }

            19 -> {
                handleResource(value as UiState)
            }

            20 -> {
                // The value must be a non-null String; it goes to the query's j without further
                // checks.
                val collector = target as SearchViewModel
                collector.query.j(value as String)
            }

            21 -> {
                val collector = target as AnnouncementViewModel
                // A SuccessResult is wrapped in AnnouncementInfoLoaded and an ErrorResult in
                // AnnouncementInfoError. Any other value leaves info untouched.
                if (value is SuccessResult) {
                    collector.info.j(AnnouncementInfoLoaded(value.data))
                } else {
                    if (value is ErrorResult) {
                        collector.info.j(AnnouncementInfoError(value.message))
                    }
                }
            }

            22 -> {
                val state = value as SubmissionState
                if (state is SubmissionSuccess) {
                    val collector = target as SubmissionListViewModel
                    // withContext switches to the main dispatcher, so showSubmissions always runs
                    // there and this emit suspends until it finishes. Any state other than
                    // SubmissionSuccess is only logged.
                    withContext(collector.dispatchers.main) {
                        collector.showSubmissions(state)
                    }
                } else {
                    Timber.d(
                        SubmissionListViewModel::class.toString(),
                        "There was an error retrieving submissions",
                    )
                }
            }

            24 -> {
                val collector = target as PreferenceStore
                // The value must be a non-null Preferences, which replaces what dataFlow holds
                // through its set.
                collector.dataFlow.set(value as Preferences)
            }

            25 -> {
                // Null values travel through the channel as the null surrogate.
                @Suppress("UNCHECKED_CAST")
                val collector = target as ProducerScope<Any>
                // send suspends while the channel cannot take the element. A non-null value goes
                // through unchanged.
                collector.channel.send(value ?: Pc.c_2.b)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val collector = target as Ref.ObjectRef<Any?>
                // The ObjectRef must start out holding Pc.c_2.b. The first emission replaces it,
                // and any later emission finds a different element and throws, so the upstream
                // flow may emit at most one value. Emitting "a" then "b" stores "a" and throws on
                // "b". A null first emission is stored too, and a second emission still throws
                // because null is not that object.
                if (collector.element !== Pc.c_2.b) {
                    throw IllegalArgumentException("Flow has more than one element")
                }
                collector.element = value
            }
        }
    }

    /**
     * caseIndex 17 targets CreateAssignmentFragment, and any other case, in practice 18, targets
     * CreateAssignmentInstructionsFragment. Both pass their binding root, the value, true and 12
     * to y0_2.z0.
     */
    fun applyVisibility(value: Int) {
        when (caseIndex) {
            17 -> {
                val collector = target as CreateAssignmentFragment
                y0_2.z0(collector.binding.root, value, true, 12)
            }

            else -> {
                val collector = target as CreateAssignmentInstructionsFragment
                y0_2.z0(collector.binding.root, value, true, 12)
            }
        }
    }

    /**
     * Dispatches a second time on the caseIndex already chosen in emit. Only cases 6, 12, 13, 14,
     * 19 and 23 have a branch here, and any other case number does nothing.
     */
    fun handleResource(value: UiState) {
        when (caseIndex) {
            6 -> {
                val collector = target as AttachmentListViewModel
                // Success stops the loading flag and posts a fixed value to newItem, and an error
                // calls resetLoadingState. Other states change nothing. postValue lets this run
                // off the main thread; observers see the value on a later main-thread pass, and of
                // two quick posts only the last is delivered.
                if (value is SuccessState) {
                    val response = value.data as CreateAttachmentResponse?
                    collector.loading.postValue(false)
                    collector.newItem.postValue(2132018279)
                }

                if (value is ResourceErrorState) {
                    val response = value.data as CreateAttachmentResponse?
                    collector.resetLoadingState()
                }
            }

            12 -> {
                val isError = value is ResourceErrorState
                if (!isError && value !is SuccessState) {
                    val liveFeed = value.data as LiveFeed?
                }

                if (isError) {
                    val liveFeed = value.data as LiveFeed?
                }

                // Only a SuccessState carrying a non-null LiveFeed changes the view model. Loading
                // and error states get no further than the type checks on their data just above.
                val collector = target as CreatePostViewModel
                if (value is SuccessState) {
                    val liveFeed = value.data as LiveFeed?
                    if (liveFeed != null) {
                        // The mapped UI model is both published through liveFeedDetailsLive and
                        // kept in the liveFeedDetails field for later reads.
                        val liveFeedDetails = collector.mapper.toLiveFeedUI(liveFeed)
                        collector.liveFeedDetailsLive.j(liveFeedDetails)
                        collector.liveFeedDetails = liveFeedDetails
                        val recordUrl = liveFeedDetails.recordUrl
                        // A null record URL is not passed on, so any earlier value stays in place.
                        if (recordUrl != null) {
                            collector.recordUrl.k(recordUrl)
                        }

                        val isTwitterEnabled = liveFeed.isTwitterEnabled
                        // The Twitter flag follows the post only when the feed has Twitter
                        // enabled; otherwise twitterEnabled keeps whatever it held.
                        if (isTwitterEnabled) {
                            collector.twitterEnabled.j(liveFeedDetails.toTwitter)
                        }

                        collector.voiceEnabled.k(liveFeedDetails.toVoice)
                        collector.ttsEnabled.k(liveFeedDetails.toTts)
                        collector.emailEnabled.j(liveFeedDetails.toEmail)
                        collector.emailSubject.j(liveFeedDetails.emailSubject)
                        val facebookPageId = liveFeedDetails.facebookPageId
                        if (facebookPageId.isNotNullOrEmpty()) {
                            collector.selectFacebookPage(facebookPageId)
                        }

                        val buildingId = liveFeedDetails.buildingId
                        val organizationRepository = collector.organizationRepository
                        // A non-null, non-zero building id is looked up in the organization's
                        // buildings after narrowing it to Int. For example, id 7 against buildings
                        // with ids 3 and 7 selects the name of building 7. An empty list selects
                        // "". A non-empty list without a match makes first throw
                        // NoSuchElementException.
                        if (buildingId.isNotNullOrZero()) {
                            val buildings = organizationRepository.organizationFlow.value.buildings
                            val buildingName = if (buildings.isNotEmpty()) {
                                buildings.first { building -> building.id == buildingId?.toInt() }.name
                            } else {
                                ""
                            }
                            collector.selectBuilding(buildingName)
                        }

                        val instagramAccountId = liveFeedDetails.instagramAccountId
                        if (instagramAccountId.isNotNullOrEmpty()) {
                            collector.selectInstagramAccount(instagramAccountId)
                        }

                        // Images keep their order, and each one's index becomes its position, so
                        // the first image gets 0 and the second gets 1. Each URL is also parsed
                        // into a Uri.
                        collector.photoUris.j(
                            liveFeed.liveFeedImages.mapIndexed { index, image ->
                                ImageEdit(
                                    id = image.id,
                                    uri = Uri.parse(image.url),
                                    url = image.url,
                                    altText = image.altText,
                                    position = index,
                                    isDefault = image.isDefault,
                                    urlSmall = image.urlSmall,
                                )
                            }
                        )
                        // Groups named "All" are left out before the post's organizations are
                        // mapped into the selection.
                        val groups = organizationRepository.filtersFlow.value.groups.filter { group -> group.name != "All" }
                        val organizations = liveFeed.organizations.toMutableList()
                        collector.selectedOrganizations.j(collector.selectionMapper.toOrganizationSelection(groups, organizations))
                        // The post's categories are swapped for the organization's own category
                        // objects with the same id. Those with no match are dropped, so post ids 1
                        // and 4 against organization ids 1, 2 and 3 keep only category 1.
                        collector.categories = liveFeed.categories.mapNotNull { category ->
                            organizationRepository.organizationFlow.value.categories.firstOrNull { it.id == category.id }
                        }
                        collector.selectedCategories.j(
                            collector.selectionMapper.toCategorySelection(
                                organizationRepository.organizationFlow.value.categories,
                                collector.categories,
                            )
                        )
                        collector.postAuthor.j(liveFeed.author)
                        collector.updateFlags(liveFeed.approved, isTwitterEnabled)
                        // Defaults are loaded only for unpublished posts, launched in
                        // viewModelScope and not awaited.
                        if (!liveFeed.isPublished) {
                            collector.viewModelScope.launch { collector.loadDefaults() }
                        }

                        collector.setVoiceId(liveFeed.voiceId)
                        val message = liveFeed.message
                        // With the email channel selected, setEmailBody receives both the raw HTML
                        // and its plain text, and the return skips the two lines below. So
                        // emailBody and messageText are set from the message only on the non-email
                        // path.
                        if (collector.isEmailChannelSelected()) {
                            // The plain text is extracted from the HTML message body.
                            collector.setEmailBody(message, org.jsoup.Jsoup.parse(message).X().U())
                            return
                        }
                        collector.emailBody.j(message)
                        collector.messageText.j(message)
                    }
                }
            }

            13 -> {
                val collector = target as TemplatesViewModel
                // On success the data maps organization ids to category lists, and only the
                // current organization's named categories are kept. Each named saved category is
                // then matched by id with single, which throws when no category, or more than one,
                // has that id. Non-success states are ignored.
                if (value is SuccessState) {
                    @Suppress("UNCHECKED_CAST")
                    val categoriesByOrganization = value.data as Map<Long, List<Category>>
                    val organizationId = collector.organizationRepository.organizationFlow.value.id
                    val organizationCategories = (categoriesByOrganization[organizationId] ?: emptyList()).filter { category ->
                        category.name.isNotNullOrEmpty()
                    }
                    val savedCategories = collector.savedCategories.filter { category ->
                        category.name.isNotNullOrEmpty()
                    }
                    collector.selectedCategoriesLive.j(
                        savedCategories.map { savedCategory ->
                            organizationCategories.single { category -> category.id == savedCategory.id }
                        }
                    )
                }
            }

            14 -> {
                val collector = target as ChatViewModel
                // On success each channel flag that is true adds its ChannelType, in the fixed
                // order written here: email, Facebook, Instagram, SMS, live feed, notifications,
                // TTS, voice call, Twitter. participantTypes is not cleared first, so each success
                // emission adds to what it already holds.
                if (value is SuccessState) {
                    val template = value.data as DetailedTemplate?
                    val participantTypes = collector.participantTypes
                    if (template?.toEmail.orFalse()) {
                        participantTypes.add(ChannelType.EMAIL)
                    }

                    if (template?.toFacebook.orFalse()) {
                        participantTypes.add(ChannelType.FACEBOOK)
                    }

                    if (template?.toInstagram.orFalse()) {
                        participantTypes.add(ChannelType.INSTAGRAM)
                    }

                    if (template?.toSms.orFalse()) {
                        participantTypes.add(ChannelType.SMS)
                    }

                    if (template?.toLiveFeed.orFalse()) {
                        participantTypes.add(ChannelType.LIVE_FEED)
                    }

                    if (template?.toPushNotifications.orFalse()) {
                        participantTypes.add(ChannelType.NOTIFICATIONS)
                    }

                    if (template?.toTts.orFalse()) {
                        participantTypes.add(ChannelType.TTS)
                    }

                    if (template?.toVoiceCall.orFalse()) {
                        participantTypes.add(ChannelType.VOICE_CALL)
                    }

                    if (template?.toTwitter.orFalse()) {
                        participantTypes.add(ChannelType.TWITTER)
                    }

                    // The UI template turns every null flag into false and every null text field
                    // into "", and a null image list into an empty list. id, name, message and
                    // versionId stay null when the template or the field is null.
                    collector.templateFlow.j(
                        DetailedTemplateUi(
                            id = template?.id,
                            name = template?.templateName,
                            message = template?.templateMessage,
                            versionId = template?.templateVersionId,
                            toTwitter = template?.toTwitter.orFalse(),
                            toFacebook = template?.toFacebook.orFalse(),
                            toInstagram = template?.toInstagram.orFalse(),
                            toPushNotifications = template?.toPushNotifications.orFalse(),
                            toLiveFeed = template?.toLiveFeed.orFalse(),
                            toVoiceCall = template?.toVoiceCall.orFalse(),
                            toSms = template?.toSms.orFalse(),
                            toTts = template?.toTts.orFalse(),
                            toEmail = template?.toEmail.orFalse(),
                            recordUrl = template?.recordUrl ?: "",
                            templateEmailSubject = template?.templateEmailSubject ?: "",
                            templateEmailBody = template?.templateEmailBody ?: "",
                            images = template?.images ?: emptyList(),
                        )
                    )
                    collector.selectedTemplateId.j(template?.recordUrl)
                }
            }

            19 -> {
                val collector = target as CreateScoreViewModel
                // There are three outcomes. Success records an analytics event, stops loading and
                // signals navigation. An error stops loading and logs the data with the message.
                // Any other state turns loading on.
                val isSuccess = value is SuccessState
                if (isSuccess) {
                    val id = (collector.selectedOrganization.d() as Long?).orZero()
                    // A null selected organization counts as 0. An id of 0 records "create" with
                    // only the section property, while a non-zero id such as 42 records "edit" and
                    // adds the property id "42".
                    val eventName = if (!id.isNotNullOrZero()) "create" else "edit"
                    val prop = hashMapOf("section" to "atletics")
                    if (id.isNotNullOrZero()) {
                        prop["id"] = id.toString()
                    }
                    AnalyticsTracker.track(collector.analytics, eventName, prop)
                    collector.loading.postValue(false)
                    // A fresh Any() is passed on every success, so no two navigation signals are
                    // equal to each other.
                    collector.navigation.k(Any())
                }

                val isError = value is ResourceErrorState
                if (value is ResourceErrorState) {
                    val data = value.data
                    collector.loading.postValue(false)
                    Timber.d("$data - ${value.message}")
                }

                if (!isError && !isSuccess) {
                    collector.loading.postValue(true)
                }
            }

            23 -> {
                val isError = value is ResourceErrorState
                if (!isError && value !is SuccessState) {
                    val submissionHistories = value.data as SubmissionHistories?
                }

                // On success each history entry becomes one SubmissionHistoryUI, in the order
                // received, carrying its message fields, its attachments mapped through
                // toAttachmentUis and a date label. Error and loading states only type-check their
                // data.
                val collector = target as SubmissionHistoryViewModel
                if (value is SuccessState) {
                    // The success data is cast as non-null, so a success without data throws here.
                    val submissionHistories = value.data as SubmissionHistories
                    val submissions = collector.submissions
                    val historyUIs = ArrayList<SubmissionHistoryUI>()
                    submissionHistories.submissionHistories.forEach { submissionHistory ->
                        val history = submissionHistory.message
                        val attachments = toAttachmentUis(history.attachments)
                        val message = MessageSubmissionHistoryUI(
                            history.grade,
                            history.maxPoints,
                            history.action,
                            history.status,
                            history.feedback,
                            history.content,
                            history.comment,
                            attachments,
                        )
                        val createdAt = submissionHistory.createdAt
                        // The date label joins the result of y0_2.K(2, createdAt, true) and the
                        // result of y0_2.M(createdAt), with " at " between them.
                        val date = "${y0_2.K(2, createdAt, true)} at ${y0_2.M(createdAt)}"
                        historyUIs.add(
                            SubmissionHistoryUI(
                                submissionHistory.id,
                                submissionHistory.historyType,
                                message,
                                date,
                            )
                        )
                    }
                    // The complete list is handed over once, after the loop, so an empty history
                    // passes an empty list rather than skipping the call.
                    submissions.k(historyUIs)
                }

                if (isError) {
                    val submissionHistories = value.data as SubmissionHistories?
                }
            }
        }
    }
}
