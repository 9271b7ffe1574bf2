/*
 * Drives seek-bar scrubbing of audio playback for four fragment kinds chosen by type: 0 a
 * recording dialog, 1 a live feed post fragment, 2 a live feed record fragment, and any other
 * value an audio post fragment. Each progress change rewrites that fragment's time label. While
 * the user drags, the touched progress is kept in seekPosition and a playing player is paused.
 * Touch start and stop flip the view model's seeking flag; stop also seeks the media player to
 * seekPosition and resumes playback if the play toggle is still checked. The callbacks must come
 * in start, change, stop order for the stored position to be the one applied.
 */
package app.chat.thread;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import app.audio.AudioPlayer;
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment;
import com.branelor.livefeed.create.ui.LiveFeedCreatePostRecordFragment;
import com.google.crypto.tink.shaded.protobuf.TextConcat;
import app.databinding3.ChannelDetailBinding;
import app.databinding3.FeedCreateBinding;
import app.databinding3.RecordingBaseBinding;
import app.livefeed.create.AudioPostFragment;
import kotlin.jvm.internal.Intrinsics;
import util.AnalyticsTracker;
import formatting.DurationFormatter;
import app.ui.binding2.VoiceMessageBaseBinding;

public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * Picks the fragment class each callback casts fragment to; if type and the fragment passed in
     * disagree, the first callback fails with ClassCastException.
     */
    public final int type;
    public final Fragment fragment;

    /**
     * Last progress set by the user, written only when fromUser is true and read in
     * onStopTrackingTouch. It starts at 0 and keeps its value across drags, so a touch with no
     * user progress change seeks to the previous drag's position.
     */
    public int seekPosition;

    public PlayerSeekBarListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Updates the time label on every progress change, whether the user made it or not; on user
     * changes it also records the position and pauses playback.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.type) {
            case 0: {
                RecordingDialogFragment recordingDialogFragment = (RecordingDialogFragment) this.fragment;
                VoiceMessageBaseBinding binding = recordingDialogFragment.binding;
                // The binding is unset before the fragment's view exists, so reaching here early
                // throws UninitializedPropertyAccessException rather than a NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Progress 0 counts as no position, so the label falls back to the seek bar's max,
                // through intOrZero when seekBar is null; any positive progress is shown as it is.
                Integer position = progress > 0 ? Integer.valueOf(progress) : null;
                Integer max = lang.Intrinsics.intOrZero(seekBar != null ? Integer.valueOf(seekBar.getMax()) : null);
                if (position == null) {
                    position = max;
                }
                // split the position in milliseconds into hours, minutes and seconds
                int hoursValue = lang.Intrinsics.intOrZero(position) / 3600000;
                // A negative part becomes null and goes through intOrZero before formatting.
                int hours = lang.Intrinsics.intOrZero(hoursValue < 0 ? null : Integer.valueOf(hoursValue));
                int minutesValue = lang.Intrinsics.intOrZero(position) % 3600000 / 60000;
                int minutes = lang.Intrinsics.intOrZero(minutesValue < 0 ? null : Integer.valueOf(minutesValue));
                // Example: 3,725,000 ms gives 3725000 / 3600000 = 1 hour, a remainder of 125,000
                // whose / 60000 is 2 minutes, and 125000 % 60000 = 5,000 whose / 1000 is 5
                // seconds.
                int secondsValue = lang.Intrinsics.intOrZero(position) % 3600000 % 60000 / 1000;
                int seconds = lang.Intrinsics.intOrZero(secondsValue < 0 ? null : Integer.valueOf(secondsValue));
                // The hours part appears only when above 0, and minutes always end with a colon.
                // Minutes and seconds below 10 are built with a 0 prefix, so the example above
                // yields the parts 1:, 0 with 2 and the colon, then 0 with 5.
                String time = TextConcat.concat(hours > 0 ? hours + ":" : "",
                        minutes < 10 ? AnalyticsTracker.concat("0", minutes, ":") : minutes + ":",
                        seconds < 10 ? TextConcat.concatNumber("0", seconds) : String.valueOf(seconds));
                binding.titleView.setText(time);
                // Only user drags store the position and pause; progress set in code with fromUser
                // false only refreshes the label.
                if (fromUser) {
                    this.seekPosition = progress;
                    AudioPlayer audioPlayer = recordingDialogFragment.playerAdapter;
                    if (audioPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playerAdapter");
                        throw null;
                    }
                    VoiceMessageBaseBinding binding2 = recordingDialogFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The player is paused only while the play/pause toggle is checked; an
                    // unchecked toggle leaves the player untouched.
                    AudioPlayer playingPlayer = binding2.playPauseButton.isChecked() ? audioPlayer : null;
                    if (playingPlayer != null) {
                        playingPlayer.pause();
                    }
                }
                return;
            }
            // Same flow with an app.audio2 player. Here the binding comes from getBinding() with
            // no null check, and the time text comes from DurationFormatter instead of the inline
            // hours, minutes and seconds split.
            case 1: {
                LiveFeedCreatePostFragment liveFeedCreatePostFragment = (LiveFeedCreatePostFragment) this.fragment;
                int initFlag = LiveFeedCreatePostFragment.INIT_FLAG;
                FeedCreateBinding feedCreateBinding = (FeedCreateBinding) liveFeedCreatePostFragment.getBinding();
                Integer position = progress > 0 ? Integer.valueOf(progress) : null;
                Integer max = lang.Intrinsics.intOrZero(seekBar != null ? Integer.valueOf(seekBar.getMax()) : null);
                // Progress 0 again falls back to the seek bar max before formatting.
                String millisToTime = DurationFormatter.format(position == null ? max : position);
                feedCreateBinding.durationText.setText(millisToTime);
                if (fromUser) {
                    this.seekPosition = progress;
                    app.audio2.AudioPlayer audioPlayer = liveFeedCreatePostFragment.playerAdapter;
                    if (audioPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playerAdapter");
                        throw null;
                    }
                    // For type 1, the visibility toggle's checked state decides whether the player
                    // is paused.
                    app.audio2.AudioPlayer playingPlayer = ((FeedCreateBinding) liveFeedCreatePostFragment.getBinding()).visibilityToggle.isChecked() ? audioPlayer : null;
                    if (playingPlayer != null) {
                        playingPlayer.pause();
                    }
                }
                return;
            }
            // Like type 1, but the binding is a field that throws when unset, the label is
            // durationText, and the record toggle gates the pause.
            case 2: {
                LiveFeedCreatePostRecordFragment liveFeedCreatePostRecordFragment = (LiveFeedCreatePostRecordFragment) this.fragment;
                RecordingBaseBinding recordingBaseBinding = liveFeedCreatePostRecordFragment.binding;
                if (recordingBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Integer position = progress > 0 ? Integer.valueOf(progress) : null;
                Integer max = lang.Intrinsics.intOrZero(seekBar != null ? Integer.valueOf(seekBar.getMax()) : null);
                String millisToTime = DurationFormatter.format(position == null ? max : position);
                recordingBaseBinding.durationText.setText(millisToTime);
                if (fromUser) {
                    this.seekPosition = progress;
                    app.audio2.AudioPlayer audioPlayer = liveFeedCreatePostRecordFragment.playerAdapter;
                    if (audioPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playerAdapter");
                        throw null;
                    }
                    RecordingBaseBinding recordingBaseBinding2 = liveFeedCreatePostRecordFragment.binding;
                    if (recordingBaseBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    app.audio2.AudioPlayer playingPlayer = recordingBaseBinding2.recordToggle.isChecked() ? audioPlayer : null;
                    if (playingPlayer != null) {
                        playingPlayer.pause();
                    }
                }
                return;
            }
            // Any type other than 0, 1 or 2 lands here and casts the fragment to
            // AudioPostFragment; the formatted time goes to nameText, and the pin toggle gates the
            // pause.
            default: {
                AudioPostFragment audioPostFragment = (AudioPostFragment) this.fragment;
                ChannelDetailBinding channelDetailBinding = audioPostFragment.binding;
                if (channelDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Integer position = progress > 0 ? Integer.valueOf(progress) : null;
                Integer max = lang.Intrinsics.intOrZero(seekBar != null ? Integer.valueOf(seekBar.getMax()) : null);
                String millisToTime = DurationFormatter.format(position == null ? max : position);
                channelDetailBinding.nameText.setText(millisToTime);
                if (fromUser) {
                    this.seekPosition = progress;
                    app.audio2.AudioPlayer audioPlayer = audioPostFragment.playerAdapter;
                    if (audioPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playerAdapter");
                        throw null;
                    }
                    ChannelDetailBinding channelDetailBinding2 = audioPostFragment.binding;
                    if (channelDetailBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    app.audio2.AudioPlayer playingPlayer = channelDetailBinding2.pinToggle.isChecked() ? audioPlayer : null;
                    if (playingPlayer != null) {
                        playingPlayer.pause();
                    }
                }
                return;
            }
        }
    }

    /**
     * Raises the view model's seeking flag as the user grabs the thumb; onStopTrackingTouch lowers
     * it again, so the two must pair up.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0: {
                RecordingDialogFragment recordingDialogFragment = (RecordingDialogFragment) this.fragment;
                int initFlag = RecordingDialogFragment.INIT_FLAG;
                recordingDialogFragment.getViewModel().mutableSeeking.setValue(Boolean.TRUE);
                return;
            }
            case 1: {
                LiveFeedCreatePostFragment liveFeedCreatePostFragment = (LiveFeedCreatePostFragment) this.fragment;
                int initFlag = LiveFeedCreatePostFragment.INIT_FLAG;
                liveFeedCreatePostFragment.getViewModel().mutableSeeking.setValue(Boolean.TRUE);
                return;
            }
            case 2: {
                LiveFeedCreatePostRecordFragment liveFeedCreatePostRecordFragment = (LiveFeedCreatePostRecordFragment) this.fragment;
                int initFlag = LiveFeedCreatePostRecordFragment.INIT_FLAG;
                liveFeedCreatePostRecordFragment.getViewModel().mutableSeeking.setValue(Boolean.TRUE);
                return;
            }
            default: {
                AudioPostFragment audioPostFragment = (AudioPostFragment) this.fragment;
                int initFlag = AudioPostFragment.INIT_FLAG;
                audioPostFragment.getViewModel().mutableSeeking.setValue(Boolean.TRUE);
                return;
            }
        }
    }

    /**
     * Ends a drag: it clears seeking, moves the media player to seekPosition, and resumes playback
     * when the toggle is checked, undoing the pause made during the drag.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int type = this.type;
        Fragment fragment = this.fragment;
        switch (type) {
            case 0: {
                RecordingDialogFragment recordingDialogFragment = (RecordingDialogFragment) fragment;
                int initFlag = RecordingDialogFragment.INIT_FLAG;
                // The seeking flag is cleared before the seek and the resume.
                recordingDialogFragment.getViewModel().mutableSeeking.setValue(Boolean.FALSE);
                AudioPlayer audioPlayer = recordingDialogFragment.playerAdapter;
                if (audioPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerAdapter");
                    throw null;
                }
                int position = this.seekPosition;
                // The app.audio player exposes its MediaPlayer as player; while that is null the
                // seek is skipped, but the resume below still runs.
                MediaPlayer mediaPlayer = audioPlayer.player;
                if (mediaPlayer != null) {
                    // MediaPlayer.seekTo takes milliseconds, the same unit the label code above
                    // treats progress as.
                    mediaPlayer.seekTo(position);
                }
                // playerAdapter is read again after the seek and throws the same
                // uninitialized-property exception if it was never set.
                AudioPlayer audioPlayer2 = recordingDialogFragment.playerAdapter;
                if (audioPlayer2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerAdapter");
                    throw null;
                }
                VoiceMessageBaseBinding binding = recordingDialogFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Resumes only when the toggle is checked, the same condition that paused the
                // player in onProgressChanged; otherwise the player is left untouched.
                AudioPlayer playingPlayer = binding.playPauseButton.isChecked() ? audioPlayer2 : null;
                if (playingPlayer != null) {
                    playingPlayer.play();
                }
                return;
            }
            case 1: {
                LiveFeedCreatePostFragment liveFeedCreatePostFragment = (LiveFeedCreatePostFragment) fragment;
                int initFlag = LiveFeedCreatePostFragment.INIT_FLAG;
                liveFeedCreatePostFragment.getViewModel().mutableSeeking.setValue(Boolean.FALSE);
                app.audio2.AudioPlayer audioPlayer = liveFeedCreatePostFragment.playerAdapter;
                if (audioPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerAdapter");
                    throw null;
                }
                int position = this.seekPosition;
                // The app.audio2 player names its MediaPlayer mediaPlayer; a null one skips only
                // the seek, not the resume.
                MediaPlayer mediaPlayer = audioPlayer.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(position);
                }
                app.audio2.AudioPlayer audioPlayer2 = liveFeedCreatePostFragment.playerAdapter;
                if (audioPlayer2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerAdapter");
                    throw null;
                }
                // The visibility toggle decides the resume here, matching the pause check for type
                // 1.
                app.audio2.AudioPlayer playingPlayer = ((FeedCreateBinding) liveFeedCreatePostFragment.getBinding()).visibilityToggle.isChecked() ? audioPlayer2 : null;
                if (playingPlayer != null) {
                    playingPlayer.play();
                }
                return;
            }
            case 2: {
                LiveFeedCreatePostRecordFragment liveFeedCreatePostRecordFragment = (LiveFeedCreatePostRecordFragment) fragment;
                int initFlag = LiveFeedCreatePostRecordFragment.INIT_FLAG;
                liveFeedCreatePostRecordFragment.getViewModel().mutableSeeking.setValue(Boolean.FALSE);
                app.audio2.AudioPlayer audioPlayer = liveFeedCreatePostRecordFragment.playerAdapter;
                if (audioPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerAdapter");
                    throw null;
                }
                int position = this.seekPosition;
                MediaPlayer mediaPlayer = audioPlayer.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(position);
                }
                app.audio2.AudioPlayer audioPlayer2 = liveFeedCreatePostRecordFragment.playerAdapter;
                if (audioPlayer2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerAdapter");
                    throw null;
                }
                RecordingBaseBinding recordingBaseBinding = liveFeedCreatePostRecordFragment.binding;
                if (recordingBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The record toggle gates the resume for type 2, as it gated the pause.
                app.audio2.AudioPlayer playingPlayer = recordingBaseBinding.recordToggle.isChecked() ? audioPlayer2 : null;
                if (playingPlayer != null) {
                    playingPlayer.play();
                }
                return;
            }
            default: {
                AudioPostFragment audioPostFragment = (AudioPostFragment) fragment;
                int initFlag = AudioPostFragment.INIT_FLAG;
                audioPostFragment.getViewModel().mutableSeeking.setValue(Boolean.FALSE);
                app.audio2.AudioPlayer audioPlayer = audioPostFragment.playerAdapter;
                if (audioPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerAdapter");
                    throw null;
                }
                int position = this.seekPosition;
                MediaPlayer mediaPlayer = audioPlayer.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(position);
                }
                app.audio2.AudioPlayer audioPlayer2 = audioPostFragment.playerAdapter;
                if (audioPlayer2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerAdapter");
                    throw null;
                }
                ChannelDetailBinding channelDetailBinding = audioPostFragment.binding;
                if (channelDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The pin toggle gates the resume for the default type, as it gated the pause.
                app.audio2.AudioPlayer playingPlayer = channelDetailBinding.pinToggle.isChecked() ? audioPlayer2 : null;
                if (playingPlayer != null) {
                    playingPlayer.play();
                }
                return;
            }
        }
    }
}
