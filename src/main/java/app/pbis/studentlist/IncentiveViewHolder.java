/*
 * Holds one incentive row's card binding together with the adapter that created it, so bind code
 * and click listeners can reach both through the holder.
 */
package app.pbis.studentlist;

import app.databinding.SwipeCardBinding;
import app.recycler.LifecycleViewHolder;

public final class IncentiveViewHolder extends LifecycleViewHolder {
    public final IncentiveAdapter adapter;
    public final SwipeCardBinding binding;

    public IncentiveViewHolder(IncentiveAdapter adapter, SwipeCardBinding binding) {
        super(binding);
        this.adapter = adapter;
        this.binding = binding;
    }
}
