package app.ui.composemessage;

import android.view.View;

import app.ui.handlers.ClickHandler;

/**
 * The compose screens' click listener (RichEditorToolbarBindingImpl, ComposeMessageBinding): the
 * R8-merged app.ui.clicks.DispatchingClickListener's kind 7 alone, which hands the click on to the
 * binding's ClickHandler with the view's selector. Every listener of these bindings passes kind 7.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int selector;
    public final ClickHandler target;

    public DispatchingClickListener(int selector, int kind, ClickHandler target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        this.target.onClick(this.selector);
    }
}
