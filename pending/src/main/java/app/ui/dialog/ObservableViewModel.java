package app.ui.dialog;

/**
 * Adding and removing callbacks both go through the single registry held by callbacks$delegate.
 */
public abstract class ObservableViewModel extends BaseViewModel implements androidx.databinding.h_2 {
    public final kotlin.Lazy callbacks$delegate = Ub.c_2.z0(FormDetailsStateCoroutine.INSTANCE);

    @Override
    public final void b(androidx.databinding.q_2 callback) {
        Ub.c_2.B(callback, "callback");
        ((androidx.databinding.l_2) callbacks$delegate.getValue()).f(callback);
    }

    @Override
    public final void h(androidx.databinding.q_2 callback) {
        Ub.c_2.B(callback, "callback");
        ((androidx.databinding.l_2) callbacks$delegate.getValue()).a(callback);
    }
}
