/*
 * Runs the screen that creates a live feed post or edits an existing one, with the form's state
 * (channels, media, template, schedule, recipients) held in CreatePostViewModel. bindViewModel
 * must run before setupViews, because it builds the image adapter that setupViews attaches. Input
 * goes one way into the view model through text watchers, pickers and checkboxes. Observers carry
 * changes back to recompute the media buttons, fade the non-editable channels tooltip and open
 * dialogs. Leaving goes through confirmDiscard or checkTemplateChanges, which ask before edited
 * state is dropped, and sending goes through submitCalendar, which checks email HTML and then
 * submits on the IO dispatcher.
 */
package com.branelor.livefeed.create.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.y0_2.j0
import androidx.lifecycle.k0
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.y0_2.t
import androidx.lifecycle.u
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.audio2.AudioPlayer
import app.audio2.SeekBarController
import com.google.android.material.card.MaterialCardView
import app.ui.dialog.BaseViewModel
import common.ClickActionListener
import androidx.activity.result.contract.ActivityResultContracts
import java.util.Calendar
import javax.inject.Inject
import jp.wasabeef.richeditor.RichEditor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import app.databinding3.FeedCreateBinding
import app.livefeed.create.AudioPostFragment
import app.livefeed.create.EmptyState
import app.livefeed.create.PostAdapter as ImagePickerAdapter
import app.livefeed.create.LiveFeedCreatePostArgs
import app.livefeed.create.LiveFeedCreatePostBaseFragment
import app.livefeed.create.CreatePostViewModel
import app.livefeed.create.CreatePostTextWatcher
import app.livefeed.create.ParentTouchInterceptor
import app.livefeed.create.PostAdapter
import app.livefeed.create.RecordButtonClickListener
import app.livefeed.create.CreatePostErrorsObserver
import app.livefeed.create.PostErrorMessageObserver
import app.livefeed.create.PostPublishedObserver
import app.livefeed.create.PublishProgressObserver
import app.livefeed.create.VoiceCallConfirmObserver
import app.livefeed.create.TemplateIdEvent
import app.livefeed.create.IoPayloadEvent
import app.livefeed.create.ItemEvent
import app.livefeed.create.ShowDetailedTemplate
import app.livefeed.create.LaunchOnViewCreatedCoroutine
import app.announcement.create.ItemListener
import app.accountcenter.notifications.ClickableViewAction
import app.livefeed.create.SelectionListener
import app.recipients.RecipientDialog
import app.models.feed.CreateLiveFeedUiValidation
import app.models.feed.DetailedTemplateUi
import app.models.feed.edited
import org.jsoup.Jsoup
import app.preferences.EncryptedSessionStore
import util.toSelectionElements

class LiveFeedCreatePostFragment : LiveFeedCreatePostBaseFragment<FeedCreateBinding>() {

    /**
     * All five companion constants hold zero.
     */
    companion object {
        const val INITIAL_FLAG = 0
        // The same value under the names the merged listeners and the interceptor read before each
        // case (PlayerSeekBarListener, RichTextToolbarBindingImpl, ParentTouchInterceptor, the
        // collectors of this screen); nothing depends on it.
        const val INIT_FLAG = 0
        const val INITIAL_VALUE = 0
        const val CLASS_INIT_MARKER = 0
        const val REQUEST_CODE = 0
    }

    /**
     * viewModels() scopes this instance to the fragment, so it survives configuration changes;
     * every observer and listener below reads and writes this one instance.
     */
    val viewModel: CreatePostViewModel by viewModels()
    /**
     * liveFeedId in these arguments chooses the mode: a positive id edits that post, and zero or
     * less creates a new one.
     */
    private val navArgs: LiveFeedCreatePostArgs by navArgs()

    @Inject
    lateinit var sessionStore: EncryptedSessionStore

    // The same session store under the name the image buttons' listener reads (StartForResultClickListener);
    // the injector sets both.
    lateinit var preferences: EncryptedSessionStore

    /**
     * The send in submitCalendar runs on this dispatcher.
     */
    @Inject
    lateinit var dispatcherIO: CoroutineDispatcher

    @Inject
    lateinit var dispatcherMain: CoroutineDispatcher

    lateinit var calendar: Calendar
    /**
     * Set near the end of setupViews; onStop reads it, so it relies on setupViews having run.
     */
    lateinit var playerAdapter: AudioPlayer
    /**
     * Set in bindViewModel and read by setupViews, so reading it before bindViewModel throws for
     * an unset lateinit.
     */
    lateinit var imageAdapter: ImagePickerAdapter
    lateinit var adapter: PostAdapter

