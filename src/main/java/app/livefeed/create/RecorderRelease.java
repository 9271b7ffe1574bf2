package app.livefeed.create;

import android.media.AudioRecord;

import app.audio2.AudioRecorder;

/** Stops an {@link AudioRecorder} (see RecordingControl's stop). */
final class RecorderRelease {
    private RecorderRelease() {
    }

    static void release(AudioRecorder recorder) {
        recorder.recording = false;
        // Its AudioRecord is made only once recording starts with the microphone permission.
        AudioRecord record = recorder.audioRecorder;
        if (record != null) {
            record.stop();
            record.release();
        }
    }
}
