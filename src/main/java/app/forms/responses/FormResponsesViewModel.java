package app.forms.responses;

import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;
import app.remote.ApiGateway;
import app.remote.FormsDataSource;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.mappers.ModelMappers;
import app.mappers.FormIndividualResponseDetailsUI;

import java.util.List;

/**
 * Holds the list of responses as a state flow, which starts empty, so collectors get an empty list
 * before any load.
 */
public final class FormResponsesViewModel extends ViewModel {
    public final FormsDataSource dataSource;
    public final ModelMappers mappers;
    public final MutableStateFlow mutableResponses;
    public final StateFlow responses;

    public FormResponsesViewModel(ApiGateway apiGateway, ModelMappers modelMappers) {
        this.dataSource = apiGateway;
        this.mappers = modelMappers;
        this.mutableResponses = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        // Observers get a read-only view, so only this view model can publish new lists.
        this.responses = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableResponses);
    }

    // The names ResponsesLoader reads these under.
    public final FormsDataSource getRepository() {
        return this.dataSource;
    }

    public final MutableStateFlow getMutableState() {
        return this.mutableResponses;
    }

    public final ModelMappers getFormsMapper() {
        return this.mappers;
    }

    /** What FormIndividualResponseDetailsFragment lists: the loaded answers of one response. */
    public final StateFlow<List<FormIndividualResponseDetailsUI>> getResponseDetails() {
        return this.responses;
    }

    /** The same response details, under the name ResponseDetailsObserver collects them by. */
    public final StateFlow<List<FormIndividualResponseDetailsUI>> getLoadFormResponsesUi() {
        return this.responses;
    }

    /** Loads the answers of one response to the form (ResponsesLoader) in the view model scope. */
    public final void loadResponses(String formId, String responseId) {
        ResponsesLoader loader = new ResponsesLoader(this, formId, responseId);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> loader.load(continuation));
    }
}
