/*
 * Hilt base for BrivoNorInfoFragment, wired the same way as the group members base. A
 * FragmentContextWrapper is created once and kept across attaches. The component manager is built
 * lazily under a lock. The first attach casts this object to BrivoNorInfoFragment and looks up its
 * component. getContext, the inflater and the default ViewModel factory all pass through this
 * wiring.
 */
package app.brivonor;

import app.ui.dialog.FragmentHost;

import com.branelor.staff.info.ui.BrivoNorInfoFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltInfoFragmentBase<LayoutBinding extends androidx.databinding.ViewDataBinding> extends FragmentHost<LayoutBinding> implements GeneratedComponentManager {
    /**
     * Guards the one-time creation of generatedComponentManager.
     */
    public final Object componentManagerLock = new Object();
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager = null;
    /**
     * Volatile, so a manager created by one thread is fully visible to the unlocked check on
     * another.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager = null;
    /**
     * When true, getContext returns the kept wrapper even after the host context is gone; it is
     * read once, when the wrapper is made.
     */
    public boolean disableGetContextFix = false;
    /**
     * Set on the first attach, so a later attach through either overload skips the injection step.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still missing, and
        // the inner check prevents a second instance.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final android.content.Context getContext() {
        // With no host context and the fix left on, callers get null rather than a wrapper around
        // a detached context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.Context context = componentManager;
        // Passes when no wrapper exists yet or when the existing one wraps this activity;
        // otherwise it throws IllegalStateException.
        Preconditions.checkState(
                context == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            BrivoNorInfoFragmentComponent component = (BrivoNorInfoFragmentComponent) generatedComponent();
            // Any subclass other than BrivoNorInfoFragment throws ClassCastException here on its
            // first attach.
            BrivoNorInfoFragment fragment = (BrivoNorInfoFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            BrivoNorInfoFragmentComponent component = (BrivoNorInfoFragmentComponent) generatedComponent();
            BrivoNorInfoFragment fragment = (BrivoNorInfoFragment) this;
            component.getClass();
        }
    }

    public final void ensureComponentManager() {
        // Built only once, from the context at first use; later attaches keep this wrapper.
        if (componentManager == null) {
            componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the wrapped context gives views from this fragment access to its Hilt
        // component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
