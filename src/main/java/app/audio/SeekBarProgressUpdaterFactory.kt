package app.audio

import android.widget.SeekBar
import androidx.lifecycle.MutableLiveData

/**
 * Builds a [SeekBarProgressUpdater] from Kotlin with the argument names the recording dialog uses:
 * error is the LiveData that is true while the user drags the seek bar. (The parameters stand in
 * another order than the constructor's, so the call below can only mean the constructor.)
 */
fun SeekBarProgressUpdater(
    error: MutableLiveData<*>,
    seekbar: SeekBar,
    onCompletion: () -> Unit,
): SeekBarProgressUpdater = SeekBarProgressUpdater(seekbar, error, onCompletion)
