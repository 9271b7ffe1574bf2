/*
 * Holds the views of the audio recording dialog and reserves two local observable slots for the
 * view model's LiveData, which the concrete binding registers. Five views are also stored under a
 * second name from the same constructor argument. inflate creates the binding for
 * record_audio_message_fragment through DataBindingUtil's default component.
 */
package app.ui.binding2;

import com.branelor.thrillshare.R;

public abstract class VoiceMessageBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;
    static {
        NONE = 0;
    }

    public VoiceMessageBaseBinding(Object _bindingComponent, android.view.View _root
        ,android.widget.ToggleButton playPauseButton, android.widget.ToggleButton muteButton, android.widget.Chronometer durationTimer, android.widget.SeekBar durationProgress
        ,android.widget.TextView title, android.widget.Space progressSpace, androidx.appcompat.widget.AppCompatImageButton actions, com.google.android.material.button.MaterialButton share
        ,com.google.android.material.button.MaterialButton delete
    ) {
        // Two slots are needed: VoiceMessageBinding registers messages in slot 0 and loading in
        // slot 1, so this count must not drop below 2.
        super(_bindingComponent, _root, 2);
        this.playPauseButton = playPauseButton;
        this.muteButton = muteButton;
        this.durationTimer = durationTimer;
        this.durationProgress = durationProgress;
        this.title = title;
        this.progressSpace = progressSpace;
        this.actions = actions;
        this.share = share;
        this.delete = delete;
        this.audioSeekBar = durationProgress;
        this.recordButton = actions;
        this.shareButton = share;
        this.deleteButton = delete;
        this.titleView = title;
    }
    public final android.widget.ToggleButton playPauseButton;
    public final android.widget.ToggleButton muteButton;
    public final android.widget.Chronometer durationTimer;
    public final android.widget.SeekBar durationProgress;
    public final android.widget.TextView title;
    public final android.widget.Space progressSpace;
    public final androidx.appcompat.widget.AppCompatImageButton actions;
    public final com.google.android.material.button.MaterialButton share;
    public final com.google.android.material.button.MaterialButton delete;
    /**
     * The same views under their layout id names, which RecordingDialogFragment and
     * PlayerSeekBarListener read (the image button's id 2131363002 sorts as recordButton).
     */
    public final android.widget.SeekBar audioSeekBar;
    public final androidx.appcompat.widget.AppCompatImageButton recordButton;
    public final com.google.android.material.button.MaterialButton shareButton;
    public final com.google.android.material.button.MaterialButton deleteButton;
    public final android.widget.TextView titleView;
    /**
     * Plain field that VoiceMessageBinding reads on each rebind; a null view model makes both
     * LiveData values null.
     */
    public app.chat.thread.ThreadStateViewModel viewModel;

    /** Inflates the layout record_audio_message_fragment (2131558673, as the chat mapper has it) for RecordingDialogFragment. */
    public static VoiceMessageBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the root comes back unattached; the
        // generic result is cast to VoiceMessageBaseBinding, which throws ClassCastException if
        // the layout maps to another binding class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.record_audio_message_fragment, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
