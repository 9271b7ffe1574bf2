package app.documents.flow;

import com.branelor.documents.ui.DocumentViewerFragment;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine step that shows a fixed message through the viewer's view model.
 */
public final class DocumentViewerMessageContinuation extends vc.h_2 implements Function2 {

    public final DocumentViewerFragment fragment;

    public DocumentViewerMessageContinuation(DocumentViewerFragment documentViewerFragment, tc.e_2 continuation) {
        super(2, continuation);
        this.fragment = documentViewerFragment;
    }

    @Override
    public final tc.e_2 create(Object value, tc.e_2 continuation) {
        return new DocumentViewerMessageContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DocumentViewerMessageContinuation) create((CoroutineScope) value, (tc.e_2) continuation)).invokeSuspend(pc.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        uc.a_2 coroutineSingletons = uc.a_2.COROUTINE_SUSPENDED;
        Ub.e_2.S(result);
        int defaultFlag = DocumentViewerFragment.DEFAULT_FLAG;
        // Flags 3 has bit 1 set, so the first launchMessage flag is true; the error flag stays
        // off.
        DocumentViewerViewModel.showMessage(this.fragment.getViewModel(), 2132017512, 3);
        return pc.n_2.a;
    }
}
