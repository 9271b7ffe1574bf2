package app.ui.dialog;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adding and removing callbacks both go through the single registry held by callbacks$delegate.
 */
public abstract class ObservableViewModel extends BaseViewModel implements androidx.databinding.h_2 {
    public final kotlin.Lazy callbacks$delegate = LazyKt.lazy(FormDetailsStateCoroutine.INSTANCE);

    @Override
    public final void b(androidx.databinding.q_2 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((androidx.databinding.l_2) callbacks$delegate.getValue()).f(callback);
    }

    @Override
    public final void h(androidx.databinding.q_2 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((androidx.databinding.l_2) callbacks$delegate.getValue()).a(callback);
    }
}
