/*
 * State holder for a student screen. It starts in an INITIAL ViewState2 and turns each
 * StudentIntent given to dispatch into either a direct state update or a coroutine on
 * viewModelScope. It also exposes a separate replaying SharedFlow through getEvents. Only the
 * note-edit intent changes state synchronously; the delete, detail, position and action intents,
 * and search queries, go to coroutine classes along with this view model and the intent's data.
 * Coroutines on viewModelScope are cancelled when the view model is cleared.
 */
package app.pbis.studentlist;

import app.classes.repository.ClassesRepository;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import dispatchers.DispatcherProvider;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.pbis.incentives.ClassIncentivesUseCase;
import app.pbis.incentives.GetNotesUseCase;
import app.pbis.incentives.StudentIncentivesUseCase;
import app.pbis.incentives.UpdateIncentiveStatusUseCase;
import app.pbis.incentives.UpdateIncentiveUseCase;

import app.ui.dialog.StateViewModel;

import pbis.models.PbisNoteUI;

import java.util.ArrayList;
import java.util.List;

public final class StudentViewModel extends StateViewModel implements viewmodel.EventViewModel {
    public final DispatcherProvider analytics;
    public final UpdateIncentiveStatusUseCase archiveNoteUseCase;
    public final ClassesRepository classesRepository;
    public final UpdateIncentiveUseCase deleteActivityLogUseCase;
    public final GetNotesUseCase fetchStudentNotesUseCase;
    public final ClassIncentivesUseCase fetchClassRewardsUseCase;
    public final StudentIncentivesUseCase fetchStudentOverviewUseCase;

    /**
     * Initial state: INITIAL status, empty lists and no student, built through the one-argument
     * ViewState2 constructor.
     */
    @Override
    public final Object createState() {
        return new ViewState2(SimpleViewStatus.INITIAL);
    }

