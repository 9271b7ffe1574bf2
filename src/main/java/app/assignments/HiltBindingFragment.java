/*
 * Base fragment that connects a data-binding fragment to Hilt. It lazily builds one
 * FragmentComponentManager, wraps the host context and the layout inflater so the fragment's
 * component reaches views, and routes view models through Hilt's default factory. Both onAttach
 * overloads share the injected flag, so the injection step runs once per instance. The context
 * wrapper is created once and reused.
 */
package app.assignments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.branelor.thrillshare.assignments.list.AssignmentsFragment;

import app.ui.dialog.FragmentHost;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBindingFragment<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding> implements GeneratedComponentManager {
    public boolean contextIsHilt;
    /**
     * Volatile so that the double-checked creation in generatedComponent gives other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked again under componentLock so that two callers racing here build only one
        // manager.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attachment super.getContext() is null and this returns null, unless contextIsHilt
        // was set by an earlier attach. Otherwise it returns the Hilt wrapper, creating it first
        // if needed.
        if (super.getContext() == null && !this.contextIsHilt) {
            return null;
        }
        initializeComponentContext();
        return this.fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory so that view models requested by this fragment can be
        // built with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The flag holds injection to one run when both onAttach overloads are called.
        if (!this.injected) {
            this.injected = true;
            AssignmentsFragment_GeneratedInjector injector = (AssignmentsFragment_GeneratedInjector) generatedComponent();
            AssignmentsFragment fragment = (AssignmentsFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with the Hilt context wrapper so that views inflated by this
        // fragment see its component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the original context; when true, getContext keeps returning the wrapper
            // after super's context is gone.
            this.contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper2 = this.fragmentContextWrapper;
        boolean z10 = true;
        // Attaching to an activity other than the one the wrapper was built from fails checkState
        // with IllegalStateException, since the existing wrapper and component belong to the first
        // host.
        if (fragmentContextWrapper2 != null && FragmentComponentManager.findActivity(fragmentContextWrapper2) != activity) {
            z10 = false;
        }
        Preconditions.checkState(z10, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            AssignmentsFragment_GeneratedInjector injector = (AssignmentsFragment_GeneratedInjector) generatedComponent();
            AssignmentsFragment fragment = (AssignmentsFragment) this;
        }
    }
}
