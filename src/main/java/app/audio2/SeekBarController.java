/*
 * Wraps a SeekBar with a LiveData flag that tells whether the user is dragging it, plus a
 * callback. Progress is set only when no drag is in progress.
 */
package app.audio2;


import android.os.Build;
import android.widget.SeekBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class SeekBarController {
    public final SeekBar seekBar;
    public final LiveData userSeeking;
    public final Function0 callback;

    public SeekBarController(SeekBar seekBar, MutableLiveData userSeeking, Function0 callback) {
        Intrinsics.checkNotNullParameter(userSeeking, "userSeeking");
        this.seekBar = seekBar;
        this.userSeeking = userSeeking;
        this.callback = callback;
    }

    public final void setProgressCompat(int i) {
        // progress is left alone while the user drags the seek bar
        if (Ub.c_2.F0((Boolean) this.userSeeking.getValue())) {
            return;
        }
        // The two-argument setProgress, which animates the change, exists only from API 24; older
        // devices jump straight to the value.
        if (Build.VERSION.SDK_INT >= 24) {
            this.seekBar.setProgress(i, true);
        } else {
            this.seekBar.setProgress(i);
        }
    }
}
