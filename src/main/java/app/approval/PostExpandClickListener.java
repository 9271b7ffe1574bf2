package app.approval;

import android.view.View;

import java.util.List;

import androidx.transition.TransitionManager;

import app.databinding.layouts.ExpandableAttachmentBinding;
import app.livefeed.LiveFeedUI;
import app.livefeed.create.ViewAnimatorListener;
import app.ui.adapter.ChannelAdapter;

/**
 * The post card's expand chevron (the merged ClickDispatcher's case 15), made on each bind with the
 * card's binding, its channel list and the expanded flag the bind has just set: a tap flips the flag,
 * hands the card's channels to the list (the first two while the flag is set and there are more than
 * two, as the bind does), shows or hides the expanded group and turns the chevron; the view is
 * re-enabled when the chevron's animation ends.
 */
public final class PostExpandClickListener implements View.OnClickListener {
    public final ExpandableAttachmentBinding binding;
    public final ChannelAdapter adapter;
    public final LiveFeedUI item;
    public boolean expanded;

    public PostExpandClickListener(ExpandableAttachmentBinding binding, ChannelAdapter adapter, LiveFeedUI item, boolean expanded) {
        this.binding = binding;
        this.adapter = adapter;
        this.item = item;
        this.expanded = expanded;
    }

    @Override
    public void onClick(View view) {
        view.setEnabled(false);
        TransitionManager.beginDelayedTransition(binding.rootLayout, null);
        expanded = !expanded;
        List channels = item.channels;
        if (channels.size() > 2 && expanded) {
            adapter.submitList(channels.subList(0, 2));
        } else {
            adapter.submitList(channels);
        }
        binding.expandedGroup.setVisibility(expanded ? View.VISIBLE : View.INVISIBLE);
        float rotation = expanded ? 0.0f : 180.0f;
        binding.chevronIcon.animate().rotation(rotation).setDuration(300L).setStartDelay(300L)
                .setListener(new ViewAnimatorListener(view, 2)).start();
    }
}
