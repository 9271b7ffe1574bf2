package app.ui.binding;

import android.view.View;

import app.news.NewsArticleUI2;
import app.news.ui.ActionNewsToCreateArticle;
import app.news.ui.ChatDao;
import app.news.ui.NewsViewModel;

/**
 * The news card's click listener (ScheduledItemBindingImpl): the R8-merged
 * app.ui.clicks.DispatchingClickListener's kind 16 alone. Selector 1 (the placeholder's retry
 * button) picks the bound card for the presenter; selector 2 (the edit fab) opens the
 * create-article screen with the card's article.
 */
public final class ScheduledItemClickListener implements View.OnClickListener {
    public final int selector;
    public final ScheduledItemBindingImpl target;

    public ScheduledItemClickListener(int selector, ScheduledItemBindingImpl target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        NewsArticleUI2 card = this.target.cardViewModel;
        NewsViewModel presenter = this.target.presenter;
        if (presenter == null) {
            return;
        }
        switch (this.selector) {
            case 1: {
                // A missing position throws, as in the merged listener.
                int position = this.target.selectedPosition.intValue();
                presenter.showPlaceholder.setValue(Boolean.FALSE);
                presenter.observeCountCollector(card, position);
                break;
            }
            case 2:
                presenter.navigate(new ActionNewsToCreateArticle(ChatDao.toNewsArticle(card)));
                break;
        }
    }
}
