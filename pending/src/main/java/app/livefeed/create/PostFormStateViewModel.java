package app.livefeed.create;

/**
 * Holds recording state for the record fragment; each public alias points to the same instance as
 * its mutable field.
 */
public final class PostFormStateViewModel extends androidx.lifecycle.ViewModel {

    public final androidx.lifecycle.d0_2 mutableState = new androidx.lifecycle.d0_2();

    /**
     * state refers to the same object as mutableState, so writes through either are visible from
     * both.
     */
    public final androidx.lifecycle.d0_2 state = this.mutableState;

    public final androidx.lifecycle.d0_2 mutableTimer = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2 timer = this.mutableTimer;

    public final androidx.lifecycle.d0_2 mutableMessage = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2 message = this.mutableMessage;
}
