/*
 * Runs the screen that creates an assignment or edits an existing one, choosing edit mode when the
 * navigation arguments carry an assignment. In edit mode it first copies that assignment's values
 * into the shared view model. It then configures the rich-text description editor, a forward-only
 * date picker, text watchers, the attachment adapter and click listeners. Next it wires view model
 * LiveData, a coroutine collector and back-stack saved-state results to numbered
 * CreateAssignmentCallback instances. animateViews fades the assignment-group controls in or out
 * together, and showDialog opens the due-date picker.
 */
package com.branelor.thrillshare.rooms.assignment.create.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.activity.A_2
import androidx.biometric.F_2
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.E0_2
import androidx.lifecycle.y0_2
import androidx.lifecycle.LiveData
import app.events.EventObserver
import app.ui.dialog.NavigationCommand
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.launchdarkly.sdk.android.N_2
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.TimeZone
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import M1.ViewCallback
import app.rooms.assignment.AssignmentAdapter
import app.rooms.assignment.AssignmentCheckedListener
import app.rooms.assignment.AssignmentClickListener
import app.rooms.assignment.AssignmentTextWatcher
import app.rooms.assignment.BaseHiltFragment
import app.rooms.assignment.CreateAssignmentCallback
import app.rooms.assignment.CreateAssignmentCollector
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentFragmentArgs
import app.rooms.assignment.CreateAssignmentViewModel
import app.rooms.assignment.VisibilityAnimatorListener
import terms.databinding.RichEditorFormBinding
import app.rooms.assignment.DescriptionFocusListener
import app.dates.toDate
import app.extensions.formatDateWithZone
import app.ui.dialog.BaseViewModel
import Z2.CommonUtils
import app.behavior.events.LifecycleObserverAdapter

@AndroidEntryPoint
class CreateAssignmentFragment : BaseHiltFragment<RichEditorFormBinding>() {

