/*
 * Reacts to a checked change on one of two kinds of row, selected by mode: 0 handles an audio
 * attachment's play toggle, and any other value handles a student checkbox. The three Object slots
 * mean different things per mode and are cast inside onCheckedChanged. In audio mode the listener
 * reads and updates the adapter's shared AudioStatus, so the one AudioPlayer and the toggle of the
 * attachment last started stay consistent across rows. In student mode it updates the student's
 * selection and forwards a SelectItemEvent to the reward adapter's view model.
 */
package attachments;

import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import androidx.lifecycle.MutableLiveData;

import audio.AudioStatus;
import app.audio.AudioPlayer;
import app.audio.SeekBarProgressUpdater;
import app.behavior.events.SelectItemEvent;
import app.behavior.events.StudentRewardAdapter;
import app.behavior.events.StudentViewHolder;
import app.databinding.ItemCheckBoxBinding;
import app.ui.binding2.BasePlayerBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.attachments.AttachmentUi;
import pbis.models.PbisStudentUI;
import thread.AudioAction;
import app.chat.thread.ThreadViewModel;

public final class AttachmentCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object owner;
    public final Object item;
    public final Object host;

    /**
     * For mode 0 pass (attachment, ThreadMessagesAdapter, AudioAttachmentViewHolder); for other
     * modes pass (StudentViewHolder, PbisStudentUI, StudentRewardAdapter), as the casts require.
     */
    public AttachmentCheckListener(int mode, Object owner, Object item, Object host) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int mode = this.mode;
        Object host = this.host;
        Object item = this.item;
        Object owner = this.owner;
        switch (mode) {
            case 0:
                {
                    AttachmentUi attachment = (AttachmentUi) owner;
                    ThreadMessagesAdapter adapter = (ThreadMessagesAdapter) item;
                    AudioAttachmentViewHolder holder = (AudioAttachmentViewHolder) host;
                    Intrinsics.checkNotNullParameter(attachment, "$attachment");
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "this$1");
                    AudioStatus audioStatus = adapter.audioStatus;
                    AttachmentUi playingAttachment = (AttachmentUi) audioStatus.playingAttachment;
                    String playingId = playingAttachment != null ? playingAttachment.id : null;
                    // Ids are compared, not objects, so a rebound row for the same attachment
                    // still counts as the one playing; with nothing started yet, playingId is null
                    // and a non-null id never matches.
                    boolean sameAttachment = Intrinsics.areEqual(attachment.id, playingId);
                    int attachmentChanged = 0;
                    if (!sameAttachment) {
                        // Another attachment was playing: reset its toggle
                        ToggleButton playingToggle = (ToggleButton) audioStatus.playingToggle;
                        if (playingToggle != null) {
                            playingToggle.setChecked(false);
                        }
                        attachmentChanged = 1;
                    }
                    ThreadViewModel viewModel = adapter.viewModel;
                    viewModel.getClass();
                    AudioPlayer player = adapter.playerAdapter;
                    Intrinsics.checkNotNullParameter(player, "playerAdapter");
                    // Checked and playing gives PLAY_AUDIO if another attachment was playing, else
                    // PAUSE_AUDIO; checked and idle gives PLAY_AUDIO; unchecked and playing gives
                    // PAUSE_AUDIO; otherwise INITIAL_AUDIO. Example: checking a second row while
                    // the first plays unchecks the first toggle, sets attachmentChanged to 1 and
                    // yields PLAY_AUDIO.
                    int ordinal = (isChecked && player.isPlaying() ? attachmentChanged != 0 ? AudioAction.PLAY_AUDIO : AudioAction.PAUSE_AUDIO
                            : isChecked && !player.isPlaying() ? AudioAction.PLAY_AUDIO : !isChecked && player.isPlaying() ? AudioAction.PAUSE_AUDIO : AudioAction.INITIAL_AUDIO)
                            .ordinal();
                    // Ordinal 1 pauses, ordinal 2 loads and plays, and any other ordinal leaves
                    // the player untouched.
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            View itemView = holder.itemView;
                            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                            BasePlayerBinding binding = holder.binding;
                            Intrinsics.checkNotNullParameter(binding, "binding");
                            SeekBar audioSeekBar = binding.audioSeekBar;
                            Intrinsics.checkNotNullExpressionValue(audioSeekBar, "audioSeekBar");
                            MutableLiveData audioProgress = viewModel.audioProgress;
                            PlaybackEndedListener onProgress = new PlaybackEndedListener(binding);
                            // A new progress updater is bound to this row's seek bar before
                            // preparing, so progress goes to the row now playing.
                            player.progressView = new SeekBarProgressUpdater(audioSeekBar, audioProgress, onProgress);
                            Uri uri = Uri.parse(attachment.url);
                            Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                            player.prepare(uri);
                            // Records this row's toggle and attachment in the shared AudioStatus
                            // so the next different attachment can uncheck this toggle and be told
                            // apart by id.
                            audioStatus.playingToggle = (ToggleButton) itemView.findViewById(2131361975);
                            audioStatus.playingAttachment = attachment;
                            player.play();
                        }
                    } else {
                        player.pause();
                    }
                    return;
                }
            default:
                {
                    StudentViewHolder studentViewHolder = (StudentViewHolder) owner;
                    PbisStudentUI student = (PbisStudentUI) item;
                    StudentRewardAdapter rewardAdapter = (StudentRewardAdapter) host;
                    int viewType = StudentViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(studentViewHolder, "this$0");
                    Intrinsics.checkNotNullParameter(student, "$item");
                    Intrinsics.checkNotNullParameter(rewardAdapter, "this$1");
                    ItemCheckBoxBinding binding = studentViewHolder.binding;
                    // Only react to changes made by the user, not by rebinding
                    if (binding.checkBox.isPressed()) {
                        // The student model is changed in place before the event is sent, so the
                        // view model receives the object with its new selection.
                        student.isSelected = isChecked;
                        SelectItemEvent event = new SelectItemEvent(student);
                        rewardAdapter.viewModel.onAction(event);
                    }
                    // Runs on every uncheck, including ones made while rebinding, so secondImage
                    // is hidden (View.GONE) even when no event was sent.
                    if (!isChecked) {
                        binding.secondImage.setVisibility(8);
                    }
                    return;
                }
        }
    }
}
