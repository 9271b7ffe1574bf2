package app.accountcenter.notifications;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that copies each emitted e-mail string into the view model's emailState. Arity 2
 * means one value plus the continuation.
 */
public final class ProfileEmailCollector extends vc.h_2 implements Function2 {
    public Object data;
    public final NotificationPreferencesViewModel viewModel;

    public ProfileEmailCollector(NotificationPreferencesViewModel notificationPreferencesViewModel, tc.e_2 continuation) {
        super(2, continuation);
        this.viewModel = notificationPreferencesViewModel;
    }

    @Override
    public final tc.e_2 create(Object obj, tc.e_2 continuation) {
        ProfileEmailCollector profileEmailCollector = new ProfileEmailCollector(this.viewModel, continuation);
        profileEmailCollector.data = obj;
        return profileEmailCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the body at once and returns unit, so collection never suspends inside this step.
        ProfileEmailCollector profileEmailCollector = (ProfileEmailCollector) create((String) value, (tc.e_2) continuation);
        pc.n_2 unit = pc.n_2.a;
        profileEmailCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        uc.a_2 coroutineSingletons = uc.a_2.COROUTINE_SUSPENDED;
        Ub.e_2.S(obj);
        String email = (String) this.data;
        // Each emission replaces the previous value, and the latest e-mail always wins.
        this.viewModel.emailState.j(email);
        return pc.n_2.a;
    }
}
