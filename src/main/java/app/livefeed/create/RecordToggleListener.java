/*
 * Handles the checked changes of two toggles in LiveFeedCreatePostRecordFragment: id 0 starts and
 * stops audio recording, and any other id plays and pauses the recorded audio. Both branches read
 * and write the same view model state value as an active flag and act only when the new checked
 * value disagrees with it. So while one toggle is active, checking the other does nothing.
 * Starting a recording builds a timestamped file path, a fresh AudioRecorder and its config, and
 * starts the chronometer. Only when the microphone permission is held does it open an AudioRecord
 * and launch RecordingControlKt.recordingBlock.
 */
package app.livefeed.create;

import android.content.Context;
import android.media.AudioRecord;
import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.branelor.livefeed.create.ui.LiveFeedCreatePostRecordFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.audio2.AudioPlayer;
import app.audio2.AudioRecorder;
import app.audio2.AudioRecorderConfig;
import app.audio2.RecordingStartCoroutine;
import app.databinding3.RecordingBaseBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.Dispatchers;
import files.FileCleaner;
import kotlin.jvm.internal.Intrinsics;

public final class RecordToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final int $r8$classId;
  public final LiveFeedCreatePostRecordFragment fragment;

  public RecordToggleListener(LiveFeedCreatePostRecordFragment liveFeedCreatePostRecordFragment, int i) {
    this.$r8$classId = i;
    this.fragment = liveFeedCreatePostRecordFragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    int i = this.$r8$classId;
    LiveFeedCreatePostRecordFragment liveFeedCreatePostRecordFragment = this.fragment;
    switch (i) {
      case 0:
        {
          int clinit = LiveFeedCreatePostRecordFragment.initialPosition;
          Intrinsics.checkNotNullParameter(liveFeedCreatePostRecordFragment, "this$0");
          // Checking while already active does nothing. State is set true before the permission
          // check, so the play toggle is blocked at once.
          if (z && !runtime.Intrinsics.F0((Boolean) liveFeedCreatePostRecordFragment.getViewModel().state.getValue())) {
            liveFeedCreatePostRecordFragment.getViewModel().mutableState.setValue(Boolean.TRUE);
            // Any earlier recording file is deleted before a new path is chosen, so starting again
            // discards the previous take.
            File file = (File) liveFeedCreatePostRecordFragment.getViewModel().message.getValue();
            if (file != null) {
              FileCleaner.INSTANCE.delete(file);
            }
            File externalFilesDir = liveFeedCreatePostRecordFragment.requireActivity().getExternalFilesDir("/");
            String absolutePath = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
            Locale localeDefault = Locale.getDefault();
            // hh is the 12-hour field, so a start at 15:04:05 gives the time part 03_04_05.
            String path = absolutePath + "/Recording_"
                + new SimpleDateFormat("yyyy_MM_dd_hh_mm_ss", localeDefault).format(new Date()) + ".wav";
            liveFeedCreatePostRecordFragment.audioPath = path;
            Intrinsics.checkNotNullParameter(path, "filePath");
            AudioRecorder newRecorder = new AudioRecorder();
            newRecorder.filePath = path;
            AudioRecorderConfig newConfig = new AudioRecorderConfig();
            newConfig.channels = 16;
            newConfig.audioEncoding = 2;
            newRecorder.config = newConfig;
            // sampleRate is set after the config is attached, which still takes effect because the
            // recorder holds this same config object.
            newConfig.sampleRate = 44100;
            // A new recorder object is created on every start and stored on the fragment.
            liveFeedCreatePostRecordFragment.recorder = newRecorder;
            RecordingBaseBinding recordingBaseBinding = liveFeedCreatePostRecordFragment.binding;
            if (recordingBaseBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Chronometer chronometer = recordingBaseBinding.timer;
            // The base is set to now so the chronometer counts from zero.
            chronometer.setBase(elapsedRealtime);
            chronometer.start();
            AudioRecorder audioRecorder = liveFeedCreatePostRecordFragment.recorder;
            if (audioRecorder != null) {
              androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(liveFeedCreatePostRecordFragment);
              Context context = liveFeedCreatePostRecordFragment.requireContext();
              Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
              AudioRecord currentRecord = audioRecorder.audioRecorder;
              // only start when no initialized recorder exists yet
              if (currentRecord == null || currentRecord.getState() != 1) {
                // Without RECORD_AUDIO a toast is shown, the state is reset, the timer is stopped
                // and the toggle is unchecked.
                if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != 0) {
                  Toast.makeText(context, R.string.permission_denied, 1).show();
                  liveFeedCreatePostRecordFragment.getViewModel().mutableState.setValue(Boolean.FALSE);
                  chronometer.stop();
                  compoundButton.setChecked(false);
                } else {
                  AudioRecorderConfig audioRecorderConfig = audioRecorder.config;
                  // The buffer is the smallest size the platform reports for this rate, channel
                  // setting and encoding.
                  int minBufferSize = AudioRecord.getMinBufferSize(audioRecorderConfig.sampleRate, audioRecorderConfig.channels, audioRecorderConfig.audioEncoding);
                  AudioRecord audioRecord = new AudioRecord(1, audioRecorderConfig.sampleRate, audioRecorderConfig.channels, audioRecorderConfig.audioEncoding, minBufferSize);
                  audioRecorder.audioRecorder = audioRecord;
                  audioRecord.getAudioSessionId();
                  audioRecorder.recording = true;
                  AudioRecord audioRecord2 = audioRecorder.audioRecorder;
                  if (audioRecord2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioRecorder");
                    throw null;
                  }
                  audioRecord2.startRecording();
                  // Audio data is read off the main thread on the IO dispatcher, in the fragment's
                  // lifecycle scope.
                  BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, RecordingControlKt.recordingBlock(audioRecorder));
                }
              }
            }
          } else if (!z && runtime.Intrinsics.F0((Boolean) liveFeedCreatePostRecordFragment.getViewModel().state.getValue())) {
            // Unchecking while active hands the whole stop to the fragment's stopRecording.
            liveFeedCreatePostRecordFragment.stopRecording();
          }
          return;
        }
      default:
        {
          int clinit = LiveFeedCreatePostRecordFragment.initialPosition;
          Intrinsics.checkNotNullParameter(liveFeedCreatePostRecordFragment, "this$0");
          if (z && !runtime.Intrinsics.F0((Boolean) liveFeedCreatePostRecordFragment.getViewModel().state.getValue())) {
            // An unset playerAdapter throws before state changes. On success, state is set true
            // only after play() returns.
            AudioPlayer audioPlayer = liveFeedCreatePostRecordFragment.playerAdapter;
            if (audioPlayer != null) {
              audioPlayer.play();
              liveFeedCreatePostRecordFragment.getViewModel().mutableState.setValue(Boolean.TRUE);
              return;
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("playerAdapter");
              throw null;
            }
          }
          // Pausing mirrors playing: only an uncheck while active pauses and sets state false.
          if (!z && runtime.Intrinsics.F0((Boolean) liveFeedCreatePostRecordFragment.getViewModel().state.getValue())) {
            AudioPlayer audioPlayer2 = liveFeedCreatePostRecordFragment.playerAdapter;
            if (audioPlayer2 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("playerAdapter");
              throw null;
            }
            audioPlayer2.pause();
            liveFeedCreatePostRecordFragment.getViewModel().mutableState.setValue(Boolean.FALSE);
          }
          return;
        }
    }
  }
}
