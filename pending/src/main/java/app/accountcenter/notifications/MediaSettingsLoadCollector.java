package app.accountcenter.notifications;

import app.session.MediaSettingsFlow;
import app.session.SessionStore;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

/**
 * Started once from ModeratedPostsViewModel. It builds the media settings flow for the current
 * user and starts collecting it.
 */
public final class MediaSettingsLoadCollector extends vc.h_2 implements Function2 {
    public final ModeratedPostsViewModel viewModel;

    public MediaSettingsLoadCollector(ModeratedPostsViewModel moderatedPostsViewModel, tc.e_2 continuation) {
        super(2, continuation);
        this.viewModel = moderatedPostsViewModel;
    }

    @Override
    public final tc.e_2 create(Object obj, tc.e_2 continuation) {
        return new MediaSettingsLoadCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        MediaSettingsLoadCollector mediaSettingsLoadCollector = (MediaSettingsLoadCollector) create((CoroutineScope) value, (tc.e_2) continuation);
        pc.n_2 unit = pc.n_2.a;
        mediaSettingsLoadCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        uc.a_2 coroutineSingletons = uc.a_2.COROUTINE_SUSPENDED;
        Ub.e_2.S(obj);
        ModeratedPostsViewModel viewModel = this.viewModel;
        // The user id is read once, so a later change of user does not rebuild this flow.
        String currentUserId = viewModel.authRepository.getCurrentUserId();
        SessionStore sessionStore = viewModel.mediaRepository;
        sessionStore.getClass();
        MediaSettingsFlow mediaSettingsFlow = new MediaSettingsFlow(sessionStore, currentUserId, null);
        Flow flowBuilder = FlowKt.flow(mediaSettingsFlow);
        // Collect the media settings into the view model for as long as its scope lives
        Ob.d_2.F(Ob.d_2.N(new ModeratedPostsResponseCollector(viewModel, null), flowBuilder), com.bumptech.glide.d_2.v(viewModel));
        return pc.n_2.a;
    }
}
