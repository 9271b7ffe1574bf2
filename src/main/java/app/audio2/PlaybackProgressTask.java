package app.audio2;

import android.media.MediaPlayer;

/**
 * The periodic task AudioPlayer.play schedules every 100 ms: pushes the current playback position
 * to the seek bar listener, when a player and a listener are set.
 */
public final class PlaybackProgressTask implements Runnable {
    public final AudioPlayer player;

    public PlaybackProgressTask(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        MediaPlayer mediaPlayer = this.player.mediaPlayer;
        SeekBarController listener = this.player.listener;
        if (mediaPlayer != null && listener != null) {
            listener.setProgressCompat(mediaPlayer.getCurrentPosition());
        }
    }
}
