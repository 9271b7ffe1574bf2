/*
 * Holds the incentive editing screen's state and turns each incoming intent into a coroutine
 * launched in the view model scope. handleEvent casts its argument to ViewIntent and picks a
 * coroutine by intent type. Only the selection intent also changes state directly, adding or
 * removing the incentive in the shared incentives list that the click listener reads and clears.
 * Loading is the one intent run on the IO dispatcher; the rest use the scope's own context.
 */
package app.dispatch;

import com.branelor.pbis.behavior.models.PbisIncentiveUI;

import app.ui.dialog.StateViewModel;
import app.classes.repository.ClassesRepository;
import dispatchers.DispatcherProvider;
import dispatchers.DispatchersProvider;
import app.flow.FlowExtensions;
import app.pbis.incentives.ArchiveIncentivesUseCase;
import app.pbis.incentives.ClassIncentivesUseCase2;
import app.pbis.incentives.EditIncentiveUseCase;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EditIncentivesViewModel extends StateViewModel {
    public final ClassesRepository classesRepository;
    public final ClassIncentivesUseCase2 getPbisClassIncentivesUseCase;
    public final ArchiveIncentivesUseCase archiveIncentiveUseCase;
    public final DispatchersProvider dispatchersProvider;
    public final MutableStateFlow viewModelScope;
    public final kotlinx.coroutines.flow.StateFlow eventChannel;
    /**
     * The selection list: handleEvent adds and removes entries, the click listener filters it by
     * type and its reset branch clears it. It is not synchronized, so it is touched from the main
     * thread here.
     */
    public final ArrayList incentives;

    public EditIncentivesViewModel(ClassesRepository classesRepository, ClassIncentivesUseCase2 getPbisClassIncentivesUseCase, EditIncentiveUseCase editIncentiveUseCase, ArchiveIncentivesUseCase archiveIncentiveUseCase, DispatchersProvider dispatchersProvider) {
        super();
        this.classesRepository = classesRepository;
        this.getPbisClassIncentivesUseCase = getPbisClassIncentivesUseCase;
        this.archiveIncentiveUseCase = archiveIncentiveUseCase;
        this.dispatchersProvider = dispatchersProvider;
        // Starts as Kotlin's empty list. eventChannel exposes the same flow read-only, so other
        // code can observe it but not set it.
        this.viewModelScope = FlowExtensions.MutableStateFlow(kotlin.collections.EmptyList.INSTANCE);
        this.eventChannel = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.viewModelScope);
        this.incentives = new ArrayList<>();
    }

    @Override
    public final Object createState() {
        // Every fresh or reset state is a ViewState wrapping ReadyStates.ready.
        return new ViewState(ReadyStates.ready);
    }

    public final void handleEvent(Object event) {
        // A non-ViewIntent argument fails this cast with ClassCastException, and a ViewIntent
        // matching no branch below is ignored.
        ViewIntent viewIntent = (ViewIntent) event;
        if (viewIntent instanceof ShowIncentiveType) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowIncentiveTypeCoroutine(this, viewIntent, null));
        } else if (viewIntent instanceof ShowIncentiveForm) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowIncentiveFormCoroutine(this, viewIntent, null));
        } else if (viewIntent instanceof ShowIncentiveDetail) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowIncentiveDetailCoroutine(this, viewIntent, null));
        } else if (viewIntent instanceof ShowIncentiveAndType) {
            ShowIncentiveAndType showIncentiveAndType = (ShowIncentiveAndType) viewIntent;
            PbisIncentiveUI incentive = showIncentiveAndType.incentive;
            // Selecting appends and deselecting removes the first equal element. Selecting the
            // same incentive twice stores it twice and takes two deselects to clear.
            if (incentive.isSelected()) {
                this.incentives.add(incentive);
            } else {
                this.incentives.remove(incentive);
            }
            // The count coroutine starts only after the list has been updated, and it gets both
            // the incentive and its type.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IncentiveCountCoroutine(this, incentive, showIncentiveAndType.incentiveType, null));
        } else if (Intrinsics.areEqual(viewIntent, LoadIncentives.instance)) {
            // getClass() on the provider throws NullPointerException if it is null. The launch
            // then runs the load on Dispatchers.IO.
            CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
            ((DispatcherProvider) this.dispatchersProvider).getClass();
            kotlinx.coroutines.BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadIncentivesCoroutine(this, null));
        } else if (viewIntent instanceof ShowIncentiveList) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowIncentiveListCoroutine(this, viewIntent, null));
        } else if (viewIntent instanceof RefreshIncentives) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshIncentivesCoroutine(this, null));
        }
    }

    /**
     * Puts the screen back in its first state (ready, as createState gives it); the click listener's
     * reset branch clears the selection beside it.
     */
    public final void reset() {
        getOutput().setValue(createState());
    }
}
