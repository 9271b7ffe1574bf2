/*
 * Relays toolbar menu events to the host's Window.Callback. A mode change reports panel 108 closed
 * while the overflow menu is showing; otherwise the callback is asked to prepare panel 0 and, only
 * if that returns true, is told panel 108 opened. Item clicks are passed on as selections with
 * feature id 0.
 */
package app.tasks2;

import android.view.MenuItem;
import android.view.Window;

import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.widget.MenuItemClickListener;

/**
 * Forwards toolbar menu events to the host's window callback.
 */
public final class MenuPanelCallback implements MenuItemClickListener, MenuCallback {
    public final ToolbarMenuHost delegate;

    public MenuPanelCallback(ToolbarMenuHost host) {
        delegate = host;
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        ToolbarMenuHost delegate = this.delegate;
        boolean overflowShowing = delegate.toolbarWrapper.toolbar.isOverflowMenuShowing();
        Window.Callback callback = delegate.windowCallback;
        if (overflowShowing) {
            callback.onPanelClosed(108, menu);
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        // Returns false in every case; selections reach the window callback only through
        // onMenuItemClick.
        return false;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return delegate.windowCallback.onMenuItemSelected(0, item);
    }
}
