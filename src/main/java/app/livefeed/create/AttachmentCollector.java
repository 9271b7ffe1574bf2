/*
 * Turns UI-state values from a flow into post attachments. For each SuccessState, the loaded
 * LiveFeedImage goes to the view model's user session together with the stored ImageEdit's
 * position, width and height. The attachment that comes back is appended to a list supplied by the
 * caller. Every other state is dropped. The kind field picks a branch in both emit and
 * collectValue, but the branches run identical code.
 */
package app.livefeed.create;

import java.util.ArrayList;

import app.featureflags.SuccessState;
import app.featureflags.UiState;
import app.imageeditor.ImageEdit;
import app.model2.LiveFeedImage;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AttachmentCollector implements FlowCollector {
    public final int kind;
    /**
     * The caller owns this list. The collector only appends to it and never reads or clears it.
     */
    public final ArrayList attachments;
    public final CreatePostViewModel viewModel;
    /**
     * Supplies position, width and height for every attachment built by this collector, so one
     * collector serves one image.
     */
    public final ImageEdit post;

    public AttachmentCollector(ArrayList attachments, CreatePostViewModel viewModel, ImageEdit post, int kind) {
        this.kind = kind;
        this.attachments = attachments;
        this.viewModel = viewModel;
        this.post = post;
    }

    /**
     * Returns Unit without suspending, so the flow moves to its next value right after any
     * attachment has been appended.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                collectValue((UiState) obj, continuation);
                return unit;
            default:
                collectValue((UiState) obj, continuation);
                return unit;
        }
    }

    public final Object collectValue(UiState uiState, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ArrayList arrayList = this.attachments;
        ImageEdit imageEdit = this.post;
        CreatePostViewModel liveFeedCreateViewModel = this.viewModel;
        switch (i) {
            case 0:
                // A loading or error state leaves the list unchanged, so a failed load produces no
                // attachment for this image.
                if (uiState instanceof SuccessState) {
                    arrayList.add(liveFeedCreateViewModel.userSession.createAttachment((LiveFeedImage) ((SuccessState) uiState).getData(), imageEdit.position, imageEdit.width, imageEdit.height));
                    return unit;
                }
                return unit;
            default:
                if (uiState instanceof SuccessState) {
                    arrayList.add(liveFeedCreateViewModel.userSession.createAttachment((LiveFeedImage) ((SuccessState) uiState).getData(), imageEdit.position, imageEdit.width, imageEdit.height));
                    return unit;
                }
                return unit;
        }
    }
}
