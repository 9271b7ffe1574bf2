package app.behavior.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.analytics3.AmplitudeSystem
import app.analytics.AnalyticsTracker
import pbis.models.PbisStudentUI
import classroom.ClassInfo
import app.classes.repository.ClassesRepository
import app.pbis.balance.StudentBalance
import app.pbis.incentives.CreateNoteUseCase
import app.pbis.incentives.ClassIncentivesUseCase2
import app.pbis.incentives.GiveIncentiveListUseCase
import app.pbis.incentives.GiveIncentiveUseCase
import app.pbis.incentives.GiveIncentiveUseCase2
import app.pbis.incentives.IncentiveSummaryLoadedEvent
import app.pbis.incentives.PbisStudentsUseCase
import app.ui.dialog.BaseViewModel
import com.branelor.pbis.behavior.R
import com.branelor.pbis.behavior.ui.BehaviorEffect
import com.branelor.pbis.behavior.models.IncentiveType
import com.branelor.pbis.behavior.models.PbisIncentiveUI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Holds the selection state for a class's students and PBIS incentives, and forwards UI actions to
 * the screen through one shared event stream.
 */
class BehaviorViewModel(
    internal val classesRepository: ClassesRepository,
    internal val getPbisStudentsUseCase: PbisStudentsUseCase,
    internal val givePbisIncentiveUseCase: GiveIncentiveUseCase2,
    internal val getPbisClassIncentivesUseCase: ClassIncentivesUseCase2,
    internal val takeAwayPbisIncentivesUseCase: GiveIncentiveListUseCase,
    internal val spendPbisPointsUseCase: GiveIncentiveUseCase,
    internal val createPbisNoteUseCase: CreateNoteUseCase,
    @JvmField internal val dispatcherIO: CoroutineDispatcher,
    internal val analytics: Analytics,
) : BaseViewModel() {

    /**
     * Mutated in place; selection flags and balances live on these objects, so every emitted
     * StudentsLoadedEvent carries this same list.
     */
    internal var allStudents: MutableList<PbisStudentUI> = mutableListOf()

    internal val studentsState = MutableStateFlow<Any>(ContentVisibleEvent.INSTANCE)
    val students = studentsState.asStateFlow()

    /**
     * Untyped and without replay: the collector tells events apart by runtime type, and an event
     * emitted while nothing collects is dropped.
     */
    internal val mutableEvents = MutableSharedFlow<Any>()
    val events = mutableEvents.asSharedFlow()

    internal val incentivesState = MutableStateFlow(emptyList<PbisIncentiveUI>())
    val incentives = incentivesState.asStateFlow()

    @JvmField internal val screenState = SelectionStateLiveData(SelectAll.INSTANCE)
    val screenStateLive: LiveData<SelectionEvent> = screenState

    val isLoadingLive = MutableLiveData(false)

    val classLive = MutableLiveData(ClassInfo())
    val classLiveReadOnly: LiveData<ClassInfo> = classLive

    val noteLive = MutableLiveData<String>()
    val noteLiveReadOnly: LiveData<String> = noteLive

    val canSubmitLive = MutableLiveData(false)

    init {
        viewModelScope.launch {
            // Any class change sends the selection button back to its select-all state.
            classesRepository.selectedClassFlow
                .collect { selectedClass: ClassInfo ->
                    screenState.value = SelectAll.INSTANCE
                    classLive.value = selectedClass
                }
        }
    }

    fun selectedIncentiveIds() = selectedIncentives().map { it.id }

    fun selectedStudentIds() = selectedStudents().map { it.userId }

    /**
     * Students not in the loaded list are ignored; only balances change, selection is kept.
     */
    fun applyStudentUpdates(students: List<StudentBalance>) {
        students.forEach { student ->
            allStudents.firstOrNull { it.userId == student.userId }?.balance = student.balance
        }
    }

    fun resetSelection() {
        isLoadingLive.value = false
        canSubmitLive.value = false
        allStudents.forEach { student ->
            student.isSelected = false
        }

        // Both emits run in one coroutine, so the list always arrives before NewsArticleState.
        viewModelScope.launch {
            mutableEvents.emit(ShowStudentList(allStudents))
            mutableEvents.emit(EntireClassSelectedAction.INSTANCE)
        }

        screenState.value = SelectAll.INSTANCE
    }

    fun updateSubmitEnabled() {
        canSubmitLive.value = selectedStudents().let {
            // Submit is allowed with no selection, or when every selected student has a positive
            // balance; one student at 0 blocks it.
            it.isEmpty() || it.all { student -> student.balance > 0 }
        }
    }

    fun onAction(action: ComputedViewStateEvent) {
        when (action) {
            SelectionButtonClickedEvent.INSTANCE -> {
                // A null screen state falls through and does nothing.
                when (screenState.value) {
                    ClearSelection.INSTANCE -> resetSelection()
                    SelectAll.INSTANCE -> selectAllStudents()
                    else -> {}
                }
            }

            is SelectItemEvent -> {
                allStudents.apply {
                    firstOrNull {
                        it.userId == action.item.userId
                    }?.isSelected = action.item.isSelected
                }

                // The isNotEmpty check stops an empty roster from counting as all selected.
                // Once the selection is shown (ClearSelection), a student selected again does not select the
                // whole class anew: BehaviorEventHandler answers the whole class's selection by
                // selecting its first student again, which would select the class again without end.
                if (allStudents.all { it.isSelected } && allStudents.isNotEmpty() && screenState.value != ClearSelection.INSTANCE) {
                    selectAllStudents()
                } else if (allStudents.any { it.isSelected }) {
                    // Names are built before launching so the emitted string matches the selection
                    // at this moment.
                    isLoadingLive.value = true
                    updateSubmitEnabled()
                    val names = selectedStudentNames()
                    viewModelScope.launch { emitText(names) }
                    screenState.value = ClearSelection.INSTANCE
                } else {
                    isLoadingLive.value = false
                    canSubmitLive.value = false
                    viewModelScope.launch { mutableEvents.emit(EntireClassSelectedAction.INSTANCE) }
                    screenState.value = SelectAll.INSTANCE
                }
            }

            CollapseExpandClickedEvent.INSTANCE -> {
                viewModelScope.launch {
                    mutableEvents.emit(action)
                    // The screen's handler answers the card's CollapseExpandCardAction.
                    emitSecondEvent()
                }
            }

            AddPointsClicked.INSTANCE -> {
                viewModelScope.launch {
                    mutableEvents.emit(action)
                }
            }

            CancelSearchEvent.INSTANCE -> {
                viewModelScope.launch {
                    mutableEvents.emit(action)
                }
            }

            SpendPointsClickedEvent.INSTANCE -> {
                viewModelScope.launch {
                    mutableEvents.emit(action)
                }
            }

            TakeAwayPointsClickedEvent.INSTANCE -> {
                viewModelScope.launch {
                    mutableEvents.emit(action)
                }
            }

            AddNoteClicked.INSTANCE -> {
                viewModelScope.launch {
                    mutableEvents.emit(action)
                }
            }

            ViewDetailsEvent.INSTANCE -> {
                viewModelScope.launch {
                    mutableEvents.emit(action)
                }
            }

            EditIncentivesEvent.INSTANCE -> {
                viewModelScope.launch {
                    mutableEvents.emit(action)
                }
            }

            is ConfirmGiveIncentivesClickedEvent -> {
                viewModelScope.launch {
                    mutableEvents.emit(action)
                }
            }

            is SelectIncentiveEvent -> {
                // Flips the flag on the stored object in place; StateFlow sees no new value here.
                incentivesState.value.firstOrNull { it.id == action.incentive.id }?.apply {
                    isSelected = action.incentive.isSelected
                }

                if (action.incentive.type == IncentiveType.INCENTIVE_REWARD) {
                    // Example: selected students with balances 12 and 5 give a minimum of 5; with
                    // a selected 3-point reward, 5 - 3 = 2 points remain.
                    val countDownRem = (if (selectedStudents().isEmpty()) 0 else minSelectedPoints()) - selectedIncentives().sumOf { it.value }

                    // Lowest balance among the selected students minus the points of the selected incentives
                    viewModelScope.launch { mutableEvents.emit(countDownRem) }

                    // Availability is reset from the budget alone: every incentive worth no more than
                    // the remainder becomes available, others unavailable. With 2 left, a 2-point
                    // item is available and a 3-point item is not.
                    incentivesState.update { incentives ->
                        incentives.map { item ->
                            item.copy(isAvailable = countDownRem >= item.value)
                        }
                    }
                }

                // Read after the update above, so the emitted list reflects the recomputed flags.
                viewModelScope.launch { mutableEvents.emit(selectedIncentives()) }
                // The incentives screen's give button is on while any incentive is selected.
                viewModelScope.launch { emitAnySelected() }
            }

            is SubmitNoteClickedEvent -> {
                // Creates the note for the selected students (submitReport), on the main scope: on success it resets the
                // selection, which sets LiveData values.
                viewModelScope.launch { submitReport(action.note, action.sendNoteAsMessage) }
                // Unlike the other forwards, this emit runs on the IO dispatcher.
                viewModelScope.launch(dispatcherIO) {
                    mutableEvents.emit(action)
                }
            }

            is DownloadRewardsEvent -> {
                viewModelScope.launch {
                    mutableEvents.emit(action)
                }
            }

            is AddEditIncentive -> {
                viewModelScope.launch {
                    mutableEvents.emit(action)
                }
            }

            Assignment.INSTANCE -> {
                viewModelScope.launch {
                    mutableEvents.emit(action)
                }
            }

            else -> {}
        }
    }

    fun selectedIncentives() = incentivesState.value.filter { it.isSelected }

    fun selectedStudents() = allStudents.filter { it.isSelected }

    /**
     * Throws NoSuchElementException when no student is selected.
     */
    fun minSelectedPoints() = selectedStudents().minOf { it.balance }

    /**
     * Joined with the default ", " separator.
     */
    fun selectedStudentNames() = selectedStudents().joinToString {
        it.name
    }

    /**
     * Submit state is computed after all flags are set so it checks every student.
     */
    fun selectAllStudents() {
        isLoadingLive.value = true
        allStudents.forEach { student ->
            student.isSelected = true
        }

        updateSubmitEnabled()

        viewModelScope.launch {
            mutableEvents.emit(ShowStudentList(allStudents))
            mutableEvents.emit(EntireClassSelectedAction.INSTANCE)
        }

        screenState.value = ClearSelection.INSTANCE
    }

    fun trackTransaction(type: FormsSearchLambda) {
        // The event property uses the lowercase enum name.
        val transactionType = type.name.lowercase()
        val qtyStudents = selectedStudents().size
        // Keeps only the text after the last colon; an id without a colon is kept whole.
        val roomId = classesRepository.selectedClassFlow.value.roomId.substringAfterLast(":")
        val buildingId = classesRepository.selectedClassFlow.value.buildingId.substringAfterLast(":")
        val properties = mapOf(
            "behavior_transaction_type" to transactionType,
            "number_of_students" to qtyStudents,
            "room_id" to roomId,
            "building_id" to buildingId,
        )

        analytics.track(EVENT_TRANSACTION, properties, AmplitudeSystem.a)
        // Each completed points transaction also names the sound the screen plays for it.
        when (type) {
            FormsSearchLambda.ADD_POINTS -> incentiveSound.postValue(IncentiveType.INCENTIVE_POSITIVE)
            FormsSearchLambda.TAKE_AWAY_POINTS -> incentiveSound.postValue(IncentiveType.INCENTIVE_NEGATIVE)
            FormsSearchLambda.SPEND_POINTS -> incentiveSound.postValue(IncentiveType.INCENTIVE_REWARD)
            else -> {}
        }
    }

    /** The incentive type of the last completed points transaction (set in trackTransaction). */
    val incentiveSound = MutableLiveData<IncentiveType>()

    /** The search closes: the CancelSearchEvent forwards of [events]. */
    val searchClosed: Flow<CancelSearchEvent> = events.filterIsInstance<CancelSearchEvent>()

    /**
     * The snackbars of [events]: ShowSnackbar as a plain message, ShowErrorSnackbar as an error, each
     * with the students' names its message names. They wait until the behavior screen collects them,
     * as a note's answer may come while the screen is on its way back from the add note screen.
     */
    private val snackbarQueue = Channel<SnackbarMessage>(Channel.BUFFERED).also { queue ->
        viewModelScope.launch {
            events.collect { event ->
                when (event) {
                    is ShowSnackbar -> queue.send(SnackbarMessage(event.messageResId, false, event.studentName))
                    is ShowErrorSnackbar -> queue.send(SnackbarMessage(event.messageResId, true, event.studentName))
                }
            }
        }
    }
    val snackbarEvents: Flow<SnackbarMessage> = snackbarQueue.receiveAsFlow()

    /** The note was handed on (AddNoteFragment leaves): the SubmitNoteClickedEvent forwards of [events]. */
    val noteSubmitted: Flow<SubmitNoteClickedEvent> = events.filterIsInstance<SubmitNoteClickedEvent>()

    /** Whether submitting is allowed, as a flow of [canSubmitLive]. */
    val submitEnabled: Flow<Boolean> = canSubmitLive.asFlow()

    /**
     * The incentives screen to open, by type: adding points opens the positive incentives, taking
     * points away the negative ones and spending points the rewards (the AddPointsClicked,
     * TakeAwayPointsClickedEvent and SpendPointsClickedEvent forwards of [events]; BehaviorEventHandler
     * opens the screen for FormResponseListCollectorLambda, FormResponseListComponent and ClearSelectionEvent).
     */
    val incentivesOpened: Flow<IncentiveType> = events.mapNotNull { event ->
        when (event) {
            AddPointsClicked.INSTANCE -> IncentiveType.INCENTIVE_POSITIVE
            TakeAwayPointsClickedEvent.INSTANCE -> IncentiveType.INCENTIVE_NEGATIVE
            SpendPointsClickedEvent.INSTANCE -> IncentiveType.INCENTIVE_REWARD
            else -> null
        }
    }

    /** The edit incentives screen is asked for: the EditIncentivesEvent forwards of [events]. */
    val editIncentivesOpened: Flow<EditIncentivesEvent> = events.filterIsInstance<EditIncentivesEvent>()

    /** The add/edit form is asked for with an incentive: the AddEditIncentive forwards of [events]. */
    val incentiveFormOpened: Flow<PbisIncentiveUI> = events.filterIsInstance<AddEditIncentive>().map { it.incentive }

    /** Shows the students whose name contains [query] (all of them for an empty query). */
    suspend fun handleSearch(query: String) {
        mutableEvents.emit(ShowStudentList(allStudents.filter { it.name.contains(query, ignoreCase = true) }))
    }

    fun searchStudents(query: String) {
        viewModelScope.launch { handleSearch(query) }
    }

    /** Opens the selected student's details (the ViewDetailsEvent forward, as [navigateReport]). */
    fun loadStudentRewardProfile() = navigateReport()

    /** Drops the current selection of students. */
    fun clearCart() = resetSelection()

    /** Reads the selected class again from the repository. */
    fun reloadClass() {
        classLive.value = classesRepository.selectedClassFlow.value
    }

    /** The note being written, as a flow of [noteLive]. */
    val note: Flow<String> = noteLive.asFlow()

    fun setNote(text: String) {
        noteLive.value = text
    }

    /** Loads the class's students again (refreshStudents), off the main thread. */
    fun refresh() {
        viewModelScope.launch(dispatcherIO) { refreshStudents() }
    }

    /** Loads the class's students again (RefreshLambda, ReloadLambda): the same load as [refresh]. */
    fun reload() = refresh()

    fun setLoading(shouldShow: Boolean) {
        // Emitted as a raw Boolean; the collector reads it as a loading toggle by its type.
        viewModelScope.launch { mutableEvents.emit(shouldShow) }
    }

    /**
     * The students of each ShowStudentList of [events], for the screen's list. A copy each time: the
     * events carry [allStudents] itself, and a list adapter takes no notice of the same list again.
     */
    val studentList: LiveData<List<PbisStudentUI>> = events.filterIsInstance<ShowStudentList>()
        .map { event -> event.students.filterIsInstance<PbisStudentUI>() }
        .asLiveData()

    /**
     * Whether the screen works offline. No class of this build keeps an offline mode (nothing sets
     * it), so it stays false.
     */
    val offlineMode: LiveData<Boolean> = MutableLiveData(false)

    /** Gives points to the selected students (the AddPointsClicked forward); [title] names the cart. */
    fun loadCart(title: String) = onAction(AddPointsClicked.INSTANCE)

    /** Takes points away from the selected students (the TakeAwayPointsClickedEvent forward). */
    fun removeStudent() = onAction(TakeAwayPointsClickedEvent.INSTANCE)

    /** Spends the selected students' points (the SpendPointsClickedEvent forward); [message] tells of it. */
    fun submitCart(message: String) = onAction(SpendPointsClickedEvent.INSTANCE)

    /**
     * Opens the selected student's report: the ViewDetailsEvent forward, then, with a student
     * selected, the first one's LiveFeedSectionAction (emitSelectedName), on which BehaviorEventHandler
     * opens the report screen.
     */
    fun navigateReport() {
        onAction(ViewDetailsEvent.INSTANCE)
        if (selectedStudents().isNotEmpty()) viewModelScope.launch { emitSelectedName() }
    }

    /** Whether the incentives screen is loading the class's incentives ([loadIncentives]). */
    internal val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    /** The selected students' names, for the incentives screen's title; set as [loadIncentives] starts. */
    internal val studentNameState = MutableStateFlow<String?>(null)
    val studentName = studentNameState.asStateFlow()

    /** One-off effects for the incentives screen: a download to start. */
    internal val mutableEffects = MutableSharedFlow<BehaviorEffect>()
    val effects = mutableEffects.asSharedFlow()

    /** The last failure of [loadIncentives], until the screen has shown it ([errorShown]). */
    val error = MutableLiveData<Throwable?>()

    fun errorShown() {
        error.value = null
    }

    /**
     * Loads the selected class's incentives of the screen's [incentiveType] into [incentives], showing [loading]
     * meanwhile, and the screen's states as IncentivesUiStateCollector shows them (the list's progress, then the list
     * and, for rewards, the students' points in its caption): a reward is available while it is worth no more than
     * those points; with none of the type, the type's message. A failed load is kept in [error].
     */
    suspend fun loadIncentives() {
        studentNameState.value = selectedStudentNames()
        loadingState.value = true
        studentsState.value = ContentVisibleEvent.INSTANCE
        // Emptied while loading, so that a list equal to the shown one is still a new value that the list collector shows.
        incentivesState.value = listOf()
        val result = getPbisClassIncentivesUseCase.fetchClassIncentives(classesRepository.selectedClassFlow.value.id)
        if (result is IncentiveSummaryLoadedEvent) {
            totalPoints = if (selectedStudents().isEmpty()) 0 else minSelectedPoints()
            incentivesState.value = when (incentiveType.value) {
                IncentiveType.INCENTIVE_NEGATIVE -> result.negativeIncentives
                IncentiveType.INCENTIVE_REWARD -> result.rewardIncentives.map { it.copy(isAvailable = it.value <= totalPoints) }
                else -> result.positiveIncentives
            }
        } else {
            error.value = IllegalStateException("The class's incentives could not be loaded")
        }
        loadingState.value = false
        studentsState.value = LoadingEndEvent
        // The loaded incentives start unselected, so the give button starts off.
        emitAnySelected()
        if (result is IncentiveSummaryLoadedEvent && incentivesState.value.isEmpty()) {
            val message = if (incentiveType.value == IncentiveType.INCENTIVE_REWARD) R.string.message_empty_reward else R.string.message_empty_incentive
            mutableEvents.emit(ShowMessageEvent(message))
        }
    }

    /** Hands [url] to the screen to download. */
    fun downloadAttachment(url: String) {
        viewModelScope.launch { mutableEffects.emit(BehaviorEffect.DownloadAttachment(url)) }
    }

    /** Opens the class's incentives for editing (the EditIncentivesEvent forward). */
    fun onEditIncentivesClicked() = onAction(EditIncentivesEvent.INSTANCE)

    /** Opens the form for a new incentive (the AddEditIncentive forward, with a blank positive incentive). */
    fun onAddIncentiveClicked() = onAction(AddEditIncentive(PbisIncentiveUI()))

    /** Opens the selected student's history (the ViewDetailsEvent forward, as [navigateReport]). */
    fun onHistoryClicked() = onAction(ViewDetailsEvent.INSTANCE)

    /** The add note screen is asked for: the AddNoteClicked forwards of [events] (the behavior screen's note button). */
    val noteOpened: Flow<AddNoteClicked> = events.filterIsInstance<AddNoteClicked>()

    /**
     * The selected incentives are to be given to the selected students: the AddPointsClicked forwards of [events]
     * that the incentives screen's give button sends on the add points screen (IncentivesClickListener).
     */
    val incentivesGiven: Flow<Any> = events.filter { it == AddPointsClicked.INSTANCE }

    /**
     * Gives the selected incentives to the selected students (claimPoints, ClaimPointsCoroutine's body).
     * On the main scope: claimPoints resets the selection, which sets LiveData values.
     */
    fun giveIncentives() {
        viewModelScope.launch { claimPoints() }
    }

    /**
     * The selected students as BehaviorEventHandler reads them: a live view of [selectedStudents],
     * so each read sees the selection of that moment.
     */
    @JvmField
    val selectedStudents: List<PbisStudentUI> = object : AbstractList<PbisStudentUI>() {
        override val size: Int get() = selectedStudents().size
        override fun get(index: Int): PbisStudentUI = selectedStudents()[index]
    }

    /**
     * The behavior screen's states (BehaviorEventHandler case 0): the BehaviorEvent values of
     * [students], which also carries the incentives screen's states.
     */
    val behaviorStates: Flow<BehaviorEvent> = students.filterIsInstance<BehaviorEvent>()

    /**
     * The incentives marked selected, as the incentives screen's click and back handlers set them
     * (IncentivesClickListener, IncentivesBackCallback): setting a list selects exactly the listed
     * incentives (by id) and unselects the rest, so an empty list clears the selection.
     */
    @JvmField
    val selectedItems: MutableLiveData<List<PbisIncentiveUI>> = object : MutableLiveData<List<PbisIncentiveUI>>(emptyList()) {
        override fun setValue(value: List<PbisIncentiveUI>?) {
            val ids = value.orEmpty().map { it.id }.toSet()
            incentivesState.value = incentivesState.value.map { it.copy(isSelected = it.id in ids) }
            super.setValue(value.orEmpty())
        }
    }

    /** The incentives screen's type, copied from its arguments before the totals are worked out (UpdateTotalsLambda). */
    @JvmField
    val incentiveType = MutableLiveData<IncentiveType>()

    /**
     * The lowest balance among the selected students less the points of the selected incentives,
     * as UpdateTotalsLambda works it out (the countdown that SelectIncentiveEvent emits for rewards).
     */
    @JvmField
    var remainingPoints = 0

    /** The points total that emitSelectedId shows: the [remainingPoints] of the last update. */
    val selectedId: Int get() = remainingPoints

    /**
     * The points the selected students can spend (the lowest balance among them, 0 with none
     * selected), as the incentives screen's caption shows it for rewards; set when [loadIncentives]
     * has loaded the incentives.
     */
    @JvmField
    var totalPoints = 0

    companion object {
        private const val EVENT_TRANSACTION = "behavior_transaction_created"
    }
}
