/*
 * Declares the swipeable card layout's binding surface: an action button, the swipeable card
 * itself, a floating action button, a TimeAgo view, and title and subtitle texts. The constructor
 * stores each view once as a public final field and passes noFlags as the observed local field
 * count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.SwipeableCardView;
import com.branelor.core.ui.customviews.TimeAgo;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class SwipeCardBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final SwipeableCardView card;
    public final FloatingActionButton fab;
    public final TimeAgo timeAgo;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public SwipeCardBinding(Object bindingComponent, View root,
                               MaterialButton actionButton,
                               SwipeableCardView card,
                               FloatingActionButton fab,
                               TimeAgo timeAgo,
                               AppCompatTextView titleText,
                               AppCompatTextView subtitleText) {
        super(bindingComponent, root, SwipeCardBinding.noFlags);
        this.actionButton = actionButton;
        this.card = card;
        this.fab = fab;
        this.timeAgo = timeAgo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    /**
     * Because this is a compile-time constant, the constructor above sees 0 despite the later
     * declaration.
     */
    public static final int noFlags = 0;
}
