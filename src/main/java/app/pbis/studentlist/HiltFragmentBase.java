/*
 * Base fragment that hooks a data-binding fragment into Hilt. It lazily builds one
 * FragmentComponentManager, wraps the host context and the layout inflater with it, and injects
 * once on the first attach. ensureComponentManager must run before getContext can return the
 * wrapper, and both onAttach overloads call it first.
 */
package app.pbis.studentlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.BaseBindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragmentBase<LayoutBinding extends ViewDataBinding> extends BaseBindingFragment<LayoutBinding> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean isRtl;
    /**
     * Set on the first onAttach of either overload, so injection runs only once per instance.
     */
    public boolean injectionDone = false;
    public android.content.ContextWrapper componentManager;

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns the wrapper while the fragment has a context, and also once it has none if isRtl
        // was set true; before attach, with isRtl false, the result is null.
        if (super.getContext() != null || this.isRtl) {
            ensureComponentManager();
            return this.componentManager;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            StudentOverviewInjector injector = (StudentOverviewInjector) generatedComponent();
            // The cast assumes this is a StudentOverviewFragment; any other subclass throws
            // ClassCastException here.
            StudentOverviewFragment studentOverviewFragment = (StudentOverviewFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters from this fragment are cloned onto a context that the component manager wraps
        // for this fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        // Runs once: the wrapper and the isRtl flag are both fixed from the context seen on the
        // first call.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isRtl = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        android.content.ContextWrapper wrapper = this.componentManager;
        // A retained fragment reattached to a different activity fails the check below, because
        // the existing wrapper still points at the first activity.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            StudentOverviewInjector injector = (StudentOverviewInjector) generatedComponent();
            StudentOverviewFragment studentOverviewFragment = (StudentOverviewFragment) this;
            injector.getClass();
        }
    }
}
