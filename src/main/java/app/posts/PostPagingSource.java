/*
 * Supplies pages of live-feed posts of one post type, optionally filtered. buildCall turns a page
 * key and a page size into a repository fetch flow. extractItems takes the posts out of a loaded
 * LiveFeedList, and countItems reports that list's totalPages.
 */
package app.posts;

import app.model2.LiveFeedList;
import app.model2.PostType;

import app.flow.FlowBuilder;

import app.livefeed.flow.LiveFeedRepository;
import app.livefeed.flow.MultiSourceFetch;

import flow.lifecycle.AbstractCollectingOwner;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PostPagingSource extends AbstractCollectingOwner {
    public final LiveFeedRepository repository;
    public final PostType postType;
    public final String filter;

    public PostPagingSource(LiveFeedRepository liveFeedRepository, PostType postType, String str) {
        Intrinsics.checkNotNullParameter(liveFeedRepository, "repository");
        Intrinsics.checkNotNullParameter(postType, "postTypeEnum");
        this.repository = liveFeedRepository;
        this.postType = postType;
        this.filter = str;
    }

    @Override
    public final FlowBuilder buildCall(int size, Object obj) {
        // The key arrives as an Object and is read as a Number, so any numeric key type works; a
        // null key would throw here.
        int intValue = ((Number) obj).intValue();
        LiveFeedRepository liveFeedRepository = this.repository;
        liveFeedRepository.getClass();
        PostType postType = this.postType;
        Intrinsics.checkNotNullParameter(postType, "postType");
        // filter is null when the factory had no filter ids; otherwise it holds the bracketed,
        // comma-joined id list.
        return new MultiSourceFetch(liveFeedRepository, postType, this.filter, intValue, size, 0).flow;
    }

    @Override
    public final List extractItems(Object obj) {
        LiveFeedList liveFeedList = (LiveFeedList) obj;
        Intrinsics.checkNotNullParameter(liveFeedList, "data");
        return liveFeedList.liveFeedList;
    }

    @Override
    public final int countItems(Object obj) {
        LiveFeedList liveFeedList = (LiveFeedList) obj;
        Intrinsics.checkNotNullParameter(liveFeedList, "data");
        // Returns a count of pages, not of items.
        return liveFeedList.totalPages;
    }
}
