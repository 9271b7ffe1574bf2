/*
 * Drives the voice-message recorder dialog inside a live MainActivity, with record-audio
 * permission granted, through its bound buttons and view model. The first test records, mutes and
 * shares. It checks that the file handed to onRecordingSaved is the view model's recording file, a
 * .wav under the app's cache directory. The second test registers a media length for that file
 * with Robolectric's shadow player, starts playback and dismisses the dialog. It then checks that
 * the player is released and its progress executor shut down.
 */
package app.chat.thread

import android.Manifest
import android.net.Uri
import androidx.databinding.DataBindingUtil
import app.chat.ChatServer
import app.ui.binding2.VoiceMessageBaseBinding
import com.branelor.thrillshare.main.MainActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The voice message recorder, shown in the running app: a recording, once stopped, is handed out as its file. */
@RunWith(RobolectricTestRunner::class)
class RecordingDialogFragmentTest {
    /**
     * Constructing a ChatServer starts its stub server and sets the server address property, so
     * the activity's graph points at it.
     */
    private val chat = ChatServer()

    @After
    fun stop() = chat.stop()

    @Test
    fun aStoppedRecordingIsHandedOutAsItsFile() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        var saved: File? = null
        val recorder = RecordingDialogFragment().apply {
            // Both callbacks are set before the dialog is shown; noFileRecorded is left as an
            // empty handler here.
            noFileRecorded = {}
            onRecordingSaved = { saved = it }
        }
        recorder.show(activity.supportFragmentManager, "recorder")
        // Runs pending main-looper work so the dialog's view exists before its binding is fetched.
        ShadowLooper.idleMainLooper()
        val binding = DataBindingUtil.getBinding<VoiceMessageBaseBinding>(recorder.requireView())!!

        binding.recordButton.performClick()
        // The view model's messages value turns true on record; the later assert expects false
        // once the recording is shared.
        assertEquals(true, binding.viewModel!!.messages.value)
        binding.muteButton.isChecked = true
        binding.shareButton.performClick()

        assertEquals(false, binding.viewModel!!.messages.value)
        // The file handed out is the same object the view model holds in loading.
        assertEquals(binding.viewModel!!.loading.value, saved)
        assertTrue(saved!!.path.startsWith(activity.cacheDir.absolutePath) && saved.name.endsWith(".wav"))
    }

    @Test
    fun aPlayedRecordingsPlayerEndsWithTheDialog() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val recorder = RecordingDialogFragment().apply { noFileRecorded = {} }
        recorder.show(activity.supportFragmentManager, "recorder")
        ShadowLooper.idleMainLooper()
        val binding = DataBindingUtil.getBinding<VoiceMessageBaseBinding>(recorder.requireView())!!
        binding.recordButton.performClick()
        binding.muteButton.isChecked = true
        val recording = Uri.fromFile(binding.viewModel!!.loading.value!!)
        // Registers a 4200 ms duration with no preparation delay for the recording's URI, so the
        // shadow player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, recording), ShadowMediaPlayer.MediaInfo(4200, 0))
        binding.playPauseButton.isChecked = true
        // The player is kept before dismissal so its state can still be read once the dialog is
        // gone.
        val player = binding.viewModel!!.recordingPlayer

        recorder.dismiss()
        ShadowLooper.idleMainLooper()

        // END is the state a MediaPlayer enters once released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.player).state)
        assertTrue(player.progressExecutor.isShutdown)
    }
}
