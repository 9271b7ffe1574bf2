/*
 * Handles taps on the live feed post creation screen. Each instance is bound to one fragment and
 * one integer action code, and onClick branches on that code. The codes drive four kinds of work:
 * showing and hiding the non-ASCII and non-editable tooltips, opening pickers and dialogs over the
 * parent fragment manager, reacting to channel checkbox taps by enabling, disabling or swapping
 * the body inputs, and routing template states to save, reset, date-picker or profile-picker
 * flows. All state is read from and written to the fragment's binding and view model; the listener
 * holds nothing beyond its two constructor fields.
 */
package app.livefeed.create

import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.CommonUtils
import app.accountcenter.notifications.ClickableViewAction
import app.actions.ActionDispatcher
import app.livefeed.ChannelGridItem
import app.recipients.RecipientDialog
import app.recipients.SelectionElementWithLong
import com.branelor.core.ui.customviews.AutoGridLayout
import com.branelor.livefeed.create.ui.ChannelCheckBox
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import com.branelor.livefeed.create.ui.LiveFeedCreatePostRecordFragment
import com.google.android.material.card.MaterialCardView

/**
 * action is fixed at construction and selects which branch of onClick runs, so a given instance
 * always does the same job. Codes 23 and above, and negative codes, fall to the else branch at the
 * end.
 */
