/*
 * Updates two labels on the notifications screen from a pair of Boolean values. Each call to
 * invoke makes a new instance holding the two values and runs the body at once. The first value
 * picks the text for labelTwo and the second picks the text for labelOne, each choosing between
 * the same two string resources. The body never suspends and returns Unit.
 */
package app.accountcenter.notifications;

import app.ui.binding4.CardsToolbarBinding;
import com.branelor.accountcenter.NotificationsFragment;
import kotlin.jvm.functions.Function3;

public final class NotificationsToggleUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance before the body runs; it drives labelTwo.
     */
    public boolean firstEnabled;
    /**
     * Set by invoke alongside firstEnabled; it drives labelOne.
     */
    public boolean secondEnabled;
    public final NotificationsFragment fragment;

    /**
     * Arity 3 matches two values plus a continuation.
     */
    public NotificationsToggleUpdater(NotificationsFragment notificationsFragment, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.fragment = notificationsFragment;
    }

    /** The form RepeatOnStartedCoroutine builds it in, as the combine transform (no completion yet). */
    public NotificationsToggleUpdater(NotificationsFragment notificationsFragment) {
        this(notificationsFragment, null);
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        // Unboxing throws NullPointerException if either value is null.
        boolean zBooleanValue = (Boolean) first;
        boolean zBooleanValue2 = (Boolean) second;
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
        // A new instance per call keeps each pair of values separate, so the instance passed in as
        // the transform is never mutated.
        NotificationsToggleUpdater notificationsToggleUpdater = new NotificationsToggleUpdater(this.fragment, cont);
        notificationsToggleUpdater.firstEnabled = zBooleanValue;
        notificationsToggleUpdater.secondEnabled = zBooleanValue2;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        notificationsToggleUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean firstOn = this.firstEnabled;
        boolean secondOn = this.secondEnabled;
        int defaultValue = NotificationsFragment.DEFAULT_VALUE;
        NotificationsFragment notificationsFragment = this.fragment;
        // Each label shows the enabled or the disabled text
        CardsToolbarBinding binding = (CardsToolbarBinding) notificationsFragment.getBinding();
        // true selects one resource and false the other. For example, (true, false) puts the first
        // text on labelTwo and the second text on labelOne.
        String firstText = firstOn ? notificationsFragment.getString(2132017563) : notificationsFragment.getString(2132017562);
        binding.labelTwo.setText(firstText);
        CardsToolbarBinding binding2 = (CardsToolbarBinding) notificationsFragment.getBinding();
        String secondText = secondOn ? notificationsFragment.getString(2132017563) : notificationsFragment.getString(2132017562);
        binding2.labelOne.setText(secondText);
        return kotlin.Unit.INSTANCE;
    }
}
