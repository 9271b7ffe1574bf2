/*
 * Moves a SeekBar to playback positions except while the user is dragging it, and keeps the
 * completion callback that the players invoke when a track ends.
 */
package app.audio;

import android.os.Build;
import android.widget.SeekBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import compat.ApiCompat;

import kotlin.jvm.functions.Function0;

import app.support.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class SeekBarProgressUpdater {
    public final Function0 listener;
    public final SeekBar seekBar;
    public final LiveData userSeeking;

    /**
     * userSeeking must be non-null, since setProgress reads its value on each call; onCompletion
     * is stored as listener for PlaybackCompletionListener to invoke.
     */
    public SeekBarProgressUpdater(SeekBar seekBar, MutableLiveData userSeeking, Function0 onCompletion) {
        Intrinsics.checkNotNullParameter(userSeeking, "userSeeking");
        this.seekBar = seekBar;
        this.userSeeking = userSeeking;
        this.listener = onCompletion;
    }

    // leaves the bar alone while the user is dragging it
    public final void setProgress(int i) {
        if (!Checks.isTrue((Boolean) this.userSeeking.getValue())) {
            // On API 24 and above the update goes through ApiCompat; older versions call the plain
            // SeekBar setter.
            if (Build.VERSION.SDK_INT >= 24) {
                ApiCompat.setProgress(this.seekBar, i);
            } else {
                this.seekBar.setProgress(i);
            }
        }
    }
}
