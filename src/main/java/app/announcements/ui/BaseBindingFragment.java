/*
 * Gives data-binding fragments a Hilt component and a wrapped context. The component manager is
 * created once, on first request. Attaching wraps the host context in a FragmentContextWrapper,
 * and from then on getContext and the layout inflater hand out that wrapper. Injection runs only
 * on the first attach, and re-attaching to a different activity fails the state check.
 */
package app.announcements.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.FragmentHost;

import com.branelor.thrillshare.stream.StreamFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseBindingFragment<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentContext;

    public final Object componentLock = new Object();
    /**
     * Set on the first attach so that the two onAttach overloads do not inject twice.
     */
    public boolean componentInjected = false;
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; while it is true, getContext
     * keeps returning the wrapper even when the host context is gone.
     */
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so that two threads arriving together create only one
        // manager.
        if (this.componentContext == null) {
            synchronized (this.componentLock) {
                if (this.componentContext == null) {
                    this.componentContext = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentContext.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment has no host context, unless an earlier initContext set
        // injected to true.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Allows a first attach, when no wrapper exists yet, or a re-attach to the same activity;
        // a wrapper built for another activity fails the check with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Guarded by componentInjected, so whichever overload reaches this first does the work and
        // the other skips it, including when super.onAttach(Context) itself calls the Activity
        // overload.
        if (!this.componentInjected) {
            this.componentInjected = true;
            FormResponsesViewModel formResponsesViewModel = (FormResponsesViewModel) generatedComponent();
            StreamFragment streamFragment = (StreamFragment) this;
            formResponsesViewModel.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a context wrapper so that views inflated through it get a
        // context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.componentInjected) {
            this.componentInjected = true;
            FormResponsesViewModel formResponsesViewModel = (FormResponsesViewModel) generatedComponent();
            StreamFragment streamFragment = (StreamFragment) this;
            formResponsesViewModel.getClass();
        }
    }

    public final void initContext() {
        if (this.componentManager == null) {
            // The body runs only once: the wrapper, built around the host context at that moment,
            // is kept for the fragment's life and reused by later calls.
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
