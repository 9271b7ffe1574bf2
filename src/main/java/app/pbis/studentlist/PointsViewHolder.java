/*
 * Keeps a reward row's binding together with its owning adapter, so bind code can reach the view
 * model through the holder.
 */
package app.pbis.studentlist;

import app.databinding.ThreeTextBinding2;
import app.recycler.LifecycleViewHolder;

public final class PointsViewHolder extends LifecycleViewHolder {

    public final PointsAdapter adapter;
    public final ThreeTextBinding2 binding;

    public PointsViewHolder(PointsAdapter adapter, ThreeTextBinding2 binding) {
        super(binding);
        this.adapter = adapter;
        this.binding = binding;
    }
}
