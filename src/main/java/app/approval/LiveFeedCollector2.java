/*
 * Turns UI states collected from a flow into analytics and navigation on the live feed view model.
 * emit casts each value to UiState and hands it to handleEvent. On a SuccessState, handleEvent
 * logs a delete event for the live_feed section and posts a success command; on a
 * ResourceErrorState it posts an error command; any other state is ignored. Both commands carry
 * the request code given at construction and go out through the view model's navigationEvents, so
 * setValue ties collection to the main thread.
 */
package app.approval;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;

import tracking.AnalyticsTracker;

import app.ui.dialog.NavigationCommand;

public final class LiveFeedCollector2 implements FlowCollector {
    // Selects the handler variant; both variants handle events the same way.
    public final int kind;
    /**
     * Supplies the analytics tracker and the navigationEvents LiveData that both outcomes use.
     */
    public final LiveFeedViewModel viewModel;
    /**
     * Boxed into both the success state and the error state, so every posted command carries it.
     */
    public final int requestCode;

    public LiveFeedCollector2(LiveFeedViewModel liveFeedViewModel, int requestCode, int kind) {
        this.kind = kind;
        this.viewModel = liveFeedViewModel;
        this.requestCode = requestCode;
    }

    /**
     * Runs to completion without suspending and returns Unit.INSTANCE in every case, so the
     * continuation is never used.
     */
    public final Object handleEvent(UiState uiState, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int requestCode = this.requestCode;
        LiveFeedViewModel liveFeedViewModel = this.viewModel;
        switch (kind) {
            case 0: {
                // These are two separate type checks rather than an else chain; a state of neither
                // type falls through and posts nothing.
                if (uiState instanceof SuccessState) {
                    AnalyticsTracker.logEvent(liveFeedViewModel.analytics, "delete", kotlin.collections.MapsKt.mapOf(new Pair("section", "live_feed")));
                    MutableLiveData navigationEvents = liveFeedViewModel.navigationEvents;
                    Integer num = new Integer(requestCode);
                    SuccessState successState = new SuccessState(2132018277, 2, num);
                    navigationEvents.setValue(new NavigationCommand(successState, false));

                }
                if (uiState instanceof ResourceErrorState) {
                    ResourceErrorState resourceErrorState = (ResourceErrorState) uiState;
                    MutableLiveData navigationEvents2 = liveFeedViewModel.navigationEvents;
                    // The error is not reposted as received: its code is converted and placed in a
                    // freshly built state together with the request code.
                    int errorCode = Ub.c_2.C0(new Integer(resourceErrorState.errorCode));
                    Integer num = new Integer(requestCode);

                    ResourceErrorState resourceErrorState2 = new ResourceErrorState(num, null, errorCode, 2132017583, 2);
                    navigationEvents2.setValue(new NavigationCommand(resourceErrorState2, false));


                }
                return unit;
            }
            default: {
                if (uiState instanceof SuccessState) {
                    AnalyticsTracker.logEvent(liveFeedViewModel.analytics, "delete", kotlin.collections.MapsKt.mapOf(new Pair("section", "live_feed")));
                    MutableLiveData navigationEvents = liveFeedViewModel.navigationEvents;
                    Integer num = new Integer(requestCode);
                    SuccessState successState = new SuccessState(2132018277, 2, num);
                    navigationEvents.setValue(new NavigationCommand(successState, false));

                }
                if (uiState instanceof ResourceErrorState) {
                    ResourceErrorState resourceErrorState = (ResourceErrorState) uiState;
                    MutableLiveData navigationEvents2 = liveFeedViewModel.navigationEvents;
                    int errorCode = Ub.c_2.C0(new Integer(resourceErrorState.errorCode));
                    Integer num = new Integer(requestCode);

                    ResourceErrorState resourceErrorState2 = new ResourceErrorState(num, null, errorCode, 2132017583, 2);
                    navigationEvents2.setValue(new NavigationCommand(resourceErrorState2, false));


                }
                return unit;
            }
        }
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException for any value that is not a UiState, before
        // handleEvent runs; the handler's result is dropped and Unit is returned.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                handleEvent((UiState) obj, continuation);
                return unit;
            }
            default: {
                handleEvent((UiState) obj, continuation);
                return unit;
            }
        }
    }
}
