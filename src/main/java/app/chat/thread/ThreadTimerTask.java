package app.chat.thread;

import java.util.TimerTask;

/**
 * Timer tick that reports whether a retry should be offered.
 */
public final class ThreadTimerTask extends TimerTask {

    public final ThreadViewModel owner;
    public final int threshold;

    public ThreadTimerTask(ThreadViewModel onTick, int value) {
        this.owner = onTick;
        this.threshold = value;
    }

    @Override
    public final void run() {
        androidx.lifecycle.MutableLiveData mutableLiveData = this.owner.mutableRetry;
        ThreadViewModel viewModel = this.owner;
        int value = this.threshold;
        // True only while the flag is set and the value lies within 5..5000.
        mutableLiveData.postValue(Ub.c_2.F0((Boolean) viewModel.mutableError.getValue()) && 5 <= value && value < 5001);
    }
}
