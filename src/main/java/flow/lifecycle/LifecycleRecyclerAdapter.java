/*
 * Paging adapter that gives each LifecycleViewHolder a lifecycle state driven by RecyclerView
 * callbacks. A holder is CREATED when made and STARTED on its first attach. It drops back to
 * CREATED on detach and becomes RESUMED when reattached. Subclasses supply holders through
 * createLifecycleViewHolder.
 */
package flow.lifecycle;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import androidx.paging.PagingDataAdapter;
import app.recycler.LifecycleViewHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class LifecycleRecyclerAdapter extends PagingDataAdapter {

    /**
     * Every holder made by onCreateViewHolder is appended here, and this class never removes one.
     */
    public final ArrayList holders;

    public LifecycleRecyclerAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
        this.holders = new ArrayList();
    }

    public abstract LifecycleViewHolder createLifecycleViewHolder(ViewGroup parent, int viewType);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LifecycleViewHolder holder = createLifecycleViewHolder(parent, i);
        // The state is set before the holder is returned, so it is already CREATED when
        // RecyclerView first attaches it.
        holder.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        this.holders.add(holder);
        return holder;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        LifecycleViewHolder holder = (LifecycleViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        // A holder that was detached before comes back resumed
        if (holder.resumePending) {
            holder.lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
            holder.resumePending = false;
        } else {
            holder.lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        LifecycleViewHolder holder = (LifecycleViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        // Marks the holder so that its next attach takes it to RESUMED instead of STARTED; attach
        // clears the mark again.
        holder.resumePending = true;
        holder.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }
}
