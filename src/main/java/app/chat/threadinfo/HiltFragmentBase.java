/*
 * Gives the thread info fragment a lazily built Hilt component and a context wrapped around it, so
 * injection, the layout inflater and the view-model factory all go through one
 * FragmentComponentManager. generatedComponent creates the manager once under a lock.
 * initComponentContext wraps the host context the first time it is needed, and getContext, both
 * onAttach overloads and onGetLayoutInflater depend on that wrapper. The injected flag lets the
 * injection step in onAttach run at most once per instance, whichever overload the framework
 * calls.
 */
package app.chat.threadinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.branelor.chat.ui.messages.thread.threadinfo.ThreadInfoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked first null check in generatedComponent sees a manager fully
     * published by another thread's locked write.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean componentContextInitialized;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when the host context is gone, unless initComponentContext recorded that
        // the get-context fix is disabled; in that case the wrapper built earlier keeps being
        // returned.
        if (super.getContext() == null && !this.componentContextInitialized) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ThreadInfoFragmentComponent injectedComponent = (ThreadInfoFragmentComponent) generatedComponent();
            ThreadInfoFragment fragment = (ThreadInfoFragment) this;
            injectedComponent.getClass();
        }
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the library's get-context fix is disabled for this context, which
            // getContext uses to decide whether a wrapper may outlive the host context.
            this.componentContextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a component wrapper lets views inflated by this fragment reach
        // the same component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        // Passes on first attach, when there is no wrapper yet, or when the new activity is the
        // one behind the existing wrapper. Reattaching to a different activity fails, because the
        // wrapper would still point at the old one.
        boolean z = context == null || FragmentComponentManager.findActivity(context) == activity;
        Preconditions.checkState(z,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ThreadInfoFragmentComponent injectedComponent = (ThreadInfoFragmentComponent) generatedComponent();
            ThreadInfoFragment fragment = (ThreadInfoFragment) this;
            injectedComponent.getClass();
        }
    }
}
