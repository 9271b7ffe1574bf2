package app.feedback.flow;

import app.news.api.NewsRepository;

import app.news.ui.ChatDao;

import posts.PostType;

import app.ui.dialog.BaseViewModel;

import flow.lifecycle.BaseRequestHandler;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Holds the filter ids and status that buildParams turns into a new NewsPagingSource.
 */
public final class FeedbackHistoryViewModel extends BaseViewModel {
    public final NewsRepository repository;
    public final ChatDao config;
    public final ArrayList filterIds;
    public PostType status;
    // The source the news pager loads from now (NewsDataSourceFactory keeps it here), for reload().
    public androidx.paging.PagingSource currentSource;

    public FeedbackHistoryViewModel(NewsRepository repository, ChatDao config) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.config = config;
        this.filterIds = new ArrayList();
        // New instances start at Posted until a caller changes status.
        this.status = PostType.Posted;
    }

    /**
     * Each call builds a fresh NewsPagingSource from the current filters and status. The ids are
     * joined with commas, so [3, 7] gives "3,7", and an empty list gives "".
     */
    public final BaseRequestHandler buildParams() {
        Intrinsics.checkNotNullParameter(this.filterIds, "filterIds");
        return new NewsPagingSource(this.repository, this.config, this.status, this.filterIds.isEmpty() ? "" : CollectionsKt.joinToString(this.filterIds, ",", "", "", -1, "...", null));
    }

    /**
     * Reloads the news list with the current filters and status (NewsViewModel.setPostType): the
     * loading source is invalidated, so the pager asks for a fresh one from buildParams.
     */
    public final void reload() {
        if (this.currentSource != null) {
            this.currentSource.invalidate();
        }
    }
}
