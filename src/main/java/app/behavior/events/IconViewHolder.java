/*
 * Item holder pairing a CheckableCardBinding with an IconClickListener; the binding goes to
 * LifecycleViewHolder and is also kept typed for binding code, and VIEW_TYPE is fixed at 0.
 */
package app.behavior.events;

import app.databinding.CheckableCardBinding;
import app.recycler.LifecycleViewHolder;

public final class IconViewHolder extends LifecycleViewHolder {
    public static final int VIEW_TYPE;
    public final IconClickListener listener;
    public final CheckableCardBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public IconViewHolder(IconClickListener iconClick, CheckableCardBinding checkableCardBinding) {
        super(checkableCardBinding);
        this.listener = iconClick;
        this.binding = checkableCardBinding;
    }
}
