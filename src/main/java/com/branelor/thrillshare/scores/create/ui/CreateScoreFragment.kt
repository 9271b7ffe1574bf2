/*
 * Drives a form that either creates a new score event or edits the one passed in the navigation
 * arguments. For an edit, setupViews copies the event into the view model and into a snapshot
 * stored on it. setupViews then wires the pickers, the pop-ups and the LiveData observers that
 * move to the confirmation screen after a save or a delete. handleBackPress rebuilds a snapshot
 * from the current view model fields and compares it with the stored one. Seeding and the back
 * check must therefore convert fields the same way, or an untouched form will not compare equal.
 */
package com.branelor.thrillshare.scores.create.ui

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.dialog.BaseViewModel
import bindings.FragmentBaseCreateScoreBinding
import com.branelor.thrillshare.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import app.scores.create.BaseCreateScoreFragment
import app.scores.create.CreateScoreChangeObserver
import app.scores.create.CreateScoreFragmentArgs
import createscore.CreateScoreFragmentDirections
import app.scores.create.CreateScoreViewModel
import app.scores.create.ScoreAdapter
import places.FormDetails
import popup.DynamicPopUpDialog
import popup.POP_UP_CUSTOM
import popup.PopUpType
import app.scores3.CommentItem
import scoremodels.CreateScoreSnapshot
import utils.CommonUtils
import util.orZero
import java.util.Calendar

