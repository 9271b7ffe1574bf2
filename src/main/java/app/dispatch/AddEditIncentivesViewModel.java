/*
 * Holds the incentive being added or edited and turns form events into coroutines launched on the
 * view-model scope. loadIncentive is expected to run first: it stores selectedIncentive and starts
 * either the add or the edit coroutine. The value, icon and close branches of onEvent then read or
 * change that same object in place. Save and update coroutines run on the provider's IO dispatcher
 * and the value emitters run on its main dispatcher. The other coroutines get an empty context, so
 * they run on the scope's own dispatcher.
 */
package app.dispatch;

import androidx.lifecycle.ViewModelKt;

import app.classes.repository.ClassesRepository;
import dispatchers.DispatchersProvider;
import app.pbis.incentives.ArchiveIncentivesUseCase;
import app.pbis.incentives.CreateIncentiveUseCase;
import app.pbis.incentives.EditIncentiveUseCase;
import app.ui.dialog.StateViewModel;

import com.branelor.pbis.behavior.models.PbisIncentiveUI;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AddEditIncentivesViewModel extends StateViewModel {
    public final ArchiveIncentivesUseCase archiveIncentiveUseCase;
    public final ClassesRepository classesRepository;
    public final CreateIncentiveUseCase createIncentiveUseCase;
    public final DispatchersProvider dispatchersProvider;
    public final EditIncentiveUseCase editIncentiveUseCase;
    /**
     * Set by loadIncentive and then mutated in place by the value and icon events. The CloseScreen
     * branch passes whatever this holds at that moment, not anything carried by the intent.
     */
    public PbisIncentiveUI selectedIncentive;


    /**
     * Each dependency is null-checked first, so a missing one fails here with the parameter's name
     * rather than later inside a coroutine.
     */
    public AddEditIncentivesViewModel(ClassesRepository classesRepository, CreateIncentiveUseCase createIncentiveUseCase, EditIncentiveUseCase editIncentiveUseCase, ArchiveIncentivesUseCase archiveIncentiveUseCase, DispatchersProvider dispatchersProvider) {
        Intrinsics.checkNotNullParameter(classesRepository, "classesRepository");
        Intrinsics.checkNotNullParameter(createIncentiveUseCase, "createIncentiveUseCase");
        Intrinsics.checkNotNullParameter(editIncentiveUseCase, "editIncentiveUseCase");
        Intrinsics.checkNotNullParameter(archiveIncentiveUseCase, "archiveIncentiveUseCase");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.classesRepository = classesRepository;
        this.createIncentiveUseCase = createIncentiveUseCase;
        this.editIncentiveUseCase = editIncentiveUseCase;
        this.archiveIncentiveUseCase = archiveIncentiveUseCase;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public IncentiveFormState createState() {
        return ConfirmAction.confirm;
    }

    /**
     * Data-carrying intents are matched by class and the ScreenEvent singletons by equality. An
     * intent that matches no branch is ignored.
     */
    public void onEvent(ViewIntent viewIntent) {

        if(viewIntent instanceof EditIncentiveAction){
            EditIncentiveAction editIncentiveAction = (EditIncentiveAction) viewIntent;
            // Sent by the save button in add mode (IncentiveConfirmClickListener option 0), with
            // the incentive that listener captured.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), dispatchersProvider.getIO(), CoroutineStart.DEFAULT, new SaveIncentiveCoroutine(this,editIncentiveAction.getIncentive(), (Continuation) null));
        }else if (viewIntent instanceof ShowEditIncentive){
            ShowEditIncentive incentive  = (ShowEditIncentive) viewIntent;
            // Sent by the save button in edit mode (option 1); it runs on IO like the save path.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), dispatchersProvider.getIO(), CoroutineStart.DEFAULT, new UpdateIncentiveCoroutine(this,incentive.getIncentive(), (Continuation) null));
        }else if (viewIntent instanceof CloseScreen) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), dispatchersProvider.getIO(), CoroutineStart.DEFAULT, new CheckIncentiveCoroutine(this,selectedIncentive, (Continuation) null));
        } else if (Intrinsics.areEqual(viewIntent, ScreenEvent.loadEvent)) {
            // Decrement, stopping at 0 (or at -999 for negative incentives)
            switch (selectedIncentive.getType()){
                case INCENTIVE_NEGATIVE:
                    // For example, a negative incentive at -3 becomes -4, and one at -999 stays at
                    // -999. Types other than these three keep their value but still reach the emit
                    // below.
                    selectedIncentive.setValue(selectedIncentive.getValue() > -999 ? selectedIncentive.getValue() - 1 : selectedIncentive.getValue());
                    break;
                case INCENTIVE_POSITIVE:
                case INCENTIVE_REWARD:
                    selectedIncentive.setValue(selectedIncentive.getValue() > 0 ? selectedIncentive.getValue() - 1 : selectedIncentive.getValue());
                    break;
                default:
                    break;
            }
            // The emitter is given only the view model, and the value change above is complete
            // before it is launched.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), dispatchersProvider.getMain(), CoroutineStart.DEFAULT, new EmitIncentiveValue(this,  null));
        } else if(Intrinsics.areEqual(viewIntent, ScreenEvent.retryEvent)){
            // Increment, stopping at 0 for negative incentives (or at 999 otherwise)
            switch (selectedIncentive.getType()){
                case INCENTIVE_NEGATIVE:
                    // For example, a negative incentive at -1 becomes 0 and one at 0 stays at 0,
                    // while a reward at 999 stays at 999.
                    selectedIncentive.setValue(selectedIncentive.getValue() < 0 ? selectedIncentive.getValue() + 1 : selectedIncentive.getValue());
                    break;
                case INCENTIVE_POSITIVE:
                case INCENTIVE_REWARD:
                    selectedIncentive.setValue(selectedIncentive.getValue() < 999 ? selectedIncentive.getValue() + 1 : selectedIncentive.getValue());
                    break;
                default:
                    break;
            }
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), dispatchersProvider.getMain(), CoroutineStart.DEFAULT, new ValueEmitter(this,  null));
        }else if (Intrinsics.areEqual(viewIntent,ScreenEvent.backEvent)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitDefaultEvent(this, null));
        }else if( viewIntent instanceof ShowStatusDialog){
            ShowStatusDialog showStatusDialog = (ShowStatusDialog) viewIntent;
            // A null dialog and a null URL both end up as an empty string, so setIcon never
            // receives null.
            String url = showStatusDialog.getDialog() != null ? showStatusDialog.getDialog().getUrl() : null;
            selectedIncentive.setIcon(url == null ? "" : url);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IconEmitter(this, null));

        } else if( Intrinsics.areEqual(viewIntent,ScreenEvent.refreshEvent)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IncentiveEmitter(this, null));
        }
    }

    
    public void loadIncentive(PbisIncentiveUI incentive) {
        Intrinsics.checkNotNullParameter(incentive, "incentive");
        this.selectedIncentive = incentive;
        // An empty id marks an incentive not yet saved and leads to the add state; any other id
        // leads to the edit state.
        if (incentive.getId().length() == 0) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddIncentiveCoroutine(this, incentive, (Continuation) null));
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditIncentiveCoroutine(this, incentive, (Continuation) null));
        }
    }
}
