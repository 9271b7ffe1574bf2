/*
 * Click handler for three actions of LiveFeedCreatePostRecordFragment, chosen by the id given at
 * construction. Id 0 reports that nothing was recorded and closes. Id 1 releases playback, resets
 * the timer and clears the stored recording. Any other id hands the recording held in the view
 * model's message to recordedFile, or reports that there is none, and then closes.
 */
package app.livefeed.create;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;

import com.branelor.livefeed.create.ui.LiveFeedCreatePostRecordFragment;

import java.io.File;

import app.audio2.AudioPlayer;
import app.databinding3.RecordingBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecordFragmentClickListener implements View.OnClickListener {
  public final int $r8$classId;
  public final LiveFeedCreatePostRecordFragment fragment;

  public RecordFragmentClickListener(LiveFeedCreatePostRecordFragment liveFeedCreatePostRecordFragment, int i) {
    this.$r8$classId = i;
    this.fragment = liveFeedCreatePostRecordFragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.$r8$classId;
    LiveFeedCreatePostRecordFragment liveFeedCreatePostRecordFragment = this.fragment;
    switch (i) {
      case 0:
        {
          int clinit = LiveFeedCreatePostRecordFragment.initialPosition;
          Intrinsics.checkNotNullParameter(liveFeedCreatePostRecordFragment, "this$0");
          // noFileRecorded must be assigned before this click, or
          // UninitializedPropertyAccessException is thrown and the fragment stays open.
          Function0 function0 = liveFeedCreatePostRecordFragment.noFileRecorded;
          if (function0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noFileRecorded");
            throw null;
          }
          function0.invoke();
          liveFeedCreatePostRecordFragment.dismiss();
          return;
        }
      case 1:
        {
          int clinit = LiveFeedCreatePostRecordFragment.initialPosition;
          Intrinsics.checkNotNullParameter(liveFeedCreatePostRecordFragment, "this$0");
          AudioPlayer playerAdapter = liveFeedCreatePostRecordFragment.playerAdapter;
          if (playerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerAdapter");
            throw null;
          }
          // The player is set to null after release, so a second click finds null and does not
          // release again.
          MediaPlayer mediaPlayer = playerAdapter.mediaPlayer;
          if (mediaPlayer != null) {
            mediaPlayer.release();
            playerAdapter.mediaPlayer = null;
          }
          RecordingBaseBinding recordingBaseBinding = liveFeedCreatePostRecordFragment.binding;
          if (recordingBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          long elapsedRealtime = SystemClock.elapsedRealtime();
          Chronometer chronometer = recordingBaseBinding.timer;
          // Setting the base to now before stopping leaves the chronometer showing zero.
          chronometer.setBase(elapsedRealtime);
          chronometer.stop();
          // This drops the recording reference from the view model only; the file itself is not
          // deleted here. After this, the default branch reports no file.
          liveFeedCreatePostRecordFragment.getViewModel().mutableMessage.setValue(null);
          return;
        }
      default:
        {
          int clinit = LiveFeedCreatePostRecordFragment.initialPosition;
          Intrinsics.checkNotNullParameter(liveFeedCreatePostRecordFragment, "this$0");
          // message shares its LiveData with mutableMessage, so a reset by id 1 makes this read
          // null.
          File file = (File) liveFeedCreatePostRecordFragment.getViewModel().message.getValue();
          Unit unit;
          if (file != null) {
            Function1 function1 = liveFeedCreatePostRecordFragment.recordedFile;
            if (function1 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("recordedFile");
              throw null;
            }
            function1.invoke(file);
            unit = Unit.INSTANCE;
          } else {
            unit = null;
          }
          // unit stays null only when no file was stored, which routes to noFileRecorded. Exactly
          // one callback runs before the dismiss.
          if (unit == null) {
            Function0 function0 = liveFeedCreatePostRecordFragment.noFileRecorded;
            if (function0 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("noFileRecorded");
              throw null;
            }
            function0.invoke();
          }
          liveFeedCreatePostRecordFragment.dismiss();
          return;
        }
    }
  }
}
