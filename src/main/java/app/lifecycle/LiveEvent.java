package app.lifecycle;

import androidx.lifecycle.MutableLiveData;

/**
 * A LiveData that stands for an event with no value: call() fires it, and its observers run.
 */
public class LiveEvent<T> extends MutableLiveData<T> {

    /** Fires the event (with a null value) on the main thread. */
    public void call() {
        setValue(null);
    }

    /** Sets the value on the main thread (the name the details screen's observers call). */
    public void j(T value) {
        setValue(value);
    }
}
