/*
 * Handles end of playback for either of two player types, chosen by an int id fixed when the
 * listener is built. In both branches it stops the progress executor if one is running, clears the
 * executor and its task, and resets the bar to 0. After that it always fires the bar's completion
 * callback.
 */
package app.audio;

import android.media.MediaPlayer;

import app.audio2.SeekBarController;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * 0 means target is an app.audio.AudioPlayer; any other value means it is an
     * app.audio2.AudioPlayer, so the id and target must agree or the cast fails.
     */
    public final int $r8$classId;
    public final Object target;

    public PlaybackCompletionListener(Object target, int classId) {
        this.$r8$classId = classId;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = this.$r8$classId;
        Object obj = this.target;
        switch (i) {
            case 0:
                AudioPlayer audioPlayer = (AudioPlayer) obj;
                // Throws if the target is null.
                Intrinsics.checkNotNullParameter(audioPlayer, "this$0");
                ExecutorService executors = audioPlayer.progressExecutor;
                // An executor exists only while progress polling was started. The bar is reset to
                // 0 only in that case, because shutdownNow stops the polling that would otherwise
                // overwrite it.
                if (executors != null) {
                    executors.shutdownNow();
                    audioPlayer.progressExecutor = null;
                    audioPlayer.progressTask = null;

                    SeekBarProgressUpdater audioProgressUpdater = audioPlayer.progressView;
                    if (audioProgressUpdater != null) {
                        audioProgressUpdater.setProgress(0);
                    }
                }
                // The callback runs even when no executor was running, so its owner learns of
                // every completion.
                SeekBarProgressUpdater audioProgressUpdater2 = audioPlayer.progressView;
                if (audioProgressUpdater2 != null) {
                    audioProgressUpdater2.listener.invoke();
                    break;
                }
                break;
            // Mirrors case 0 for the other player class, using its executor, progressTask and
            // SeekBarController.
            default:
                app.audio2.AudioPlayer controller = (app.audio2.AudioPlayer) obj;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                ExecutorService controllerExecutor = controller.executor;
                if (controllerExecutor != null) {
                    controllerExecutor.shutdownNow();
                    controller.executor = null;
                    controller.progressTask = null;

                    SeekBarController listener = controller.listener;
                    if (listener != null) {
                        listener.setProgressCompat(0);
                    }
                }
                SeekBarController listener2 = controller.listener;
                if (listener2 != null) {
                    listener2.callback.invoke();
                    break;
                }
                break;
        }
    }
}
