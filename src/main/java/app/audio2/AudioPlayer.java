/*
 * Plays one audio file from a Uri through a single MediaPlayer and keeps an optional
 * SeekBarController in step with it. load swaps in a freshly prepared player and sizes the seek
 * bar. play starts playback and schedules a PlaybackProgressTask every 100 ms on a lazily built
 * single-thread executor. pause and seekTo act only when a player exists, so load must come before
 * play, since play does nothing while mediaPlayer is null.
 */
package app.audio2;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import app.audio.PlaybackCompletionListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AudioPlayer {

    public MediaPlayer mediaPlayer;
    public ScheduledExecutorService executor;
    public PlaybackProgressTask progressTask;
    /**
     * Optional seek bar bridge; when it is null, load still prepares the player but updates no UI.
     */
    public SeekBarController listener;

    public final Context context;

    public AudioPlayer(Context context) {
        this.context = context;
    }

    public final void load(Uri fileUri) {
        // Releasing the previous player frees its native resources before a new file is opened.
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            this.mediaPlayer = null;
        }
        if (this.mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();
            this.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
        }

        // Failures in setDataSource or prepare are swallowed, so a bad Uri still leaves a player
        // that load goes on to query for its duration.
        try {
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.setDataSource(context, fileUri);
            }
        } catch (Exception unused) {
        }

        try {
            MediaPlayer mediaPlayer3 = this.mediaPlayer;
            if (mediaPlayer3 != null) {
                mediaPlayer3.prepare();
            }
        } catch (Exception unused2) {
        }

        // Stays null unless the player reports a positive duration, so an unknown or zero length
        // is passed on as null.
        Integer positiveDuration = null;
        MediaPlayer mediaPlayer4 = this.mediaPlayer;
        if (mediaPlayer4 != null) {
            int duration = mediaPlayer4.getDuration();
            if (duration > 0) {
                positiveDuration = duration;
            }
        }
        int maxProgress = Ub.c_2.C0(positiveDuration);
        SeekBarController sl = this.listener;
        if (sl != null) {
            // The seek bar range follows the new file and its progress resets to 0, although
            // setProgressCompat skips that reset while the user is dragging.
            sl.seekBar.setMax(maxProgress);
            sl.setProgressCompat(0);
        }
    }

    public final void pause() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            // Only a playing player is paused, so a call when already paused or never started does
            // nothing.
            MediaPlayer mediaPlayer2 = mediaPlayer.isPlaying() ? mediaPlayer : null;
            if (mediaPlayer2 != null) {
                mediaPlayer2.pause();
            }
        }
    }

    public final void play() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            // The executor and the task are created once and reused by later play calls.
            if (this.executor == null) {
                this.executor = Executors.newSingleThreadScheduledExecutor();
            }
            if (this.progressTask == null) {
                this.progressTask = new PlaybackProgressTask(this);
            }
            PlaybackProgressTask task = this.progressTask;
            if (task != null) {
                ScheduledExecutorService scheduledExecutorService = this.executor;
                if (scheduledExecutorService != null) {
                    // The task runs at once and then every 100 ms on the executor's own thread,
                    // not on the main thread.
                    scheduledExecutorService.scheduleAtFixedRate(task, 0L, 100L, TimeUnit.MILLISECONDS);
                }
            }
        }
    }

    /**
     * Moves the loaded recording to the given position (ms; the create-post seek bar's progress when
     * the user drags it). Nothing happens while no recording is loaded.
     */
    public final void seekTo(int position) {
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.seekTo(position);
        }
    }
}
