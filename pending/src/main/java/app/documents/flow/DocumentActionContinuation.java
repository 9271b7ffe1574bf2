package app.documents.flow;

import app.domain.usecase.DirectoryRequest;
import files.DirectoryRequestBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine step that turns the result of a directory request into a user message.
 */
public final class DocumentActionContinuation extends vc.h_2 implements Function2 {

    public Object value;
    public final DocumentViewerViewModel viewModel;

    public DocumentActionContinuation(DocumentViewerViewModel documentViewerViewModel, tc.e_2 continuation) {
        super(2, continuation);
        this.viewModel = documentViewerViewModel;
    }

    @Override
    public final tc.e_2 create(Object value, tc.e_2 continuation) {
        DocumentActionContinuation mainContinuation = new DocumentActionContinuation(this.viewModel, continuation);
        mainContinuation.value = value;
        return mainContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DocumentActionContinuation) create((DirectoryRequestBase) value, (tc.e_2) continuation)).invokeSuspend(pc.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        uc.a_2 coroutineSingletons = uc.a_2.COROUTINE_SUSPENDED;
        Ub.e_2.S(result);
        DirectoryRequestBase directoryRequestBase = (DirectoryRequestBase) this.value;
        // SUCCESS shows a non-error message and ERROR shows an error; any other result shows
        // nothing.
        boolean equalitiesAreEqual = Intrinsics.areEqual(directoryRequestBase, DirectoryRequest.SUCCESS);
        DocumentViewerViewModel viewModel = this.viewModel;
        if (equalitiesAreEqual) {
            // Flags 2 keeps bit 1 clear, so the first launchMessage flag is false.
            DocumentViewerViewModel.showMessage(viewModel, 2132018286, 2);
        } else if (Intrinsics.areEqual(directoryRequestBase, DirectoryRequest.ERROR)) {
            viewModel.launchMessage(2132017582, false, true);
        }
        return pc.n_2.a;
    }
}
