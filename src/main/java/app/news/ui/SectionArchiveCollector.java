/*
 * Flow collector for archive (kind 0) and unarchive (any other kind) results from the news view
 * model. On success it logs the matching analytics event, then runs the optional success callback.
 * On a ResourceErrorState it logs the payload and error code and passes the code to the optional
 * error callback. emit forwards every value to onState.
 */
package app.news.ui;

import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Pair;
import kotlin.Unit;
import timber.log.Timber;
import kotlin.collections.MapsKt;
import tracking.AnalyticsTracker;

public final class SectionArchiveCollector implements FlowCollector {
    public final int kind;
    public final NewsViewModel viewModel;
    /**
     * Optional; when it is null the call is skipped, but the analytics event still fires.
     */
    public final Function0 onSuccess;
    /**
     * Optional; it receives the error code boxed as an Integer.
     */
    public final Function1 onError;

    public SectionArchiveCollector(NewsViewModel newsViewModel, Function0 onSuccess,
            Function1 onError, int kind) {
        this.kind = kind;
        this.viewModel = newsViewModel;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    public final Object onState(UiState uiState, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Function1 onError = this.onError;
        Function0 onSuccess = this.onSuccess;
        NewsViewModel newsViewModel = this.viewModel;
        switch (kind) {
            case 0:
                if (uiState instanceof SuccessState) {
                    uiState.getClass();
                    AnalyticsTracker.track(
                            newsViewModel.analytics,
                            "archive",
                            MapsKt.mapOf(new Pair("section", "news")));
                    // Runs after the analytics call, so a throwing callback does not lose the
                    // event.
                    if (onSuccess != null) {
                        onSuccess.invoke();
                    }
                }
                if (uiState instanceof ResourceErrorState) {
                    Object data = uiState.getData();
                    int i = ((ResourceErrorState) uiState).errorCode;
                    Timber.d("response :" + String.valueOf(data) + " - " + i);
                    // Example: a state with errorCode 404 logs "response :<data> - 404", then
                    // calls onError with 404.
                    if (onError != null) {
                        onError.invoke(Integer.valueOf(i));
                    }
                }
                return unit;
            // Any kind other than 0 handles unarchive, with the same callback handling.
            default:
                if (uiState instanceof SuccessState) {
                    uiState.getClass();
                    AnalyticsTracker.track(
                            newsViewModel.analytics,
                            "unarchive",
                            MapsKt.mapOf(new Pair("section", "news")));
                    if (onSuccess != null) {
                        onSuccess.invoke();
                    }
                }
                if (uiState instanceof ResourceErrorState) {
                    Object data = uiState.getData();
                    int i = ((ResourceErrorState) uiState).errorCode;
                    Timber.d("response :" + String.valueOf(data) + " - " + i);
                    if (onError != null) {
                        onError.invoke(Integer.valueOf(i));
                    }
                }
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                onState((UiState) obj, continuation);
                return unit;
            default:
                onState((UiState) obj, continuation);
                return unit;
        }
    }
}
