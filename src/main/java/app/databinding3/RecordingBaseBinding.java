package app.databinding3;

import com.branelor.thrillshare.R;
import app.livefeed.create.PostFormStateViewModel;

import android.view.View;
import android.widget.Chronometer;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base for the recording layout. It holds the bound views and the form-state view model. The 2
 * passed to super is the number of observed LiveData fields, state and message.
 */
public abstract class RecordingBaseBinding extends ViewDataBinding {
    public final SeekBar seekBar;
    public final AppCompatImageButton imageButton;
    public final MaterialButton saveButton;
    public final MaterialButton cancelButton;

    public final ToggleButton recordToggle;
    public final ToggleButton pauseToggle;
    public final Chronometer timer;
    public final TextView statusText;
    public final Space spacer;
    /**
     * The seek bar and the image button (the close button: no file recorded) under the names the
     * record fragment reads.
     */
    public final SeekBar audioSeekBar;
    public final AppCompatImageButton startButton;
    /** The status text beside the seek bar, where PlayerSeekBarListener writes the play position. */
    public final TextView durationText;
    /**
     * This is read in j() of the subclass and may be null, in which case the views fall back to
     * their defaults.
     */
    public PostFormStateViewModel viewModel;

    public RecordingBaseBinding(Object bindingComponent, View view, ToggleButton recordToggle, ToggleButton pauseToggle, Chronometer timer, SeekBar seekBar, TextView statusText, Space spacer, AppCompatImageButton imageButton, MaterialButton saveButton, MaterialButton cancelButton) {
        super(bindingComponent, view, 2);
        this.recordToggle = recordToggle;
        this.pauseToggle = pauseToggle;
        this.timer = timer;
        this.seekBar = seekBar;
        this.statusText = statusText;
        this.spacer = spacer;
        this.imageButton = imageButton;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.audioSeekBar = seekBar;
        this.startButton = imageButton;
        this.durationText = statusText;
    }

    /** Inflates the layout record_audio_fragment (2131558672, as the live feed create mapper has it) for LiveFeedCreatePostRecordFragment. */
    public static RecordingBaseBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.record_audio_fragment, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
