package app.livefeed.create;

/**
 * Holds recording state for the record fragment; each public alias points to the same instance as
 * its mutable field.
 */
public final class PostFormStateViewModel extends androidx.lifecycle.ViewModel {

    public final androidx.lifecycle.MutableLiveData mutableState = new androidx.lifecycle.MutableLiveData();

    /**
     * state refers to the same object as mutableState, so writes through either are visible from
     * both.
     */
    public final androidx.lifecycle.MutableLiveData state = this.mutableState;

    public final androidx.lifecycle.MutableLiveData mutableTimer = new androidx.lifecycle.MutableLiveData();

    public final androidx.lifecycle.MutableLiveData timer = this.mutableTimer;

    /**
     * Whether the user is dragging the player's seek bar, under the name the seek bar listener
     * writes it by (PlayerSeekBarListener); the same object as mutableTimer, which the player's
     * SeekBarController reads.
     */
    public final androidx.lifecycle.MutableLiveData mutableSeeking = this.mutableTimer;

    public final androidx.lifecycle.MutableLiveData mutableMessage = new androidx.lifecycle.MutableLiveData();

    public final androidx.lifecycle.MutableLiveData message = this.mutableMessage;
}
