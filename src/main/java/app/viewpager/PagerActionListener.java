package app.viewpager;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Page action of PagerAccessibilityDelegate: kind 0 moves to the next page, kind 1 to the previous
 * one, through the delegate's performPageAction (scroll forward 4096, scroll backward 8192).
 */
public final class PagerActionListener implements AccessibilityViewCommand {
    public final PagerAccessibilityDelegate delegate;
    public final int kind;

    public PagerActionListener(PagerAccessibilityDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        this.delegate.performPageAction(this.kind == 0 ? 4096 : 8192, null);
        return true;
    }
}
