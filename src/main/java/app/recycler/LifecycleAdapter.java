/*
 * Gives each RecyclerView row holder its own Lifecycle and moves it as the row is created,
 * attached and detached: CREATED on creation, STARTED on the first attach, back to CREATED on
 * detach, and RESUMED on any attach that follows a detach. Subclasses supply holders through
 * createLifecycleViewHolder. The final onCreateViewHolder sets the starting state and records each
 * holder in holders, which this class never clears.
 */
package app.recycler;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Adapter that extends ListAdapter, adding the ability for a LifecycleOwner to be attached to each ViewHolder
 */
public abstract class LifecycleAdapter extends ListAdapter
{
    //region declare and initialize fields
    public final ArrayList holders = new ArrayList();
    //endregion

    //region constructor
    public LifecycleAdapter( @NonNull DiffUtil.ItemCallback diffCallback )
    {
        super( diffCallback );
    }
    //endregion

    //region abstract members
    public abstract @NonNull LifecycleViewHolder createLifecycleViewHolder( ViewGroup parent, int viewType );
    //endregion

    //region override ListAdapter methods
    @Override
    public final @NonNull
    RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType )
    {
        @NonNull LifecycleViewHolder holder = createLifecycleViewHolder( parent, viewType );
        holder.lifecycleRegistry.setCurrentState( Lifecycle.State.CREATED );
        holders.add( holder );
        return holder;
    }

    @Override
    public final void onViewAttachedToWindow( @NonNull RecyclerView.ViewHolder holder )
    {
        // The cast holds because onCreateViewHolder is final and only returns LifecycleViewHolder
        // instances.
        LifecycleViewHolder lifecycleViewHolder = (LifecycleViewHolder) holder;
        super.onViewAttachedToWindow( lifecycleViewHolder );
        if ( lifecycleViewHolder.resumePending )
        {
            lifecycleViewHolder.lifecycleRegistry.setCurrentState( Lifecycle.State.RESUMED );
            lifecycleViewHolder.resumePending = false;
        }
        else
        {
            lifecycleViewHolder.lifecycleRegistry.setCurrentState( Lifecycle.State.STARTED );
        }
    }

    @Override
    public final void onViewDetachedFromWindow( @NonNull RecyclerView.ViewHolder holder )
    {
        LifecycleViewHolder lifecycleViewHolder = (LifecycleViewHolder) holder;
        super.onViewDetachedFromWindow( lifecycleViewHolder );
        lifecycleViewHolder.resumePending = true;
        // Dropping to CREATED takes the holder below STARTED, so LiveData bound through its
        // binding stops delivering updates while the row is off screen.
        lifecycleViewHolder.lifecycleRegistry.setCurrentState( Lifecycle.State.CREATED );

    }
    //endregion
}
