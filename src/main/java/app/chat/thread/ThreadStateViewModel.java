package app.chat.thread;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Each read-only field aliases its mutable twin, so event, status and seeking see every value
 * written through the mutable field.
 */
public final class ThreadStateViewModel extends ViewModel {

    public final MutableLiveData mutableStatus;

    public final MutableLiveData mutableEvent;

    public final MutableLiveData event;

    public final MutableLiveData status;

    public final MutableLiveData mutableSeeking;

    public final MutableLiveData seeking;

    public ThreadStateViewModel() {
        MutableLiveData statusLiveData = new MutableLiveData();
        this.mutableStatus = statusLiveData;
        MutableLiveData eventLiveData = new MutableLiveData();
        this.mutableEvent = eventLiveData;
        this.event = eventLiveData;
        this.status = statusLiveData;
        MutableLiveData seekingLiveData = new MutableLiveData();
        this.mutableSeeking = seekingLiveData;
        this.seeking = seekingLiveData;
    }
}