class LiveFeedCreatePostClickListener(
    @JvmField val fragment: LiveFeedCreatePostFragment,
    @JvmField val action: Int
) : View.OnClickListener {

    /**
     * Undoes what the tooltip paths set up. It re-enables uneditable channel checkboxes in
     * selectChannelGrid and sets both cards back to dpToPx(12), undoing the 14 that
     * showNonAsciiTooltip gives the body card. It then hides exactly one tooltip, chosen by
     * whether the non-ASCII card is currently VISIBLE.
     */
    private fun resetTooltips() {
        val layout: AutoGridLayout = fragment.binding.selectChannelGrid
        for (child in layout.children) {
            // Only ChannelCheckBox children flagged isUneditable are touched; other children and
            // editable boxes keep their enabled state.
            if (child is ChannelCheckBox && child.isUneditable) {
                child.isEnabled = true
            }
        }
        fragment.binding.bodyCard.elevation = CommonUtils.dpToPx(12)
        fragment.binding.channelsCard.elevation = CommonUtils.dpToPx(12)
        // If the non-ASCII card is showing, it is hidden and the search input is rebuilt from
        // bodyHtml. Otherwise the non-editable channels card is hidden instead, whether or not it
        // was showing.
        if (fragment.binding.nonAsciiCharTooltipCard.visibility == View.VISIBLE) {
            val tooltipCard: MaterialCardView = fragment.binding.nonAsciiCharTooltipCard
            fragment.setTooltipVisible(tooltipCard, false)
            // setText below replaces the highlighted input with a builder made from the plain
            // bodyHtml value; a null value becomes an empty string, which clears the input.
            val text = fragment.viewModel.bodyHtml.value
            val builder = SpannableStringBuilder(text ?: "")
            builder.removeSpan(BackgroundColorSpan(fragment.resources.getColor(2131100449, null)))
            fragment.binding.searchInput.setText(builder)
            // The cursor is moved to the end only when bodyHtml was non-null; with null the
            // selection is left wherever setText put it.
            if (text != null) {
                fragment.binding.searchInput.setSelection(text.length)
            }
        } else {
            val tooltipCard: MaterialCardView = fragment.binding.nonEditableChannelsTooltipCard
            fragment.setTooltipVisible(tooltipCard, false)
        }
    }

    /**
     * Raises the body card to 14, above the channels card's 12 set by resetTooltips, and shows the
     * non-ASCII tooltip. It then reloads the search input with bodyHtml, putting a background
     * colour span on each character outside ASCII.
     */
    private fun showNonAsciiTooltip() {
        fragment.binding.bodyCard.elevation = CommonUtils.dpToPx(14)
        fragment.setTooltipVisible(fragment.binding.nonAsciiCharTooltipCard, true)
        val text = fragment.viewModel.bodyHtml.value ?: ""
        val builder = SpannableStringBuilder(text)
        // Highlight every character outside the ASCII range
        for (index in 0 until text.length) {
            // Compares UTF-16 code units, so anything above 0x7F is marked one unit at a time. For
            // "héllo" only index 1 gets a span, covering [1, 2). A character outside the Basic
            // Multilingual Plane yields two spans, one per surrogate.
            if (text[index] > '\u007f') {
                builder.setSpan(BackgroundColorSpan(fragment.resources.getColor(2131100449, null)), index, index + 1, 17)
            }
        }
        fragment.binding.searchInput.setText(builder)
        // A null bodyHtml was turned into an empty string above, so in that case the cursor goes
        // to 0; otherwise it goes to the end.
        fragment.binding.searchInput.setSelection(text.length)
    }

    /**
     * Shows the recording dialog on the parent fragment manager, tagged with its simple class
     * name. A result goes to LiveFeedCreatePostCallback with code 3, and a dismissal goes to
     * FragmentCompletion.recordDismissed. Unlike the picker helpers below, this path does not make
     * the tapped view unclickable.
     */
    private fun openRecordFragment() {
        val parentFragmentManager = fragment.parentFragmentManager
        val onResult = LiveFeedCreatePostCallback(fragment, 3)
        val onCancel = FragmentCompletion.recordDismissed
        val recordFragment = LiveFeedCreatePostRecordFragment()
        recordFragment.onResult = onResult
        recordFragment.onCancel = onCancel
        recordFragment.show(parentFragmentManager, LiveFeedCreatePostRecordFragment::class.simpleName)
    }

    /**
     * Opens the multi-select channel picker seeded from channelOptions. A null options value
     * yields empty element and selection lists, so the dialog still opens. showUneditableChannel
     * is passed only by this picker.
     */
    private fun openChannelPicker(view: View) {
        // A non-clickable view does not dispatch further taps to this listener while the dialog is
        // up. Both dialog callbacks are constructed with the same view.
        view.isClickable = false
        val parentFragmentManager = fragment.parentFragmentManager
        val elements = fragment.viewModel.channelOptions.value?.copyElements() ?: ArrayList()
        val selected = fragment.viewModel.channelOptions.value?.copySelected() ?: ArrayList()
        // Confirm goes to SelectionListener with code 4 and cancel to ClickableViewAction with
        // code 9. These numbers are arguments of those classes, not action codes of this listener.
        RecipientDialog.showMultiSelectPicker(
            parentFragmentManager,
            2132018158,
            elements,
            selected,
            showUneditableChannel = true,
            onConfirm = SelectionListener(view, fragment, 4),
            onCancel = ClickableViewAction(view, 9)
        )
    }

    /**
     * Same flow as openChannelPicker, but over otherChannelOptions, without showUneditableChannel,
     * and with confirm code 1 and cancel code 6.
     */
    private fun openOtherChannelPicker(view: View) {
        view.isClickable = false
        val parentFragmentManager = fragment.parentFragmentManager
        val elements = fragment.viewModel.otherChannelOptions.value?.copyElements() ?: ArrayList()
        val selected = fragment.viewModel.otherChannelOptions.value?.copySelected() ?: ArrayList()
        RecipientDialog.showMultiSelectPicker(
            parentFragmentManager,
            2132018155,
            elements,
            selected,
            onConfirm = SelectionListener(view, fragment, 1),
            onCancel = ClickableViewAction(view, 6)
        )
    }

    /**
     * Single-select variant. The element list is wrapped in a new ArrayList, or is empty when
     * teamOptions is null. Confirm uses SelectionListener code 0 and cancel uses
     * ClickableViewAction code 5. The trailing false is passed the same way by the group, section
     * and profile pickers.
     */
    private fun openTeamPicker(view: View) {
        view.isClickable = false
        val parentFragmentManager = fragment.parentFragmentManager
        val elements = ArrayList(fragment.viewModel.teamOptions.value?.elements ?: emptyList())
        // Only the first selected element is preselected. The value is null when nothing is
        // selected or when the options value itself is null.
        val selected = fragment.viewModel.teamOptions.value?.selectedElements?.firstOrNull()
        RecipientDialog.showSingleSelectPicker(
            parentFragmentManager,
            2132017621,
            elements,
            selected,
            SelectionListener(view, fragment, 0),
            ClickableViewAction(view, 5),
            false
        )
    }

    /**
     * Same single-select flow over groupOptions, with SelectionListener code 6 and
     * ClickableViewAction code 11.
     */
    private fun openGroupPicker(view: View) {
        view.isClickable = false
        val parentFragmentManager = fragment.parentFragmentManager
        val elements = ArrayList(fragment.viewModel.groupOptions.value?.elements ?: emptyList())
        val selected = fragment.viewModel.groupOptions.value?.selectedElements?.firstOrNull()
        RecipientDialog.showSingleSelectPicker(
            parentFragmentManager,
            2132018407,
            elements,
            selected,
            SelectionListener(view, fragment, 6),
            ClickableViewAction(view, 11),
            false
        )
    }

    /**
     * Same single-select flow over sectionOptions, with SelectionListener code 2 and
     * ClickableViewAction code 7.
     */
    private fun openSectionPicker(view: View) {
        view.isClickable = false
        val parentFragmentManager = fragment.parentFragmentManager
        val elements = ArrayList(fragment.viewModel.sectionOptions.value?.elements ?: emptyList())
        val selected = fragment.viewModel.sectionOptions.value?.selectedElements?.firstOrNull()
        RecipientDialog.showSingleSelectPicker(
            parentFragmentManager,
            2132017776,
            elements,
            selected,
            SelectionListener(view, fragment, 2),
            ClickableViewAction(view, 7),
            false
        )
    }

    /**
     * Multi-select picker over audienceOptions. showIsAllSelected is passed only here; confirm
     * uses code 5 and cancel code 10.
     */
    private fun openRecipientPicker(view: View) {
        view.isClickable = false
        val parentFragmentManager = fragment.parentFragmentManager
        val elements = fragment.viewModel.audienceOptions.value?.copyElements() ?: ArrayList()
        val selected = fragment.viewModel.audienceOptions.value?.copySelected() ?: ArrayList()
        RecipientDialog.showMultiSelectPicker(
            parentFragmentManager,
            2132018160,
            elements,
            selected,
            showIsAllSelected = true,
            onConfirm = SelectionListener(view, fragment, 5),
            onCancel = ClickableViewAction(view, 10)
        )
    }

    /**
     * Checkbox handling for action 15. The checks run in order and the first one that matches
     * returns: uneditable tap with content hidden, re-enabling the inputs, disabling them, email
     * plus one channel, and finally email alone. Null LiveData values never equal true or false,
     * so a null canSelectChannels or liveFeedUi skips both the enable and disable branches.
     */
    private fun onChannelCheckChanged(view: View) {
        if (view is ChannelCheckBox){
            // Uneditable channel tapped while the content layout is hidden
            if(view.isUneditable && fragment.binding.contentLayout.visibility == View.GONE){
                fragment.showUneditableChannel(view)
                // performClick dispatches another click on the same view, so the checkbox goes
                // through its click handling again after showUneditableChannel.
                view.performClick()
                return
            }
            // Re-enable the inputs for an editable channel
            if (fragment.viewModel.canSelectChannels.value == true && fragment.viewModel.liveFeedUi.value?.isScheduled == false && view.isUneditable.not() && !fragment.binding.inviteButton.isEnabled) {
                // Runs only while inviteButton is disabled. Tapping any editable box then turns
                // both inputs back on and returns, so the later branches are skipped for this tap.
                fragment.binding.inviteButton.isEnabled = true
                fragment.binding.searchInput.isEnabled = true
                // The email pairing is still handled inside the re-enable branch: with
                // selectedChannels {EMAIL, X}, size 2, addEmailChannel runs before returning.
                if (view.isUneditable.not() && fragment.viewModel.selectedChannels.value?.contains(ChannelGridItem.EMAIL) == true && fragment.viewModel.selectedChannels.value?.size == 2){
                    fragment.addEmailChannel(view)
                }
                return
            }

            // Disable the inputs while one of the uneditable channels is set
            if (view.isUneditable.not() && view.isChecked.not() && fragment.viewModel.liveFeedUi.value?.isScheduled == false && fragment.viewModel.canSelectChannels.value == true) {
                // Because && binds tighter than ||, staffCheckBox counts only together with
                // hasAnyRecipient(), while each of the other five boxes counts just by being
                // uneditable. Example: a non-empty selection where only staffCheckBox is
                // uneditable and there is no recipient leaves the inputs enabled and falls
                // through.
                if (fragment.viewModel.selectedChannels.value?.isNotEmpty() == true && (fragment.binding.notifyCheckBox.isUneditable || fragment.binding.archiveCheckBox.isUneditable || fragment.binding.muteCheckBox.isUneditable || fragment.binding.staffCheckBox.isUneditable && fragment.viewModel.hasAnyRecipient() || fragment.binding.pinCheckBox.isUneditable || fragment.binding.announceCheckBox.isUneditable)){
                    fragment.binding.inviteButton.isEnabled = false
                    fragment.binding.searchInput.isEnabled = false
                    return
                }
            }

            // Email plus one other channel
            if (view.isUneditable.not() && fragment.viewModel.selectedChannels.value?.contains(ChannelGridItem.EMAIL) == true && fragment.viewModel.selectedChannels.value?.size == 2){
                // Reached only when neither input branch returned. For selection {EMAIL, X} this
                // hands off to addEmailChannel and skips the editor switch below.
                fragment.addEmailChannel(view)
                return
            }

            // With EMAIL as the only selection, searchInput is swapped for bodyEditor, which is
            // loaded with bodyHtml and refreshed. Selections without EMAIL, or with three or more
            // channels, leave the views unchanged.
            if (view.isUneditable.not() && fragment.viewModel.selectedChannels.value?.contains(ChannelGridItem.EMAIL) == true && fragment.viewModel.selectedChannels.value?.size == 1){
                fragment.binding.bodyEditor.visibility = View.VISIBLE
                fragment.binding.searchInput.visibility = View.GONE
                fragment.binding.bodyEditor.setHtml(fragment.viewModel.bodyHtml.value)
                fragment.binding.bodyEditor.refresh()
            }
        }
    }

    /**
     * Every branch acts on the fragment captured at construction and reads its state at tap time.
     * A view that is not a ChannelCheckBox makes the checkbox actions do nothing.
     */
    override fun onClick(view: View) {
        when (action) {
            // Action 0 follows the same ladder as onChannelCheckChanged except for the last
            // branch. That branch accepts any selection containing EMAIL rather than exactly one
            // channel. Since size 2 has already returned, this means {EMAIL} alone or EMAIL among
            // three or more channels.
            0 -> {
                if (view is ChannelCheckBox){
                    // Uneditable channel tapped while the content layout is hidden
                    if(view.isUneditable && fragment.binding.contentLayout.visibility == View.GONE){
                        fragment.showUneditableChannel(view)
                        view.performClick()
                        return
                    }
                    // Re-enable the inputs for an editable channel
                    if (fragment.viewModel.canSelectChannels.value == true && fragment.viewModel.liveFeedUi.value?.isScheduled == false && view.isUneditable.not() && !fragment.binding.inviteButton.isEnabled) {
                        fragment.binding.inviteButton.isEnabled = true
                        fragment.binding.searchInput.isEnabled = true
                        if (view.isUneditable.not() && fragment.viewModel.selectedChannels.value?.contains(ChannelGridItem.EMAIL) == true && fragment.viewModel.selectedChannels.value?.size == 2){
                            fragment.addEmailChannel(view)
                        }
                        return
                    }

                    // Disable the inputs while one of the uneditable channels is set
                    if (view.isUneditable.not() && view.isChecked.not() && fragment.viewModel.liveFeedUi.value?.isScheduled == false && fragment.viewModel.canSelectChannels.value == true) {
                        // Same precedence as in onChannelCheckChanged: staffCheckBox disables the
                        // inputs only when hasAnyRecipient() is also true.
                        if (fragment.viewModel.selectedChannels.value?.isNotEmpty() == true && (fragment.binding.notifyCheckBox.isUneditable || fragment.binding.archiveCheckBox.isUneditable || fragment.binding.muteCheckBox.isUneditable || fragment.binding.staffCheckBox.isUneditable && fragment.viewModel.hasAnyRecipient() || fragment.binding.pinCheckBox.isUneditable || fragment.binding.announceCheckBox.isUneditable)){
                            fragment.binding.inviteButton.isEnabled = false
                            fragment.binding.searchInput.isEnabled = false
                            return
                        }
                    }

                    // Email plus one other channel
                    if (view.isUneditable.not() && fragment.viewModel.selectedChannels.value?.contains(ChannelGridItem.EMAIL) == true && fragment.viewModel.selectedChannels.value?.size == 2){
                        fragment.addEmailChannel(view)
                        return
                    }

                    if (view.isUneditable.not() && fragment.viewModel.selectedChannels.value?.contains(ChannelGridItem.EMAIL) == true && fragment.viewModel.selectedChannels.value?.isNotEmpty() == true){

                        // Because of the isNotEmpty test, this also shows the editor for a
                        // selection such as {EMAIL, A, B}, which the size-1 test in
                        // onChannelCheckChanged would leave alone.
                        fragment.binding.bodyEditor.visibility = View.VISIBLE
                        fragment.binding.searchInput.visibility = View.GONE

                        fragment.binding.bodyEditor.setHtml(fragment.viewModel.bodyHtml.value)
                        fragment.binding.bodyEditor.refresh()
                    }
                }
            }

            // Codes 1 to 8 and 10 delegate to the private helpers above.
            1 -> {
                resetTooltips()
            }

            2 -> {
                showNonAsciiTooltip()
            }

            3 -> {
                openRecordFragment()
            }

            4 -> {
                openChannelPicker(view)
            }

            5 -> {
                openOtherChannelPicker(view)
            }

            6 -> {
                openTeamPicker(view)
            }

            7 -> {
                openGroupPicker(view)
            }

            8 -> {
                openSectionPicker(view)
            }

            9 -> {
                // Action 9 repeats action 0 exactly, including the isNotEmpty test in the final
                // branch.
                if (view is ChannelCheckBox){
                    // Uneditable channel tapped while the content layout is hidden
                    if(view.isUneditable && fragment.binding.contentLayout.visibility == View.GONE){
                        fragment.showUneditableChannel(view)
                        view.performClick()
                        return
                    }
                    // Re-enable the inputs for an editable channel
                    if (fragment.viewModel.canSelectChannels.value == true && fragment.viewModel.liveFeedUi.value?.isScheduled == false && view.isUneditable.not() && !fragment.binding.inviteButton.isEnabled) {
                        fragment.binding.inviteButton.isEnabled = true
                        fragment.binding.searchInput.isEnabled = true
                        if (view.isUneditable.not() && fragment.viewModel.selectedChannels.value?.contains(ChannelGridItem.EMAIL) == true && fragment.viewModel.selectedChannels.value?.size == 2){
                            fragment.addEmailChannel(view)
                        }
                        return
                    }

                    // Disable the inputs while one of the uneditable channels is set
                    if (view.isUneditable.not() && view.isChecked.not() && fragment.viewModel.liveFeedUi.value?.isScheduled == false && fragment.viewModel.canSelectChannels.value == true) {
                        if (fragment.viewModel.selectedChannels.value?.isNotEmpty() == true && (fragment.binding.notifyCheckBox.isUneditable || fragment.binding.archiveCheckBox.isUneditable || fragment.binding.muteCheckBox.isUneditable || fragment.binding.staffCheckBox.isUneditable && fragment.viewModel.hasAnyRecipient() || fragment.binding.pinCheckBox.isUneditable ||  fragment.binding.announceCheckBox.isUneditable)){
                            fragment.binding.inviteButton.isEnabled = false
                            fragment.binding.searchInput.isEnabled = false
                            return
                        }
                    }

                    // Email plus one other channel
                    if (view.isUneditable.not() && fragment.viewModel.selectedChannels.value?.contains(ChannelGridItem.EMAIL) == true && fragment.viewModel.selectedChannels.value?.size == 2){
                        fragment.addEmailChannel(view)
                        return
                    }

                    if (view.isUneditable.not() && fragment.viewModel.selectedChannels.value?.contains(ChannelGridItem.EMAIL) == true && fragment.viewModel.selectedChannels.value?.isNotEmpty() == true){
                        fragment.binding.bodyEditor.visibility = View.VISIBLE
                        fragment.binding.searchInput.visibility = View.GONE
                        fragment.binding.bodyEditor.setHtml(fragment.viewModel.bodyHtml.value)
                        fragment.binding.bodyEditor.refresh()
                    }

                }
            }

            10 -> {
                openRecipientPicker(view)
            }

            11 -> {
                // The outcome depends on the current state.flow value. Preview or list opens a
                // date picker on the child fragment manager with callback code 11. An
                // EditTemplateAction resets the template, and a ShowEditTemplate sends
                // SaveChanges. Any other state makes the tap do nothing.
                if (fragment.viewModel.state.flow.value == ShowTemplatePreview.INSTANCE || fragment.viewModel.state.flow.value == ShowTemplateList.INSTANCE) {
                    CommonUtils.showDatePicker(
                        fragment.requireContext(),
                        fragment.childFragmentManager,
                        LiveFeedCreatePostCallback(fragment, 11)
                    )
                } else if (fragment.viewModel.state.flow.value is EditTemplateAction) {
                    fragment.resetTemplate()
                } else if (fragment.viewModel.state.flow.value is ShowEditTemplate) {
                    fragment.viewModel.onEvent(LiveFeedCreatePostAction.SaveChanges)
                }
            }

            12 -> {
                // Recipient picker built inline rather than through a helper. It runs the same
                // multi-select flow over recipientOptions, with confirm code 3 and cancel code 8,
                // and the view is made unclickable first.
                view.isClickable = false
                val parentFragmentManager = fragment.parentFragmentManager
                val elements = fragment.viewModel.recipientOptions.value?.copyElements() ?: ArrayList()
                val selected = fragment.viewModel.recipientOptions.value?.copySelected() ?: ArrayList()
                RecipientDialog.showMultiSelectPicker(
                    parentFragmentManager,
                    2132018156,
                    elements,
                    selected,
                    onConfirm = SelectionListener(view, fragment, 3),
                    onCancel = ClickableViewAction(view, 8)
                )
            }

            // Codes 13 and 14 both just call navigateBack.
            13 -> {
                fragment.navigateBack()
            }

            14 -> {
                fragment.navigateBack()
            }

            15 -> {
                onChannelCheckChanged(view)
            }

            16 -> {
                // Only forwards LoadingState to the view model; no view state is read or changed
                // here.
                fragment.viewModel.onEvent(LiveFeedCreatePostAction.LoadingState)
            }

            17 -> {
                // Action 17 matches onChannelCheckChanged branch for branch, final size-1 test
                // included.
                if (view is ChannelCheckBox){
                    // Uneditable channel tapped while the content layout is hidden
                    if(view.isUneditable && fragment.binding.contentLayout.visibility == View.GONE){
                        fragment.showUneditableChannel(view)
                        view.performClick()
                        return
                    }
                    // Re-enable the inputs for an editable channel
                    if (fragment.viewModel.canSelectChannels.value == true && fragment.viewModel.liveFeedUi.value?.isScheduled == false && view.isUneditable.not() && !fragment.binding.inviteButton.isEnabled) {
                        fragment.binding.inviteButton.isEnabled = true
                        fragment.binding.searchInput.isEnabled = true
                        if (view.isUneditable.not() && fragment.viewModel.selectedChannels.value?.contains(ChannelGridItem.EMAIL) == true && fragment.viewModel.selectedChannels.value?.size == 2){
                            fragment.addEmailChannel(view)
                        }
                        return
                    }

                    // Disable the inputs while one of the uneditable channels is set
                    if (view.isUneditable.not() && view.isChecked.not() && fragment.viewModel.liveFeedUi.value?.isScheduled == false && fragment.viewModel.canSelectChannels.value == true) {
                        if (fragment.viewModel.selectedChannels.value?.isNotEmpty() == true && (fragment.binding.notifyCheckBox.isUneditable || fragment.binding.archiveCheckBox.isUneditable || fragment.binding.muteCheckBox.isUneditable || fragment.binding.staffCheckBox.isUneditable && fragment.viewModel.hasAnyRecipient() || fragment.binding.pinCheckBox.isUneditable || fragment.binding.announceCheckBox.isUneditable)){
                            fragment.binding.inviteButton.isEnabled = false
                            fragment.binding.searchInput.isEnabled = false
                            return
                        }
                    }

                    // Email plus one other channel
                    if (view.isUneditable.not() && fragment.viewModel.selectedChannels.value?.contains(ChannelGridItem.EMAIL) == true && fragment.viewModel.selectedChannels.value?.size == 2){
                        fragment.addEmailChannel(view)
                        return
                    }

                    if (view.isUneditable.not() && fragment.viewModel.selectedChannels.value?.contains(ChannelGridItem.EMAIL) == true && fragment.viewModel.selectedChannels.value?.size == 1){
                        fragment.binding.bodyEditor.visibility = View.VISIBLE
                        fragment.binding.searchInput.visibility = View.GONE
                        fragment.binding.bodyEditor.setHtml(fragment.viewModel.bodyHtml.value)
                        fragment.binding.bodyEditor.refresh()
                    }

                }
            }

            18 -> {
                // Action 18 follows the action 17 ladder except for its disable test.
                if (view is ChannelCheckBox){
                    // Uneditable channel tapped while the content layout is hidden
                    if(view.isUneditable && fragment.binding.contentLayout.visibility == View.GONE){
                        fragment.showUneditableChannel(view)
                        view.performClick()
                        return
                    }
                    // Re-enable the inputs for an editable channel
                    if (fragment.viewModel.canSelectChannels.value == true && fragment.viewModel.liveFeedUi.value?.isScheduled == false && view.isUneditable.not() && !fragment.binding.inviteButton.isEnabled) {
                        fragment.binding.inviteButton.isEnabled = true
                        fragment.binding.searchInput.isEnabled = true
                        if (view.isUneditable.not() && fragment.viewModel.selectedChannels.value?.contains(ChannelGridItem.EMAIL) == true && fragment.viewModel.selectedChannels.value?.size == 2){
                            fragment.addEmailChannel(view)
                        }
                        return
                    }

                    // Disable the inputs while one of the uneditable channels is set
                    if (view.isUneditable.not() && view.isChecked.not() && fragment.viewModel.liveFeedUi.value?.isScheduled == false && fragment.viewModel.canSelectChannels.value == true) {
                        // Unlike the other ladders, an uneditable staffCheckBox here disables the
                        // inputs on its own, without needing hasAnyRecipient().
                        if (fragment.viewModel.selectedChannels.value?.isNotEmpty() == true && (fragment.binding.notifyCheckBox.isUneditable || fragment.binding.archiveCheckBox.isUneditable || fragment.binding.muteCheckBox.isUneditable || fragment.binding.staffCheckBox.isUneditable || fragment.binding.pinCheckBox.isUneditable || fragment.binding.announceCheckBox.isUneditable)){
                            fragment.binding.inviteButton.isEnabled = false
                            fragment.binding.searchInput.isEnabled = false
                            return
                        }
                    }

                    // Email plus one other channel
                    if (view.isUneditable.not() && fragment.viewModel.selectedChannels.value?.contains(ChannelGridItem.EMAIL) == true && fragment.viewModel.selectedChannels.value?.size == 2){
                        fragment.addEmailChannel(view)
                        return
                    }

                    if (view.isUneditable.not() && fragment.viewModel.selectedChannels.value?.contains(ChannelGridItem.EMAIL) == true && fragment.viewModel.selectedChannels.value?.size == 1){
                        fragment.binding.bodyEditor.visibility = View.VISIBLE
                        fragment.binding.searchInput.visibility = View.GONE
                        fragment.binding.bodyEditor.setHtml(fragment.viewModel.bodyHtml.value)
                        fragment.binding.bodyEditor.refresh()
                    }

                }
            }

            19 ->{
                // Actions 19 and 20 record the touch first and have no
                // uneditable-with-hidden-content branch. Every later test requires an editable
                // box, so a tap on an uneditable box only records the touch. Their remaining
                // branches match action 17.
                if (view is ChannelCheckBox) {
                    fragment.setChannelCheckTouched(true)
                    if (fragment.viewModel.canSelectChannels.value == true && fragment.viewModel.liveFeedUi.value?.isScheduled == false && view.isUneditable.not() && !fragment.binding.inviteButton.isEnabled) {
                        fragment.binding.inviteButton.isEnabled = true
                        fragment.binding.searchInput.isEnabled = true
                        if (view.isUneditable.not() && fragment.viewModel.selectedChannels.value?.contains(ChannelGridItem.EMAIL) == true && fragment.viewModel.selectedChannels.value?.size == 2){
                            fragment.addEmailChannel(view)
                        }
                        return
                    }

                    // Disable the inputs while one of the uneditable channels is set
                    if (view.isUneditable.not() && view.isChecked.not() && fragment.viewModel.liveFeedUi.value?.isScheduled == false && fragment.viewModel.canSelectChannels.value == true) {
                        if (fragment.viewModel.selectedChannels.value?.isNotEmpty() == true && (fragment.binding.notifyCheckBox.isUneditable || fragment.binding.archiveCheckBox.isUneditable || fragment.binding.muteCheckBox.isUneditable || fragment.binding.staffCheckBox.isUneditable && fragment.viewModel.hasAnyRecipient() || fragment.binding.pinCheckBox.isUneditable || fragment.binding.announceCheckBox.isUneditable)){
                            fragment.binding.inviteButton.isEnabled = false
                            fragment.binding.searchInput.isEnabled = false
                            return
                        }
                    }

                    // Email plus one other channel
                    if (view.isUneditable.not() && fragment.viewModel.selectedChannels.value?.contains(ChannelGridItem.EMAIL) == true && fragment.viewModel.selectedChannels.value?.size == 2){
                        fragment.addEmailChannel(view)
                        return
                    }

                    if (view.isUneditable.not() && fragment.viewModel.selectedChannels.value?.contains(ChannelGridItem.EMAIL) == true && fragment.viewModel.selectedChannels.value?.size == 1){
                        fragment.binding.bodyEditor.visibility = View.VISIBLE
                        fragment.binding.searchInput.visibility = View.GONE
                        fragment.binding.bodyEditor.setHtml(fragment.viewModel.bodyHtml.value)
                        fragment.binding.bodyEditor.refresh()
                    }
                }
            }

            20 -> {
                // Identical to action 19.
                if (view is ChannelCheckBox) {
                    fragment.setChannelCheckTouched(true)
                    if (fragment.viewModel.canSelectChannels.value == true && fragment.viewModel.liveFeedUi.value?.isScheduled == false && view.isUneditable.not() && !fragment.binding.inviteButton.isEnabled) {
                        fragment.binding.inviteButton.isEnabled = true
                        fragment.binding.searchInput.isEnabled = true
                        if (view.isUneditable.not() && fragment.viewModel.selectedChannels.value?.contains(ChannelGridItem.EMAIL) == true && fragment.viewModel.selectedChannels.value?.size == 2){
                            fragment.addEmailChannel(view)
                        }
                        return
                    }

                    // Disable the inputs while one of the uneditable channels is set
                    if (view.isUneditable.not() && view.isChecked.not() && fragment.viewModel.liveFeedUi.value?.isScheduled == false && fragment.viewModel.canSelectChannels.value == true) {
                        if (fragment.viewModel.selectedChannels.value?.isNotEmpty() == true && (fragment.binding.notifyCheckBox.isUneditable || fragment.binding.archiveCheckBox.isUneditable || fragment.binding.muteCheckBox.isUneditable || fragment.binding.staffCheckBox.isUneditable && fragment.viewModel.hasAnyRecipient() || fragment.binding.pinCheckBox.isUneditable || fragment.binding.announceCheckBox.isUneditable)){
                            fragment.binding.inviteButton.isEnabled = false
                            fragment.binding.searchInput.isEnabled = false
                            return
                        }
                    }

                    // Email plus one other channel
                    if (view.isUneditable.not() && fragment.viewModel.selectedChannels.value?.contains(ChannelGridItem.EMAIL) == true && fragment.viewModel.selectedChannels.value?.size == 2){
                        fragment.addEmailChannel(view)
                        return
                    }

                    if (view.isUneditable.not() && fragment.viewModel.selectedChannels.value?.contains(ChannelGridItem.EMAIL) == true && fragment.viewModel.selectedChannels.value?.size == 1){
                        fragment.binding.bodyEditor.visibility = View.VISIBLE
                        fragment.binding.searchInput.visibility = View.GONE
                        fragment.binding.bodyEditor.setHtml(fragment.viewModel.bodyHtml.value)
                        fragment.binding.bodyEditor.refresh()
                    }
                }
            }

            21 -> {
                // Action 21 records the touch and keeps the uneditable branch, but the rest
                // differs. Re-enabling never calls addEmailChannel, announceCheckBox is not part
                // of the disable test, and there is no size-2 email hand-off. The final email-only
                // branch also loads the editor without calling refresh.
                if (view is ChannelCheckBox){
                    fragment.setChannelCheckTouched(true)
                    // Uneditable channel tapped while the content layout is hidden
                    if(view.isUneditable && fragment.binding.contentLayout.visibility == View.GONE){
                        fragment.showUneditableChannel(view)
                        view.performClick()
                        return
                    }
                    // Re-enable the inputs for an editable channel
                    if (fragment.viewModel.canSelectChannels.value == true && fragment.viewModel.liveFeedUi.value?.isScheduled == false && view.isUneditable.not() && !fragment.binding.inviteButton.isEnabled) {
                        fragment.binding.inviteButton.isEnabled = true
                        fragment.binding.searchInput.isEnabled = true
                        return
                    }

                    // Disable the inputs while one of the uneditable channels is set
                    if (view.isUneditable.not() && view.isChecked.not() && fragment.viewModel.liveFeedUi.value?.isScheduled == false && fragment.viewModel.canSelectChannels.value == true) {
                        if (fragment.viewModel.selectedChannels.value?.isNotEmpty() == true && (fragment.binding.notifyCheckBox.isUneditable || fragment.binding.archiveCheckBox.isUneditable || fragment.binding.muteCheckBox.isUneditable || fragment.binding.staffCheckBox.isUneditable && fragment.viewModel.hasAnyRecipient() || fragment.binding.pinCheckBox.isUneditable)){
                            fragment.binding.inviteButton.isEnabled = false
                            fragment.binding.searchInput.isEnabled = false
                            return
                        }
                    }

                    // With no size-2 branch, a selection such as {EMAIL, X} reaches this test,
                    // fails the size-1 check and leaves the views unchanged.
                    if (view.isUneditable.not() && fragment.viewModel.selectedChannels.value?.size == 1 && fragment.viewModel.selectedChannels.value?.contains(ChannelGridItem.EMAIL) == true){
                        fragment.binding.bodyEditor.visibility = View.VISIBLE
                        fragment.binding.bodyEditor.setHtml(fragment.viewModel.bodyHtml.value)
                        fragment.binding.searchInput.visibility = View.GONE
                    }


                }
            }

            22 -> {
                // The state is read once and then checked three ways. The exact
                // ShowEditTemplate.INSTANCE saves, any EditTemplateAction resets, and every other
                // state shows the template details. The first test is an equality check with the
                // singleton, whereas action 11 uses an is-check.
                val state = fragment.viewModel.state.flow.value
                if (state == ShowEditTemplate.INSTANCE) {
                    fragment.viewModel.onEvent(LiveFeedCreatePostAction.SaveChanges)
                } else if (state is EditTemplateAction) {
                    fragment.resetTemplate()
                } else {
                    fragment.showTemplateDetails()
                }
            }

            else -> {
                // Fallback for every other action code. In template preview it opens a profile
                // picker, and for an EditTemplateAction it asks for confirmation. In any other
                // state the tap does nothing.
                val state = fragment.viewModel.state.flow.value
                if (state == ShowTemplatePreview.INSTANCE) {
                    val parentFragmentManager = fragment.parentFragmentManager
                    // Each profile becomes a SelectionElementWithLong of id and name. The
                    // preselection carries only the current profile's id, or 0L when there is no
                    // current profile. A choice goes to LiveFeedCreatePostCallback code 25, and a
                    // cancellation goes to FragmentCompletion.pickerCancelled.
                    RecipientDialog.showSingleSelectPicker(
                        parentFragmentManager,
                        2132018047,
                        ArrayList(
                            fragment.viewModel.profiles.value.map { profile ->
                                SelectionElementWithLong(
                                    profile.id,
                                    profile.name
                                )
                            }
                        ),
                        SelectionElementWithLong(fragment.viewModel.currentProfile.value?.id ?: 0L),
                        LiveFeedCreatePostCallback(fragment, 25),
                        FragmentCompletion.pickerCancelled,
                        false
                    )
                } else if (state is EditTemplateAction) {
                    val editTemplate = fragment.viewModel.state.flow.value as EditTemplateAction
                    val parentFragmentManager = fragment.parentFragmentManager
                    // A null detailedTemplateUi or template name gives the dialog an empty title.
                    val templateName = editTemplate.detailedTemplateUi?.templateName ?: ""
                    // Confirmation is routed through ActionDispatcher code 9, together with the
                    // edit state and the fragment.
                    val onConfirm = ActionDispatcher(9, editTemplate, fragment)
                    val onCancel = FragmentCompletion.confirmationCancelled
                    val confirmationDialog = ConfirmationDialogFragment()
                    confirmationDialog.title = templateName
                    confirmationDialog.onConfirm = onConfirm
                    confirmationDialog.onCancel = onCancel
                    // Title and both callbacks are assigned before show, so they are already set
                    // on the dialog when it is shown under its simple class name.
                    confirmationDialog.show(parentFragmentManager, ConfirmationDialogFragment::class.simpleName)
                }
            }
        }
    }
}
