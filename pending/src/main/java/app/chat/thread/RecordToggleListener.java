/*
 * Reacts to a toggle in RecordingDialogFragment, with action choosing the job: 0 drives microphone
 * recording and any other value drives playback through the fragment's AudioPlayer. When the box
 * is checked while isActive does not hold true, the record path confirms RECORD_AUDIO, deletes any
 * file held in currentFile, builds a timestamped .wav path, stores a configured AudioRecorder on
 * the fragment, restarts the duration chronometer and starts an AudioRecord whose capture is
 * handed to RecordingCoroutine. When the box is unchecked while isActive holds true, it calls
 * stopRecording, and every other pairing of checked and isActive is ignored. The fragment's
 * binding, defaultDispatchersProvider and playerAdapter must be set before the matching path runs,
 * or an UninitializedPropertyAccessException is thrown.
 */
package app.chat.thread;

import android.content.Context;
import android.media.AudioRecord;
import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.audio.AudioPlayer;
import app.audio.AudioRecorder;
import app.audio.AudioRecorderConfig;
import app.audio.RecordingCoroutine;
import app.ui.binding2.VoiceMessageBaseBinding;

import checks.Checks;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import coroutines.CoroutineDispatchers;
import dispatchers.DispatcherProvider;
import dispatchers.DispatchersProvider;
import files.FileUtils;
import launcher.CoroutineLauncher;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class RecordToggleListener implements CompoundButton.OnCheckedChangeListener
{
    /**
     * Selects the branch in onCheckedChanged: 0 for recording, any other value for playback.
     */
    public final int action;
    public final RecordingDialogFragment fragment;
    
    public RecordToggleListener(final RecordingDialogFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {
        final int action = this.action;
        final RecordingDialogFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                final int initialState = RecordingDialogFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Recording starts only on a check while isActive is not true, so a repeated check
                // during a session does nothing: checked true with isActive TRUE fails here, fails
                // the else-if too, and the method returns.
                if (checked && !Checks.isTrue((Boolean)fragment.getViewModel().isActive.d())) {
                    // 0 is PackageManager.PERMISSION_GRANTED; without it the else branch asks for
                    // the permission instead of recording.
                    if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.RECORD_AUDIO") == 0) {
                        fragment.getViewModel().mutableIsActive.k(Boolean.TRUE);
                        // A previous take held in currentFile is passed to FileUtils.delete before
                        // the new path is made.
                        final File file = (File)fragment.getViewModel().currentFile.d();
                        if (file != null) {
                            FileUtils.delete(file);
                        }
                        // The path is the app's external files directory, then Recording_, the
                        // current local time in yyyy_MM_dd_hh_mm_ss form and a .wav suffix.
                        final File externalFilesDir = fragment.requireActivity().getExternalFilesDir("/");
                        final String s = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
                        final Locale locale = Locale.getDefault();
                        final String audioPath = s + "/Recording_"
                                + new SimpleDateFormat("yyyy_MM_dd_hh_mm_ss", locale).format(new Date()) + ".wav";
                        fragment.audioPath = audioPath;
                        // defaultDispatchersProvider must be assigned before the first record
                        // toggle, or this throws UninitializedPropertyAccessException.
                        final DispatchersProvider defaultDispatchersProvider = fragment.defaultDispatchersProvider;
                        if (defaultDispatchersProvider == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("defaultDispatchersProvider");
                            throw null;
                        }
                        Intrinsics.checkNotNullParameter(audioPath, "filePath");
                        final AudioRecorder audioRecorder = new AudioRecorder();
                        audioRecorder.outputPath = audioPath;
                        audioRecorder.session = defaultDispatchersProvider;
                        // Capture settings are 44100 Hz, channel mask 16
                        // (AudioFormat.CHANNEL_IN_MONO) and encoding 2
                        // (AudioFormat.ENCODING_PCM_16BIT); sampleRate is written after config is
                        // attached, which still reaches the recorder because it holds the same
                        // object.
                        final AudioRecorderConfig config = new AudioRecorderConfig();
                        config.channels = 16;
                        config.encoding = 2;
                        audioRecorder.config = config;
                        config.sampleRate = 44100;
                        fragment.audioRecorder = audioRecorder;
                        final VoiceMessageBaseBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Chronometer counts against SystemClock.elapsedRealtime, so a base of now
                        // followed by start shows elapsed recording time from zero.
                        final long elapsedRealtime = SystemClock.elapsedRealtime();
                        final Chronometer durationTimer = binding.durationTimer;
                        durationTimer.setBase(elapsedRealtime);
                        durationTimer.start();
                        final AudioRecorder currentRecorder = fragment.audioRecorder;
                        if (currentRecorder != null) {
                            final LifecycleCoroutineScopeImpl scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment);
                            final Context requireContext = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                            final AudioRecord existingRecord = currentRecorder.audioRecorder;
                            // start only when no initialized recorder is present
                            if (existingRecord == null || existingRecord.getState() != 1) {
                                // The permission is checked again right before the microphone
                                // opens; if it is missing, a toast with a string resource is shown
                                // for Toast.LENGTH_LONG (1) and nothing starts.
                                if (ContextCompat.checkSelfPermission(requireContext, "android.permission.RECORD_AUDIO") != 0) {
                                    Toast.makeText(requireContext, 2132018079, 1).show();
                                }
                                else {
                                    final AudioRecorderConfig recorderConfig = currentRecorder.config;
                                    final int sampleRate = recorderConfig.sampleRate;
                                    final int channels = recorderConfig.channels;
                                    final int encoding = recorderConfig.encoding;
                                    // The buffer is the platform minimum for 44100 Hz mono 16-bit,
                                    // and AudioRecord source 1 is MediaRecorder.AudioSource.MIC.
                                    final int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channels, encoding);
                                    (currentRecorder.audioRecorder = new AudioRecord(1, sampleRate, channels, encoding, minBufferSize)).getAudioSessionId();
                                    currentRecorder.isRecording = true;
                                    final AudioRecord audioRecord = currentRecorder.audioRecorder;
                                    if (audioRecord == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("audioRecorder");
                                        throw null;
                                    }
                                    // Capture is already running, and isRecording already true, by
                                    // the time RecordingCoroutine is built with this recorder.
                                    audioRecord.startRecording();
                                    ((DispatcherProvider)currentRecorder.session).getClass();
                                    // The coroutine goes to CoroutineLauncher.launch with
                                    // CoroutineDispatchers.background and the fragment's lifecycle
                                    // scope, which androidx cancels when the fragment's lifecycle
                                    // is destroyed.
                                    CoroutineLauncher.launch(scope, CoroutineDispatchers.background, null, new RecordingCoroutine(currentRecorder, null), 2);
                                }
                            }
                        }
                    }
                    else {
                        // Without the permission, muteButton is unchecked and RECORD_AUDIO is
                        // requested through permissionLauncher, so the toggle is not left on while
                        // nothing records.
                        final boolean shouldShowRequestPermissionRationale = fragment.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO");
                        final androidx.activity.result.ActivityResultLauncher permissionLauncher = fragment.permissionLauncher;
                        if (shouldShowRequestPermissionRationale) {
                            final VoiceMessageBaseBinding binding2 = fragment.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding2.muteButton.setChecked(false);
                            permissionLauncher.launch("android.permission.RECORD_AUDIO");
                        }
                        else {
                            final VoiceMessageBaseBinding binding3 = fragment.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding3.muteButton.setChecked(false);
                            permissionLauncher.launch("android.permission.RECORD_AUDIO");
                        }
                    }
                }
                else if (!checked && Checks.isTrue((Boolean)fragment.getViewModel().isActive.d())) {
                    // Stopping is left to the fragment's stopRecording, reached only on an uncheck
                    // while isActive is true.
                    fragment.stopRecording();
                }
                return;
            }
            // Playback branch: a check while isActive is not true calls play and then passes TRUE
            // to mutableIsActive, and an uncheck while isActive is true calls pause and then
            // passes FALSE.
            default: {
                final int initialState = RecordingDialogFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (checked && !Checks.isTrue((Boolean)fragment.getViewModel().isActive.d())) {
                    final AudioPlayer playerAdapter = fragment.playerAdapter;
                    if (playerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playerAdapter");
                        throw null;
                    }
                    // play runs before mutableIsActive gets TRUE, so if play throws, that value is
                    // left as it was.
                    playerAdapter.play();
                    fragment.getViewModel().mutableIsActive.k(Boolean.TRUE);
                }
                else if (!checked && Checks.isTrue((Boolean)fragment.getViewModel().isActive.d())) {
                    final AudioPlayer playerAdapter2 = fragment.playerAdapter;
                    if (playerAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playerAdapter");
                        throw null;
                    }
                    playerAdapter2.pause();
                    fragment.getViewModel().mutableIsActive.k(Boolean.FALSE);
                }
                return;
            }
        }
    }
}
