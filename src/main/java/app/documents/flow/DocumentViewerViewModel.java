/*
 * View model for the document viewer that keeps two state flows and publishes messages through
 * coroutines. The constructor seeds documentFlow with a new BrivoNor and viewStateFlow with a
 * NavigationCommand wrapping a ViewState built with two false flags and the wait progress text. It
 * then exposes viewStateFlow as viewState LiveData and starts LaunchDocumentCollector in the view
 * model scope. launchMessage starts one PublishViewStateCoroutine per request.
 */
package app.documents.flow;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.dialog.BaseViewModel;
import app.ui.dialog.NavigationCommand;
import com.branelor.core.ui.ViewState;
import app.domain.usecase.RepositoryUseCase;
import app.model3.BrivoNor;
import app.privonia.RoomStateHolder;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.FlowLiveDataConversions;

public final class DocumentViewerViewModel extends BaseViewModel {

    public final RepositoryUseCase deleteFile;
    public final MutableStateFlow documentFlow;
    public final RoomStateHolder currentRoom;
    public final MutableStateFlow viewStateFlow;

    // bit 1 of flags sets the first flag of launchMessage; the error flag stays off
    public static void showMessage(DocumentViewerViewModel documentViewerViewModel, int messageId, int flags) {
        // Worked values: flags 2 gives 2 & 1 = 0, so the flag is false; flags 3 gives 1, so it is
        // true.
        documentViewerViewModel.launchMessage(messageId, (flags & 1) != 0, false);
    }

    public final void launchMessage(int messageId, boolean flag, boolean isError) {
        // Each call starts a separate coroutine in viewModelScope, so pending work is cancelled
        // when the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PublishViewStateCoroutine(this, flag, messageId, isError));
    }

    public final androidx.lifecycle.LiveData viewState;

    public DocumentViewerViewModel(final RoomStateHolder roomStateHolder, final RepositoryUseCase repositoryUseCase) {
        // Both dependencies must be non-null; these checks throw before any field is set.
        Intrinsics.checkNotNullParameter(roomStateHolder, "currentRoom");
        Intrinsics.checkNotNullParameter(repositoryUseCase, "deleteFile");
        this.currentRoom = roomStateHolder;
        this.deleteFile = repositoryUseCase;
        this.documentFlow = StateFlowKt.MutableStateFlow(new BrivoNor());
        this.viewStateFlow = StateFlowKt.MutableStateFlow(new NavigationCommand(
                new ViewState(false, R.string.wait_progress_text, false), false));
        // While observers are active, viewState re-emits each value later written to
        // viewStateFlow.
        this.viewState = FlowLiveDataConversions.asLiveData(this.viewStateFlow);

        // Started last, once both flows and viewState exist, because the collector is given this
        // view model.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchDocumentCollector(this));
    }
}
