/*
 * Holds one live feed post row and wires its fixed listeners once at construction, while
 * PostListAdapter rebinds the data. The container and the description text both toggle expansion,
 * and the action button toggles swipe. The horizontal channel list uses the holder's own
 * ChannelAdapter, which onBindViewHolder fills for each post.
 */
package app.approval;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ChannelAdapter;
import kotlin.jvm.functions.Function2;
import app.databinding.layouts.ExpandableAttachmentBinding;
import app.databinding.layouts.PostCardBinding;
import app.recycler.LifecycleViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class PostViewHolder extends LifecycleViewHolder {
    /**
     * Written by PostListAdapter on each bind: true when the post has more than two channels and
     * only two are shown.
     */
    public boolean expanded;
    public final LiveFeedViewModel viewModel;
    public final ExpandableAttachmentBinding binding;
    public final Function2 attachmentClick;
    public final ChannelAdapter attachmentAdapter;
    public static final int defaultSpan;

    static {
        defaultSpan = 0;
    }

    public PostViewHolder(ExpandableAttachmentBinding binding, LiveFeedViewModel viewModel, Function2 attachmentClick) {
        super(binding);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(attachmentClick, "attachmentClick");
        this.binding = binding;
        this.viewModel = viewModel;
        this.attachmentClick = attachmentClick;
        this.attachmentAdapter = new ChannelAdapter(1);
        binding.container.setOnClickListener(new ActionClickListener(this, 0));
        binding.descriptionText.setOnClickListener(new ActionClickListener(this, 1));
        PostCardBinding pc = (PostCardBinding) binding;
        pc.viewModel = viewModel;
        synchronized (pc) {
            // Flags the viewModel field dirty under the binding's lock, then notifies and
            // invalidates so the layout rebinds with it.
            pc.dirtyFlags |= 0x20;
        }
        pc.notifyPropertyChanged(45);
        pc.invalidateAll();
        RecyclerView listRecycler = binding.listRecycler;
        binding.getRoot().getContext();
        // Orientation 0 is horizontal, and the layout is not reversed.
        listRecycler.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), 0, false));
        binding.listRecycler.setHasFixedSize(false);
        binding.listRecycler.setAdapter(attachmentAdapter);
        binding.actionButton.setOnClickListener(new ActionClickListener(this, 2));
    }
}