    var text = ""

    // The schedule the date/time pickers chose (LiveFeedCreatePostCallback); null while none is set.
    var selectedCalendar: Calendar? = null

    override fun getLayoutId() = R.layout.feed_create

    /**
     * Listeners and observers here are tied to viewLifecycleOwner, so they stop when the view is
     * destroyed and are attached again when it is recreated; the back-press callback is the one
     * tied to the fragment itself.
     */
    override fun setupViews() {
        with(binding) {
            adapter = PostAdapter(viewModel)
            itemList.adapter = adapter

            bodyEditor.run {
                loadCSS("style_gray_live_feed.css")
                setEditorFontSize(16)
                setEditorFontColor(Color.BLACK)
                setPlaceholder(resources.getString(R.string.com_android_chrome))
            }

            // Each emitted UI state only triggers a recompute of the buttons from the visibility
            // toggle's current state; the state value itself is not read.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.uiState.collect {
                    updateButtons(visibilityToggle.isChecked)
                }
            }
            val uiModel = navArgs.liveFeedId
            // For id 42 the view model gets TemplateIdEvent(42) and IoPayloadEvent("42"); zero or
            // a negative id sends neither, leaving the form for a new post.
            if (uiModel > 0L) {
                viewModel.handleEvent(TemplateIdEvent(uiModel))
                // The post with that id is the one being edited: it is loaded (collectPost), and the send updates it.
                viewModel.onEvent(IoPayloadEvent(uiModel.toString()))
            }

            // The screen's states (a picked template opens its sheet) are collected while the view exists.
            viewLifecycleOwner.lifecycleScope.launch {
                LaunchOnViewCreatedCoroutine(this@LiveFeedCreatePostFragment).launchAttachmentCollector()
            }
            // A template id posted by the view model opens that template's preview sheet.
            viewModel.templateDialogLive.observe(viewLifecycleOwner) { templateId ->
                showTemplateDialog(templateId)
            }
            // The finished event closes the screen without the discard prompt.
            viewModel.finishedEventLive.observe(viewLifecycleOwner) {
                findNavController().popBackStack()
            }
            // The send's progress, its refusal (the validation codes; an error the view model shows) and the
            // sent post, which closes the screen and reloads the live feed (LiveFeedCreatePostCallback 5, 9, 4, 6).
            viewModel.snackbarMessageLive.observe(viewLifecycleOwner) { PublishProgressObserver(this@LiveFeedCreatePostFragment)(it) }
            viewModel.errorsLive.observe(viewLifecycleOwner) { CreatePostErrorsObserver(this@LiveFeedCreatePostFragment)(it) }
            // LiveData hands its last value to each new observer, so after the view is recreated
            // the same error would come again; the handled flag makes each message show once.
            viewModel.errorMessageLive.observe(viewLifecycleOwner) {
                if (!it.handled) {
                    it.handled = true
                    PostErrorMessageObserver(this@LiveFeedCreatePostFragment)(it.message)
                }
            }
            viewModel.dialogEventLive.observe(viewLifecycleOwner) { PostPublishedObserver(this@LiveFeedCreatePostFragment)(it) }
            // An immediate voice call or text message asks first (LiveFeedCreatePostCallback 10).
            viewModel.shareEventLive.observe(viewLifecycleOwner) { VoiceCallConfirmObserver(this@LiveFeedCreatePostFragment)(it) }

            // All eight channel boxes share confirmChannelUncheck, which prompts only when the box
            // is checked.
            notifyCheckBox.setOnClickListener {
                confirmChannelUncheck(notifyCheckBox)
            }

            pinCheckBox.setOnClickListener {
                confirmChannelUncheck(pinCheckBox)
            }

            archiveCheckBox.setOnClickListener {
                confirmChannelUncheck(archiveCheckBox)
            }

            muteCheckBox.setOnClickListener {
                confirmChannelUncheck(muteCheckBox)
            }

            staffCheckBox.setOnClickListener {
                confirmChannelUncheck(staffCheckBox)
            }

            everyoneCheckBox.setOnClickListener {
                confirmChannelUncheck(everyoneCheckBox)
            }

            studentCheckBox.setOnClickListener {
                confirmChannelUncheck(studentCheckBox)
            }

