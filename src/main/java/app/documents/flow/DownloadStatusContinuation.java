/*
 * Coroutine body that turns one integer download status into feedback on the viewer fragment.
 * create copies the status and fragment into a fresh instance. invokeSuspend branches on the
 * status: 8 shows a message through the view model, 16 logs an error naming the selected document
 * and launches an error message, and any other value is only logged. It returns Unit without
 * suspending.
 */
package app.documents.flow;

import com.branelor.documents.ui.DocumentViewerFragment;
import com.branelor.documents.ui.models.DocumentOptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DownloadStatusContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Fixed at construction and passed on unchanged by create, so the scope argument never changes
     * which branch runs.
     */
    public final int status;
    public final DocumentViewerFragment fragment;

    public DownloadStatusContinuation(int status, DocumentViewerFragment documentViewerFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.status = status;
        this.fragment = documentViewerFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new DownloadStatusContinuation(this.status, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DownloadStatusContinuation) create((CoroutineScope) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        DocumentViewerFragment viewerFragment = this.fragment;
        int status = this.status;
        // Example: status 16 fails this test and the next one picks the error branch, while status
        // 4 matches neither and is only logged.
        if (status != 8) {
            if (status != 16) {
                timber.log.Timber.Forest.i(com.google.crypto.tink.shaded.protobuf.W_2.o("Current Download Status: ", status));
            } else {
                timber.log.Timber.Forest forestTree = timber.log.Timber.Forest;
                DocumentOptions documentOptions = viewerFragment.selectedDocument;
                // selectedDocument must be set before a status of 16 arrives; if it is still null,
                // throwUninitializedPropertyAccessException throws and no message is launched.
                if (documentOptions != null) {
                    forestTree.e(R7.a_2.k("Cant download file: ", documentOptions.getName()));
                    // The error flag is true and the first flag is false.
                    viewerFragment.getViewModel().launchMessage(2132017323, false, true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedDocument");
                    throw null;
                }
            }
        } else {
            int defaultFlag = DocumentViewerFragment.DEFAULT_FLAG;
            // For flags 2 the first flag is false and the error flag stays false.
            DocumentViewerViewModel.showMessage(viewerFragment.getViewModel(), 2132018278, 2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