class CreateScoreFragment :
    BaseCreateScoreFragment<FragmentBaseCreateScoreBinding>() {

    /**
     * Scoped to this fragment, so its LiveData and fields survive when the view is destroyed and
     * rebuilt while the fragment remains.
     */
    val viewModel: CreateScoreViewModel by viewModels()
    /**
     * A non-null scoreEvent puts the screen in edit mode; null means a new score.
     */
    val args: CreateScoreFragmentArgs by navArgs()
    /**
     * Assigned first thing in setupViews; because it is lateinit, reading it earlier throws.
     */
    lateinit var adapter: ScoreAdapter
    /**
     * Rebuilt on each setupViews call and shown when the date field is tapped.
     */
    @JvmField
    var datePicker: MaterialDatePicker<Long>? = null

    override fun getLayoutId() = R.layout.create_score_fragment

    override fun setupViews() {
        adapter = ScoreAdapter(ScoreAdapter.diffCallback)
        binding.scoreLinesRecyclerView.adapter = adapter

        args.scoreEvent?.let {

            binding.root.announceForAccessibility(getString(R.string.edit_screen))
            // Seeds only while selectedOrganization is null or 0. It is then set to the event id,
            // so a later setupViews on the same view model keeps the user's edits instead of
            // reloading the event.
            if (viewModel.selectedOrganization.value == null || viewModel.selectedOrganization.value == 0L) {
                viewModel.snapshot = CreateScoreSnapshot(
                    originalEventId = it.id,
                    awayScore = it.awayScore,
                    awayTeam = it.awayTeam,
                    homeScore = it.homeScore,
                    homeTeam = it.homeTeam,
                    eventTitle = it.title,
                    location = FormDetails(
                        "",
                        it.address,
                        it.latitude,
                        it.longitude
                    ),
                    date = y0_2.r(it.formattedDate),
                    time = it.time.replace("\\s".toRegex(), ""),
                    isVersus = it.isVersus && !it.multiLine,
                    isVersusWithLines = it.isVersus && it.multiLine,
                    scoreLines = if (it.scoreLines.orEmpty().isEmpty()) {
                        // An event with no lines still gets one blank item, matching the blank
                        // line placed in the view model below, so the back check sees no change.
                        arrayListOf(
                            CommentItem()
                        )
                    } else {
                        it.scoreLines.orEmpty().map { scoreLine ->
                            CommentItem(
                                commentId = scoreLine.id,
                                comment = scoreLine.text
                            )
                        } as ArrayList<CommentItem>
                    }
                )
                viewModel.apply {
                    // These three flags split isVersus and multiLine. True/false gives plain
                    // versus, true/true gives versus with lines, false/true gives multi-line, and
                    // false/false leaves all three false.
                    isVersus.value = it.isVersus && !it.multiLine
                    isVersusWithLines.value = it.isVersus && it.multiLine
                    isMultiLineScore.value = !it.isVersus && it.multiLine
                    // The event id stored here both blocks reseeding and sends handleBackPress
                    // into its edit branch.
                    selectedOrganization.value = it.id
                    providedDate.value = y0_2.q(it.formattedDate)
                    selectedAwayTeam.set(it.awayTeam)
                    selectedAwayScore.set(it.awayScore)
                    selectedHomeTeam.set(it.homeTeam)
                    selectedHomeScore.set(it.homeScore)
                    eventTitle.set(it.title)
                    eventDate.set(y0_2.r(it.formattedDate))
                    // All whitespace is removed, e.g. "7:30 PM" becomes "7:30PM", the same way the
                    // snapshot's time is built, so an untouched form compares equal.
                    eventTime.set(it.time.replace("\\s".toRegex(), ""))
                    location.value = FormDetails(
                        "",
                        it.address,
                        it.latitude,
                        it.longitude
                    )
                    // Null or empty when the event has no lines; the fallback after this block
                    // replaces that with one blank item.
                    scoreLines.value = it.scoreLines?.map { scoreLine ->
                        CommentItem(
                            commentId = scoreLine.id,
                            comment = scoreLine.text
                        )
                    } as ArrayList<CommentItem>?

                    toggleToMultiLine(settingsProvider.settings.value.multiLineEnabled)
                }
            }

            // Runs even when seeding was skipped, so an event without lines always shows one blank
            // line to type into.
            if (it.scoreLines.orEmpty().isEmpty()) {
                viewModel.scoreLines.value = listOf(CommentItem())
            }

            // Hidden for every edit; the versusBtnA observer can show it again.
            binding.tvMultiLineScore.visibility = View.GONE
        } ?: run { binding.root.announceForAccessibility(getString(R.string.create_screen)) }

        adapter.notifyDataSetChanged()

        val constraintsBuilderRange = CalendarConstraints.Builder()

        val calendar = Calendar.getInstance()
        // Start and end share one value, either the selected date or now, so the calendar is
        // limited to the month holding that instant.
        val startDate = (viewModel.selectedDate.value as Long?) ?: calendar.timeInMillis
        val validator = (viewModel.selectedDate.value as Long?) ?: calendar.timeInMillis

        constraintsBuilderRange.setStart(startDate)
        constraintsBuilderRange.setEnd(validator)

        val materialDateBuilder = MaterialDatePicker.Builder.datePicker()
        materialDateBuilder.setTheme(R.style.MaterialCalendarTheme)
        materialDateBuilder.setTitleText(R.string.select_date)
        materialDateBuilder.setCalendarConstraints(constraintsBuilderRange.build())
        materialDateBuilder.setSelection(viewModel.selectedDate.value)

        datePicker = materialDateBuilder.build()

        // The listener receives the chosen day as UTC epoch milliseconds, which formatUtcDate
        // turns into the text kept in eventDate.
        datePicker?.addOnPositiveButtonClickListener {
            viewModel.eventDate.set(CommonUtils.formatUtcDate(it))
        }

        viewModel.event.observe(
            viewLifecycleOwner,
            Observer {
                // Acts only on a non-null event: it clears operation, drops blank lines, and opens
                // the confirmation screen with false and that event.
                it?.let { scoreEvent ->
                    viewModel.operation.value = null
                    // Keeps lines whose trimmed comment is non-empty, e.g. ["Goal", "  ", null]
                    // becomes ["Goal"].
                    viewModel.scoreLines.value = viewModel.scoreLines.value
                        ?.filter { scoreLine -> scoreLine.comment?.trim()?.isNotEmpty() == true }
                        ?.toList()
                    val action = CreateScoreFragmentDirections
                        .actionCreateScoreScreenToCreateScoreConfirmationScreen(
                            false,
                            scoreEvent
                        )
                    findNavController().navigate(action)
                }
            }
        )

        binding.scoreEventTime.setOnClickListener {
            CommonUtils.showTimePicker(
                requireContext(),
                R.string.dialog_time_title,
                R.string.dialog_time_hint,
                { timePickerText ->
                    viewModel.eventTime.set(timePickerText)
                }
            )
        }

        binding.scoreEventDate.setOnClickListener {
            datePicker?.show(childFragmentManager, "DatePicker")
        }

        binding.scoreLocationPlace.setOnClickListener {
            openCustomPlacePicker()
        }

        openPickersOnCards()

        // Any value arriving under the key "selected_place" is passed to getPlaceDetails, and the
        // result becomes the location.
        y0_2.i0<FormDetails>(this, "selected_place") { id ->
            viewModel.location.value = viewModel.getPlaceDetails(id)
        }

        // Only opens the DELETE_SCORE pop-up; navigation after a delete is driven by the
        // deleteEvent observer below.
        binding.btnDeleteScore.setOnClickListener {
            val dynamicPopUpDialog = DynamicPopUpDialog(
                title = getString(R.string.are_you_sure_delete_score),
                positiveText = getString(R.string.dialogue_delete),
                negativeText = getString(R.string.dialogue_cancel),
                popUpType = PopUpType.DELETE_SCORE
            )
            dynamicPopUpDialog.show(childFragmentManager, POP_UP_CUSTOM)
        }

        val deleteEvent = viewModel.deleteEvent
        deleteEvent.observe(
            viewLifecycleOwner,
            Observer {
                // Only true navigates; false or null leaves the screen as it is.
                if (it == true) {
                    val action = CreateScoreFragmentDirections
                        .actionCreateScoreScreenToCreateScoreConfirmationFragment(
                            deleteEvent = true
                        )
                    findNavController().navigate(action)
                }
            }
        )

        // A saved score (the save's success): the scores list is told and the form closes.
        viewModel.success.observe(viewLifecycleOwner) { saved ->
            if (saved != null) CreateScoreChangeObserver(this, 0).onChanged(saved)
        }

        viewModel.versusBtnA.observe(
            viewLifecycleOwner,
            Observer { isClicked ->
                adapter.submitList(adapter.currentList)
                // Shows the multi-line label when true, but nothing here hides it again.
                if (isClicked == true) {
                    binding.tvMultiLineScore.visibility = View.VISIBLE
                }
            }
        )

        // Null counts as false, so the list stays hidden until versusBtnB is explicitly true.
        viewModel.versusBtnB.observe(
            viewLifecycleOwner,
            Observer { isClicked ->
                binding.scoreLinesRecyclerView.isVisible = isClicked == true
            }
        )

        // Only for a new score, switching score type resets the lines to one blank item and
        // discards typed lines. When editing, no listener is set, so lines survive a type change.
        if (args.scoreEvent == null) {
        binding.rgScoreType.setOnCheckedChangeListener { _, _ ->
            viewModel.scoreLines.value = listOf(CommentItem())
        }
        }

        // Taps on the overlay open an OK-only pop-up of type MULTI_LINE_SCORE_UNSELECTABLE.
        binding.multiLineScoreOverlay.setOnClickListener {
            val dynamicPopUpDialog = DynamicPopUpDialog(
                title = getString(R.string.multiline_score_unselectable_pop_up_title),
                desc = getString(R.string.multiline_score_unselectable_pop_up_desc),
                positiveText = getString(R.string.ok),
                popUpType = PopUpType.MULTI_LINE_SCORE_UNSELECTABLE
            )
            dynamicPopUpDialog.show(childFragmentManager, POP_UP_CUSTOM)
        }

        // Tied to this fragment's lifecycle and enabled from the start, so system back goes
        // through handleBackPress while the fragment is started. The callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )
    }

    override fun bindViewModel() {
        // Lets data-binding expressions observe the view model's LiveData, with this fragment as
        // owner.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    /**
     * Hands the base class the same instance the layout binds to.
     */
    override fun getBaseViewModel(): BaseViewModel = viewModel

    // Asks for confirmation before leaving when the form differs from its initial state
    fun handleBackPress() {
        // Built with the same fields and forms as the seeded snapshot; orZero maps a null id to 0,
        // the value used in create mode.
        val currentSnapshot = CreateScoreSnapshot(
            originalEventId = viewModel.selectedOrganization.value.orZero(),
            awayScore = viewModel.selectedAwayScore.get(),
            awayTeam = viewModel.selectedAwayTeam.get(),
            homeScore = viewModel.selectedHomeScore.get(),
            homeTeam = viewModel.selectedHomeTeam.get(),
            eventTitle = viewModel.eventTitle.get(),
            location = viewModel.location.value,
            date = viewModel.eventDate.get(),
            time = viewModel.eventTime.get(),
            isVersus = viewModel.isVersus.value,
            isVersusWithLines = viewModel.isVersusWithLines.value,
            scoreLines = viewModel.scoreLines.value.orEmpty(),
        )
        
        // An id of 0 means no event was loaded. In create mode, a non-null whichButtonClicked or
        // an isDeliveryChecked differing from isDefaultChecked also counts as a change; editing
        // compares only snapshots. For example, editing event 42 and changing the home score from
        // "3" to "4" makes the snapshots differ, so y0_2.j0 receives the confirmation strings and
        // a pop-back callback.
        when {
            viewModel.selectedOrganization.value.orZero() == 0L -> {
                if (currentSnapshot != viewModel.snapshot ||
                    viewModel.whichButtonClicked.value != null ||
                    viewModel.isDeliveryChecked.value != viewModel.isDefaultChecked
                ) {
                    y0_2.j0(
                        requireContext(),
                        R.string.dialog_confirmation_title,
                        R.string.dialog_confirmation_description,
                        { findNavController().popBackStack() }
                    )
                } else {
                    // Nothing changed, so the screen closes at once.
                    findNavController().popBackStack()
                }
            }
            else -> {
                if (currentSnapshot != viewModel.snapshot) {
                    y0_2.j0(
                        requireContext(),
                        R.string.dialog_confirmation_title,
                        R.string.dialog_confirmation_description,
                        { findNavController().popBackStack() }
                    )
                } else {
                    findNavController().popBackStack()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
