package app.ui.widgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one PlaceholderAdapter row: the inflated placeholder layout, nothing bound to it.
 */
public final class FormResponsesLoadLambda extends RecyclerView.ViewHolder {
    public FormResponsesLoadLambda(View itemView) {
        super(itemView);
    }
}
