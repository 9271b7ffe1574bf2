package androidx.biometric;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer that hands each new value to a function; fragments wrap their callback objects in it to
 * observe live data.
 */
public final class F_2<T> implements Observer<T> {
    public final Function1<? super T, Unit> function;

    public F_2(Function1<? super T, Unit> function) {
        this.function = function;
    }

    @Override
    public final void onChanged(T value) {
        this.function.invoke(value);
    }
}