    /**
     * Scoped to the create_assignment_graph navigation graph, so
     * CreateAssignmentInstructionsFragment, which asks for the same graph, receives this same
     * instance and its instruction edits are visible here.
     */
    val viewModel: CreateAssignmentViewModel by hiltNavGraphViewModels(R.id.create_assignment_graph)
    private val navArgs by navArgs<CreateAssignmentFragmentArgs>()
    /**
     * Assigned inside setupViews; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var datePicker: MaterialDatePicker<Long>
    lateinit var adapter: AssignmentAdapter
    override fun getBaseViewModel(): BaseViewModel
        = viewModel

    override fun getLayoutId(): Int
        = R.layout.create_assignment_fragment

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    override fun setupViews() {

        // activity is null when the fragment is detached, in which case the ?. calls below leave
        // the title unset.
        val activity: Activity? = this.activity
        if (navArgs.assignment == null) {
            activity?.title = getString(R.string.assignment_create_title)
        } else {
            activity?.title = getString(R.string.assignment_edit_title)
        }

        // A null assignment argument means create mode; any non-null value switches the screen to
        // edit mode.
        viewModel.isEditMode.value = navArgs.assignment != null
        val assignment = navArgs.assignment
        if (assignment != null) {
            // initialAssignment keeps the object that was passed in, while assignment receives a
            // separate copy() as the working value.
            viewModel.initialAssignment.value = assignment
            viewModel.assignment.value = assignment.copy()
            viewModel.selectedAttachments.value = assignment.attachments
            viewModel.descriptionMutable.value = assignment.instructions
            viewModel.titleField.value = assignment.title
            viewModel.dueDate.value = assignment.dueDate
            // The same dueDate string feeds three targets: a Date that sets dueDateCalendar, and
            // separately formatted date and time text for the two display fields.
            val date = assignment.dueDate.toDate()
            viewModel.dueDateCalendar.time = date
            viewModel.dueDateField.value = formatDateWithZone(2, assignment.dueDate, true)
            viewModel.dueTimeField.value = y0_2.M(assignment.dueDate)
            viewModel.fileRequired.value = assignment.fileRequired
            viewModel.gradeRequired.value = assignment.gradeRequired
            viewModel.maxPoints.value = assignment.maxPoints
            // The schedule date goes through updateScheduleDate instead of being assigned to a
            // LiveData directly like the other fields.
            viewModel.updateScheduleDate(assignment.scheduleDate)
        }

        binding.apply {
            descriptionInput.apply {
                loadCSS("rte_create_assignments.css")
                setEditorFontSize(16)
                setEditorFontColor(Color.BLACK)
                setBackgroundColor(Color.TRANSPARENT)
                setPlaceholder(resources.getString(R.string.settings_edit_et_hint))
            }
            descriptionInput.setOnFocusChangeListener(DescriptionFocusListener(this@CreateAssignmentFragment))

            // Create the date picker, starting from today
            val today = MaterialDatePicker.todayInUtcMilliseconds()
            // todayInUtcMilliseconds gives today in UTC, so the calendar is also UTC; setStart
            // makes today's month the first one shown, and DateValidatorPointForward.now()
            // disables every day before the current moment.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.timeInMillis = today
            val constraints = CalendarConstraints.Builder()
                .setStart(calendar.timeInMillis)
                .setValidator(DateValidatorPointForward.now())
                .build()
            // Built once and stored in datePicker; a confirmed selection is delivered to
            // CreateAssignmentCallback with index 0.
            val picker = MaterialDatePicker.Builder.datePicker()
                .setTitleText(2132017258)
                .setCalendarConstraints(constraints)
                .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .build()
            picker.addOnPositiveButtonClickListener(CreateAssignmentCallback(this@CreateAssignmentFragment, 0))
            datePicker = picker

            // One watcher class serves both fields, told apart by the integer argument: 0 for the
            // title and 1 for max points.
            etAssignmentTitle.addTextChangedListener(AssignmentTextWatcher(this@CreateAssignmentFragment, 0))
            etMaxPoints.addTextChangedListener(AssignmentTextWatcher(this@CreateAssignmentFragment, 1))

            // The adapter is given the view model itself, so rows can read and change attachment
            // state without going through the fragment.
            adapter = AssignmentAdapter(viewModel)
            fileAttachmentsRv.adapter = adapter

            // Observe attachments
            viewModel.attachments.observe(
                viewLifecycleOwner,
                LifecycleObserverAdapter(11, CreateAssignmentCallback(this@CreateAssignmentFragment, 11))
            )
        }

        // Set click listeners
        binding.apply {
            btnDelete.setOnClickListener(AssignmentClickListener(this@CreateAssignmentFragment, 0))
            assignmentGroupSpinnerTextview.setOnClickListener(AssignmentClickListener(this@CreateAssignmentFragment, 1))
            gradesNeededSwitch.setOnCheckedChangeListener(AssignmentCheckedListener(this@CreateAssignmentFragment, 0))
            btnAttachment.setOnClickListener(AssignmentClickListener(this@CreateAssignmentFragment, 2))
            boldLayout.setOnClickListener(AssignmentClickListener(this@CreateAssignmentFragment, 3))
            italicLayout.setOnClickListener(AssignmentClickListener(this@CreateAssignmentFragment, 4))
            underlineLayout.setOnClickListener(AssignmentClickListener(this@CreateAssignmentFragment, 5))
            rteListLayout.setOnClickListener(AssignmentClickListener(this@CreateAssignmentFragment, 6))
        }

        // Launched in the view lifecycle scope, so the collector is cancelled when the fragment's
        // view is destroyed and restarted by the next setupViews.
        viewLifecycleOwner.lifecycleScope.launch(block = CreateAssignmentCollector(this))

        viewModel.descriptionState.observe(viewLifecycleOwner, LifecycleObserverAdapter(11, CreateAssignmentCallback(this, 1)))

        viewModel.uiState.observe(viewLifecycleOwner, F_2(CreateAssignmentCallback(this, 2)))

        (viewModel.navigationEvent as LiveData<NavigationCommand>).observe(viewLifecycleOwner, EventObserver(CreateAssignmentCallback(this, 3)))

        viewModel.errorMutable.observe(viewLifecycleOwner, F_2(CreateAssignmentCallback(this, 4)))

        viewModel.titleErrorMutable.observe(viewLifecycleOwner, F_2(CreateAssignmentCallback(this, 5)))

        viewModel.instructionsErrorMutable.observe(viewLifecycleOwner, F_2(CreateAssignmentCallback(this, 6)))

        // Reads a result that another destination stores on this back-stack entry under the key
        // "assignment"; if there is no current entry, the ?. chain registers nothing.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("assignment")?.let {
            it.observe(this, LifecycleObserverAdapter(11, CreateAssignmentCallback(this, 7)))
        }

        viewModel.instructionsHtml.observe(viewLifecycleOwner, LifecycleObserverAdapter(11, CreateAssignmentCallback(this, 8)))

        // Registering with the fragment as lifecycle owner keeps the callback enabled only while
        // the fragment is at least started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, A_2(this, 24))

        viewModel.listsStateLive.observe(viewLifecycleOwner, LifecycleObserverAdapter(11, CreateAssignmentCallback(this, 9)))

        // Attachment results come back the same way under the key "attachments_param" and are
        // handled by callback index 10.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("attachments_param")
            ?.observe(viewLifecycleOwner, LifecycleObserverAdapter(11, CreateAssignmentCallback(this, 10)))

        // The make-public switch shares AssignmentCheckedListener with the grades switch, using
        // index 1 where the grades switch uses 0.
        binding.makePublicSwitch.setOnCheckedChangeListener(AssignmentCheckedListener(this, 1))
    }

    /**
     * Fades the group label, the spinner and the group button to alpha 1 when isSwitchChecked is
     * true and to alpha 0 when it is false. Each of the six animators gets its own
     * VisibilityAnimatorListener index, with 0 to 2 used for showing and 3 to 5 for hiding.
     */
    fun animateViews(isSwitchChecked: Boolean) {
        val animatorMaxPoints: ObjectAnimator
        val animatorInstructions: ObjectAnimator
        val animatorGroupBtn: ObjectAnimator

        if (isSwitchChecked) {
            animatorMaxPoints = ObjectAnimator.ofFloat(binding.assignmentGroupSpinnerTextview, View.ALPHA, 1f).apply {
                addListener(VisibilityAnimatorListener(this@CreateAssignmentFragment, 0))
            }
            animatorInstructions = ObjectAnimator.ofFloat(binding.assignmentGroupSpinner, View.ALPHA, 1f).apply {
                addListener(VisibilityAnimatorListener(this@CreateAssignmentFragment, 1))
            }
            animatorGroupBtn = ObjectAnimator.ofFloat(binding.btnAssignmentGroups, View.ALPHA, 1f).apply {
                addListener(VisibilityAnimatorListener(this@CreateAssignmentFragment, 2))
            }
        } else {
            animatorMaxPoints = ObjectAnimator.ofFloat(binding.assignmentGroupSpinnerTextview, View.ALPHA, 0f).apply {
                addListener(VisibilityAnimatorListener(this@CreateAssignmentFragment, 3))
            }
            animatorInstructions = ObjectAnimator.ofFloat(binding.assignmentGroupSpinner, View.ALPHA, 0f).apply {
                addListener(VisibilityAnimatorListener(this@CreateAssignmentFragment, 4))
            }
            animatorGroupBtn = ObjectAnimator.ofFloat(binding.btnAssignmentGroups, View.ALPHA, 0f).apply {
                addListener(VisibilityAnimatorListener(this@CreateAssignmentFragment, 5))
            }
        }
        // playTogether runs all three fades over the same 200 ms with a fast-out-slow-in curve, so
        // the three views always change opacity in step.
        AnimatorSet().apply {
            duration = 200
            interpolator = FastOutSlowInInterpolator()
            playTogether(animatorMaxPoints, animatorInstructions, animatorGroupBtn)
            start()
        }
    }

    /**
     * Makes the tapped view non-clickable before opening the picker, so repeated taps can't stack
     * several dialogs. The current due and schedule dates from datesState are passed in, and both
     * the positive and the negative action receive the view.
     */
    fun showDialog(view: View) {
        view.isClickable = false
        CommonUtils.showDatePicker(
            parentFragmentManager,
            R.string.calendar_update_due_date_title,
            N_2.x(viewModel.datesState.value.dueDate),
            N_2.x(viewModel.datesState.value.scheduleDate),
            onPositiveAction = E0_2(21, view, this),
            onNegativeAction = ViewCallback(view, 14)
        )
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
