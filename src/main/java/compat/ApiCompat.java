package compat;

import android.widget.SeekBar;

/**
 * API 24 calls kept apart from their callers, which check the SDK level first.
 */
public final class ApiCompat {
    private ApiCompat() {
    }

    /** Animated progress change (SeekBar.setProgress(int, boolean), API 24). */
    public static void setProgress(SeekBar seekBar, int progress) {
        seekBar.setProgress(progress, true);
    }
}
