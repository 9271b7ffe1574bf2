package menu.create;

import android.view.View;

import com.branelor.thrillshare.main.menu.create.models.CreateMenuSection;

/**
 * A create-menu section button's click (ClickDispatcher kind 21): hands the bound section to the
 * holder's clickSection callback.
 */
public final class SectionClickListener implements View.OnClickListener {
    public final SectionViewHolder holder;
    public final CreateMenuSection section;

    public SectionClickListener(SectionViewHolder holder, CreateMenuSection section) {
        this.holder = holder;
        this.section = section;
    }

    @Override
    public final void onClick(View view) {
        this.holder.clickSection.invoke(this.section);
    }
}
