/*
 * Routes UiState results from a coroutine flow into TermsOfUseViewModel's LiveData, choosing the
 * handling by collectorId. Id 0 handles a result carrying a Boolean: success stops loading and
 * posts to mutableTerms, while an error stops loading and posts its message as the status. Every
 * other id posts the loaded terms text. States of any other type are ignored, and postValue lets
 * emissions arrive off the main thread.
 */
package terms.ui;

import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;

import com.branelor.auth.provider.domain.TermsOfUseDomain;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TermsStateCollector implements FlowCollector {
    public final int collectorId;
    public final TermsOfUseViewModel viewModel;

    public TermsStateCollector(TermsOfUseViewModel viewModel, int collectorId) {
        this.collectorId = collectorId;
        this.viewModel = viewModel;
    }

    public final Object handleResult(UiState result, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int collectorId = this.collectorId;
        TermsOfUseViewModel viewModel = this.viewModel;
        switch (collectorId) {
            case 0:
                // On success the data must be a non-null Boolean, or the cast and getClass() on
                // the next line throw; the value itself is not posted.
                if (result instanceof SuccessState) {
                    ((Boolean) result.getData()).getClass();
                    viewModel.mutableLoading.postValue(Boolean.FALSE);
                    viewModel.mutableTerms.postValue(new Object());
                }
                if (result instanceof ResourceErrorState) {
                    Object data = result.getData();
                    ResourceErrorState error = (ResourceErrorState) result;
                    Boolean accepted = (Boolean) data;
                    String message = error.message;
                    // A null error message becomes an empty status string.
                    String status = message == null ? "" : message;
                    viewModel.mutableLoading.postValue(Boolean.FALSE);
                    viewModel.mutableStatus.postValue(status);
                }
                return unit;
            default:
                if (result instanceof SuccessState) {
                    TermsOfUseDomain domain = (TermsOfUseDomain) result.getData();
                    // Throws ClassCastException unless the success data is a TermsOfUseDomain.
                    viewModel.mutableTermsText.postValue(domain.getTerms());
                }
                return unit;
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int collectorId = this.collectorId;
        Unit unit = Unit.INSTANCE;
        switch (collectorId) {
            case 0:
                this.handleResult((UiState) value, continuation);
                return unit;
            default:
                this.handleResult((UiState) value, continuation);
                return unit;
        }
    }
}
