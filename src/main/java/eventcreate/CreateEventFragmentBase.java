/*
 * Base for CreateEventFragment that attaches it to a Hilt fragment component. getContext returns a
 * wrapper built once from the host context, and generatedComponent creates the component manager
 * on first use under componentLock. Whichever onAttach overload runs first fetches the component
 * as a CreateEventFragmentInjector. Inflation and the default view-model factory go through Hilt
 * helpers as well.
 */
package eventcreate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.FragmentHost;

import com.branelor.events.create.ui.CreateEventFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.ResultKt;

public abstract class CreateEventFragmentBase<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding> implements GeneratedComponentManager {
    public android.content.ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Read outside the lock in generatedComponent, hence volatile.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public boolean hasComponentContext;
    /**
     * Flipped before the component is fetched; both onAttach overloads test it, so only the first
     * attach fetches.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only when both the real context is gone and the fix flag is off, for example before
        // the first attach.
        if (super.getContext() == null && !this.hasComponentContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so view models for this fragment can take
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Built once per fragment; later attaches reuse this wrapper, which is why the Activity
        // overload checks that its activity matches.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasComponentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper context = this.componentContext;
        // checkState throws IllegalStateException when an existing wrapper belongs to a different
        // activity than the one now attaching.
        Preconditions.checkState(context == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            CreateEventFragmentInjector injector = (CreateEventFragmentInjector) generatedComponent();
            CreateEventFragment createEventFragment = (CreateEventFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            CreateEventFragmentInjector injector = (CreateEventFragmentInjector) generatedComponent();
            CreateEventFragment createEventFragment = (CreateEventFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper context, so views inflated for this fragment
        // get that context rather than the plain host's.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
