/*
 * Turns one callback object into many listeners for the create-post screen: each instance is built
 * with a fragment and an id, and invoke() casts its argument to the type that id expects, then
 * drives the fragment's view binding and view model. Ids 0 to 24 each have their own branch, and
 * any other id treats the argument as a selection event. All branches share state held by the
 * fragment: its binding, its viewModel, selectedCalendar and searchQuery. Some branches open
 * dialogs that are wired back to the fragment through DialogCallback, or through a new instance of
 * this class with id 22. The caller must pass a value of the type the chosen id expects.
 */
package app.livefeed.create

import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import app.R
import app.livefeed.ChannelGridItem
import app.livefeed.LiveFeedUI
import app.models.feed.DetailedTemplateUi
import app.models.feed.UserFeatures
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import androidx.lifecycle.lifecycleScope
import dialogs.ActionDialog
import extensions.isPositive
import extensions.isSingleItem
import util.orFalse
import util.orZero
import extensions.parseDateFallback
import extensions.toDateString
import files.FileCleaner
import formatting.DurationFormatter
import app.badges.AppHelpers
import org.jsoup.Jsoup
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import selection.OptionSelected
import selection.SelectionEvent

/**
 * Handles the create-post screen's observers and click listeners; [callbackId] selects the handler.
 */
