package app.ui.widgets;

import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

import com.branelor.core.ui.customviews.ExpandableTextView;

/**
 * The see-more click of an expandable text view (the kind 12 case of the merged
 * TaggedClickListener): animates the parent's layout change, when the parent is a ViewGroup,
 * and toggles the text between collapsed and full.
 */
public final class ExpandToggleClickListener implements View.OnClickListener {
    public final ExpandableTextView view;

    public ExpandToggleClickListener(ExpandableTextView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        if (view.getParent() instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) view.getParent());
        }
        view.toggleExpansion();
    }
}
