/*
 * Builds a PostPagingSource from the post type and filter ids held at the moment of the call.
 * These mutable fields start as PostType.Posted and an empty list.
 */
package app.posts;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.ui.widgets.ChannelPickerDialog;

import app.model2.PostType;

import app.livefeed.flow.LiveFeedRepository;

import flow.lifecycle.BaseRequestHandler;

import app.base.BaseFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PostPagingSourceFactory extends BaseFactory {
    public final LiveFeedRepository repository;
    public final ChannelPickerDialog pickerDialog;
    public List filterIds;
    public PostType postType;

    public PostPagingSourceFactory(LiveFeedRepository liveFeedRepository, ChannelPickerDialog channelPickerDialog) {
        super(4);
        this.repository = liveFeedRepository;
        this.pickerDialog = channelPickerDialog;
        this.filterIds = EmptyList.INSTANCE;
        this.postType = PostType.Posted;
    }

    public final BaseRequestHandler createPagingSource() {
        PostType postType = this.postType;
        List list = this.filterIds;
        this.pickerDialog.getClass();
        Intrinsics.checkNotNullParameter(list, "filterIds");
        // The ids join as "[4,9]" for ids 4 and 9, and the limit -1 means no truncation. With no
        // ids the source gets null instead of "[]".
        String joined = CollectionsKt.joinToString(list, ",", "[", "]", -1, "...", null);
        return new PostPagingSource(this.repository, postType, list.isEmpty() ? null : joined);
    }
}
