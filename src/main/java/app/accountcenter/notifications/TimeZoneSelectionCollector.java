/*
 * Copies each emitted time zone string into AccountNotificationsViewModel.timeZoneState. Since
 * timeZone and timeZoneStateCopy refer to the same flow, NotificationsClickListener reads the new
 * value the next time the time zone row is tapped. create stores the value in data on a new
 * instance, and invoke runs the body at once without suspending.
 */
package app.accountcenter.notifications;

import kotlin.jvm.functions.Function2;

public final class TimeZoneSelectionCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted time zone string, set by create.
     */
    public Object data;
    public final AccountNotificationsViewModel viewModel;

    public TimeZoneSelectionCollector(AccountNotificationsViewModel accountNotificationsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = accountNotificationsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        TimeZoneSelectionCollector timeZoneSelectionCollector = new TimeZoneSelectionCollector(this.viewModel, continuation);
        timeZoneSelectionCollector.data = obj;
        return timeZoneSelectionCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast throws ClassCastException for a value that is not a String.
        TimeZoneSelectionCollector timeZoneSelectionCollector = (TimeZoneSelectionCollector) create((String) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        timeZoneSelectionCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        String timeZone = (String) this.data;
        // Writing a value equal to the current one does not notify collectors again.
        this.viewModel.timeZoneState.setValue(timeZone);
        return kotlin.Unit.INSTANCE;
    }
}
