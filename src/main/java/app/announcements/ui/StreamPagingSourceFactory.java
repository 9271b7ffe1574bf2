package app.announcements.ui;

import androidx.paging.PagingSource;
import kotlin.jvm.functions.Function0;

/**
 * The stream pager's source factory (StreamViewModel, TaskDispatcher kind 8 of another build): a
 * fresh page source for the data source's current filter and post type, kept as the data source's
 * dataSource so that the view model can invalidate it.
 */
public final class StreamPagingSourceFactory implements Function0<PagingSource> {
    public final StreamViewModel viewModel;

    public StreamPagingSourceFactory(StreamViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final PagingSource invoke() {
        StreamPostsPagingSource source = new StreamPostsPagingSource(this.viewModel.streamRepository, this.viewModel.postMapper, this.viewModel.streamDataSource.filterId, this.viewModel.streamDataSource.postType);
        this.viewModel.streamDataSource.dataSource = source;
        return source;
    }
}
