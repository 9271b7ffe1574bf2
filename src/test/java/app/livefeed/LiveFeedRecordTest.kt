/*
 * Shows the recorder sheet in a set-up MainActivity and drives its pause toggle. Checking the
 * toggle must start a recording at once. Unchecking it must, after the main looper idles, drop the
 * recorder, clear the view model's state and leave the recorded File in its message. The audio
 * permission is granted and both callbacks are set before the sheet is shown.
 */
package app.livefeed

import android.Manifest
import com.branelor.livefeed.create.ui.LiveFeedCreatePostRecordFragment
import com.branelor.thrillshare.main.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The audio post recorder, shown in the running app: its record toggle starts a recording and stops it into its file. */
@RunWith(RobolectricTestRunner::class)
class LiveFeedRecordTest {
    @Test
    fun theRecordToggleStartsAndStopsARecording() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = LiveFeedCreatePostRecordFragment().apply {
            recordedFile = {}
            noFileRecorded = {}
        }
        screen.show(activity.supportFragmentManager, "recorder")
        ShadowLooper.idleMainLooper()

        // No looper idle follows the check, so the recording has to start inside the toggle's
        // change handling.
        screen.binding.pauseToggle.isChecked = true
        assertTrue(screen.recorder!!.recording)
        assertEquals(true, screen.viewModel.state.value)

        screen.binding.pauseToggle.isChecked = false
        ShadowLooper.idleMainLooper()
        assertNull(screen.recorder)
        assertEquals(false, screen.viewModel.state.value)
        // The view model's message carries the recording's File once the stop completes.
        val recording = screen.viewModel.message.value as File
        assertTrue(recording.path, recording.name.startsWith("Recording_") && recording.name.endsWith(".wav"))
    }
}
