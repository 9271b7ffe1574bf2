/*
 * Continuation object for DocumentsDetailViewModel.loadDocument that carries the owner, the
 * document id, a state int and the latest result. When resumed, it stores the result, sets the
 * sign bit of the state and calls loadDocument again with a null id and itself.
 */
package app.documents.flow;

public final class ViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public DocumentsDetailViewModel owner;
    public final DocumentsDetailViewModel documentViewerViewModel;
    public String documentId;
    public int continuationState;
    public Object result;

    public ViewModelContinuation(DocumentsDetailViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.documentViewerViewModel = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.continuationState |= Integer.MIN_VALUE;
        return this.documentViewerViewModel.loadDocument(null, this);
    }
}
