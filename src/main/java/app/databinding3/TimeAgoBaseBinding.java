/*
 * Holds a row layout with a TimeAgo view and a label, plus a TemplateUi field that the subclass
 * binds from. With no observed fields, ViewDataBinding gets a count of zero.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.models.feed.TemplateUi;

import com.branelor.core.ui.customviews.TimeAgo;

public abstract class TimeAgoBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /** The row layout under the name the template adapter sets the click listener on. */
    public final ConstraintLayout itemLayout;
    public final TimeAgo timeAgo;
    public final TextView label;
    public TemplateUi viewModel;

    public TimeAgoBaseBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, TimeAgo timeAgo, TextView label) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        // rootLayout and itemLayout refer to the same ConstraintLayout, so a listener set through
        // either name applies to that one view.
        this.itemLayout = rootLayout;
        this.timeAgo = timeAgo;
        this.label = label;
    }
}
