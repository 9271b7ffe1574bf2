package p0;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that hands each new value to a function (merged SAM adapter; kind only tells the
 * merged adapters apart and does not change what onChanged does).
 */
public final class l_2 implements Observer {
    public final int kind;
    public final Function1 function;

    public l_2(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
