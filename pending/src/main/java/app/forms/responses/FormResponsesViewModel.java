package app.forms.responses;

import androidx.lifecycle.ViewModel;

import collections.EmptyItems;
import app.remote.ApiGateway;
import app.remote.FormsDataSource;
import flow.FlowFactory;
import flow.MutableFlowState;
import flow.ReadOnlyFlowState;
import app.mappers.ModelMappers;

/**
 * Holds the list of responses as a state flow, which starts empty, so collectors get an empty list
 * before any load.
 */
public final class FormResponsesViewModel extends ViewModel {
    public final FormsDataSource dataSource;
    public final ModelMappers mappers;
    public final MutableFlowState mutableResponses;
    public final ReadOnlyFlowState responses;

    public FormResponsesViewModel(ApiGateway apiGateway, ModelMappers modelMappers) {
        this.dataSource = apiGateway;
        this.mappers = modelMappers;
        this.mutableResponses = FlowFactory.newStateFlow(EmptyItems.INSTANCE);
        // Observers get a read-only view, so only this view model can publish new lists.
        this.responses = new ReadOnlyFlowState(this.mutableResponses);
    }
}
