package app.dispatch;

import com.branelor.pbis.behavior.models.PbisIncentiveUI;

import app.ui.dialog.StateViewModel;
import app.classes.repository.ClassesRepository;
import coroutines.CoroutineExtensionKt;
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

/**
 * Holds the screen state and the incentives the user has selected; every intent is handled in a
 * coroutine on the view model's scope.
 */
public final class EditIncentivesViewModel extends StateViewModel {
    public final ClassesRepository classesRepository;
    public final ClassIncentivesUseCase2 getPbisClassIncentivesUseCase;
    public final ArchiveIncentivesUseCase archiveIncentiveUseCase;
    public final DispatchersProvider dispatchersProvider;
    public final MutableStateFlow viewModelScope;
    public final Oc.j0_2 eventChannel;
    /**
     * Selected incentives of all types together; the click listener filters this list by type and
     * clears it on reset.
     */
    public final ArrayList incentives;

    public EditIncentivesViewModel(ClassesRepository classesRepository, ClassIncentivesUseCase2 getPbisClassIncentivesUseCase, EditIncentiveUseCase editIncentiveUseCase, ArchiveIncentivesUseCase archiveIncentiveUseCase, DispatchersProvider dispatchersProvider) {
        super();
        this.classesRepository = classesRepository;
        this.getPbisClassIncentivesUseCase = getPbisClassIncentivesUseCase;
        this.archiveIncentiveUseCase = archiveIncentiveUseCase;
        this.dispatchersProvider = dispatchersProvider;
        this.viewModelScope = FlowExtensions.MutableStateFlow(kotlin.collections.EmptyList.INSTANCE);
        this.eventChannel = new Oc.j0_2(this.viewModelScope);
        this.incentives = new ArrayList<>();
    }

    @Override
    public final Object createState() {
        return new ViewState2(ReadyStates.ready);
    }

    /**
     * Intents that match no branch are ignored without any error.
     */
    public final void handleEvent(Object event) {
        ViewIntent viewIntent = (ViewIntent) event;
        if (viewIntent instanceof ShowIncentiveType) {
            CoroutineExtensionKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new ShowIncentiveTypeCoroutine(this, viewIntent, null), 3);
        } else if (viewIntent instanceof ShowIncentiveForm) {
            CoroutineExtensionKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new ShowIncentiveFormCoroutine(this, viewIntent, null), 3);
        } else if (viewIntent instanceof ShowIncentiveDetail) {
            CoroutineExtensionKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new ShowIncentiveDetailCoroutine(this, viewIntent, null), 3);
        } else if (viewIntent instanceof ShowIncentiveAndType) {
            ShowIncentiveAndType showIncentiveAndType = (ShowIncentiveAndType) viewIntent;
            PbisIncentiveUI incentive = showIncentiveAndType.incentive;
            // Add and remove follow the incentive's selected flag; removal relies on equals, so an
            // incentive that was never added is simply a no-op.
            if (incentive.isSelected()) {
                this.incentives.add(incentive);
            } else {
                this.incentives.remove(incentive);
            }
            CoroutineExtensionKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new IncentiveCountCoroutine(this, incentive, showIncentiveAndType.incentiveType, null), 3);
        } else if (Intrinsics.areEqual(viewIntent, LoadIncentives.INSTANCE)) {
            CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
            ((DispatcherProvider) this.dispatchersProvider).getClass();
            // Only loading runs on the dispatcher taken from the provider; every other intent uses
            // the scope's default.
            CoroutineExtensionKt.launch(scope, Dispatchers.getIO(), null, new LoadIncentivesCoroutine(this, null), 2);
        } else if (viewIntent instanceof ShowIncentiveList) {
            CoroutineExtensionKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new ShowIncentiveListCoroutine(this, viewIntent, null), 3);
        } else if (viewIntent instanceof RefreshIncentives) {
            CoroutineExtensionKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new RefreshIncentivesCoroutine(this, null), 3);
        }
    }
}
