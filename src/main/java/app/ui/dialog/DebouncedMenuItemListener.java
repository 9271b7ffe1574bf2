/*
 * Forwards toolbar menu-item clicks to a callback, clearing a class-wide flag that
 * DebounceResetTask type 2 sets again after the delay.
 */
package app.ui.dialog;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DebouncedMenuItemListener implements Toolbar.OnMenuItemClickListener {
    public static boolean enabled = true;
    public static final DebounceResetTask resetEnabled = new DebounceResetTask(2);

    public final long delayMillis;
    public final Function1 action;

    public DebouncedMenuItemListener(Function1 action) {
        final long defaultDelay = 500;
        this.delayMillis = defaultDelay;

        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (enabled) {
            enabled = false;
            // The reset is posted through the item's action view because postDelayed needs a view;
            // an item with no action view posts nothing.
            View targetView = item.getActionView();
            if (targetView != null) {
                targetView.postDelayed(resetEnabled, this.delayMillis);
            }
        }
        this.action.invoke(item);
        // Returning true tells the toolbar that the click was handled.
        return true;
    }
}
