package app.news.databinding;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.news.article.NewsScheduleViewModel;
import app.ui.dialog.ObservableText;

/**
 * The article form's two-way title binding (NewsArticleFormBinding): the news form case (kind 1) of
 * the merged app.ui.composemessage.EditorTextUpdater, which waits. The edited title is written into
 * the bound view model's title editor; with no view model bound the text is dropped.
 */
public final class EditorTextUpdater implements InverseBindingListener {
    public final int kind;
    public final FormBinding target;

    /**
     * The argument order is (target, kind), as the merged listener takes them.
     */
    public EditorTextUpdater(FormBinding target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.target.inputField);
        NewsScheduleViewModel viewModel = this.target.viewModel;
        if (viewModel != null) {
            ObservableText titleEditor = viewModel.titleEditor;
            if (titleEditor != null) {
                titleEditor.setText(text);
            }
        }
    }
}
