/*
 * Pages live-feed templates from LiveFeedRepository for one fixed query. For each page, buildCall
 * wraps the page number and size in a TemplatesFetch and returns that fetch's flow. extractItems
 * and countItems read the template list and totalPages from a LiveFeedTemplateList result.
 */
package app.paging;

import app.flow.FlowBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.model2.LiveFeedTemplateList;

import app.livefeed.flow.LiveFeedRepository;
import app.livefeed.flow.TemplatesFetch;

import java.util.List;

import flow.lifecycle.AbstractCollectingOwner;

public final class RepositoryPagingSource extends AbstractCollectingOwner {
    /**
     * Both arguments must be non-null, or the Kotlin checks throw.
     */
    public RepositoryPagingSource(LiveFeedRepository repositoryPagingSource, String query) {
        super();
        Intrinsics.checkNotNullParameter(repositoryPagingSource, "repository");
        Intrinsics.checkNotNullParameter(query, "query");
        this.repository = repositoryPagingSource;
        this.query = query;
    }


    @Override
    public final FlowBuilder buildCall(int pageSize, Object page) {
        // The page key must be a Number; its int value becomes the requested page.
        int pageNum = ((Number) page).intValue();
        LiveFeedRepository liveFeedRepository = this.repository;
        // Throws a NullPointerException if the repository is null.
        liveFeedRepository.getClass();
        String query = this.query;
        Intrinsics.checkNotNullParameter(query, "query");
        TemplatesFetch taskTemplatesFetch =
                new TemplatesFetch(liveFeedRepository, query, pageNum, pageSize);
        return taskTemplatesFetch.flow;
    }

    @Override
    public final List extractItems(Object data) {
        LiveFeedTemplateList remotePagedModels = (LiveFeedTemplateList) data;
        Intrinsics.checkNotNullParameter(remotePagedModels, "data");
        return remotePagedModels.liveFeedTemplateList;
    }

    @Override
    public final int countItems(Object data) {
        LiveFeedTemplateList remotePagedModels = (LiveFeedTemplateList) data;
        Intrinsics.checkNotNullParameter(remotePagedModels, "data");
        // Reports the response's totalPages, not the length of its item list.
        return remotePagedModels.totalPages;
    }

    public final LiveFeedRepository repository;
    public final String query;
}
