/*
 * Coroutine body that shows one fixed message on the viewer fragment's view model when it runs in
 * a scope. create ignores the scope value and binds a fresh copy to the same fragment.
 * invokeSuspend rethrows a failed result, otherwise calls showMessage once and returns Unit.
 */
package app.documents.flow;

import com.branelor.documents.ui.DocumentViewerFragment;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DocumentViewerMessageContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final DocumentViewerFragment fragment;

    public DocumentViewerMessageContinuation(DocumentViewerFragment documentViewerFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = documentViewerFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The scope argument is not stored, because each run needs only the fragment.
        return new DocumentViewerMessageContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DocumentViewerMessageContinuation) create((CoroutineScope) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        int defaultFlag = DocumentViewerFragment.DEFAULT_FLAG;
        // For flags 3, 3 & 1 is 1, so the first flag of launchMessage is true; the error flag
        // stays false.
        DocumentViewerViewModel.showMessage(this.fragment.getViewModel(), 2132017512, 3);
        return kotlin.Unit.INSTANCE;
    }
}
