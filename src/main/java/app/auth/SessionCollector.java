/*
 * Fetches the time zone list through a state machine of three steps: create binds a fresh copy to
 * the collector, label 0 awaits safeApiCall on tokenFetchSuspend, label 1 takes its result back on
 * resume, and the final step emits it once. The collector lives in L$0 only until the emit begins.
 */
package app.auth;

import app.common.util.TextBindingAdapters;
import com.branelor.auth.provider.network.models.TimeZoneItem;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import retrofit2.Response;

/**
 * Flow body (wrapped with FlowKt.flow by TimezoneListViewModel): fetches the time zone list from the
 * auth API and emits the single state that safeApiCall makes of the response.
 */
public final class SessionCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The collector; kept in a field because it must survive the suspension inside safeApiCall.
     */
    public Object L$0;
    /**
     * 0 before the fetch, 1 after it, 2 after the emit.
     */
    public int label;
    public final AuthRepository authRepository;

    public SessionCollector(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.authRepository = authRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A fresh instance per collection keeps each run's progress apart.
        SessionCollector sessionCollector = new SessionCollector(this.authRepository, continuation);
        sessionCollector.L$0 = obj;
        return sessionCollector;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((SessionCollector) create(collector, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        FlowCollector collector;
        Object result;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            collector = (FlowCollector) this.L$0;
            // Copied into a final local so the lambda captures the repository itself rather than
            // this state machine.
            final AuthRepository repository = this.authRepository;
            Function1<kotlin.coroutines.Continuation<? super Response<List<TimeZoneItem>>>, Object> call = continuation -> TokenFetchSuspendKt.tokenFetchSuspend(repository, continuation);
            this.L$0 = collector;
            this.label = 1;
            // Here the response is handed to safeApiCall, not awaitResultSafely, and the fetch is
            // wrapped so that safeApiCall starts it.
            result = TextBindingAdapters.safeApiCall(call, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            // Resumed after the fetch: obj holds safeApiCall's result, rethrown if it is a
            // failure.
            collector = (FlowCollector) this.L$0;
            kotlin.ResultKt.throwOnFailure(obj);
            result = obj;
        } else if (i == 2) {
            kotlin.ResultKt.throwOnFailure(obj);
            return kotlin.Unit.INSTANCE;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.L$0 = null;
        // Set before the emit so that a resume after a suspended emit ends the flow body without a
        // second emit.
        this.label = 2;
        if (collector.emit(result, this) == suspended) {
            return suspended;
        }
        return kotlin.Unit.INSTANCE;
    }
}
