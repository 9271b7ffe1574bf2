package app.announcement.create;

import android.view.View;

import app.behavior.events.IconAdapter;
import pbis.models.PbisIconUI;

/**
 * Click on a PBIS icon row: hands the row's icon to the adapter's icon-click callback.
 */
public final class PbisIconClickListener implements View.OnClickListener {
    public final IconAdapter adapter;
    public final PbisIconUI icon;

    public PbisIconClickListener(IconAdapter adapter, PbisIconUI icon) {
        this.adapter = adapter;
        this.icon = icon;
    }

    @Override
    public void onClick(View view) {
        adapter.onIconClick.invoke(icon);
    }
}
