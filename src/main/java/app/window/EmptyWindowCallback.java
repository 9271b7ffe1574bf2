package app.window;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Window callback that handles nothing: every event is reported as not consumed.
 */
public final class EmptyWindowCallback implements Window.Callback {
    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return false;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return false;
    }

    /**
     * The action-mode, attach, content, detach, window-attribute and focus notifications below all
     * have empty bodies, so they change no state and may arrive in any order.
     */
    @Override
    public final void onActionModeFinished(ActionMode actionMode) {
    }

    @Override
    public final void onActionModeStarted(ActionMode actionMode) {
    }

    @Override
    public final void onAttachedToWindow() {
    }

    @Override
    public final void onContentChanged() {
    }

    /**
     * Returning null supplies no custom view for panel i, which leaves the window to use its
     * default panel view.
     */
    @Override
    public final View onCreatePanelView(int i) {
        return null;
    }

    @Override
    public final void onDetachedFromWindow() {
    }

    /**
     * The Kotlin not-null check throws at once when menu is null; for any other menu the false
     * result keeps the menu from opening.
     */
    @Override
    public final boolean onMenuOpened(int i, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        return false;
    }

    /**
     * Only the null check runs here; closing a panel has no further effect.
     */
    @Override
    public final void onPanelClosed(int i, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
    }

    @Override
    public final boolean onSearchRequested() {
        return false;
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
    }

    /**
     * A null result means no action mode is provided for the callback, so the window falls back to
     * its own handling.
     */
    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return null;
    }

    /**
     * Returning false means the panel for feature i is not created and so is not shown.
     */
    @Override
    public final boolean onCreatePanelMenu(int i, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        return false;
    }

    /**
     * The check reports the parameter under the name item; a null menuItem throws, and any other
     * selection is left unhandled.
     */
    @Override
    public final boolean onMenuItemSelected(int i, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        return false;
    }

    /**
     * Only menu is checked, so view may be null; returning false keeps the panel from being
     * displayed.
     */
    @Override
    public final boolean onPreparePanel(int i, View view, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        return false;
    }

    /**
     * Both overloads of onSearchRequested return false and so report the request as not handled.
     */
    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        return false;
    }

    /**
     * This variant ignores the type argument i and, like the one-argument form, returns null.
     */
    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {
        return null;
    }
}
