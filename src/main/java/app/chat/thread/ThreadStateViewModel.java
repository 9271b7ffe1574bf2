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

    /**
     * The names the recording dialog and the voice message layout use: messages is status (true
     * while a voice message is recorded), loading is event (the recorded file; null while there is
     * none) and error is seeking (true while the user drags the seek bar).
     */
    public final MutableLiveData mutableMessages;

    public final MutableLiveData messages;

    public final MutableLiveData mutableBinding;

    public final MutableLiveData<java.io.File> loading;

    public final MutableLiveData error;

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
        this.mutableMessages = statusLiveData;
        this.messages = statusLiveData;
        this.mutableBinding = eventLiveData;
        this.loading = eventLiveData;
        this.error = seekingLiveData;
    }

    /** The player of the recorded voice message (created on the first play). */
    public app.audio.AudioPlayer recordingPlayer;

    /** Plays the recorded voice message at path from its start. */
    public final void playRecording(android.content.Context context, String path) {
        if (this.recordingPlayer == null) {
            this.recordingPlayer = new app.audio.AudioPlayer(context);
        }
        this.recordingPlayer.prepare(android.net.Uri.fromFile(new java.io.File(path)));
        this.recordingPlayer.play();
    }

    /** Pauses the recorded voice message's playback. */
    public final void pauseAudio() {
        if (this.recordingPlayer != null) {
            this.recordingPlayer.pause();
        }
    }

    /** Frees the recorded voice message's player (and its progress thread) with the view model. */
    @Override
    protected void onCleared() {
        if (this.recordingPlayer != null) {
            if (this.recordingPlayer.player != null) {
                this.recordingPlayer.player.release();
            }
            if (this.recordingPlayer.progressExecutor != null) {
                this.recordingPlayer.progressExecutor.shutdownNow();
            }
        }
    }
}
