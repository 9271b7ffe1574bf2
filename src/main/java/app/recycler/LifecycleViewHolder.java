package app.recycler;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder with support for LifecycleOwner
 */
@SuppressWarnings( {"FieldCanBeLocal", "unused"} )
public abstract class LifecycleViewHolder extends RecyclerView.ViewHolder implements LifecycleOwner
{
    //region external fields
    // set on detach, so that the next attach moves the lifecycle to RESUMED
    public boolean resumePending;
    //endregion

    //region lifecycle fields
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry( this );
    //endregion

    public LifecycleViewHolder( ViewDataBinding binding )
    {
        super( binding.getRoot() );
        // Binding observes this holder, so LiveData updates reach the view only while the
        // lifecycle is at least STARTED.
        binding.setLifecycleOwner( this );
        // The registry starts in INITIALIZED; the adapter moves it to CREATED right after the
        // holder is created.
        lifecycleRegistry.setCurrentState( Lifecycle.State.INITIALIZED );
    }

    //region override LifecycleOwner methods
    @Override
    public final @NonNull
    Lifecycle getLifecycle()
    {
        // The adapter drives this registry from outside, so the holder never changes its own state
        // after construction.
        return lifecycleRegistry;
    }
    //endregion
}
