/*
 * Holds one question-summary card's ListCardBinding, rooted at the binding's card, together with
 * the FormQuestionAdapter that created it.
 */
package app.forms.responses;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.ListCardBinding;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {
    public static final int STABLE;
    public final FormQuestionAdapter adapter;
    public final ListCardBinding binding;

    static {
        STABLE = 0;
    }

    /**
     * The card view becomes the holder's itemView. The adapter is kept for code that binds this
     * holder.
     */
    public SummaryViewHolder(FormQuestionAdapter formQuestionAdapter, ListCardBinding listCardBinding) {
        super(listCardBinding.card);
        this.adapter = formQuestionAdapter;
        this.binding = listCardBinding;
    }
}
