/*
 * A form for creating or editing an event, backed by the view model that the whole create-event
 * navigation graph shares. setupViews fills the form once from an event argument, styles the
 * details editor and builds a date-range picker. It then connects the view model's LiveData and
 * the form's views to navigation, toasts, pickers and the numbered form handlers. Every way out
 * goes through trySaveEvent. It builds a CreateEventUI from the current form and compares it and
 * the mapped filters with the loaded values, leaving at once when they match and otherwise asking
 * whether to discard.
 */
package com.branelor.events.create.ui

import android.graphics.Color
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.ui.composemessage.ComposeFormBinding
import app.ui.dialog.BaseViewModel
import androidx.activity.OnBackPressedCallback
import androidx.core.util.Pair
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.events.EventObserver
import com.branelor.core.ui.showAlertDialog
import com.branelor.events.create.ui.models.CreateEventUI
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import eventcreate.CreateEventClickListener
import eventcreate.CreateEventFragmentArgs
import eventcreate.CreateEventFragmentBase
import eventcreate.CreateEventFormHandler
import eventcreate.CreateEventObserver
import eventcreate.CreateEventViewModel
import eventcreate.EventDetailsFocusListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import java.util.Calendar

class CreateEventFragment : CreateEventFragmentBase<ComposeFormBinding>() {
    val viewModel: CreateEventViewModel by hiltNavGraphViewModels(R.id.create_event_graph)
    private val navArgs: CreateEventFragmentArgs by navArgs()
    /**
     * Assigned in setupViews before the reminder observer that shows it is registered; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var datePicker: MaterialDatePicker<Pair<Long, Long>>

    override fun getLayoutId(): Int = R.layout.create_event_fragment

    override fun getBaseViewModel(): BaseViewModel? = viewModel

    override fun bindViewModel() {
        binding.apply {
            // The binding needs a lifecycle owner to follow the view model's LiveData in the
            // layout.
            lifecycleOwner = this@CreateEventFragment
            viewModel = this@CreateEventFragment.viewModel
        }
    }

    override fun setupViews() {
        // An event argument puts the form in edit mode and changes both the announcement and the
        // title.
        navArgs.event?.let {
            binding.root.announceForAccessibility(getString(R.string.popup_event_edited))

            viewModel.apply {
                // Only fill the form once, not again after returning from another screen
                if (selectedCalendar.value == null || selectedCalendar.value == 0L) {
                    val eventUI = eventRepository.toCreateEventUI(it)
                    setupViewModelAfterInitialisation(isEdited = true, eventUI = eventUI, event = it)
                }
            }
            binding.titleText.setText(R.string.edit_event)
        } ?: run {
            binding.root.announceForAccessibility(getString(R.string.popup_event_created))
        }

        binding.editor.apply {
            loadCSS("style_gray.css")
            setEditorFontSize(16)
            setEditorFontColor(Color.BLACK)
            setPlaceholder(resources.getString(R.string.type_event_details_hint))
        }

        val builder = MaterialDatePicker.Builder.dateRangePicker()
        val calendar = Calendar.getInstance()
        val constraints = CalendarConstraints.Builder()
        // The calendar starts and opens at the first day of an earlier selection, or at the
        // current time when nothing is selected, and DateValidatorPointForward.now() disables days
        // before today.
        constraints.setStart(viewModel.dateRangeSelection.value?.first ?: calendar.timeInMillis)
        constraints.setOpenAt(viewModel.dateRangeSelection.value?.first ?: calendar.timeInMillis)
        constraints.setValidator(DateValidatorPointForward.now())
        builder.setTheme(R.style.ThemeOverlay_App_DatePicker)
        builder.setTitleText(R.string.select_dates)
        builder.setCalendarConstraints(constraints.build())
        // A null selection leaves the picker without a preset range.
        builder.setSelection(viewModel.dateRangeSelection.value)
        val picker = builder.build()
        // Both positive-button listeners run on confirmation, and each receives the chosen start
        // and end pair.
        picker.addOnPositiveButtonClickListener { viewModel.onDateRangeSelected(it) }
        // The picked days fill the form's date fields, which the save checks and sends.
        picker.addOnPositiveButtonClickListener { CreateEventFormHandler(this, 0)(it) }
        // The picker is built once per setupViews call and shown again on each reminder event, so
        // its constraints reflect the selection at the time it was set up.
        datePicker = picker

        viewModel.reminder.observe(viewLifecycleOwner, EventObserver {
            datePicker.show(childFragmentManager, null)
        })
        binding.editor.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                requireContext().getSystemService(InputMethodManager::class.java)
                    ?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        // Focus on the details opens their editor screen (EventDetailsFocusListener).
        binding.editor.onFocusChangeListener = EventDetailsFocusListener(this, binding.editor.onFocusChangeListener)
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver {
            // The emitted value is cast to NavDirections, and any other type throws
            // ClassCastException. The error message at the toast is cast to String in the same
            // way.
            findNavController().navigate(it as androidx.navigation.NavDirections)
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), it as String, Toast.LENGTH_SHORT).show()
        })
        // The name, phone and address fields all send their clicks to the same handler with the
        // navigation arguments.
        binding.nameInput.setOnClickListener {
            handleCreateEventFragmentEvent(navArgs = navArgs)
        }
        binding.phoneInput.setOnClickListener {
            handleCreateEventFragmentEvent(navArgs = navArgs)
        }
        y0_2.i0(this, "selected_place", CreateEventFormHandler(this, 10))
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // The root view is disabled while isLoading is true and enabled again when it turns
            // false.
            binding.root.isEnabled = !it
        }
        viewModel.accessibilityAnnouncement.observe(viewLifecycleOwner) {
            binding.root.announceForAccessibility(it)
        }
        binding.addressInput.setOnClickListener {
            handleCreateEventFragmentEvent(navArgs = navArgs)
        }
        viewModel.details.observe(viewLifecycleOwner) {
            // Writing only differing HTML avoids setting the editor to the text it already shows,
            // for example after the details screen has passed the same text back.
            if (binding.editor.html != it) {
                binding.editor.html = it
            }
        }
        // The toolbar's back arrow and the cancel button leave through the unsaved-changes check
        // (CreateEventObserver 0); a saved event is reported to the events list (1: "item_edited").
        viewModel.attendees.observe(viewLifecycleOwner, CreateEventObserver(this, 0))
        viewModel.deleteEvent.observe(viewLifecycleOwner, CreateEventObserver(this, 1))
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })
        // The time fields open the time pickers: the end time (CreateEventClickListener 0), the start time (1).
        binding.notesInput.setOnClickListener {
            CreateEventClickListener(this, 0).onClick(it)
        }
        binding.emailInput.setOnClickListener(CreateEventClickListener(this, 1))
        // The filters card opens the filters' picker: the tap asks whether a calendar is settled
        // (CreateEventClickListener 2, on saveEvent) and CreateEventFormHandler 3 opens it or says to pick one.
        binding.detailsCard.setOnClickListener(CreateEventClickListener(this, 2))
        viewModel.saveEvent.observe(viewLifecycleOwner, EventObserver(CreateEventFormHandler(this, 3)))
        // The calendar card (shown with two or more calendars) opens the calendar's one-choice picker (CreateEventClickListener 3).
        binding.contentCard.setOnClickListener(CreateEventClickListener(this, 3))
        // A failed save (showError) and the one-day check's refusal (selectTab) show their message on the form
        // (CreateEventFormHandler 7).
        viewModel.mutableError.observe(viewLifecycleOwner, Observer(CreateEventFormHandler(this, 7)))
        viewModel.tab.observe(viewLifecycleOwner, EventObserver(CreateEventFormHandler(this, 7)))
        viewModel.formValid.observe(viewLifecycleOwner) {
            // Each change of formValid invalidates the activity's options menu, so the menu is
            // prepared again.
            requireActivity().invalidateOptionsMenu()
        }
        // The system back press goes through trySaveEvent instead of leaving directly. Because the
        // callback is registered with this fragment as its lifecycle owner, it is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this@CreateEventFragment,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    trySaveEvent()
                }
            }
        )
        // If the current back stack entry exists, each value stored under "newsArticle" in its
        // saved state is passed to attachNewsArticle.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>("newsArticle")
            ?.observe(viewLifecycleOwner) {
                viewModel.attachNewsArticle(it)
            }
    }


    /**
     * Builds a snapshot of the form and navigates up without asking when it equals eventUI and the
     * mapped filters equal initialFilters. For a new event, a pending change also forces the
     * dialog. In every other case a discard-changes dialog is shown.
     */
    fun trySaveEvent() {
        viewModel.apply {
            // Null form values become 0L, false or empty strings. For example, an untouched new
            // form with no dates yields startDate 0L and endDate 0L, and eventUI must hold the
            // same defaults for the comparison to match.
            val eventData = CreateEventUI(
                // With no calendar chosen, the event stays where it was loaded.
                id = (selectedCalendar.value as app.models.MediaSection?)?.id ?: eventUI.id,
                eventName = title.text,
                details = details.value ?: "",
                startDate = mutableStartDate.value?.first ?: 0L,
                startDateFormatted = startDateText.get(),
                endDate = mutableStartDate.value?.second ?: 0L,
                endDateFormatted = endDateText.get(),
                allDay = mutableAllDay.value ?: false,
                startTime = startTime.get(),
                endTime = endTime.get(),
                location = location.value?.address ?: "",
                latitude = location.value?.latitude ?: "",
                longitude = location.value?.longitude ?: "",
            )

            // Leave without asking when nothing has changed
            if (isEdited.value ?: false) {
                // In edit mode pendingChange is not checked, so only the form fields and the
                // filters decide whether the dialog appears.
                if (eventUI == eventData &&
                    initialFilters == eventRepository.mapFilters(filtersState.value.selectedFilters)
                ) {
                    findNavController().navigateUp()
                    return
                }
            } else if (eventUI == eventData &&
                initialFilters == eventRepository.mapFilters(filtersState.value.selectedFilters) &&
                pendingChange.value == null
            ) {
                findNavController().navigateUp()
                return
            }
        }
        val context = requireContext()
        // The lambda that navigates up is the action passed to the discard-changes dialog.
        showAlertDialog(
            context,
            R.string.discard_changes_title,
            R.string.discard_changes_message,
            { findNavController().navigateUp() }
        )
    }

    companion object {
        const val initialValue = 0
    }
}
