package app.accountcenter.notifications;

import kotlin.jvm.functions.Function2;

/**
 * Copies each emitted time zone string into timeZoneState. The UI reads this through the timeZone
 * alias.
 */
public final class TimeZoneSelectionCollector extends vc.h_2 implements Function2 {
    public Object data;
    public final AccountNotificationsViewModel viewModel;

    public TimeZoneSelectionCollector(AccountNotificationsViewModel accountNotificationsViewModel, tc.e_2 continuation) {
        super(2, continuation);
        this.viewModel = accountNotificationsViewModel;
    }

    @Override
    public final tc.e_2 create(Object obj, tc.e_2 continuation) {
        TimeZoneSelectionCollector timeZoneSelectionCollector = new TimeZoneSelectionCollector(this.viewModel, continuation);
        timeZoneSelectionCollector.data = obj;
        return timeZoneSelectionCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        TimeZoneSelectionCollector timeZoneSelectionCollector = (TimeZoneSelectionCollector) create((String) value, (tc.e_2) continuation);
        pc.n_2 unit = pc.n_2.a;
        timeZoneSelectionCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        uc.a_2 coroutineSingletons = uc.a_2.COROUTINE_SUSPENDED;
        Ub.e_2.S(obj);
        String timeZone = (String) this.data;
        // Replaces the previous value. An empty string, the initial value, also passes through
        // unchanged.
        this.viewModel.timeZoneState.j(timeZone);
        return pc.n_2.a;
    }
}
