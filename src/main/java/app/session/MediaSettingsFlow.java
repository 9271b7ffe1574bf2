package app.session;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The flow block that MediaSettingsLoadCollector hands to FlowKt.flow: it emits the current user's
 * moderated-posts (media) preferences once, as a UiState, the way ModeratedPostsFlow does.
 */
public final class MediaSettingsFlow implements Function2<FlowCollector<Object>, Continuation<? super Unit>, Object> {
    public final SessionStore repository;
    public final String userId;

    public MediaSettingsFlow(SessionStore repository, String userId, Continuation<?> continuation) {
        this.repository = repository;
        this.userId = userId;
    }

    @Override
    public Object invoke(FlowCollector<Object> collector, Continuation<? super Unit> continuation) {
        return new ModeratedPostsFlow(repository, userId).invoke(collector, continuation);
    }
}
