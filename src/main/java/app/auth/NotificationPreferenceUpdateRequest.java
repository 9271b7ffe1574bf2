/*
 * Runs as a resumable state machine: invoke makes a fresh copy bound to the collector through
 * create, and invokeSuspend moves label from 0 to 1 to 2 across its two suspension points, first
 * awaiting the API call, then emitting the result. L$0 carries the collector across the first
 * suspension and is cleared before the emit. A resume with any other label throws.
 */
package app.auth;

import app.common.util.TextBindingAdapters;
import auth.AuthApi;
import com.branelor.auth.provider.network.models.NotificationPreference;
import com.branelor.auth.provider.network.models.NotificationPreferenceBody;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow body (wrapped in a FlowBuilder by the notification switches): sends one notification
 * preference (service, channel, enabled) to the auth API and emits the single UiState that
 * awaitResultSafely makes of the response.
 */
public final class NotificationPreferenceUpdateRequest extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the flow collector from create until the emit step; it is kept here because locals do
     * not survive a suspension.
     */
    public Object L$0;
    /**
     * Resume point: 0 before the API call, 1 after awaiting it, 2 after the emit.
     */
    public int label;
    public final AuthRepository authRepository;
    public final String service;
    public final String channel;
    public final boolean enabled;

    public NotificationPreferenceUpdateRequest(AuthRepository authRepository, String service, String channel, boolean enabled, kotlin.coroutines.Continuation continuation) {
        // The arity 2 handed up matches invoke's pair of collector and continuation.
        super(2, continuation);
        this.authRepository = authRepository;
        this.service = service;
        this.channel = channel;
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance per create gives each collection of the flow its own label and L$0, so
        // two collectors never share progress.
        NotificationPreferenceUpdateRequest request = new NotificationPreferenceUpdateRequest(this.authRepository, this.service, this.channel, this.enabled, continuation);
        request.L$0 = obj;
        return request;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // The Unit passed in is only the first step's input; label 0 just checks it for failure.
        return ((NotificationPreferenceUpdateRequest) create(collector, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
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
            // The API instance is fetched on the first step, so each collection uses the one
            // present when it starts.
            final AuthApi api = this.authRepository.getAuthServiceAPI().get();
            final NotificationPreferenceBody body = new NotificationPreferenceBody(new NotificationPreference(this.service, this.channel, this.enabled));
            // The request is wrapped as a function of a continuation so that awaitResultSafely
            // runs it.
            Function1<kotlin.coroutines.Continuation<Object>, Object> call = continuation -> api.updateNotificationPreferences(body, continuation);
            this.L$0 = collector;
            this.label = 1;
            result = TextBindingAdapters.awaitResultSafely(call, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            // Resumed after the API call: the collector comes back from L$0, and obj is the
            // awaited result, rethrown if it holds a failure.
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
        // Label 2 is set before emitting, so a resume after the emit suspends ends the body
        // instead of emitting twice.
        this.label = 2;
        if (collector.emit(result, this) == suspended) {
            return suspended;
        }
        return kotlin.Unit.INSTANCE;
    }
}
