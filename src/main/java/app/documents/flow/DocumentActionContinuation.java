/*
 * Coroutine body that reacts to one DirectoryRequestBase value by asking DocumentViewerViewModel
 * for a message. create copies the received value into a fresh instance bound to the same view
 * model, and invoke runs that instance at once. invokeSuspend picks the message: PRIMARY goes
 * through showMessage, SECONDARY launches an error-style message, and any other value shows
 * nothing; it returns Unit without suspending.
 */
package app.documents.flow;

import app.domain.usecase.DirectoryRequest;
import app.domain.usecase.DirectoryRequestBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class DocumentActionContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the request handed to create; invokeSuspend reads it once.
     */
    public Object value;
    public final DocumentViewerViewModel viewModel;

    public DocumentActionContinuation(DocumentViewerViewModel documentViewerViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = documentViewerViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        DocumentActionContinuation mainContinuation = new DocumentActionContinuation(this.viewModel, continuation);
        mainContinuation.value = value;
        return mainContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DocumentActionContinuation) create((DirectoryRequestBase) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any message is chosen.
        kotlin.ResultKt.throwOnFailure(result);
        DirectoryRequestBase directoryRequestBase = (DirectoryRequestBase) this.value;
        boolean equalitiesAreEqual = Intrinsics.areEqual(directoryRequestBase, DirectoryRequest.PRIMARY);
        DocumentViewerViewModel viewModel = this.viewModel;
        if (equalitiesAreEqual) {
            // For flags 2, 2 & 1 is 0, so launchMessage gets false for its first flag and false
            // for the error flag.
            DocumentViewerViewModel.showMessage(viewModel, 2132018286, 2);
        } else if (Intrinsics.areEqual(directoryRequestBase, DirectoryRequest.SECONDARY)) {
            // The error flag is true here and the first flag is false.
            viewModel.launchMessage(2132017582, false, true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
