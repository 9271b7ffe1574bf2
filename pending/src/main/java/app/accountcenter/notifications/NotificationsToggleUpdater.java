package app.accountcenter.notifications;

import app.binding.NotificationsFragmentBinding;
import com.branelor.accountcenter.NotificationsFragment;
import kotlin.jvm.functions.Function3;

/**
 * Combines two booleans and sets the two labels' texts. Arity 3 is two values plus the
 * continuation.
 */
public final class NotificationsToggleUpdater extends vc.h_2 implements Function3 {
    public boolean firstEnabled;
    public boolean secondEnabled;
    public final NotificationsFragment fragment;

    public NotificationsToggleUpdater(NotificationsFragment notificationsFragment, tc.e_2 continuation) {
        super(3, continuation);
        this.fragment = notificationsFragment;
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        boolean zBooleanValue = (Boolean) first;
        boolean zBooleanValue2 = (Boolean) second;
        tc.e_2 cont = (tc.e_2) continuation;
        NotificationsToggleUpdater notificationsToggleUpdater = new NotificationsToggleUpdater(this.fragment, cont);
        notificationsToggleUpdater.firstEnabled = zBooleanValue;
        notificationsToggleUpdater.secondEnabled = zBooleanValue2;
        pc.n_2 unit = pc.n_2.a;
        notificationsToggleUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        uc.a_2 coroutineSingletons = uc.a_2.COROUTINE_SUSPENDED;
        Ub.e_2.S(obj);
        boolean firstOn = this.firstEnabled;
        boolean secondOn = this.secondEnabled;
        int defaultValue = NotificationsFragment.DEFAULT_VALUE;
        NotificationsFragment notificationsFragment = this.fragment;
        // Each label shows the enabled or the disabled text
        NotificationsFragmentBinding binding = (NotificationsFragmentBinding) notificationsFragment.getBinding();
        // The same pair of string resources serves both labels, one for on and one for off.
        String firstText = firstOn ? notificationsFragment.getString(2132017563) : notificationsFragment.getString(2132017562);
        binding.labelTwo.setText(firstText);
        NotificationsFragmentBinding binding2 = (NotificationsFragmentBinding) notificationsFragment.getBinding();
        String secondText = secondOn ? notificationsFragment.getString(2132017563) : notificationsFragment.getString(2132017562);
        binding2.labelOne.setText(secondText);
        return pc.n_2.a;
    }
}
