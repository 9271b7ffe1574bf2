/*
 * Hilt base for BrivoNorGroupMembersFragment. On first need it wraps the fragment's context in a
 * Hilt FragmentContextWrapper, which then lasts across attaches. It builds the fragment component
 * manager lazily and only once. On the first attach it casts itself to that fragment and fetches
 * its component. getContext, the layout inflater and the default ViewModel factory all go through
 * this wiring, so views and view models made by the fragment get Hilt's context and factory.
 */
package app.brivonor;

import app.ui.dialog.FragmentHost;

import com.branelor.staff.info.ui.BrivoNorGroupMembersFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase<LayoutBinding extends androidx.databinding.ViewDataBinding> extends FragmentHost<LayoutBinding> implements GeneratedComponentManager {
    /**
     * Lock for the one-time creation of generatedComponentManager.
     */
    public final Object componentManagerLock = new Object();
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager = null;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager fully published by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager = null;
    /**
     * Read from FragmentGetContextFix when the wrapper is made. When true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    public boolean disableGetContextFix = false;
    /**
     * Ensures the injection step runs once even when both onAttach overloads are called.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads from both creating it.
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
        // After detach, super.getContext() is null, and by default this method then returns null
        // instead of the stale wrapper.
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
        // A wrapper left from an earlier attach must belong to this same activity. A fragment
        // reattached to another activity fails this check with IllegalStateException.
        Preconditions.checkState(
                context == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            BrivoNorGroupMembersFragmentComponent component = (BrivoNorGroupMembersFragmentComponent) generatedComponent();
            // Because of this cast, the base only works for BrivoNorGroupMembersFragment; any
            // other subclass throws ClassCastException on its first attach.
            BrivoNorGroupMembersFragment fragment = (BrivoNorGroupMembersFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            BrivoNorGroupMembersFragmentComponent component = (BrivoNorGroupMembersFragmentComponent) generatedComponent();
            BrivoNorGroupMembersFragment fragment = (BrivoNorGroupMembersFragment) this;
            component.getClass();
        }
    }

    public final void ensureComponentManager() {
        // The wrapper is created once and kept for later attaches, which is why onAttach checks
        // which activity it belongs to.
        if (componentManager == null) {
            componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater in a wrapped context lets views inflated by this fragment reach the
        // fragment's Hilt component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
