package app.sources;

import androidx.paging.PagingSource;

import app.feedback.flow.FeedbackHistoryViewModel;
import app.news.ui.NewsViewModel;

import kotlin.jvm.functions.Function0;

/**
 * The news pager's source factory (NewsViewModel): a fresh page source for the data source's
 * current filters and post type (FeedbackHistoryViewModel.buildParams), kept as the data source's
 * currentSource so that reload() can invalidate it.
 */
public final class NewsDataSourceFactory implements Function0<PagingSource> {
    public final NewsViewModel viewModel;
    /** The number the view model hands in; it selects no behaviour here. */
    public final int kind;

    public NewsDataSourceFactory(NewsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final PagingSource invoke() {
        FeedbackHistoryViewModel dataSource = this.viewModel.newsDataSourceFactory;
        PagingSource source = dataSource.buildParams();
        dataSource.currentSource = source;
        return source;
    }
}
