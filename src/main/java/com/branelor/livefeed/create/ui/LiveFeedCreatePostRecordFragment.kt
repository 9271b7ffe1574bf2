package com.branelor.livefeed.create.ui

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.audio2.AudioPlayer
import app.audio2.AudioRecorder
import app.audio2.SeekBarController
import app.chat.thread.PlayerSeekBarListener
import app.databinding3.RecordingBaseBinding
import app.livefeed.create.LiveFeedCreatePostRecordBaseFragment
import app.livefeed.create.PostFormStateViewModel
import app.livefeed.create.RecordFragmentClickListener
import app.livefeed.create.RecordToggleListener
import app.livefeed.create.stop
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.io.File

class LiveFeedCreatePostRecordFragment : LiveFeedCreatePostRecordBaseFragment() {
    var onCompleteCallback: ((File) -> Unit)? = null
    lateinit var noFileRecorded: () -> Unit
    // What the save button hands the recorded file to (RecordFragmentClickListener); the screen that
    // opens the recorder sets it.
    lateinit var recordedFile: (File) -> Unit
    // The same two callbacks under the names LiveFeedCreatePostClickListener sets.
    var onResult: (File) -> Unit
        get() = recordedFile
        set(value) { recordedFile = value }
    var onCancel: () -> Unit
        get() = noFileRecorded
        set(value) { noFileRecorded = value }
    lateinit var binding: RecordingBaseBinding
    val viewModel: PostFormStateViewModel by viewModels()
    @JvmField var recorder: AudioRecorder? = null
    lateinit var playerAdapter: AudioPlayer
    @JvmField var audioPath = ""
    /**
     * Dismissing the dialog without saving reports that no file exists; noFileRecorded must be set
     * before then or this throws.
     */
    override fun onCancel(dialog: DialogInterface) {
        noFileRecorded()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A recorder the system recreated (after a rotation) gets no callbacks from its opener:
        // cancelling it reports nothing.
        if (!::noFileRecorded.isInitialized) noFileRecorded = {}
        binding = RecordingBaseBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@LiveFeedCreatePostRecordFragment.viewModel
        }

        binding.startButton.setOnClickListener(RecordFragmentClickListener(this, 0))
        binding.pauseToggle.setOnCheckedChangeListener(RecordToggleListener(this, 0))
        binding.recordToggle.setOnCheckedChangeListener(RecordToggleListener(this, 1))
        binding.audioSeekBar.setOnSeekBarChangeListener(PlayerSeekBarListener(this, 2))

        playerAdapter = AudioPlayer(requireContext()).apply {
            listener =
                SeekBarController(binding.audioSeekBar, viewModel.timer) { binding.pauseToggle.isChecked = false }
        }

        // Each file the view model emits reaches onCompleteCallback; a null callback drops it
        // silently.
        viewModel.message.observe(viewLifecycleOwner) {
            onCompleteCallback?.invoke(it as File)
        }

        binding.saveButton.setOnClickListener(RecordFragmentClickListener(this, 1))
        binding.cancelButton.setOnClickListener(RecordFragmentClickListener(this, 2))

        return binding.root
    }

    /**
     * Recording stops and the player is released whenever the fragment leaves the screen, so no
     * recorder or player outlives it.
     */
    override fun onStop() {
        super.onStop()
        stopRecording()
        playerAdapter.mediaPlayer?.let {
            it.release()
            // Nulling the field keeps a later onStop from releasing the same player twice.
            playerAdapter.mediaPlayer = null
        }
        // its progress ticks end too; the next play starts them again
        playerAdapter.executor?.shutdownNow()
        playerAdapter.executor = null
    }

    fun stopRecording() {
        binding.timer.stop()
        recorder?.stop()
        // The path is sent even when nothing was recorded; an empty path gives a File with an
        // empty name.
        viewModel.mutableMessage.postValue(File(audioPath))
        viewModel.mutableState.postValue(false)
        // Clearing the recorder makes a second call skip recorder.stop(), but the timer stop and
        // both sends still run again.
        recorder = null
    }

    companion object {
        // The value the merged listeners read before each case (RecordFragmentClickListener,
        // RecordToggleListener, PlayerSeekBarListener); nothing else depends on it.
        const val initialPosition = 0
        const val INIT_FLAG = 0

        /**
         * Opens the recorder as a dialog (tagged with the class's simple name, as the create screen's
         * click listener does): a saved recording goes to recordedFile, closing without one to
         * noFileRecorded.
         */
        fun newInstance(fragmentManager: FragmentManager, recordedFile: (File) -> Unit, noFileRecorded: () -> Unit) {
            val fragment = LiveFeedCreatePostRecordFragment()
            fragment.recordedFile = recordedFile
            fragment.noFileRecorded = noFileRecorded
            fragment.show(fragmentManager, LiveFeedCreatePostRecordFragment::class.simpleName)
        }
    }
}
