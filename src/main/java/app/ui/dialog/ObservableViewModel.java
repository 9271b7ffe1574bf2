/*
 * Gives a view model the data-binding Observable contract by keeping the registered
 * property-change callbacks in a PropertyChangeRegistry.
 */
package app.ui.dialog;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ObservableViewModel extends BaseViewModel implements androidx.databinding.Observable {
    /**
     * Created on the first add or remove by the lazy initializer; Kotlin's default lazy is
     * synchronized, so concurrent first calls share one registry.
     */
    public final kotlin.Lazy callbacks$delegate = LazyKt.lazy(FormDetailsStateCoroutine.INSTANCE);

    @Override
    public final void removeOnPropertyChangedCallback(androidx.databinding.Observable.OnPropertyChangedCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((androidx.databinding.PropertyChangeRegistry) callbacks$delegate.getValue()).remove(callback);
    }

    @Override
    public final void addOnPropertyChangedCallback(androidx.databinding.Observable.OnPropertyChangedCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((androidx.databinding.PropertyChangeRegistry) callbacks$delegate.getValue()).add(callback);
    }
}
