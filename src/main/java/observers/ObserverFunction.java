package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that hands each value to a function (the calendar views observe their view model's
 * LiveData through it); kind tells which view built it (5 month list, 6 week pager) and does not
 * change what it does.
 */
public final class ObserverFunction implements Observer {
    public final int kind;
    public final Function1 function;

    public ObserverFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
