package app.forms.responses;

import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsHolder;
import app.mappers.FormUI;
import app.mappers.ModelMappers;
import app.remote.ApiGateway;
import app.remote.RecordRepository;
import kotlin.collections.EmptyList;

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

    public final Oc.y0_2 formState;

    public final Oc.j0_2 form;

    public final Oc.y0_2 questionsState;

    public final Oc.j0_2 questions;

    public final Oc.n0_2 uiEventFlow;

    public final Oc.i0_2 uiEvents;

    public final Oc.y0_2 itemsState;

    public final Oc.j0_2 items;

    public final Oc.n0_2 navigationEventFlow;

    public final Oc.i0_2 navigationEvents;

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
        this.formState = Oc.o0_2.c(new FormUI(null, null, null, null, null, null, 0, 0, 0, 0, null, null, null, 16383));
        this.form = new Oc.j0_2(this.formState);
        EmptyList emptyList = EmptyList.INSTANCE;
        // Questions and items start as empty lists, not null.
        this.questionsState = Oc.o0_2.c(emptyList);
        this.questions = new Oc.j0_2(this.questionsState);
        this.uiEventFlow = Oc.o0_2.b(0, null, 7);
        this.uiEvents = new Oc.i0_2(this.uiEventFlow);
        this.itemsState = Oc.o0_2.c(emptyList);
        this.items = new Oc.j0_2(this.itemsState);
        this.navigationEventFlow = Oc.o0_2.b(0, null, 7);
        this.navigationEvents = new Oc.i0_2(this.navigationEventFlow);
    }

    public final void search(String formId) {
        // The work is launched in the view model scope, so it is cancelled when the view model is
        // cleared.
        O8.a_2.Q(com.bumptech.glide.d_2.v(this), null, null, new ValidateUrlAction(this, formId, null), 3);
    }
}
