/*
 * Base sheet fragment that wires Dagger Hilt injection: it lazily builds one
 * FragmentComponentManager, wraps the fragment's context through
 * FragmentComponentManager.createContextWrapper, and injects once on attach. Both onAttach
 * overloads call initContext before injectIfNeeded, so the wrapper exists before the component is
 * asked for a dependency. injectIfNeeded casts this to RecordingDialogFragment and fills its
 * preferences field from the component's dispatchersProvider.
 */
package app.chat.thread;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import app.ui.sheet.BaseSheetFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dispatchers.DispatchersProvider;

import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends BaseSheetFragment implements GeneratedComponentManager
{
    /**
     * Wrapper built once by initContext and returned by getContext.
     */
    public ContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix on the first initContext call; getContext consults it when
     * the plain context is null.
     */
    public boolean contextFixDisabled;
    public final Object lock;
    /**
     * volatile, so the double-checked lock in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before the component lookup, so the two onAttach overloads together inject at most once.
     */
    public boolean injected;
    
    public HiltFragment() {
        super();
        this.lock = new Object();
        this.injected = false;
    }
    
    @Override
    public final Object generatedComponent() {
        // The unlocked test skips the monitor once the manager exists, and the locked re-test
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            final Object lock = this.lock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public final Context getContext() {
        // Returns null when there is no host context and the fix is not disabled; otherwise it
        // returns the wrapped context.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.initContext();
        return this.componentContext;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // A non-null componentContext means an earlier attach; it must have been to the same
        // activity, or checkState throws with the message below.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectIfNeeded();
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initContext();
        this.injectIfNeeded();
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters handed out by this fragment are clones bound to a component context wrapper,
        // so views they inflate get that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    
    public final void initContext() {
        // Only the first call builds the wrapper and reads the fix flag; later calls keep both
        // values.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The component must be a RecordingDialogFragmentInjector and this a
            // RecordingDialogFragment, or a cast here throws ClassCastException.
            final RecordingDialogFragmentInjector injector = (RecordingDialogFragmentInjector)this.generatedComponent();
            ((RecordingDialogFragment)this).preferences = (DispatchersProvider)injector.dispatchersProvider().get();
        }
    }
}
