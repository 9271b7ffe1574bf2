/*
 * Handles three button clicks in RecordingDialogFragment, with action choosing the job. Action 0
 * reports that no file was recorded and closes the dialog, 1 discards the current take, and any
 * other value hands the File in currentFile to recordedFile, or calls noFileRecorded when there is
 * none, before closing. Each branch reads callbacks or player state the fragment must already
 * hold, and an unassigned one throws UninitializedPropertyAccessException.
 */
package app.chat.thread;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;

import app.audio.AudioPlayer;
import app.ui.binding2.VoiceMessageBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import functions.NoArgFunction;
import functions.OneArgFunction;

import java.io.File;

import lang.UnitValue;

public final class RecordingClickListener implements View.OnClickListener
{
    public final int action;
    public final RecordingDialogFragment fragment;
    
    public RecordingClickListener(final RecordingDialogFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final RecordingDialogFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                final int initialState = RecordingDialogFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The caller is told that no file was recorded before the dialog is dismissed.
                final NoArgFunction noFileRecorded = fragment.noFileRecorded;
                if (noFileRecorded == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("noFileRecorded");
                    throw null;
                }
                noFileRecorded.invoke();
                fragment.dismiss();
                return;
            }
            case 1: {
                final int initialState = RecordingDialogFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final AudioPlayer playerAdapter = fragment.playerAdapter;
                if (playerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerAdapter");
                    throw null;
                }
                // The MediaPlayer is released and the field set to null, so playerAdapter no
                // longer holds the released instance; a null player skips this step.
                final MediaPlayer player = playerAdapter.player;
                if (player != null) {
                    player.release();
                    playerAdapter.player = null;
                }
                final VoiceMessageBaseBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Setting the base to now and then stopping leaves the chronometer showing zero
                // elapsed time.
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                final Chronometer durationTimer = binding.durationTimer;
                durationTimer.setBase(elapsedRealtime);
                durationTimer.stop();
                fragment.getViewModel().mutableCurrentFile.k(null);
                return;
            }
            default: {
                final int initialState = RecordingDialogFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final File file = (File)fragment.getViewModel().currentFile.d();
                // result acts as a flag: UnitValue.INSTANCE once a File has gone to recordedFile,
                // null otherwise; for example, currentFile holding no File leaves result null, so
                // noFileRecorded runs instead.
                UnitValue result;
                if (file != null) {
                    final OneArgFunction recordedFile = fragment.recordedFile;
                    if (recordedFile == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recordedFile");
                        throw null;
                    }
                    recordedFile.invoke(file);
                    result = UnitValue.INSTANCE;
                }
                else {
                    result = null;
                }
                if (result == null) {
                    final NoArgFunction noFileRecorded = fragment.noFileRecorded;
                    if (noFileRecorded == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("noFileRecorded");
                        throw null;
                    }
                    noFileRecorded.invoke();
                }
                // dismiss runs on both paths, after exactly one of the two callbacks.
                fragment.dismiss();
                return;
            }
        }
    }
}
