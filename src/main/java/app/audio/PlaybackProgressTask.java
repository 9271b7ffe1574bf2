package app.audio;

import android.media.MediaPlayer;

/**
 * AudioPlayer's progress task (the R8-merged androidx.activity.d_2, case 14): run every 100 ms
 * while playing, it moves the player's seek bar to the current playback position.
 */
public final class PlaybackProgressTask implements Runnable {
    public final AudioPlayer player;

    public PlaybackProgressTask(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        MediaPlayer mediaPlayer = this.player.player;
        SeekBarProgressUpdater progressView = this.player.progressView;
        if (mediaPlayer != null && progressView != null) {
            progressView.setProgress(mediaPlayer.getCurrentPosition());
        }
    }
}
