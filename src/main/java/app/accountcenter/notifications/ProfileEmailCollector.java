/*
 * Copies each e-mail string from an upstream flow into
 * NotificationPreferencesViewModel.emailState. create stores the value in data on a new instance,
 * and invoke runs the body at once without suspending and returns Unit.
 */
package app.accountcenter.notifications;

import kotlin.jvm.functions.Function2;

public final class ProfileEmailCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted e-mail string, set by create.
     */
    public Object data;
    public final NotificationPreferencesViewModel viewModel;

    public ProfileEmailCollector(NotificationPreferencesViewModel notificationPreferencesViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = notificationPreferencesViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ProfileEmailCollector profileEmailCollector = new ProfileEmailCollector(this.viewModel, continuation);
        profileEmailCollector.data = obj;
        return profileEmailCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast throws ClassCastException if a value that is not a String arrives.
        ProfileEmailCollector profileEmailCollector = (ProfileEmailCollector) create((String) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        profileEmailCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        String email = (String) this.data;
        // Each emission replaces the previous text. The StateFlow does not notify collectors again
        // when the same string is written twice.
        this.viewModel.emailState.setValue(email);
        return kotlin.Unit.INSTANCE;
    }
}
