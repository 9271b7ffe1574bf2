package app.databinding.form;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.scores3.CommentItem;

/**
 * The score line row's two-way text binding (the comment case of the merged
 * app.ui.composemessage.EditorTextUpdater, which waits): the edited text is written straight into
 * the bound CommentItem; with no item bound the text is dropped.
 */
public final class CommentTextUpdater implements InverseBindingListener {
    public final TextFieldBindingBase target;

    public CommentTextUpdater(TextFieldBindingBase target) {
        this.target = target;
    }

    @Override
    public final void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.target.eTxtComment);
        CommentItem item = this.target.mData;
        if (item != null) {
            item.text = text;
        }
    }
}
