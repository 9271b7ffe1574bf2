/*
 * Runs the same three-step state machine as the other auth flow bodies: create binds a fresh copy
 * to the collector, the first step builds the time zone body and awaits the update call, and the
 * last step emits that single result. L$0 keeps the collector across the await and is dropped
 * before emitting.
 */
package app.auth;

import app.common.util.TextBindingAdapters;
import auth.AuthApi;
import com.branelor.auth.provider.network.models.TimeZoneAttribute;
import com.branelor.auth.provider.network.models.TimeZoneBody;
import com.branelor.auth.provider.network.models.TimeZoneData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow body (wrapped in a FlowBuilder by the time zone list's submit button,
 * ContactSearchBindingImpl): sends the chosen time zone of the signed-in user to the auth API
 * (updateUserTimeZone) and emits the single UiState that awaitResultSafely makes of the response.
 */
public final class SearchRequest extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The collector, stored by create and saved again just before the await suspends.
     */
    public Object L$0;
    /**
     * 0 at start, 1 after the update call returns, 2 once the emit is done; other values throw.
     */
    public int label;
    public final AuthRepository authRepository;
    public final String timeZone;

    public SearchRequest(AuthRepository authRepository, String timeZone, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.authRepository = authRepository;
        this.timeZone = timeZone;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each collection gets its own instance, so runs never share a label or collector.
        SearchRequest request = new SearchRequest(this.authRepository, this.timeZone, continuation);
        request.L$0 = obj;
        return request;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((SearchRequest) create(collector, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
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
            final AuthApi api = this.authRepository.getAuthServiceAPI().get();
            // userId() is read once and used both as the path argument and inside the body, so
            // both name the same user.
            final String userId = this.authRepository.userId();
            // The body nests the chosen zone as an attribute of a "users" entry keyed by that same
            // id.
            final TimeZoneBody body = new TimeZoneBody(new TimeZoneData("users", userId, new TimeZoneAttribute(this.timeZone)));
            Function1<kotlin.coroutines.Continuation<Object>, Object> call = continuation -> api.updateUserTimeZone(userId, body, continuation);
            // Saved before a possible suspension; on resume the code reads it back from this
            // field.
            this.L$0 = collector;
            this.label = 1;
            result = TextBindingAdapters.awaitResultSafely(call, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            // Resumed with the awaited result in obj; a failure in it is rethrown here.
            collector = (FlowCollector) this.L$0;
            kotlin.ResultKt.throwOnFailure(obj);
            result = obj;
        } else if (i == 2) {
            // Resumed after the emit finished, so the body only returns.
            kotlin.ResultKt.throwOnFailure(obj);
            return kotlin.Unit.INSTANCE;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.L$0 = null;
        // Moving to 2 before emit means a resume after its suspension skips straight to the end.
        this.label = 2;
        if (collector.emit(result, this) == suspended) {
            return suspended;
        }
        return kotlin.Unit.INSTANCE;
    }
}
