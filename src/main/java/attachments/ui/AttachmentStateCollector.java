/*
 * Collects UiState values from an upload flow and mirrors them into AttachmentListViewModel. A
 * success adds the attachment to selectedItems, an error resets the loading state, and any other
 * state shows loading. Mode 0 handles one attachment and clears loading and posts navigation as
 * soon as it succeeds. Any other mode counts down pendingDownloads, which is shared on the view
 * model, and clears loading and posts navigation only when the count check passes.
 */
package attachments.ui;

import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;

import com.branelor.attachments.provider.domain.Attachment;
import kotlinx.coroutines.flow.FlowCollector;

public final class AttachmentStateCollector implements FlowCollector {
    /**
     * 0 for a single attachment; any other value for one of several attachments that share
     * pendingDownloads.
     */
    public final int mode;
    public final AttachmentListViewModel viewModel;
    public final Attachment attachment;

    public AttachmentStateCollector(AttachmentListViewModel attachmentListViewModel, Attachment attachment, int mode) {
        this.mode = mode;
        this.viewModel = attachmentListViewModel;
        this.attachment = attachment;
    }

    /** For one picked file (AttachmentUploadCollector's file path): mode 0, the single item. */
    public AttachmentStateCollector(AttachmentListViewModel attachmentListViewModel, Attachment attachment) {
        this(attachmentListViewModel, attachment, 0);
    }

    @Override
    public Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        int collectorMode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (collectorMode) {
            case 0:
                handleState((UiState) obj, continuation);
                return unit;
            default:
                handleState((UiState) obj, continuation);
                return unit;
        }
    }

    public final Object handleState(UiState uiState, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Resource id posted to navigation after a success.
        Integer navigationTarget = 2132018279;
        int collectorMode = this.mode;
        Attachment attachment = this.attachment;
        AttachmentListViewModel attachmentListViewModel = this.viewModel;
        switch (collectorMode) {
            case 0: {
                boolean isSuccess = uiState instanceof SuccessState;
                if (isSuccess) {
                    attachmentListViewModel.selectedItems.add(attachment);
                    // Called with the full list after each add, not with the new item alone.
                    attachmentListViewModel.updateSelectionLimits(attachmentListViewModel.selectedItems);
                    attachmentListViewModel.loading.postValue(Boolean.FALSE);
                    // postValue may be called off the main thread; observers receive the value
                    // later on the main thread.
                    attachmentListViewModel.navigation.postValue(navigationTarget);
                }
                boolean isError = uiState instanceof ResourceErrorState;
                if (isError) {
                    AttachmentListViewModel.resetLoadingState(attachmentListViewModel);
                }
                // A state that is neither success nor error counts as still in progress.
                if (!isError && !isSuccess) {
                    attachmentListViewModel.loading.postValue(Boolean.TRUE);
                }
                return unit;
            }
            default: {
                boolean isSuccess = uiState instanceof SuccessState;
                if (isSuccess) {
                    attachmentListViewModel.selectedItems.add(attachment);
                    attachmentListViewModel.updateSelectionLimits(attachmentListViewModel.selectedItems);
                    // Decrements only on success; an error leaves the count unchanged. With 3
                    // pending, the first success leaves 2.
                    int pending = --attachmentListViewModel.pendingDownloads;
                    // Loading is cleared and navigation is posted only when Ub.c_2.o0 accepts the
                    // new count.
                    if (Ub.c_2.o0(new Integer(pending))) {
                        attachmentListViewModel.loading.postValue(Boolean.FALSE);
                        attachmentListViewModel.navigation.postValue(navigationTarget);
                    }
                }
                boolean isError = uiState instanceof ResourceErrorState;
                if (isError) {
                    AttachmentListViewModel.resetLoadingState(attachmentListViewModel);
                }
                if (!isError && !isSuccess) {
                    attachmentListViewModel.loading.postValue(Boolean.TRUE);
                }
                return unit;
            }
        }
    }
}