            announceCheckBox.setOnClickListener {
                confirmChannelUncheck(announceCheckBox)
            }

            // imageAdapter must already exist here, which is why bindViewModel has to come first.
            imageList.adapter = imageAdapter

            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            // The toolbar's menuTitle item carries an action view whose text_view_result image is
            // the check button; if either is missing, show is null and the button is neither wired
            // nor shown.
            val feedMenu = toolbar.menu
            val browserMenu = feedMenu.findItem(R.id.menuTitle)
            val actionView = browserMenu.actionView
            val show: ImageView? = actionView?.findViewById(R.id.text_view_result)
            show?.setOnClickListener {
                checkTemplateChanges()
            }

            messageEditText.setOnTouchListener(ParentTouchInterceptor())

            // Taps outside the tooltip, on the content or root layout, fade the tooltip card out.
            contentLayout.setOnClickListener {
                animateCard(nonEditableChannelsTooltipCard, false)
            }

            rootLayout.setOnClickListener {
                animateCard(nonEditableChannelsTooltipCard, false)
            }

            // Three sources submit to imageAdapter (this LiveData, selectedImagesLive and
            // mediaFlow); whichever delivers last sets the shown list.
            viewModel.mediaItemsLive.observe(viewLifecycleOwner) {
                imageAdapter.submitList(it)
            }
            // GetMultipleContents takes a MIME type and returns the picked content URIs, or an
            // empty list when the picker is cancelled; the whole list goes to addMedia.
            val launcher =
                registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { result ->
                    viewModel.addMedia(result)
                }
            // The view model asks for a picker by posting the MIME type to launch with.
            viewModel.pickMediaEvent.observe(viewLifecycleOwner) {
                launcher.launch(it)
            }

            // A null value counts as false and hides the check button.
            viewModel.actionButtonVisible.observe(viewLifecycleOwner) { visible ->
                show?.visibility = if (visible == true) View.VISIBLE else View.GONE
            }
            // Unlike the other triggers, this one passes the LiveData's own value instead of the
            // toggle's state.
            viewModel.attachmentsEnabledLive.observe(viewLifecycleOwner) {
                updateButtons(it == true)
            }
            viewModel.tooltipVisibleLive.observe(viewLifecycleOwner) {
                animateCard(nonEditableChannelsTooltipCard, it == true)
            }

            removeAudioButton.setOnClickListener {
                viewModel.removeAudio()
            }

            // Each channel switch reruns updateButtons, since which channels are on decides
            // whether the pick buttons and counter show.
            viewModel.facebookSwitchLive.observe(viewLifecycleOwner) {
                updateButtons(visibilityToggle.isChecked)
            }

            viewModel.instagramSwitchLive.observe(viewLifecycleOwner) {
                updateButtons(visibilityToggle.isChecked)
            }

            viewModel.twitterSwitchLive.observe(viewLifecycleOwner) {
                updateButtons(visibilityToggle.isChecked)
            }

            viewModel.announcementSwitchLive.observe(viewLifecycleOwner) {
                updateButtons(visibilityToggle.isChecked)
            }

            viewModel.callSwitchLive.observe(viewLifecycleOwner) {
                updateButtons(visibilityToggle.isChecked)
            }

            viewModel.removeEmailReceiverLive.observe(viewLifecycleOwner) {
                updateButtons(visibilityToggle.isChecked)
            }

            viewModel.notificationsSwitchLive.observe(viewLifecycleOwner) {
                updateButtons(visibilityToggle.isChecked)
            }

            // The date card and its button share one listener, so both open the date picker.
            val dateClickListener = View.OnClickListener {
                showDatePicker()
            }
            dateCard.setOnClickListener(dateClickListener)
            dateButton.setOnClickListener(dateClickListener)

            // Media, link and poll cards and their buttons only show the non-editable channels
            // tooltip.
            val endClickListener = View.OnClickListener {
                onNonEditableChannel(endCard)
            }
            endCard.setOnClickListener(endClickListener)
            saveButton.setOnClickListener(endClickListener)

            val videoClickListener = View.OnClickListener {
                onNonEditableChannel(videoCard)
            }
            videoCard.setOnClickListener(videoClickListener)
            videoButton.setOnClickListener(videoClickListener)

            val fileClickListener = View.OnClickListener {
                onNonEditableChannel(fileCard)
            }
            fileCard.setOnClickListener(fileClickListener)
            fileButton.setOnClickListener(fileClickListener)

