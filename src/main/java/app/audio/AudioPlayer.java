/*
 * Plays one audio source through a single MediaPlayer and drives a SeekBarProgressUpdater. prepare
 * swaps in a fresh player for a Uri and sets the bar's range to the track's duration. release
 * starts playback and schedules a PlaybackProgressTask every 100 ms on a one-thread executor, and
 * reset pauses. When a track ends, the completion listener installed by prepare shuts that
 * executor down and clears the task so the next release builds new ones.
 */
package app.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;


import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import util.Checks;

public final class AudioPlayer {
    public final Context context;
    public PlaybackProgressTask progressTask;
    public ScheduledExecutorService progressExecutor;
    public MediaPlayer player;
    public SeekBarProgressUpdater progressView;

    public AudioPlayer(Context context) {
        this.context = context;
    }

    public final boolean isPlaying() {
        MediaPlayer mediaPlayer = this.player;
        return Checks.isTrue(mediaPlayer != null ? Boolean.valueOf(mediaPlayer.isPlaying()) : null);
    }

    /**
     * Releasing the old player first also drops its completion listener; the new player gets its
     * own listener with id 0, which routes completion back to this object.
     */
    public final void prepare(Uri uri) {
        MediaPlayer oldPlayer = this.player;
        if (oldPlayer != null) {
            oldPlayer.release();
            this.player = null;
        }
        if (this.player == null) {
            MediaPlayer newPlayer = new MediaPlayer();
            this.player = newPlayer;
            newPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 0));
        }
        try {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                mediaPlayer.setDataSource(this.context, uri);
            }
        } catch (Exception unused) {
        }
        try {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                mediaPlayer.prepare();
            }
        } catch (Exception unused) {
        }
        MediaPlayer mediaPlayer = this.player;
        Integer duration = mediaPlayer != null ? Integer.valueOf(mediaPlayer.getDuration()) : null;
        // A positive duration becomes the bar's max, so a 3500 ms track gives 3500. A null or
        // non-positive duration is handed to Checks.orZero as null instead.
        int maxProgress = Checks.orZero(duration != null && duration.intValue() > 0 ? duration : null);
        SeekBarProgressUpdater audioProgressUpdater = this.progressView;
        if (audioProgressUpdater != null) {
            audioProgressUpdater.seekBar.setMax(maxProgress);
            audioProgressUpdater.setProgress(0);
        }
    }

    public final void reset() {
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public final void release() {
        MediaPlayer mediaPlayer = this.player;
        // Guarding on isPlaying stops a second call from restarting playback while sound is
        // already running.
        if (mediaPlayer != null && !isPlaying()) {
            mediaPlayer.start();
            // The executor and task are created lazily and recreated after the completion listener
            // sets them back to null.
            if (this.progressExecutor == null) {
                this.progressExecutor = Executors.newSingleThreadScheduledExecutor();
            }
            if (this.progressTask == null) {
                this.progressTask = new PlaybackProgressTask(this);
            }
            PlaybackProgressTask task = this.progressTask;
            if (task != null) {
                ScheduledExecutorService scheduledExecutorService = this.progressExecutor;
                if (scheduledExecutorService != null) {
                    // Starts at once and repeats every 100 ms until the executor is shut down.
                    scheduledExecutorService.scheduleAtFixedRate(task, 0L, 100L, TimeUnit.MILLISECONDS);
                }
            }
        }
    }

    /**
     * Pauses playback (the body of reset()); the attachment players call it by this name.
     */
    public final void pause() {
        reset();
    }

    /**
     * Starts playback and progress polling (the body of release()); the attachment players call it
     * by this name.
     */
    public final void play() {
        release();
    }
}
