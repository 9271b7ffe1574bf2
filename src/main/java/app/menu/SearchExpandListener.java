package app.menu;

import android.view.MenuItem;

import ui.breadcrumbs.BreadCrumbListener;

/**
 * Expand listener of a screen's search menu item: the item may always expand and collapse. The
 * screen's breadcrumb listener is kept with it.
 */
public final class SearchExpandListener implements MenuItem.OnActionExpandListener {

    public final BreadCrumbListener listener;

    public SearchExpandListener(BreadCrumbListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        return true;
    }
}
