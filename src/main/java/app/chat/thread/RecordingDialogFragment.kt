/*
 * Shows a dialog that records a voice message into the app cache, then lets the user play, seek,
 * share or delete it. Recording state lives in audioPath and audioRecorder here, and in the view
 * model's mutableMessages, which is true while recording, and mutableBinding, which holds the
 * recorded file. The expected order is record, then stop through the mute toggle, then share or
 * delete. onStop ends any recording and releases the player.
 */
package app.chat.thread

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.audio.AudioPlayer
import app.audio.AudioRecorderConfig
import app.audio.AudioRecorder
import app.audio.SeekBarProgressUpdater
import app.ui.binding2.VoiceMessageBaseBinding
import dagger.hilt.android.AndroidEntryPoint
import dispatchers.DispatchersProvider
import java.io.File
import java.nio.file.Files
import javax.inject.Inject

@AndroidEntryPoint
class RecordingDialogFragment : HiltFragment() {

    /**
     * Assigned in onCreateView; stopRecording, called from onStop, depends on it.
     */
    lateinit var binding: VoiceMessageBaseBinding
    val viewModel: ThreadStateViewModel by viewModels()
    lateinit var playerAdapter: AudioPlayer
    /**
     * The host must assign this before the dialog can be cancelled, or onCancel throws because the
     * property is uninitialized.
     */
    lateinit var noFileRecorded: () -> Unit
    /**
     * When this is null, share only clears audioPath.
     */
    var onRecordingSaved: ((File) -> Unit)? = null

    @Inject
    lateinit var preferences: DispatchersProvider
    private var audioRecorder: AudioRecorder? = null
    /**
     * Stays empty until the first record tap; the delete button acts only when it is not empty.
     */
    private var audioPath: String = ""

    override fun onCancel(dialog: DialogInterface) {
        noFileRecorded()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both branches launch the same request, so the rationale check does not change the flow.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            } else {
                permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
        binding = VoiceMessageBaseBinding.inflate(inflater)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RecordingDialogFragment.viewModel
        }
        binding.recordButton.setOnClickListener {
            // Each tap builds a new cache file name from the current milliseconds, for example
            // cacheDir/12345 followed by AUDIO_EXTENSION.
            audioPath = "${requireContext().cacheDir.absolutePath}/${System.currentTimeMillis()}$AUDIO_EXTENSION"
            audioRecorder = AudioRecorder(AudioRecorderConfig(), audioPath)
            // Setting the base to now makes the timer count from this tap.
            binding.durationTimer.base = SystemClock.elapsedRealtime()
            audioRecorder?.start()
            binding.durationTimer.start()
            viewModel.mutableMessages.value = true
        }

        // With cancel disabled, back presses and outside touches no longer reach onCancel and
        // noFileRecorded.
        dialog?.setCancelable(false)
        // Only checking the toggle stops the recording; unchecking it does nothing.
        binding.muteButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.mutableBinding.value = File(audioPath)
                stopRecording()
            }
        }

        // When the progress updater's callback unchecks this toggle, the listener also calls
        // pauseAudio.
        binding.playPauseButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.playRecording(requireContext(), audioPath)
            } else {
                viewModel.pauseAudio()
            }
        }

        binding.audioSeekBar.setOnSeekBarChangeListener( object : OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean){}
            override fun onStartTrackingTouch(seekBar: SeekBar?){}
            override fun onStopTrackingTouch(seekBar: SeekBar?){
                // Seeks are applied only while playing; a drag while paused is dropped.
                if ( seekBar != null && playerAdapter.player?.isPlaying == true ){
                    // Progress is treated as a 0–100 percentage. For an 8000 ms track at progress
                    // 25, this gives 8000 × 25 / 100 = 2000 ms, multiplying before dividing.
                    playerAdapter.player?.mediaPlayer?.seekTo(( playerAdapter.player?.mediaPlayer?.duration?.times(seekBar.progress) ?: 0 ) / 100 )}
            }
        } )

        // Created after the listeners are set, which is fine because those listeners read it only
        // when the user interacts after this method returns.
        playerAdapter = AudioPlayer( requireContext() ).apply {
            progressView = SeekBarProgressUpdater(seekbar = binding.audioSeekBar, error = viewModel.error) {
                binding.playPauseButton.isChecked = false
            }
        }

        viewModel.loading.observe( viewLifecycleOwner, Observer { loading ->
        } )

        binding.shareButton.setOnClickListener {
            // Clearing the path makes a later delete tap ignore the shared file, which stays on
            // disk.
            onRecordingSaved?.invoke( File( audioPath ) )
            audioPath = ""
        }

        binding.deleteButton.setOnClickListener {
            if ( audioPath.isNotEmpty() ){
                val audio = File( audioPath )
                // deleteIfExists returns false if the file is missing; the dialog is still
                // dismissed, but the state is left as it was.
                val delete = Files.deleteIfExists( audio.toPath() )

                if ( delete ){
                    audioPath = ""
                    audioRecorder = null
                    viewModel.mutableMessages.value = false
                }

                dismiss()
            }
        }

        // A back key release marks recording as stopped and consumes the event, so the dialog
        // stays open; key presses pass through.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                viewModel.mutableMessages.value = false
                true
            } else {
                false
            }
        }
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, so leaving the screen ends any recording in progress.
        stopRecording()
        playerAdapter.release()
    }

    private fun stopRecording(){
        binding.durationTimer.stop()
        // Stopping the recorder also writes the final WAV header into the file.
        audioRecorder?.stop()
        viewModel.mutableBinding.value = File(audioPath)
        viewModel.mutableMessages.value = false
        // Clearing the recorder makes a later stopRecording, such as from onStop after the mute
        // toggle, skip the recorder stop.
        audioRecorder = null
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        }

    companion object {
        // The value PlayerSeekBarListener reads before its case for this fragment; nothing else depends on it.
        const val INIT_FLAG = 0
        // The value the merged key listener (KeyDismissListener, case 0) reads before its case for this dialog.
        const val INITIAL_STATE = 0
    }
}