    /**
     * Routes one intent by its type; the argument must be a StudentIntent or the cast throws, and
     * an intent that matches none of the five branches is ignored.
     */
    public final void dispatch(Object obj) {
        StudentIntent effect = (StudentIntent) obj;

        if (effect instanceof NoteEditEffect) {
            NoteEditEffect editEffect = (NoteEditEffect) effect;
            StateFlow flowView = this.getOutput();
            MutableStateFlow stateCell;
            Object observableState;
            ViewState2 updatedViewState;
            // Retry until the state swap succeeds; only the matching note keeps the new expanded flag.
            do {
                stateCell = (MutableStateFlow) flowView;
                observableState = stateCell.getValue();
                ViewState2 currentViewState = (ViewState2) observableState;

                PbisNoteUI selectedNote = editEffect.note;

                List notesList = currentViewState.notes;
                // Rebuilt from the notes of the value just read, with room for the old list's
                // size, or 10 if that size is unknown.
                ArrayList adjustedNotes = new ArrayList(CollectionsKt.collectionSizeOrDefault(notesList, 10));
                for (PbisNoteUI currentNote : (Iterable<PbisNoteUI>) notesList) {
                    // Example: notes a, b and c with an edited b whose isExpanded is true give
                    // copies of a with false, b with true and c with false.
                    PbisNoteUI processedNote = Intrinsics.areEqual(currentNote.id, selectedNote.id)
                            ? PbisNoteUI.copy(currentNote, selectedNote.isExpanded)
                            : PbisNoteUI.copy(currentNote, false);
                    adjustedNotes.add(processedNote);
                }

                MutableStateFlow hostingFlow = (MutableStateFlow) getOutput();
                ViewState2 latestViewState = (ViewState2) hostingFlow.getValue();
                SimpleViewStatus viewContentStatus = SimpleViewStatus.CONTENT;
                // Mask 22 keeps the rewards, student and incentives from the current state and
                // swaps in the rebuilt notes; the status becomes CONTENT.
                updatedViewState = ViewState2.copy(latestViewState, viewContentStatus, null, null, adjustedNotes, null, 22);
            } while (!stateCell.compareAndSet(observableState, updatedViewState));
        } else if (effect instanceof NoteDeleteEffect) {
            // Launched on the scope's own context with no extra dispatcher; EmitResultCoroutine
            // gets this view model and the whole intent.
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitResultCoroutine(this, effect, null));
        } else if (effect instanceof NoteDetailEffect) {
            NoteDetailEffect detailEffect = (NoteDetailEffect) effect;
            CoroutineScope scopeWrapper = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
            DispatcherProvider dispatcher = this.analytics;
            dispatcher.getClass();
            // Runs RemoveNoteCoroutine on the IO dispatcher with only the note taken from the
            // detail intent.
            BuildersKt.launch(scopeWrapper, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new RemoveNoteCoroutine(this, detailEffect.note, null));
        } else if (effect instanceof LogPositionEffect) {
            // Same as the delete branch: the scope's context, and EmitPairCoroutine gets the whole
            // intent.
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitPairCoroutine(this, effect, null));
        } else if (effect instanceof LogActionEffect) {
            LogActionEffect actionEffect = (LogActionEffect) effect;
            CoroutineScope scopeWrapper = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
            DispatcherProvider dispatcher = this.analytics;
            dispatcher.getClass();
            // Runs RequestNoteCoroutine on IO with the intent's label, log and position, in that
            // argument order.
            BuildersKt.launch(scopeWrapper, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new RequestNoteCoroutine(this, actionEffect.label, actionEffect.log, actionEffect.position, null));
        }
    }

    /**
     * The details screen's tab setup: emitted (tryEmit) before its collector starts, so the latest
     * setup is replayed; kept apart from StateViewModel's channel, whose collectors take only
     * student events.
     */
    public final MutableSharedFlow<Object> tabEvents = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    /**
     * Overrides the parent's getEvents with tabEvents, so collectors of getEvents receive the
     * replayed setup value.
     */
    @Override
    public final MutableSharedFlow<Object> getEvents() {
        return this.tabEvents;
    }

    /**
     * An action the overview chose on a log entry (StudentActionLambda): handled like every other
     * intent, so a LogActionEffect deletes the entry for the student.
     */
    public final void logAction(StudentIntent action) {
        dispatch(action);
    }

    public final void onSearchQuery(String str) {
        CoroutineScope wrapperScope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        DispatcherProvider analytics = this.analytics;
        analytics.getClass();

        // Each call launches a separate LoadDataCoroutine on IO with the query text; this method
        // keeps no handle to earlier launches.
        BuildersKt.launch(wrapperScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadDataCoroutine(this, str, null));
    }

    /**
     * The six collaborators other than the dispatcher provider are null-checked before they are
     * stored; the dispatcher provider is stored as given.
     */
    public StudentViewModel(ClassesRepository classesRepository, GetNotesUseCase fetchStudentNotesUseCase,
            ClassIncentivesUseCase fetchClassRewardsUseCase,
            StudentIncentivesUseCase fetchStudentOverviewUseCase,
            UpdateIncentiveStatusUseCase archiveNoteUseCase,
            UpdateIncentiveUseCase deleteActivityLogUseCase,
            DispatcherProvider analytics) {
        super();
        Intrinsics.checkNotNullParameter(classesRepository, "classesRepository");
        Intrinsics.checkNotNullParameter(fetchStudentNotesUseCase, "fetchStudentNotesUseCase");
        Intrinsics.checkNotNullParameter(fetchClassRewardsUseCase, "fetchClassRewardsUseCase");
        Intrinsics.checkNotNullParameter(fetchStudentOverviewUseCase, "fetchStudentOverviewUseCase");
        Intrinsics.checkNotNullParameter(archiveNoteUseCase, "archiveNoteUseCase");
        Intrinsics.checkNotNullParameter(deleteActivityLogUseCase, "deleteActivityLogUseCase");
        this.classesRepository = classesRepository;
        this.fetchStudentNotesUseCase = fetchStudentNotesUseCase;
        this.fetchClassRewardsUseCase = fetchClassRewardsUseCase;
        this.fetchStudentOverviewUseCase = fetchStudentOverviewUseCase;
        this.archiveNoteUseCase = archiveNoteUseCase;
        this.deleteActivityLogUseCase = deleteActivityLogUseCase;
        this.analytics = analytics;
    }
}
