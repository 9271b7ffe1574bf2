/*
 * Holds the audio player layout's views and the attachment whose data the subclass shows. Two
 * views are stored under two names each: the seek bar as audioSeekBar and progressBar, and the
 * TimeAgo view as timestamp and timeAgo.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.TimeAgo;
import com.google.android.material.button.MaterialButton;

import app.ui.attachments.AttachmentUi;

public abstract class BasePlayerBinding extends ViewDataBinding {
    /** Views under the names the audio attachment holder reads. */
    public final SeekBar audioSeekBar;
    public final TimeAgo timestamp;
    public final LinearLayoutCompat controlsLayout;
    public final ImageView coverImage;
    public final MaterialButton nextButton;
    public final CardView playerCard;
    public final ConstraintLayout playerLayout;
    public final SeekBar progressBar;
    public final MaterialButton previousButton;
    public final TimeAgo timeAgo;
    public final ToggleButton toggleButton;
    /**
     * PlayerBinding.executeBindings reads this field. Assign it directly, because setVariable
     * there accepts nothing.
     */
    public AttachmentUi cardItem;
    public static final int DEFAULT_STATE = 0;

    /**
     * The two MaterialButton parameters go to previousButton and then nextButton, in that order.
     * Swapping the arguments still compiles.
     */
    public BasePlayerBinding(Object obj, View view, ToggleButton toggleButton, SeekBar seekBar,
            MaterialButton materialButton, MaterialButton materialButton2, CardView cardView,
            ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat, ImageView imageView,
            TimeAgo timeAgo) {
        super(obj, view, 0);
        // audioSeekBar and progressBar hold one SeekBar, so listeners or progress set through
        // either name affect the same view.
        this.audioSeekBar = seekBar;
        this.timestamp = timeAgo;
        this.toggleButton = toggleButton;
        this.progressBar = seekBar;
        this.previousButton = materialButton;
        this.nextButton = materialButton2;
        this.playerCard = cardView;
        this.playerLayout = constraintLayout;
        this.controlsLayout = linearLayoutCompat;
        this.coverImage = imageView;
        this.timeAgo = timeAgo;
    }
}
