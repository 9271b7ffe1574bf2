/*
 * Lets the user scrub an audio row's seek bar: while dragging, playback pauses and the position is
 * stored, and on release the player seeks there and resumes if the row's toggle is checked.
 * mutablePinned is TRUE for the length of the touch and FALSE after it.
 */
package attachments;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import app.audio.AudioPlayer;

public final class AudioSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Seeded at touch start, so a tap without a drag seeks to the current spot; MediaPlayer.seekTo
     * reads it as milliseconds.
     */
    public int progress;
    public final ThreadMessagesAdapter adapter;
    public final AudioAttachmentViewHolder holder;

    public AudioSeekBarListener(ThreadMessagesAdapter adapter, AudioAttachmentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            this.progress = progress;
            AudioPlayer player = adapter.playerAdapter;
            if (!holder.binding.toggleButton.isChecked()) {
                player = null;
            }
            if (player != null) {
                player.pause();
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        adapter.viewModel.mutablePinned.setValue(Boolean.TRUE);
        this.progress = seekBar.getProgress();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        ThreadMessagesAdapter adapter = this.adapter;
        adapter.viewModel.mutablePinned.setValue(Boolean.FALSE);
        int progress = this.progress;
        AudioPlayer player = adapter.playerAdapter;
        MediaPlayer mediaPlayer = player.player;
        // The seek is skipped when the player has no MediaPlayer yet.
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(progress);
        }
        // Resume only if the attachment was playing
        if (!holder.binding.toggleButton.isChecked()) {
            player = null;
        }
        if (player != null) {
            player.play();
        }
    }
}
