/*
 * Base for a data-bound fragment taking part in Hilt injection. It lazily creates one
 * FragmentComponentManager, wraps the host context and the layout inflater in Hilt context
 * wrappers, and runs the injection step once on first attach. Both onAttach overloads create the
 * wrapper through ensureComponentManager before that step. Each time view state is restored it
 * calls fetchClassThreads and can show the refresh indicator through startRefreshing.
 */
package threads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.ui.dialog.FragmentHost;

import com.branelor.chat.ui.threads.ThreadsFragment;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBindingFragment<LayoutBinding extends androidx.databinding.ViewDataBinding> extends FragmentHost<LayoutBinding> implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public android.content.ContextWrapper componentManager;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponent;
    public boolean injected = false;

    /**
     * Double-checked locking: the volatile field is read without the lock and again under
     * componentLock, so only one manager is created even if threads race.
     */
    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.generatedComponent == null) {
                        this.generatedComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached super.getContext() is null and null is returned, unless
        // disableGetContextFix was set by an earlier attach; then the wrapper made at that attach
        // is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so Hilt can supply view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The injected flag limits injection to the first attach; the casts throw
        // ClassCastException unless the component is a FragmentInjector and this is a
        // ThreadsFragment.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            ThreadsFragment fragment = (ThreadsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a Hilt wrapper around the inflater's own context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Builds the wrapper only on the first call, so later attaches reuse it; the flag is read from
     * the same host context.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        boolean z = false;
        // A wrapper from an earlier attach must belong to the same activity; reattaching to a
        // different one fails the check with IllegalStateException.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            ThreadsFragment fragment = (ThreadsFragment) this;
            injector.getClass();
        }
    }

    /** Loads the screen's threads; the threads screen (ThreadsFragment) fills it in. */
    public void fetchClassThreads() {
    }

    /** Each new view of the screen starts with a load of its threads (fetchClassThreads). */
    @Override
    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        fetchClassThreads();
    }

    /** Shows the refresh indicator of the screen's refreshable list while a load runs. */
    public final void startRefreshing() {
        ((app.ui.binding2.RefreshableListBaseBinding) getBinding()).refreshLayout.setRefreshing(true);
    }
}
