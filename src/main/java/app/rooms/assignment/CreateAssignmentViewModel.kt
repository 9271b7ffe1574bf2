package app.rooms.assignment

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.y0_2
import androidx.biometric.F_2
import app.binding.AssignmentDependencies
import app.classes.repository.ClassesRepository
import app.dates.parseDateToDate
import app.dates.parseIsoDate
import app.extensions.formatDateWithZone
import app.extensions.toEnglishDate
import repository.AttachmentRepository
import app.html.fetchDocument
import app.mappers.ModelMappers
import app.rooms.R
import app.rooms.assignment.classes.ClassSelectionState
import app.analytics.Analytics
import app.assignment.AssignmentType
import app.ui.attachments.AttachmentUi
import app.ui.attachments.AttachmentUiMapper
import app.ui.dialog.BaseViewModel
import app.ui.dialog.NavigationCommand
import app.ui.dialog.ObservableText
import com.branelor.thrillshare.rooms.assignment.create.ui.models.AssignmentUI
import com.launchdarkly.sdk.android.N_2
import java.util.Calendar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CreateAssignmentViewModel(
    internal val classesRepository: ClassesRepository,
    private val dependencies: AssignmentDependencies,
    private val modelMappers: ModelMappers,
    val attachmentMapper: AttachmentUiMapper,
    private val fileUploader: AttachmentRepository,
    private val branelorAnalytics: Analytics
) : BaseViewModel() {

    private val navigationEventMutable = MutableLiveData<Any>()
    val navigationEvent: LiveData<Any> = navigationEventMutable

    internal val loadingMutable = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingMutable

    internal val errorMutable = MutableLiveData<Any>()
    val error: LiveData<Any> = errorMutable

    private val uiStateMutable = MutableLiveData<AssignmentUI>()
    val uiState: LiveData<AssignmentUI> = uiStateMutable

    private val assignmentOriginalMutable = MutableLiveData(
        AssignmentUI()
    )

    private val assignmentDraftMutable = MutableLiveData(
        AssignmentUI()
    )
    val assignmentDraft: LiveData<AssignmentUI> = assignmentDraftMutable

    internal val maxPointsMutable = MutableLiveData(100)
    internal val maxPointsInputMutable = MutableLiveData<Int>()
    internal val formValidityMediator = MediatorLiveData<Any>()
    /** Whether the edited assignment has an id (AssignmentValueLambda 0); null while unknown. */
    internal val descriptionValidMutable = MediatorLiveData<Boolean?>()

    val dueDateMutable = MutableLiveData<String>()
    val dueDate: MutableLiveData<String> = dueDateMutable

    private val dueDateInputMutable = dueDateMutable
    internal val fileRequiredMutable = MutableLiveData<Boolean>()

    internal val gradeRequiredMutable = MediatorLiveData<Boolean>()
    @JvmField val gradeRequired: MediatorLiveData<Boolean> = gradeRequiredMutable

    private val maxPointsMutableAlt = MutableLiveData<Int>()
    val maxPoints: MutableLiveData<Int> = maxPointsMutableAlt

    private val gradeRequiredMutableInner = MutableLiveData<Boolean>(false)
    internal val maxPointsValueMutable = MutableLiveData<Int>()
    /** The form's error events (a NavigationCommand whose payload is the error). */
    val errorEvents: MutableLiveData<Any>
        get() = errorMutable

    /** The max points as typed (none when grading is off or the field is not a number). */
    val maxPointsValue: MutableLiveData<Int>
        get() = maxPointsValueMutable

    private val fileRequiredValueMutable = MutableLiveData<Boolean>(false)

    val attachmentsMutable = MutableLiveData<List<AttachmentUi>>(emptyList())
    val attachments: LiveData<List<AttachmentUi>> = attachmentsMutable

    internal val attachmentEvents = MutableSharedFlow<Int>()
    val attachmentFlow: SharedFlow<Int> = attachmentEvents.asSharedFlow()

    internal val titleErrorMutable = MutableLiveData<Any>()
    val titleError: LiveData<Any> = titleErrorMutable

    internal val instructionsErrorMutable = MutableLiveData<Any>()
    val instructionsError: LiveData<Any> = instructionsErrorMutable

    val calendar: Calendar = Calendar.getInstance()
    val titleField = ObservableText()
    val dueDateDisplayField = ObservableText()
    val dueDateField = ObservableText()
    val dueTimeField = ObservableText()
    val dueDateTextField = ObservableText()

    val descriptionMutable = MutableLiveData<String>()
    val description: LiveData<String> = descriptionMutable

    internal val submittingMutable = MutableLiveData<Boolean>()
    val submitting: LiveData<Boolean> = submittingMutable

    val selectedIndexMutable = MutableLiveData(-1)
    val selectedIndex: LiveData<Int> = selectedIndexMutable

    private val pointsTextMutable = MutableLiveData("0")
    @JvmField val pointsText: MutableLiveData<String> = pointsTextMutable

    /** Whether the form edits an existing assignment (set by the form from its arguments). */
    val isEditMode = MutableLiveData(false)

    /** The assignment as loaded, kept apart from the edited copy for comparison. */
    val initialAssignment: MutableLiveData<AssignmentUI>
        get() = assignmentOriginalMutable
    val assignmentOriginal: MutableLiveData<AssignmentUI>
        get() = assignmentOriginalMutable

    /** The copy of the assignment that the form edits (the draft). */
    @JvmField val assignment: MutableLiveData<AssignmentUI> = assignmentDraftMutable

    /** The attachments the form shows; the edit form starts from the assignment's ones. */
    val selectedAttachments: MutableLiveData<List<AttachmentUi>>
        get() = attachmentsMutable

    /** The calendar that date and time picks change, set to the due date when editing. */
    val dueDateCalendar: Calendar
        get() = calendar

    val fileRequired: MutableLiveData<Boolean>
        get() = fileRequiredMutable

    /** The instructions HTML that the editors show (the description). */
    val instructionsHtml: LiveData<String>
        get() = description

    /**
     * The instructions as currently edited (the description); the editor screen compares them with
     * the assignment's own instructions before leaving.
     */
    val instructionsFlow: LiveData<String>
        get() = description

    /** The assignment the form edits (the draft), whose instructions count as saved. */
    val assignmentFlow: LiveData<AssignmentUI>
        get() = assignmentDraftMutable

    /** The instructions text as entered (the description). */
    val descriptionInputMutable: MutableLiveData<String>
        get() = descriptionMutable

    /** The analytics the submit result is tracked with. */
    val analytics: Analytics
        get() = branelorAnalytics

    /** What the submit flow sends the assignment through (API and request mapper). */
    val attachmentStore: AssignmentDependencies
        get() = dependencies

    /** The plain-text length of the instructions, shown against the 5000 limit by the editor screen. */
    val instructionsFieldLength: MutableLiveData<String>
        get() = pointsTextMutable

    /** The index of the attachment to open in the viewer, -1 when none. */
    val listsStateLive: LiveData<Int>
        get() = selectedIndex

    /** Message resources for the description that the form shows as snackbars. */
    val descriptionState = MutableLiveData<Int>()

    /** The due and schedule dates (API timestamps) that bound the due-date picker. */
    val datesState = MutableStateFlow(AssignmentDates())

    /** Stores the schedule date of the assignment being edited. */
    fun updateScheduleDate(scheduleDate: String) {
        datesState.value = datesState.value.copy(scheduleDate = scheduleDate)
    }

    /*
     * The form's state under the names its binding (AssignmentCreateBinding) reads: the title and
     * the four date fields (the due date; the date shown, whose tap opens the date picker; the date
     * set from the second picker; the time, enabled once a due date is picked), the title's length
     * limit and remaining count, the grading switch and points, whether the draft is an existing
     * assignment, the submit in progress and the three fields' tap events.
     */
    @JvmField val titleItem: ObservableText = titleField
    @JvmField val firstItem: ObservableText = dueDateField
    @JvmField val secondItem: ObservableText = dueDateDisplayField
    @JvmField val thirdItem: ObservableText = dueDateTextField
    @JvmField val fourthItem: ObservableText = dueTimeField
    @JvmField val maxLength: MutableLiveData<Int> = maxPointsMutable
    @JvmField val errorText: MediatorLiveData<Any> = formValidityMediator
    @JvmField val toggleState: MutableLiveData<Boolean> = gradeRequiredMutable
    @JvmField val count: MutableLiveData<Int> = maxPointsMutableAlt
    @JvmField val prerequisiteValue: MutableLiveData<String> = dueDateMutable
    @JvmField val prerequisiteText: MutableLiveData<String> = dueDateMutable
    @JvmField val editing: MediatorLiveData<Boolean?> = descriptionValidMutable
    @JvmField val busy: MutableLiveData<Boolean> = submittingMutable
    @JvmField val secondItemClickEvent: MutableLiveData<Any> = errorMutable
    @JvmField val thirdItemClickEvent: MutableLiveData<Any> = titleErrorMutable
    @JvmField val fourthItemClickEvent: MutableLiveData<Any> = instructionsErrorMutable

    /** Whether the assignment can no longer be changed (hides the attachments section); nothing sets it yet. */
    @JvmField val submitted = MutableLiveData(false)

    /** The class selection under the binding's name (set in init). */
    @JvmField val classes: MutableStateFlow<ClassSelectionState>

    private val classSelectionMutable: MutableStateFlow<ClassSelectionState>
    val classSelection: StateFlow<ClassSelectionState>

    init {
        // Keeps gradeRequired in step with the draft's flag whenever the draft changes.
        gradeRequiredMutable.addSource(assignmentDraft) { gradeRequiredMutable.value = it.gradeRequired }

        val classes = classesRepository.classesFlow.value
        val selectedClasses = listOf(classesRepository.selectedClassFlow.value)
        val selectedClass = classesRepository.selectedClassFlow.value
        val classUis = selectedClasses.map { modelMappers.toSelectionItem(it, selectedClass) }
        val ownerClass = modelMappers.toSelectionItem(selectedClass, selectedClass)
        // The current class comes first, followed by the other classes in sorted order
        val others = classes.filter { it.id != selectedClass.id }
            .sortedBy { it.className }
            .map { modelMappers.toSelectionItem(it, selectedClass) }
        // The owner class comes first, followed by the others sorted by name; ownerClass is built
        // from the selected class, so it is never duplicated in others.
        val allClasses = mutableListOf(ownerClass).apply { addAll(others) }

        classSelectionMutable = MutableStateFlow(ClassSelectionState(allClasses, classUis))
        classSelection = classSelectionMutable
        this.classes = classSelectionMutable
        // Whether the draft is an existing assignment (it has an id).
        descriptionValidMutable.addSource(assignmentDraft, F_2(AssignmentValueLambda(this, 0)))

        // The title's remaining count: the length limit less the typed length, from either source.
        formValidityMediator.addSource(maxPointsInputMutable, F_2(AssignmentValueLambda(this, 1)))
        formValidityMediator.addSource(maxPointsMutable, F_2(AssignmentValueLambda(this, 2)))
        // postValue delivers on the main thread later, so the 100 shows up after construction
        // rather than at once.
        maxPointsMutable.postValue(100)
    }

    fun addAttachment(attachment: AttachmentUi) {
        val current = attachmentsMutable.value
        val newList = current?.toMutableList()
        if (newList != null) {
            // An attachment whose url is already in the list is skipped, so adding the same file
            // or link twice keeps one entry.
            val exists = attachmentsMutable.value?.firstOrNull { it.url == attachment.url }
            if (exists == null) {
                newList.add(attachment)
            }
        }
        // Writes back even when nothing was added, so observers still fire; if the list was null
        // it stays null.
        attachmentsMutable.value = newList
    }

    /** Removes the attachment (every entry with its url, as [addAttachment] keeps one per url). */
    fun removeAttachment(attachment: AttachmentUi) {
        attachmentsMutable.value = attachmentsMutable.value?.filterNot { it.url == attachment.url }
    }

    // Posts whether the form differs from the loaded assignment
    fun updateValidity() {
        // The form counts as unchanged only when every field equals its loaded value; a missing
        // value on either side is read as empty text, false, an empty list or zero, so an unset
        // field still matches a blank original.
        val hasChanges = !(
            (assignmentOriginalMutable.value?.title ?: "") == titleField.text &&
                (assignmentOriginalMutable.value?.instructions ?: "") == (description.value ?: "") &&
                (assignmentOriginalMutable.value?.attachments ?: emptyList()) == (attachments.value ?: emptyList<AttachmentUi>()) &&
                (assignmentOriginalMutable.value?.fileRequired ?: false) == (fileRequiredMutable.value ?: false) &&
                (assignmentOriginalMutable.value?.dueDate ?: "") == (dueDate.value ?: "") &&
                (assignmentOriginalMutable.value?.gradeRequired ?: false) == (gradeRequiredMutable.value ?: false) &&
                assignmentOriginalMutable.value?.maxPoints == (maxPointsValueMutable.value ?: 0)
            )
        navigationEventMutable.postValue(NavigationCommand(hasChanges, false))
    }

    fun isDescriptionValid(): Boolean {
        val html = descriptionMutable.value ?: ""
        val text = html.fetchDocument().wholeText()
        val trimmed = TextUtils.getTrimmedLength(text)
        // The limit is 5000 characters of trimmed plain text taken from the HTML, so markup does
        // not count toward it.
        val valid = trimmed <= 5000
        if (!valid) {
            viewModelScope.launch { attachmentEvents.emit(R.string.assignment_instructions_too_long) }
        }
        return valid
    }

    fun setDueDate(date: String) {
        dueDateInputMutable.value = date
        datesState.value = datesState.value.copy(dueDate = date)
        dueDateField.setText(formatDateWithZone(2, date, true))
        dueTimeField.setText(y0_2.M(date))
        dueDateTextField.setText(date.toEnglishDate())

        if (gradeRequired.value == false) {
            val dueDate = date.parseDateToDate(true)
            val scheduleTime = N_2.x(datesState.value.scheduleDate) ?: System.currentTimeMillis()
            // Only checks the picked time when grading is off; when the due date is less than one
            // hour (3,600,000 ms) past the schedule date (or now), the
            // invalid-date message is emitted.
            if (dueDate.time - scheduleTime < 3_600_000L) {
                viewModelScope.launch { attachmentEvents.emit(R.string.assignment_due_date_invalid) }
            }
        }
    }

    /**
     * The draft with the form's entries, as the submit snapshots the form: the selected class, the
     * title, instructions, attachments, due date (the API timestamp), the file and grade flags and
     * the max points typed.
     */
    fun formDraft(): AssignmentUI {
        val draft = assignmentDraftMutable.value ?: AssignmentUI()
        val graded = gradeRequiredMutable.value == true
        return draft.copy(
            classId = classesRepository.selectedClassFlow.value.id,
            title = titleField.text,
            instructions = descriptionMutable.value ?: "",
            attachments = attachmentsMutable.value ?: emptyList(),
            maxPoints = maxPointsValueMutable.value ?: 0,
            assignmentType = if (graded) AssignmentType.ASSIGNMENT_TYPE_GRADED else AssignmentType.ASSIGNMENT_TYPE_UNGRADED,
            dueDate = dueDateMutable.value ?: "",
            fileRequired = fileRequiredMutable.value ?: draft.fileRequired,
            gradeRequired = graded
        )
    }

    fun checkAndSubmit() {
        var response: Any? = null
        // All three due fields and the title must be non-empty before any check runs; otherwise
        // the call does nothing and shows no message.
        if (titleField.isNotEmpty() && dueDateDisplayField.isNotEmpty() && dueDateField.isNotEmpty()) {
            val cal = Calendar.getInstance()
            // With no due date set, cal keeps the current time, which is not after the fresh
            // "now", so the past-date message is shown.
            dueDateMutable.value?.let { cal.time = it.parseIsoDate() }
            // The due date must be strictly later than now.
            val dueValid = Calendar.getInstance().before(cal)
            if (!dueValid) {
                viewModelScope.launch { attachmentEvents.emit(R.string.assignment_due_date_past) }
            }
            if (dueValid) {
                val titleOk = titleField.text.length >= 3
                if (!titleOk) {
                    viewModelScope.launch { attachmentEvents.emit(R.string.assignment_title_too_short) }
                }
                // isDescriptionValid is only called after the title passes, so at most one message
                // is emitted per attempt.
                if (titleOk && isDescriptionValid()) {
                    val required = gradeRequiredMutable.value ?: false
                    val gradeOk = if (required) {
                        (maxPointsValueMutable.value ?: 0) >= 1
                    } else true
                    if (!gradeOk) {
                        viewModelScope.launch { attachmentEvents.emit(R.string.assignment_points_invalid) }
                    }
                    if (gradeOk) {
                        // Submitting is set before the launch and cleared after the call returns,
                        // so the UI can block repeat taps while the request is running.
                        submittingMutable.postValue(true)
                        viewModelScope.launch {
                            response = dependencies.submitAssignment(formDraft())
                            // a saved assignment closes the form (the fragment's uiState case: item_added, back)
                            if ((response as retrofit2.Response<*>).isSuccessful) uiStateMutable.postValue(formDraft())
                            submittingMutable.postValue(false)
                        }
                    }
                }
            }
        }
    }
}

/** The due and schedule dates of the form, as API timestamps ("" when unset). */
data class AssignmentDates(
    val dueDate: String = "",
    val scheduleDate: String = ""
)
