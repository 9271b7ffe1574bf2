/*
 * Runs once when ModeratedPostsViewModel starts. It takes the current user id, builds a media
 * settings flow for that user from the session store, and starts collecting it in the view model
 * scope, with ModeratedPostsResponseCollector handling each emitted state. The body returns right
 * after starting the collection, which goes on in its own job.
 */
package app.accountcenter.notifications;

import app.session.MediaSettingsFlow;
import app.session.SessionStore;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

public final class MediaSettingsLoadCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The view model whose repositories feed the flow and whose scope owns the collection.
     */
    public final ModeratedPostsViewModel viewModel;

    public MediaSettingsLoadCollector(ModeratedPostsViewModel moderatedPostsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = moderatedPostsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is not kept, since each new instance needs only the view model.
        return new MediaSettingsLoadCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        MediaSettingsLoadCollector mediaSettingsLoadCollector = (MediaSettingsLoadCollector) create((CoroutineScope) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body runs at once and never suspends, so invoke returns Unit directly.
        mediaSettingsLoadCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ModeratedPostsViewModel viewModel = this.viewModel;
        // The user id is captured once here, so the flow stays tied to the user who was current at
        // launch.
        String currentUserId = viewModel.authRepository.getCurrentUserId();
        SessionStore sessionStore = viewModel.mediaRepository;
        // Throws NullPointerException if the session store is null, before the flow is built.
        sessionStore.getClass();
        MediaSettingsFlow mediaSettingsFlow = new MediaSettingsFlow(sessionStore, currentUserId, null);
        // The flow is cold: nothing runs until launchIn starts collecting it on the next line.
        Flow flowBuilder = FlowKt.flow(mediaSettingsFlow);
        // Collect the media settings into the view model for as long as its scope lives
        FlowKt.launchIn(FlowKt.onEach(flowBuilder, new ModeratedPostsResponseCollector(viewModel, null)), androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel));
        return kotlin.Unit.INSTANCE;
    }
}