            val audioClickListener = View.OnClickListener {
                onNonEditableChannel(audioCard)
            }
            audioCard.setOnClickListener(audioClickListener)
            // The audio button opens the recorder (LiveFeedCreatePostClickListener 3); its recording becomes the post's.
            audioButton.setOnClickListener(RecordButtonClickListener(this@LiveFeedCreatePostFragment))

            // backButton picks images and clearButton picks videos, both through the same launcher
            // and so both ending in addMedia.
            backButton.setOnClickListener {
                launcher.launch("image/*")
            }

            clearButton.setOnClickListener {
                launcher.launch("video/*")
            }

            // The toggle passes its new state straight in rather than reading isChecked.
            visibilityToggle.setOnCheckedChangeListener { _, isChecked ->
                updateButtons(isChecked)
            }

            val linkClickListener = View.OnClickListener {
                onNonEditableChannel(linkCard)
            }
            linkCard.setOnClickListener(linkClickListener)
            publishButton.setOnClickListener(linkClickListener)

            addRecipientButton.setOnClickListener {
                openRecipients(it)
            }

            // Inviting sends immediately: Calendar.getInstance() is the current time.
            inviteButton.setOnClickListener(ClickActionListener {
                submitCalendar(Calendar.getInstance())
            })

            val pollClickListener = View.OnClickListener {
                onNonEditableChannel(pollCard)
            }
            pollCard.setOnClickListener(pollClickListener)
            pollButton.setOnClickListener(pollClickListener)

            audioSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Only user drags seek the player; progress set from code reports fromUser as
                    // false, so it never feeds back into the player.
                    if (fromUser) {
                        playerAdapter.seekTo(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })

            // Built after the seek bar listener, which reads playerAdapter only when the user
            // drags. The controller gets the seek bar and audioProgressLive, and its completion
            // lambda tells the view model playback ended.
            playerAdapter =
                AudioPlayer(requireContext()).apply {
                    listener =
                        SeekBarController(
                            audioSeekBar,
                            viewModel.audioProgressLive
                        ) { viewModel.onAudioCompleted() }
                }

            // A new selection refreshes both the list and the buttons, because the image count
            // decides whether the pick buttons stay enabled.
            viewModel.selectedImagesLive.observe(viewLifecycleOwner) { images ->
                imageAdapter.submitList(images)
                updateButtons(visibilityToggle.isChecked)
            }

