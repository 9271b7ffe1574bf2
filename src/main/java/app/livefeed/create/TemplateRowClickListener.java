package app.livefeed.create;

import android.view.View;

import app.models.feed.TemplateUi;

/**
 * A tap on a template row (the merged ClickDispatcher's case 14): the row's template id goes to the
 * create screen's view model as a TemplateNameEvent; a placeholder row (no template) sends an empty
 * id.
 */
public final class TemplateRowClickListener implements View.OnClickListener {
    public final TemplateViewHolder holder;
    public final TemplateUi item;

    public TemplateRowClickListener(TemplateViewHolder holder, TemplateUi item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        String id = this.item != null ? this.item.id : null;
        this.holder.viewModel.handleEvent(new TemplateNameEvent(id != null ? id : ""));
    }
}