class LiveFeedCreatePostCallback(
    val fragment: LiveFeedCreatePostFragment,
    val callbackId: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Each branch casts target without checking it first, so an id paired with a value of another
     * type throws ClassCastException, and a null sent to a branch that casts to a non-null type
     * (ids 3, 4, 11, 14, 16, 21, 22 and others) also throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?) {
        when (callbackId) {

            // Only a false value is acted on; true leaves the tooltip card as it is.
            0 -> {
                val visible = target as Boolean
                if (!visible) {
                    fragment.setTooltipVisible(fragment.binding.nonAsciiCharTooltipCard, false)
                }
            }

            // The duration label is read right after load(); when the adapter has no media player,
            // orZero() makes the label show the formatted value of 0.
            1 -> {
                target as File?
                if (target != null) {
                    val player = fragment.playerAdapter
                    player.load(Uri.fromFile(target))
                    fragment.binding.countLabel.text = DurationFormatter.format(
                        player.mediaPlayer?.duration.orZero()
                    )
                }
            }

            // Same as id 1, but the source arrives as a URI string and is turned into a Uri with
            // Uri.parse instead of Uri.fromFile.
            2 -> {
                target as String?
                if (target != null) {
                    val player = fragment.playerAdapter
                    player.load(Uri.parse(target))
                    fragment.binding.countLabel.text = DurationFormatter.format(
                        player.mediaPlayer?.duration.orZero()
                    )
                }
            }

            3 -> {
                target as File
                // postValue lets this run off the main thread; observers of pendingFile get the
                // file later, on the main thread.
                fragment.viewModel.pendingFile.postValue(target)
            }

            // Ends a wait: the invite button comes back and the indicator hides before the string
            // is handed to y0_2.A0 together with the root view.
            4 -> {
                target as String
                fragment.binding.inviteButton.isEnabled = true
                fragment.binding.waitIndicator.visibility = View.GONE
                y0_2.A0(fragment.binding.root, target, true, 12)
            }

            5 -> {
                // The pair holds (loading flag, message). A null flag counts as false through
                // orFalse(), so Pair(null, "x") re-enables the button, while Pair(true, "x")
                // disables it and shows "x" in the indicator.
                target as Pair<*, *>
                val loading = target.first as Boolean?
                if (loading.orFalse()) {
                    val message = target.second as String?
                    fragment.binding.inviteButton.isEnabled = false
                    fragment.binding.waitIndicator.visibility = View.VISIBLE
                    fragment.binding.waitIndicator.text = message
                    y0_2.Z(
                        fragment.binding.root,
                        fragment.binding.searchInput,
                    )
                } else {
                    fragment.binding.inviteButton.isEnabled = true
                    fragment.binding.waitIndicator.visibility = View.GONE
                }
            }

            6 -> {
                // The pair holds (state, message); a null message becomes "", so the branches
                // below never pass null text on.
                target as Pair<*, *>
                val state = target.first as CreateFeedUiState?
                val message = target.second as String? ?: ""

                // Preview, list and picker states end the screen: the button is re-enabled, any
                // uploaded file is deleted and the back stack is popped. The three template states
                // below report a failure instead, and any other state does nothing.
                if (state == ShowTemplatePreview.INSTANCE ||
                    state == ShowTemplateList.INSTANCE ||
                    state is PickerAction
                ) {
                    fragment.binding.inviteButton.isEnabled = true
                    val file = fragment.viewModel.uploadedFile.value
                    // When uploadedFile holds no file, nothing is deleted and the branch carries
                    // on.
                    if (file != null) FileCleaner.delete(file)
                    y0_2.t0(fragment, true, "refreshList")
                    fragment.findNavController().popBackStack()
                } else {
                    when (state) {
                        // The details failure shows the message text itself; the two edit failures
                        // show a fixed string resource and pass the message to onTemplateError.
                        ShowTemplateDetails.INSTANCE -> {
                            y0_2.A0(fragment.binding.root, message, false, 14)
                            fragment.viewModel.handleEvent(ErrorResponse)
                        }

                        ShowEditTemplate.INSTANCE -> {
                            fragment.viewModel.handleEvent(ErrorResponse)
                            y0_2.z0(fragment.binding.root, R.string.failed_to_get_details, false, 14)
                            fragment.onTemplateError(message)
                        }

                        is EditTemplate -> {
                            fragment.viewModel.handleEvent(ErrorResponse)
                            y0_2.z0(fragment.binding.root, R.string.failed_to_update_template, false, 14)
                            fragment.onTemplateError(message)
                        }

                        else -> {}
                    }
                }
            }

            7 -> {
                // Any non-null value, true or false, switches to the loading layout: the list
                // hides and the shimmer starts. A null value only disables the button and calls
                // setLoadingState(false).
                target as Boolean?
                fragment.binding.inviteButton.isEnabled = false
                fragment.setLoadingState(false)
                if (target != null) {
                    y0_2.Z(
                        fragment.binding.root,
                        fragment.binding.searchInput,
                    )
                    fragment.binding.itemList.visibility = View.GONE
                    fragment.binding.loadingBar.visibility = View.VISIBLE
                    fragment.binding.subtitleText.visibility = View.VISIBLE
                    fragment.binding.shimmerLayout.visibility = View.VISIBLE
                    fragment.binding.shimmerLayout.startShimmer()
                }
            }

            8 -> {
                // Reverses id 7, but only for a non-null value; null leaves the button and every
                // view unchanged.
                target as Boolean?
                if (target != null) {
                    fragment.setLoadingState(true)
                    fragment.binding.inviteButton.isEnabled = true
                    fragment.binding.loadingBar.visibility = View.GONE
                    fragment.binding.subtitleText.visibility = View.GONE
                    fragment.binding.shimmerLayout.visibility = View.GONE
                    fragment.binding.itemList.visibility = View.VISIBLE
                    fragment.binding.shimmerLayout.stopShimmer()
                }
            }

            9 -> {
                // Collects a message for every error code and scrolls to the field that failed.
                target as List<*>
                // Messages are added in the fixed order of the checks below, not in list order,
                // and are joined with blank lines at the end.
                val errorList = ArrayList<String>()

                if (target.contains(8999)) {
                    errorList.add(fragment.resources.getString(R.string.permission_error_text))
                }
                if (target.contains(9991)) {
                    errorList.add(fragment.resources.getString(R.string.error_facebook_expired_token))
                }

                if (target.contains(9990)) {
                    // The errorCounts values are read as string resource ids; a null map gives an
                    // empty list.
                    val genericVal = fragment.viewModel.errorCounts.value
                        ?.values?.map { (it as Number).toInt() } ?: emptyList()
                    // singleOrNull() is non-null only for exactly one element. For [a] the message
                    // is getString(a); for [a, b] the fold gives "textA,textB"; for an empty list
                    // the fold gives "".
                    val isSingleError = genericVal.singleOrNull() != null

                    val combinedGeneric = if (isSingleError) {
                        fragment.resources.getString(genericVal.first())
                    } else {
                        genericVal.fold("") { combinedError, value ->
                            val newStringValue = fragment.resources.getString(value)
                            if (combinedError.isEmpty()) {
                                newStringValue
                            } else {
                                "$combinedError,$newStringValue"
                            }
                        }
                    }
                    // An empty combined string becomes null, so code 9990 with no counts adds no
                    // message.
                    val combinedPermission = combinedGeneric.takeIf { it.isNotEmpty() }

                    if (combinedPermission != null) {
                        errorList.add(
                            fragment.resources.getString(
                                R.string.error_permission,
                                combinedPermission
                            )
                        )
                    }

                    // target.last() cannot fail here because the list holds 9990. For [9990, 9992]
                    // the last code is 9992, which is below 9993, so this scrolls to searchInput
                    // and the 9992 check below also scrolls to dateCard; for [9990, 9993] no
                    // scroll happens here.
                    if ((target.last() as Number).toInt() < 9993) {
                        fragment.binding.contentScroll.smoothScrollTo(
                            0, fragment.binding.searchInput.y.toInt()
                        )
                    }
                }

                if (target.contains(9993)) {
                    errorList.add(fragment.resources.getString(R.string.error_date_past))
                    // The date card is scrolled to only when 9993 is the last code in the list, so
                    // [9993, 9994] adds the message without scrolling.
                    if ((target.last() as Number).toInt() == 9993) {
                        fragment.binding.contentScroll.smoothScrollTo(
                            0, fragment.binding.dateCard.y.toInt()
                        )
                    }
                }
                if (target.contains(9992)) {
                    errorList.add(fragment.resources.getString(R.string.error_date_greater))
                    if ((target.last() as Number).toInt() == 9992) {
                        fragment.binding.contentScroll.smoothScrollTo(
                            0, fragment.binding.dateCard.y.toInt()
                        )
                    }
                }

                if (target.contains(9994)) {
                    errorList.add(
                        fragment.resources.getString(
                            R.string.at_least_one_template_channel_needs_to_be_selected,
                        )
                    )
                }

                if (target.contains(6000)) {
                    errorList.add(
                        fragment.resources.getString(
                            R.string.no_connected_domain_error
                        )
                    )
                }
                // Code 909 adds no message and only sets shareEvent, so a list holding just 909
                // shows no bar and leaves the button as it is.
                if (target.contains(909)) {
                    fragment.viewModel.shareEvent.value = true
                }

                // The button is re-enabled only when a bar is built; makeNotificationBar may
                // return null, in which case show() is skipped.
                if (errorList.isNotEmpty()) {
                    fragment.binding.inviteButton.isEnabled = true
                    AppHelpers.makeNotificationBar(
                        fragment.binding.root,
                        errorList.joinToString("\n\n"),
                        null,
                        R.drawable.ic_exclamation,
                        y0_2.X(fragment.binding.root.context, R.attr.themeOnSurface),
                        y0_2.X(fragment.binding.root.context, R.attr.themeOnBackground),
                    )?.show()
                }
            }

            10 -> {
                // Only true opens the dialog; false and null do nothing.
                target as Boolean?
                if (target == true) {
                    val fragmentManager = fragment.parentFragmentManager
                    val viewModel = fragment.viewModel
                    val dialog = ChannelDialogFragment()
                    // The dialog gets its play and close handlers (DialogCallback ids 2 and 3),
                    // the view model's maximum duration and the selected recipients before show(),
                    // with the class's simple name as its tag.
                    dialog.onPlayClick = DialogCallback(fragment, 2)
                    dialog.duration = viewModel.maxVideoDuration
                    dialog.channels = fragment.viewModel.selectedRecipients
                    dialog.onCloseClick = DialogCallback(fragment, 3)
                    dialog.show(
                        fragmentManager,
                        ChannelDialogFragment::class.simpleName,
                    )
                }
            }

            11 -> {
                target as Calendar
                // before() is true only when the chosen time is strictly later than now, so a time
                // equal to now or in the past shows the toast and publishes nothing.
                if (Calendar.getInstance().before(target)) {
                    // The calendar is stored before publishPost, so the fragment already holds the
                    // chosen time while publishing.
                    fragment.selectedCalendar = target
                    fragment.publishPost(target)
                } else {
                    Toast.makeText(
                        fragment.requireContext(), R.string.date_before, Toast.LENGTH_SHORT,
                    ).show()
                }
            }

            12 -> {
                fragment.setLoadingState(true)
                // The cast is unchecked; submitList also accepts null.
                fragment.imageAdapter.submitList(target as List<Nothing>?)
            }

            13 -> {
                // Restores the channel check boxes of a post that is being edited.
                target as LiveFeedUI
                // For the channels below, a posted channel stays editable unless the post is not
                // scheduled and is approved: scheduled=false with approved=true locks it, and
                // scheduled=true keeps it editable.
                val isScheduled = target.isScheduled

                // The first three channels are checked and marked posted and scheduled, but their
                // editable state is not changed.
                if (target.liveFeedEnabled) {
                    fragment.binding.studentCheckBox.isChecked = true
                    fragment.binding.studentCheckBox.setIsPosted(true)
                    fragment.binding.studentCheckBox.setIsScheduled(isScheduled)
                }
                if (target.toFacebook) {
                    fragment.binding.everyoneCheckBox.isChecked = true
                    fragment.binding.everyoneCheckBox.setIsPosted(true)
                    fragment.binding.everyoneCheckBox.setIsScheduled(isScheduled)
                }
                if (target.toTwitter) {
                    fragment.binding.muteCheckBox.isChecked = true
                    fragment.binding.muteCheckBox.setIsPosted(true)
                    fragment.binding.muteCheckBox.setIsScheduled(isScheduled)
                }
                if (target.toSms) {
                    // Unlike the three channels above, the notify check box is marked posted
                    // without being checked.
                    fragment.binding.notifyCheckBox.setIsPosted(true)
                    fragment.binding.notifyCheckBox.setIsScheduled(isScheduled)
                    if (isScheduled.not() && target.approved) {
                        fragment.binding.notifyCheckBox.setIsUneditable(true)
                    } else {
                        fragment.binding.notifyCheckBox.setIsUneditable(false)
                    }
                    // An unscheduled alerts-only post locks the message input and the invite
                    // button.
                    if (isScheduled.not() && target.isAlertsOnly) {
                        fragment.binding.searchInput.isEnabled = false
                        fragment.binding.inviteButton.isEnabled = false
                    }
                }
                if (target.toPushNotifications) {
                    fragment.binding.pinCheckBox.setIsPosted(true)
                    fragment.binding.pinCheckBox.setIsScheduled(isScheduled)
                    if (isScheduled.not() && target.approved) {
                        fragment.binding.pinCheckBox.setIsUneditable(true)
                    } else {
                        fragment.binding.pinCheckBox.setIsUneditable(false)
                    }
                    // A null channel set counts as not containing the channel, through orFalse().
                    // The lock applies only when notifications are the one selected channel and
                    // the post is not scheduled.
                    if (fragment.viewModel.selectedChannelsLive.value?.contains(ChannelGridItem.NOTIFICATIONS).orFalse()) {
                        if (fragment.viewModel.selectedChannelsLive.value?.isSingleItem().orFalse() &&
                            !isScheduled
                        ) {
                            fragment.binding.searchInput.isEnabled = false
                            fragment.binding.inviteButton.isEnabled = false
                        }
                    }
                }
                // One archive check box stands for both voice call and TTS.
                if ((target.toVoiceCall || target.toTTS)) {
                    fragment.binding.archiveCheckBox.setIsPosted(true)
                    fragment.binding.archiveCheckBox.setIsUneditable(isScheduled.not())
                    // VOICE_CALL is added only if absent, so repeated calls keep one entry; it
                    // goes into the held collection in place rather than through a new value.
                    if (target.toVoiceCall) {
                        if (fragment.viewModel.selectedChannelsLive.value?.contains(
                                ChannelGridItem.VOICE_CALL
                            )?.not().orFalse()
                        ) {
                            fragment.viewModel.selectedChannelsLive.value?.add(ChannelGridItem.VOICE_CALL)
                        }
                    }
                    if (target.toTTS) {
                        if (fragment.viewModel.selectedChannelsLive.value?.contains(
                                ChannelGridItem.TTS
                            )?.not().orFalse()
                        ) {
                            fragment.viewModel.selectedChannelsLive.value?.add(ChannelGridItem.TTS)
                        }
                    }
                    if (isScheduled.not() && target.approved) {
                        fragment.binding.archiveCheckBox.setIsUneditable(true)
                    } else {
                        fragment.binding.archiveCheckBox.setIsUneditable(false)
                    }
                    if (isScheduled.not() && target.isAlertsOnly) {
                        fragment.binding.inviteButton.isEnabled = false
                        fragment.binding.searchInput.isEnabled = false
                    }
                }
                if (target.toInstagram) {
                    fragment.binding.toolbar.setIsPosted(true)
                    fragment.binding.toolbar.setIsScheduled(isScheduled)
                    if (isScheduled.not() && target.approved) {
                        fragment.binding.toolbar.setIsUneditable(true)
                    } else {
                        fragment.binding.toolbar.setIsUneditable(false)
                    }
                    if (fragment.viewModel.selectedChannelsLive.value?.contains(ChannelGridItem.INSTAGRAM).orFalse()) {
                        if (fragment.viewModel.selectedChannelsLive.value?.isSingleItem().orFalse() &&
                            !isScheduled
                        ) {
                            fragment.binding.inviteButton.isEnabled = false
                            fragment.binding.searchInput.isEnabled = false
                        }
                    }
                }
                if (target.toEmail) {
                    fragment.binding.titleLayout.setIsPosted(true)
                    fragment.binding.titleLayout.setIsScheduled(isScheduled)
                    if (isScheduled.not() && target.approved) {
                        fragment.binding.titleLayout.setIsUneditable(true)
                    } else {
                        fragment.binding.titleLayout.setIsUneditable(false)
                    }
                    // When email is the only selected channel, the body editor replaces
                    // searchInput and the subject is filled in; an unscheduled post also greys and
                    // locks the editor, subject and button before applyEditorState().
                    if (fragment.viewModel.selectedChannelsLive.value?.contains(ChannelGridItem.EMAIL).orFalse()) {
                        if (fragment.viewModel.selectedChannelsLive.value?.isSingleItem().orFalse()) {
                            fragment.binding.bodyEditor.visibility = View.VISIBLE
                            fragment.binding.searchInput.visibility = View.GONE
                            fragment.binding.titleInput.setText(target.emailSubject)
                            if (isScheduled.not()) {
                                fragment.binding.titleInput.isEnabled = false
                                fragment.binding.bodyEditor.isEnabled = false
                                fragment.binding.bodyEditor.setEditorFontColor(Color.LTGRAY)
                                fragment.binding.inviteButton.isEnabled = false
                            }
                            fragment.binding.bodyEditor.applyEditorState()
                        }
                    }
                    // The HTML body is set whenever the post went to email, even when other
                    // channels are selected too.
                    fragment.binding.bodyEditor.setHtml(target.status)
                }
                // The publish time is parsed with an offset pattern in the device time zone. If
                // parse returns null, now is used; if it throws, parseDateFallback is tried, then
                // now.
                if (isScheduled) {
                    fragment.selectedCalendar = Calendar.getInstance()
                    fragment.selectedCalendar?.timeZone = TimeZone.getDefault()
                    fragment.selectedCalendar?.time = try {
                        SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.getDefault()
                        ).parse(target.publishingAt) ?: Date()
                    } catch (e: Exception) {
                        parseDateFallback(target.publishingAt) ?: Date()
                    }
                }
            }

            14 -> {
                // Nothing happens when the mute check box cannot be edited.
                if (!fragment.binding.muteCheckBox.isUneditable) {
                    fragment.setLoadingState(true)
                    target as Boolean
                    // With true and at least one live image, the live images are applied again and
                    // the method returns before the order reset below.
                    if (target) {
                        val liveImages = fragment.viewModel.selectedImagesLive.value
                        if (liveImages?.size.isPositive()) {
                            fragment.viewModel.setSelectedImages(fragment.viewModel.selectedImagesLive.value)
                            return
                        }
                    }
                    val selectedImages = fragment.viewModel.selectedImages
                    // A copy of the current images, or an empty list when there are none, is
                    // mapped to copies with the order field set to 0 and assigned back as a new
                    // list; with no images, an empty list is assigned.
                    val images = ArrayList(selectedImages.value ?: ArrayList())
                    selectedImages.value = images.map { image ->
                        image.copy(twitterOrder = 0)
                    }
                }
            }

            15 -> {
                // Hides the channels the user can't post to.
                target as UserFeatures
                // removeView on a view that is no longer in the grid finds no child and removes
                // nothing, so removing the archive check box more than once is harmless.
                if (!target.instagramEnabled) {
                    fragment.binding.gridLayout.removeView(fragment.binding.toolbar)
                }
                if (!target.facebookEnabled) {
                    fragment.binding.gridLayout.removeView(fragment.binding.everyoneCheckBox)
                }
                if (!target.twitterEnabled) {
                    fragment.binding.gridLayout.removeView(fragment.binding.muteCheckBox)
                }
                if (!target.voiceCallEnabled) {
                    fragment.binding.gridLayout.removeView(fragment.binding.archiveCheckBox)
                }
                if (!target.ttsEnabled) {
                    fragment.binding.gridLayout.removeView(fragment.binding.archiveCheckBox)
                }

                val isUser = target.isUser
                val isAdmin = target.isAdmin
                val isModeratedUser = target.isModeratedUser
                val isAlertTypeOnly = target.alertsEnabled
                // The notify check box stays only when SMS is enabled, the user is not moderated,
                // and either alerts are enabled or the user is neither admin nor user. An admin
                // with alertsEnabled keeps it; an admin without it loses it.
                if (!target.smsEnabled) {
                    fragment.binding.gridLayout.removeView(fragment.binding.notifyCheckBox)
                } else if (target.smsEnabled && isModeratedUser) {
                    fragment.binding.gridLayout.removeView(fragment.binding.notifyCheckBox)
                } else if (target.smsEnabled && isAdmin && !isAlertTypeOnly) {
                    fragment.binding.gridLayout.removeView(fragment.binding.notifyCheckBox)
                } else if (target.smsEnabled && isUser && !isAlertTypeOnly) {
                    fragment.binding.gridLayout.removeView(fragment.binding.notifyCheckBox)
                }

                // The email tile follows the same keep rule as the notify check box.
                if (!target.emailEnabled) {
                    fragment.binding.gridLayout.removeView(fragment.binding.titleLayout)
                } else if (target.emailEnabled && isModeratedUser) {
                    fragment.binding.gridLayout.removeView(fragment.binding.titleLayout)
                } else if (target.emailEnabled && isAdmin && !isAlertTypeOnly) {
                    fragment.binding.gridLayout.removeView(fragment.binding.titleLayout)
                } else if (target.emailEnabled && isUser && !isAlertTypeOnly) {
                    fragment.binding.gridLayout.removeView(fragment.binding.titleLayout)
                }
                // The archive tile follows that rule too, keyed on voice calls, after the plain
                // voice-call and TTS removals above.
                if (!target.voiceCallEnabled) {
                    fragment.binding.gridLayout.removeView(fragment.binding.archiveCheckBox)
                } else if (target.voiceCallEnabled && isModeratedUser) {
                    fragment.binding.gridLayout.removeView(fragment.binding.archiveCheckBox)
                } else if (target.voiceCallEnabled && isAdmin && !isAlertTypeOnly) {
                    fragment.binding.gridLayout.removeView(fragment.binding.archiveCheckBox)
                } else if (target.voiceCallEnabled && isUser && !isAlertTypeOnly) {
                    fragment.binding.gridLayout.removeView(fragment.binding.archiveCheckBox)
                }

                // Moderated users lose the pin check box whatever their other flags are.
                if (isModeratedUser) {
                    fragment.binding.gridLayout.removeView(fragment.binding.pinCheckBox)
                }
            }

            16 -> {
                target as Boolean
                if (target) {
                    val fragmentManager = fragment.parentFragmentManager
                    val dialog = ChannelWarningDialog()
                    // Confirm and cancel go to DialogCallback ids 6 and 7; remove comes back to
                    // this class as id 22, which receives the dialog.
                    dialog.onConfirmClick = DialogCallback(fragment, 6)
                    dialog.onCancelClick = DialogCallback(fragment, 7)
                    dialog.onRemoveClick = LiveFeedCreatePostCallback(fragment, 22)
                    dialog.show(
                        fragmentManager,
                        ChannelWarningDialog::class.simpleName,
                    )
                }
            }

            17 -> {
                target as ArrayList<*>
                // The recipient card hides only for a non-empty list while the screen is in
                // template preview; an empty list leaves it as it is.
                if (target.isNotEmpty()) {
                    if (fragment.viewModel.stateFlow.value == ShowTemplatePreview.INSTANCE) {
                        fragment.binding.recipientCard.visibility = View.GONE
                    }
                }
            }

            18 -> {
                target as String
                // The query is kept on the fragment and set on the factory before invalidate(), so
                // the reload uses the new text.
                fragment.searchQuery = target
                val factory = fragment.viewModel.repositoryPagingSourceFactory
                factory.query = target
                factory.invalidate()
            }

            19 -> {
                // The clicked view is not used; the action depends only on the current screen
                // state.
                target as View
                when (fragment.viewModel.stateFlow.value) {
                    ShowEditTemplate.INSTANCE -> {
                        // When isFormUnchanged() is true, the editor's HTML and its plain text,
                        // taken from the body by Jsoup, are pushed to the view model; a null HTML
                        // is parsed as "" but passed on as null.
                        if (fragment.viewModel.isFormUnchanged()) {
                            fragment.viewModel.updateEmailContent(
                                fragment.binding.bodyEditor.html,
                                Jsoup.parse(fragment.binding.bodyEditor.html ?: "")
                                    .body()
                                    .text()
                            )
                        }
                        // Submission runs on fragment.dispatcherIO inside lifecycleScope, which is
                        // cancelled when the fragment's lifecycle is destroyed.
                        fragment.lifecycleScope.launch(
                            fragment.dispatcherIO,
                            block = SubmitPostCoroutine(fragment, null),
                        )
                    }

                    ShowTemplatePreview.INSTANCE -> {
                        fragment.publishPost(fragment.selectedCalendar)
                    }

                    is PickerAction -> {
                        fragment.publishPost(fragment.selectedCalendar)
                    }

                    is EditTemplate -> {
                        val editTemplateUiState = fragment.viewModel.stateFlow.value as EditTemplate
                        // Missing template details send "" for both ids.
                        fragment.viewModel.repositoryUpdateTemplate(
                            templateId = editTemplateUiState.detailedTemplateUi?.templateId ?: "",
                            templateVersionId = editTemplateUiState.detailedTemplateUi?.templateVersionId
                                ?: "",
                        )
                    }

                    ShowTemplateList.INSTANCE -> {
                        fragment.publishPost(fragment.selectedCalendar)
                    }

                    else -> {}
                }
            }

            20 -> {
                target as Calendar
                // Like id 11, a time that is not strictly later than now only shows the toast; a
                // later time fills the name and description fields instead of publishing.
                if (Calendar.getInstance().before(target)) {
                    fragment.selectedCalendar = target
                    fragment.binding.nameInput.setText(
                        fragment.selectedCalendar?.time?.let {
                            y0_2.L(
                                3, it.toDateString()
                            )
                        }
                    )
                    fragment.binding.descriptionInput.setText(
                        fragment.selectedCalendar?.time?.let {
                            y0_2.N(
                                it.toDateString(), true
                            )
                        }
                    )
                    val viewModel = fragment.viewModel
                    // orZero() turns a null calendar into 0 milliseconds.
                    val timeInMillis = fragment.selectedCalendar?.timeInMillis.orZero()
                    // If liveFeedDetails holds no value, the scheduled date is not stored.
                    viewModel.liveFeedDetails.value?.scheduledDate = y0_2.s(timeInMillis, true, 2)
                } else {
                    Toast.makeText(
                        fragment.requireContext(), R.string.date_before, Toast.LENGTH_SHORT,
                    ).show()
                }
            }

            21 -> {
                target as File
                // Voice calling is enabled before the file is posted, so observers of pendingFile
                // see the flag already set.
                fragment.viewModel.enableVoiceCall()
                fragment.viewModel.pendingFile.postValue(target)
            }

            22 -> {
                target as ActionDialog
                // performClick toggles the archive check box before the recording and voice
                // message are cleared; the dialog created by id 16 is dismissed last.
                fragment.binding.archiveCheckBox.performClick()
                fragment.viewModel.clearRecording()
                fragment.viewModel.clearVoiceMessage()
                target.dismiss()
            }

            23 -> {
                target as DetailedTemplateUi?
                when {
                    target?.toTts.orFalse() -> {
                        fragment.binding.archiveCheckBox.performClick()
                        fragment.viewModel.handleEvent(DismissEvent.INSTANCE)
                    }

                    target?.toVoiceCall.orFalse() -> {
                        fragment.binding.archiveCheckBox.performClick()
                        fragment.viewModel.enableVoiceCall()
                        fragment.viewModel.handleEvent(DismissEvent.INSTANCE)
                    }

                    target?.hasNoEnabledChannels().orFalse() -> {
                        fragment.binding.bodyEditor.visibility = View.VISIBLE
                        fragment.binding.searchInput.visibility = View.GONE
                        fragment.binding.bodyEditor.setHtml(fragment.viewModel.emailBody.value)
                        fragment.viewModel.handleEvent(DismissEvent.INSTANCE)
                    }

                    else -> {
                        fragment.viewModel.handleEvent(DismissEvent.INSTANCE)
                    }
                }
                // A null template sets the images to an empty list, the channel flags to null and
                // the texts to "".
                fragment.viewModel.let { viewModel ->
                    viewModel.selectedImages.value = target?.images ?: emptyList()
                    viewModel.facebookEnabled.value = target?.toFacebook
                    viewModel.emailEnabled.value = target?.toEmail
                    viewModel.instagramEnabled.value = target?.toInstagram
                    viewModel.notificationsEnabled.value = target?.toLiveFeed
                    viewModel.smsEnabled.value = target?.toPushNotifications
                    // Voice calls count as enabled when the template has either voice call or TTS.
                    viewModel.voiceCallEnabled.value =
                        target?.toVoiceCall.orFalse() || target?.toTts.orFalse()
                    viewModel.liveFeedEnabled.value = target?.toSms
                    viewModel.twitterEnabled.value = target?.toTwitter
                    viewModel.messageText.value = target?.templateMessage ?: ""
                    viewModel.emailSubject.value = target?.templateEmailSubject ?: ""
                    // An empty email body falls back to the template message.
                    viewModel.emailBody.value =
                        target?.templateEmailBody?.let { body ->
                            if (body.isEmpty()) target?.templateMessage else body
                        }
                    viewModel.voiceCallMessage.value = target?.recordUrl
                    viewModel.subtitleText.value = target?.templateId ?: ""
                }
            }

            24 -> {
                // A null template is forwarded as well, wrapped in TemplateSelected.
                fragment.viewModel.handleEvent(TemplateSelected(target as DetailedTemplateUi?))
            }

            else -> {
                // Other selection events are ignored.
                target as SelectionEvent
                if (target is OptionSelected) {
                    val viewModel = fragment.viewModel
                    // first() throws NoSuchElementException when no option has the selected id.
                    viewModel.selectedOption.value =
                        viewModel.options.value.first { it.id == target.optionId }
                }
            }
        }
    }
}
