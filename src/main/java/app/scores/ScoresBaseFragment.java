/*
 * Hilt base for the scores fragment. It creates the fragment's component on first use, wraps the
 * fragment's context in a component context, and marks the fragment injected on its first attach.
 * generatedComponent, getContext and both onAttach overloads share componentManager,
 * componentContext and injected, and each attach path calls ensureContextWrapper before reading
 * the component. The layout inflater is cloned onto a component context, so views inflated through
 * it get that wrapped context.
 */
package app.scores;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.FragmentHost;

import com.branelor.thrillshare.scores.list.ScoresFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ScoresBaseFragment<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards the injection block so it runs only once, even when both onAttach overloads are
     * called.
     */
    public boolean injected = false;

    /**
     * Read from Hilt's flag when the wrapper is created. When true, getContext still returns the
     * wrapper after the host context is gone.
     */
    public boolean ignoreMissingContext;

    public ViewComponentManager.FragmentContextWrapper componentContext;

    public ScoresBaseFragment() {
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag off, getContext returns null rather than the existing
        // wrapper.
        if (super.getContext() == null && !this.ignoreMissingContext) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            // Created only once; later calls keep the first wrapper and the flag value read with
            // it.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.ignoreMissingContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            ScoresFragment scoresFragment = (ScoresFragment) this;
            fragmentComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Fails if the fragment is attached again to an activity other than the one its existing
        // wrapper came from; a first attach, with no wrapper yet, always passes.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            ScoresFragment scoresFragment = (ScoresFragment) this;
            fragmentComponent.getClass();
        }
    }
}
