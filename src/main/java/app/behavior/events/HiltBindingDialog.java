/*
 * Hilt base for the IncentiveDetailFragment dialog, built on BindingDialogFragment. It creates the
 * FragmentComponentManager lazily, returns a wrapped context from getContext and the layout
 * inflater, and marks itself injected on attach. Both onAttach overloads run initComponentManager,
 * then fetch the component once under the injected flag. The cast to IncentiveDetailFragment means
 * only that subclass fits, and no fields are assigned from the component.
 */
package app.behavior.events;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.BindingDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBindingDialog<LayoutBinding extends ViewDataBinding> extends BindingDialogFragment<LayoutBinding> implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public boolean injectedContext;
    /**
     * volatile with componentLock makes the double-checked creation in generatedComponent build a
     * single manager across threads.
     */
    public volatile FragmentComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.generatedComponentCache == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only while detached and injectedContext is false; otherwise it always
        // returns the Hilt wrapper.
        if (super.getContext() == null && !this.injectedContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // A disabled FragmentGetContextFix sets injectedContext, which lets getContext keep
            // returning the wrapper after detach.
            this.injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // The super call may already have run onAttach(Activity); the null check and injected flag
        // keep the work below from repeating.
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            // Set first, so later attaches skip this block.
            this.injected = true;
            DialogComponentEntryPoint entryPoint = (DialogComponentEntryPoint) generatedComponent();
            // Throws ClassCastException unless this is an IncentiveDetailFragment.
            IncentiveDetailFragment dialog = (IncentiveDetailFragment) this;
            entryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper bound to this dialog.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.componentManager;
        // An existing wrapper must belong to this activity; otherwise IllegalStateException is
        // thrown with the message shown.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            DialogComponentEntryPoint entryPoint = (DialogComponentEntryPoint) generatedComponent();
            IncentiveDetailFragment dialog = (IncentiveDetailFragment) this;
            entryPoint.getClass();
        }
    }
}
