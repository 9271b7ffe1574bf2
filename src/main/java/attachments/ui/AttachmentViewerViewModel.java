/*
 * Keeps the attachment viewer's state in StateFlows and starts an InitializeSessionAction
 * coroutine as soon as it is constructed.
 */
package attachments.ui;

import app.ui.dialog.BaseViewModel;

import kotlinx.coroutines.BuildersKt;
import app.flow.FlowExtensions;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;

public final class AttachmentViewerViewModel extends BaseViewModel {
    /**
     * Not set here. ViewerWebViewClient raises an uninitialized-property error if it is still null
     * when a page finishes.
     */
    public StateFlow attachmentFlow;
    public final MutableStateFlow selectedAttachment;
    public final ArrayList attachmentQueue;
    public final MutableStateFlow isLoading;
    public final MutableStateFlow hasError;

    public AttachmentViewerViewModel() {
        this.selectedAttachment = FlowExtensions.stateOf(null);
        this.attachmentQueue = new ArrayList();
        Boolean initialValue = Boolean.FALSE;
        this.isLoading = FlowExtensions.stateOf(initialValue);
        this.hasError = FlowExtensions.stateOf(initialValue);
        // Runs in viewModelScope, so it is cancelled when the view model is cleared. The flows
        // above are already assigned when it is launched.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InitializeSessionAction(this));
    }
}