            // The callback is enabled from the start, so a system back press goes to
            // confirmDiscard instead of popping at once.
            requireActivity().onBackPressedDispatcher.addCallback(
                this@LiveFeedCreatePostFragment,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        confirmDiscard()
                    }
                }
            )

            viewModel.instagramEnabled.observe(viewLifecycleOwner) {
                // Turning Instagram on with no picked images opens the image picker at once; a
                // null list and an empty list both count as none.
                if (it == true && viewModel.selectedImagesLive.value.isNullOrEmpty()) {
                    launcher.launch("image/*")
                }
            }

            viewModel.twitterEnabled.observe(viewLifecycleOwner) {
                updateButtons(visibilityToggle.isChecked)
            }

            // The view model can move focus into the rich editor, and the editor reports its focus
            // back through onEditorFocusChanged below.
            viewModel.editorFocusEvent.observe(viewLifecycleOwner) {
                bodyEditor.focusEditor()
            }

            // The title and description inputs run the same uncheck prompt as the notify and pin
            // boxes.
            titleInput.setOnClickListener {
                confirmChannelUncheck(notifyCheckBox)
            }

            descriptionInput.setOnClickListener {
                confirmChannelUncheck(pinCheckBox)
            }

            // The plain message field and the rich editor both write the template message, so
            // whichever changed last sets it.
            messageEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateTemplateMessage(s.toString())
                }
            })

            bodyEditor.setOnTextChangeListener(RichEditor.OnTextChangeListener { text ->
                viewModel.updateTemplateMessage(text)
            })

            // The title is sent to the view model on every change, alongside the counter watcher
            // added next.
            templateEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateTemplateTitle(s.toString())
                }
            })
            // The title's length for its counter (type 1: the view model's messageCharCount).
            templateEditText.addTextChangedListener(CreatePostTextWatcher(this@LiveFeedCreatePostFragment, 1))

            bodyEditor.setOnFocusChangeListener { _, hasFocus ->
                viewModel.onEditorFocusChanged(hasFocus)
            }

            editorToolbar.setToolbarOptionsClickListener(ItemListener(this@LiveFeedCreatePostFragment, 1))

            // The add button only asks the view model to load groups.
            addFab.setOnClickListener {
                viewModel.loadGroups()
            }

            // Runs until the view is destroyed, as the scope belongs to viewLifecycleOwner.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.mediaFlow.collect {
                    imageAdapter.submitList(it)
                }
            }

            viewModel.templatesLive.observe(viewLifecycleOwner) { templates ->
                adapter.submitList(templates)
            }

            t(svTemplates, lifecycle) { query ->
                viewModel.searchTemplates(query)
            }

            // The school's templates under the template search; a row's tap opens its preview sheet.
            bindTemplateList()
        }
    }

    /**
     * Binds the layout's variables to the view model with this fragment as lifecycle owner, so
     * data-bound expressions follow its LiveData. It also creates the image adapter that
     * setupViews later attaches.
     */
    override fun bindViewModel() {
        binding.lifecycleOwner = this
        binding.feedCreatePost = viewModel
        imageAdapter = ImagePickerAdapter(viewModel)
    }

    /**
     * Hands the same view model to the base fragment.
     */
    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * Releasing the player when the screen stops ends playback whenever it leaves the foreground.
     * Setting mediaPlayer to null keeps later code from touching the released player.
     */
    override fun onStop() {
        super.onStop()
        playerAdapter.mediaPlayer?.run {
            release()
            playerAdapter.mediaPlayer = null
        }
        // its progress ticks end too; the next play starts them again
        playerAdapter.executor?.shutdownNow()
        playerAdapter.executor = null
    }

    /**
     * Opens the template preview as a child dialog tagged with its class name. Choosing the
     * template fills the form, and cancelling sends EmptyState to the view model.
     */
    fun showTemplateDialog(templateId: String) {
        AudioPostFragment().apply {
            this.templateId = templateId
            onSuccess = {
                viewModel.applyTemplate(it)
            }
            // Its edit fills the form too, and opens the template for editing (ItemEvent: FeedSettingsSyncCoroutine),
            // with the toolbar's check (checkTemplateChanges) shown.
            onEditTemplate = {
                viewModel.applyTemplate(it)
                viewModel.onEvent(ItemEvent(ShowDetailedTemplate(it)))
                viewModel.actionButtonVisible.value = true
            }
            onCancel = {
                viewModel.handleEvent(EmptyState.INSTANCE)
            }
        }.show(childFragmentManager, AudioPostFragment::class.simpleName)
    }

    /**
     * Recomputes the pick buttons and counter from two inputs: enabled (the visibility toggle) and
     * whether any of Facebook, Twitter, SMS, Instagram or email is on. With enabled true and only
     * SMS on, all three show; with 3 images selected and a limit of 3, they show but are disabled.
     */
    fun updateButtons(enabled: Boolean) {
        with(viewModel) {
            // A null image list gives a null count, which differs from any non-null limit and so
            // leaves the buttons enabled.
            val wordCount = selectedImagesLive.value?.size
            val linkCount = facebookEnabled.value == true ||
                    twitterEnabled.value == true ||
                    smsEnabled.value == true ||
                    instagramEnabled.value == true ||
                    emailEnabled.value == true
            // clearButton and backButton share this visibility, and counterText repeats the same
            // test inline.
            val clearBtnVisibility = if (enabled && linkCount) View.VISIBLE else View.GONE

            binding.clearButton.run {
                visibility = clearBtnVisibility
                // The buttons are disabled when the selected-image count equals
                // maxVideoDuration.value, the school's limit.
                isEnabled = wordCount != maxVideoDuration.value
                isClickable = wordCount != maxVideoDuration.value
            }

            binding.backButton.run {
                visibility = clearBtnVisibility
                isEnabled = wordCount != maxVideoDuration.value
                isClickable = wordCount != maxVideoDuration.value
            }

            binding.counterText.run {
                visibility =
                    if (enabled && (facebookEnabled.value == true || twitterEnabled.value == true || smsEnabled.value == true || instagramEnabled.value == true || emailEnabled.value == true)) View.VISIBLE else View.GONE
                isEnabled = wordCount != maxVideoDuration.value
                isClickable = wordCount != maxVideoDuration.value
            }
        }
    }

    /**
     * Rebuilds the template under edit from the form's current values and compares it to the
     * original by equality. Any difference prompts with the unsaved-changes strings and a lambda
     * that pops the screen; an unchanged template only sends EmptyState and does not pop here.
     */
    fun checkTemplateChanges() {
        with(viewModel) {
            val originalTemplate = originalTemplateToEdit
            val editedTemplate = originalTemplate.edited(
                templateId = originalTemplate.templateId,
                templateName = originalTemplate.templateName,
                templateTitle = templateTitle.value,
                templateMessage = messageText.value,
                templateTwitterEnabled = twitterEnabled.value == true,
                templateFacebookEnabled = facebookEnabled.value == true,
                templateInstagramEnabled = instagramEnabled.value == true,
                templateUrlEnabled = notificationsEnabled.value == true,
                templateSMSEnabled = smsEnabled.value == true,
                templateCallEnabled = voiceCallEnabled.value == true,
                templateLiveFeedEnabled = liveFeedEnabled.value == true,
                templateTTSEnabled = ttsEnabledLive.value == true,
                templateEmailEnabled = emailEnabled.value == true,
                templateLocationIds = null,
                emailSubject = emailSubject.value,
                emailMessage = null,
                medias = templateMedias.value ?: emptyList()
            )

            if (originalTemplateToEdit != editedTemplate) {
                j0(
                    requireContext(),
                    R.string.unsaved_changes_title,
                    R.string.unsaved_changes_message,
                    { findNavController().popBackStack() }
                )
            } else {
                viewModel.handleEvent(EmptyState.INSTANCE)
            }
        }
    }

    /**
     * Leaves at once only when the form is still at its start: no channel is on and the school
     * selection equals the default built from liveFeedSchoolItem. Otherwise it prompts with the
     * unsaved-changes strings; turning on just SMS, for example, makes the first comparison false
     * and leads to the prompt.
     */
    fun confirmDiscard() {
        with(viewModel) {
            // True when no channel is selected
            val hasEnabledConnections = CreateLiveFeedUiValidation(
                twitterEnabled.value == true,
                facebookEnabled.value == true,
                instagramEnabled.value == true,
                notificationsEnabled.value == true,
                smsEnabled.value == true,
                voiceCallEnabled.value == true,
                liveFeedEnabled.value == true,
                emailEnabled.value == true
            ) == CreateLiveFeedUiValidation(false, false, false, false, false, false, false, false)

            // Both conditions must hold, and the return keeps the prompt from also appearing after
            // the pop.
            if (hasEnabledConnections &&
                schoolSelectionLive.value?.elements == toSelectionElements(liveFeedSchoolItem)
            ) {
                findNavController().popBackStack()
                return
            }
            j0(
                requireContext(),
                R.string.unsaved_changes_title,
                R.string.unsaved_changes_message,
                { findNavController().popBackStack() }
            )
        }
    }

    fun showDatePicker() {
        // The lambda passes the picked calendar to submitCalendar, so choosing a date sends the
        // post scheduled for that time.
        k0(requireContext(), childFragmentManager) { calendar ->
            submitCalendar(calendar)
        }
    }

    fun confirmChannelUncheck(view: ChannelCheckBox) {
        // An unchecked box does nothing. For a checked one, the prompt gets two actions: one
        // recomputes the buttons and the other unchecks the box.
        if (view.isChecked) {
            j0(
                requireContext(),
                R.string.uncheck_channel_title,
                R.string.uncheck_channel_message,
                { updateButtons(binding.visibilityToggle.isChecked) },
                { view.isChecked = false }
            )
        }
    }

    // The recipients button opens the picker of the post's recipients (as the click listener's
    // recipient picker does); the button stays unclickable while the picker is open.
    fun openRecipients(view: View) {
        // Made unclickable first so a second tap cannot open a second picker; the confirm and
        // cancel listeners both receive the view.
        view.isClickable = false
        // With no audienceOptions value, the picker opens with empty element and selection lists.
        val elements = viewModel.audienceOptions.value?.copyElements() ?: ArrayList()
        val selected = viewModel.audienceOptions.value?.copySelected() ?: ArrayList()
        RecipientDialog.showMultiSelectPicker(
            parentFragmentManager,
            R.string.live_feed_select_recipients,
            elements,
            selected,
            showIsAllSelected = true,
            onConfirm = SelectionListener(view, this, 5),
            onCancel = ClickableViewAction(view, 10)
        )
    }

    // The template search text (the callback stores it before reloading the template list).
    var searchQuery = ""

    // The callback's send: the chosen schedule, or now when none is chosen, as the send button does.
    fun publishPost(calendar: Calendar?) = submitCalendar(calendar ?: Calendar.getInstance())

    // The click listener's back actions (13, 14): leave the screen.
    fun navigateBack() {
        findNavController().popBackStack()
    }

    // The name the click listener uses for onNonEditableChannel.
    fun showUneditableChannel(view: ChannelCheckBox) = onNonEditableChannel(view)

    // The name the click listener uses for animateCard (the tooltip cards).
    fun setTooltipVisible(view: MaterialCardView, visible: Boolean) = animateCard(view, visible)

    // A tap on a channel card that cannot be edited (the media cards of setupViews) shows the same
    // non-editable channels tooltip as an uneditable channel box.
    fun onNonEditableChannel(card: MaterialCardView) {
        // The card argument is not read, so every media card shows the same tooltip.
        animateCard(binding.nonEditableChannelsTooltipCard, true)
    }

    /**
     * Raises the photo card's elevation, disables a box marked uneditable and shows the tooltip;
     * an editable box stays enabled.
     */
    fun onNonEditableChannel(view: ChannelCheckBox) {
        binding.photoCard.elevation = u(14)

        if (view.isUneditable) {
            view.isEnabled = false
        }
        animateCard(binding.nonEditableChannelsTooltipCard, true)
    }

    /**
     * Fades the content layout and the given card together to alpha 1 or 0 over 200 ms. VISIBLE is
     * set when a fade-in starts and GONE when a fade-out ends, so each fade stays visible from
     * start to finish.
     */
    fun animateCard(view: MaterialCardView, visible: Boolean) {
        val viewAlpha = if (visible) 1f else 0f
        val visibilityAnimator =
            ObjectAnimator.ofFloat(binding.contentLayout, View.ALPHA, viewAlpha).apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        if (visible) {
                            binding.contentLayout.visibility = View.VISIBLE
                        }
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (!visible) {
                            binding.contentLayout.visibility = View.GONE
                        }
                    }
                })
            }

        // Despite its name, this animator also animates alpha, on the card itself.
        val elevationAnimator = ObjectAnimator.ofFloat(
            view,
            View.ALPHA,
            viewAlpha
        ).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    if (visible) {
                        view.visibility = View.VISIBLE
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!visible) {
                        view.visibility = View.GONE
                    }
                }
            })
        }

        AnimatorSet().apply {
            duration = 200L
            interpolator = FastOutSlowInInterpolator()
            playTogether(visibilityAnimator, elevationAnimator)
            start()
        }
    }

    /**
     * Checks the email body when the email channel is on, then locks the invite button and submits
     * on dispatcherIO. Jsoup reduces the editor HTML to its plain body text, so a paragraph
     * reading Hi with a bold there gives "Hi there"; null HTML is parsed as an empty string.
     */
    fun submitCalendar(calendar: Calendar) {
        with(binding) {
            if (viewModel.isEmailChannelSelected()) {
                val html = bodyEditor.html
                val document = Jsoup.parse(html ?: "")
                viewModel.validateInput(bodyEditor.html, document.body().text())
            }
            // Disabled before the launch so a second tap cannot start another send; nothing in
            // this method enables it again.
            inviteButton.isEnabled = false
            // The fragment's own lifecycleScope runs the send rather than the view's, so
            // destroying only the view does not cancel it.
            lifecycleScope.launch(dispatcherIO) {
                viewModel.submitPost(calendar)
            }
        }
    }


    // The template list under the template search (feed_create_template_list): the view model's paged
    // templates (templateList) as TemplateAdapter rows, whose tap sends the row's template to the view
    // model (TemplateRowClickListener), which opens its preview sheet.
    lateinit var templateAdapter: app.livefeed.create.TemplateAdapter

    /**
     * The list is looked up by id, and the !! throws if the layout lacks it. collectLatest matters
     * because submitData suspends while one generation of paging data is in use; a new generation
     * cancels that call and replaces it.
     */
    fun bindTemplateList() {
        templateAdapter = app.livefeed.create.TemplateAdapter(viewModel)
        binding.root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.feed_create_template_list)!!.adapter = templateAdapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.templateList.collectLatest { templateAdapter.submitData(it) }
        }
    }
}
