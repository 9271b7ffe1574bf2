package app.news.databinding;

import android.view.View;

import callback.NewsArticleClickListener;

/**
 * The news editor toolbar's click listener (EditorBindingImpl): the R8-merged
 * app.ui.clicks.DispatchingClickListener's kind 13 alone, which hands the click on to the
 * binding's NewsArticleClickListener with the button's selector (1 undo ... 16 outdent). Every
 * EditorBindingImpl listener passes kind 13.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int selector;
    public final NewsArticleClickListener target;

    public DispatchingClickListener(int selector, int kind, NewsArticleClickListener target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        this.target.onClick(this.selector);
    }
}
