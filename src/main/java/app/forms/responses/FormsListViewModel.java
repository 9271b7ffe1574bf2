package app.forms.responses;

import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsHolder;
import app.mappers.FormUI;
import app.mappers.ModelMappers;
import app.remote.ApiGateway;
import app.remote.RecordRepository;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * State for the form detail and response screens: the current form, question summaries, items and
 * one-off events.
 */
public final class FormsListViewModel extends ViewModel {

    public final RecordRepository formsRepo;

    public final ApiGateway surveyRepo;

    public final ApiGateway formSignatureRepo;

    public final ApiGateway repository;

    public final ApiGateway repository2;

    public final ModelMappers formUtcDateConverter;

    public final AnalyticsHolder analyticsUtils;

    public final MutableStateFlow<FormUI> formState;

    public final StateFlow form;

    public final MutableStateFlow questionsState;

    public final StateFlow questions;

    public final MutableSharedFlow uiEventFlow;

    public final SharedFlow uiEvents;

    public final MutableStateFlow itemsState;

    public final StateFlow items;

    public final MutableSharedFlow navigationEventFlow;

    public final SharedFlow navigationEvents;

    /** The individual responses of the form (LoadResponsesUi fills it). */
    public final MutableStateFlow searchState;

    /** The response list the responses screen shows. */
    public final StateFlow viewFormResponsesEvent;

    /** Whether the form has no responses (LoadResponsesUi emits it on navigationEvents). */
    public final SharedFlow searchResponseEvent;

    /** The question summaries the questions screen shows (LoadMetricsUi fills questionsState). */
    public final StateFlow loadFormQuestionsUi;

    public FormsListViewModel(RecordRepository formsRepo, ApiGateway surveyRepo, ApiGateway formSignatureRepo, ApiGateway repository, ApiGateway repository2, ModelMappers formUtcDateConverter, AnalyticsHolder analyticsUtils) {
        this.formsRepo = formsRepo;
        this.surveyRepo = surveyRepo;
        this.formSignatureRepo = formSignatureRepo;
        this.repository = repository;
        this.repository2 = repository2;
        this.formUtcDateConverter = formUtcDateConverter;
        this.analyticsUtils = analyticsUtils;
        // The form starts as a placeholder with default fields, so observers get a value before
        // any data has loaded.
        this.formState = StateFlowKt.MutableStateFlow(new FormUI(null, null, null, null, null, null, 0, 0, 0, 0, null, null, null, 16383));
        this.form = FlowKt.asStateFlow(this.formState);
        EmptyList emptyList = EmptyList.INSTANCE;
        // Questions and items start as empty lists, not null.
        this.questionsState = StateFlowKt.MutableStateFlow(emptyList);
        this.questions = FlowKt.asStateFlow(this.questionsState);
        this.uiEventFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.uiEvents = FlowKt.asSharedFlow(this.uiEventFlow);
        this.itemsState = StateFlowKt.MutableStateFlow(emptyList);
        this.items = FlowKt.asStateFlow(this.itemsState);
        this.navigationEventFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.navigationEvents = FlowKt.asSharedFlow(this.navigationEventFlow);
        this.searchState = StateFlowKt.MutableStateFlow(emptyList);
        this.viewFormResponsesEvent = FlowKt.asStateFlow(this.searchState);
        this.searchResponseEvent = this.navigationEvents;
        this.loadFormQuestionsUi = this.questions;
    }

    public final void search(String formId) {
        // The work is launched in the view model scope, so it is cancelled when the view model is
        // cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ValidateUrlAction(this, formId, null));
    }

    /** The form's close date (the close-date switch: a picked day, or null when switched off); search sets it. */
    public final void setDateRange(String closeDate) {
        search(closeDate);
    }

    // The names the Kotlin loaders read these dependencies under (di passes, in order: the record
    // repository, then the gateways of modes 3, 0, 2 and 4).

    /** Mode 2: lookup loads the form's metrics (LoadMetricsUi). */
    public final ApiGateway getDraftRepository() {
        return this.repository;
    }

    /** Mode 4: lookup loads the form's responses (LoadResponsesUi). */
    public final ApiGateway getSettingsRepository() {
        return this.repository2;
    }

    /** searchItems sends the form update (UpdateSurveyState, UpdateSurveyStatus). */
    public final ApiGateway getSurveyRepository() {
        return this.surveyRepo;
    }

    public final RecordRepository getFormsRepository() {
        return this.formsRepo;
    }

    public final ModelMappers getModelMappers() {
        return this.formUtcDateConverter;
    }

    public final AnalyticsHolder getAnalytics() {
        return this.analyticsUtils;
    }

    /** Loads the form into formState and tracks the view (TrackFormViewed; FormDetailFragment). */
    public final void trackFormViewed(String formId) {
        TrackFormViewed action = new TrackFormViewed(this, formId);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> action.track(continuation));
    }

    /** Loads the form's individual responses (LoadResponsesUi) in the view model scope. */
    public final void loadResponsesUi() {
        LoadResponsesUi loader = new LoadResponsesUi(this);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> loader.load(continuation));
    }

    /**
     * A tapped question header: the question with this id is replaced by a copy with isExpanded
     * flipped, so the adapter gets a new item and its card toggles.
     */
    public final void onQuestionClick(String questionId) {
        java.util.List<app.mappers.QuestionSummaryUI> questions = (java.util.List<app.mappers.QuestionSummaryUI>) this.questionsState.getValue();
        java.util.ArrayList<app.mappers.QuestionSummaryUI> updated = new java.util.ArrayList<>(questions.size());
        for (app.mappers.QuestionSummaryUI q : questions) {
            updated.add(q.id.equals(questionId)
                    ? new app.mappers.QuestionSummaryUI(q.id, q.position, q.question, q.totalResponses, q.totalNonResponses, q.responses, q.questionType, !q.isExpanded)
                    : q);
        }
        this.questionsState.setValue(updated);
    }

    /** Loads the form's question summaries (LoadMetricsUi) in the view model scope. */
    public final void getLoadMetricQuestions() {
        LoadMetricsUi loader = new LoadMetricsUi(this);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> loader.load(continuation));
    }
    /** Fires after a form update succeeded and formState holds it (UpdateSurveyState); the details screen reloads on it. */
    public final MutableSharedFlow<kotlin.Unit> refreshEvents = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    /** The form the details screen shows (ResponseDetailsFragment collects it). */
    public final StateFlow<FormUI> getFormStateFlow() {
        return this.form;
    }

    /** The refresh signals the details screen collects (refreshEvents, read-only). */
    public final SharedFlow<kotlin.Unit> getRefreshFlow() {
        return FlowKt.asSharedFlow(this.refreshEvents);
    }

    /** Sends the form with the new status (UpdateSurveyStatus) in the view model scope: archive / close from the details menu. */
    public final void updateStatus(app.mappers.SurveyStatus status) {
        UpdateSurveyStatus action = new UpdateSurveyStatus(this, status);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> action.update(continuation));
    }
    /** Mode 0: lookup deletes the form (SurveyActions' delete-and-leave branch). */
    public final ApiGateway getAnswerRepository() {
        return this.formSignatureRepo;
    }
}
