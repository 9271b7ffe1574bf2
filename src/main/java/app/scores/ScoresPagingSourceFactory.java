package app.scores;

import androidx.paging.PagingSource;

import app.livefeed.paging.RemotePagingSource;
import app.livefeed.paging.ScoresDataSourceFactory;
import app.recipients.SelectionElementWithLong;
import app.recipients.SelectionElements;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The scores pager's source factory (ScoresViewModel): a fresh page source over the data source
 * factory's scores repository and mapper, narrowed to the categories selected in the view model's
 * filter state (their ids, comma-separated; none when nothing is selected) and to the date the
 * factory holds (selectDate), kept as the factory's refreshJob so that the view model can
 * invalidate it.
 */
public final class ScoresPagingSourceFactory implements Function0<PagingSource> {
    public final ScoresViewModel viewModel;

    public ScoresPagingSourceFactory(ScoresViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final PagingSource invoke() {
        ScoresDataSourceFactory factory = this.viewModel.scoresDataSourceFactory;
        RemotePagingSource source = new RemotePagingSource(factory.repository, factory.mapper, selectedCategories(), factory.UPDATE_BACKGROUND);
        factory.refreshJob = source;
        return source;
    }

    private String selectedCategories() {
        SelectionElements selection = (SelectionElements) this.viewModel.scoreLinesState.getValue();
        List ids = new ArrayList();
        if (selection != null) {
            for (Object element : selection.getSelected()) {
                if (element instanceof SelectionElementWithLong) {
                    ids.add(String.valueOf(((SelectionElementWithLong) element).id));
                }
            }
        }
        return ids.isEmpty() ? null : String.join(",", ids);
    }
}
