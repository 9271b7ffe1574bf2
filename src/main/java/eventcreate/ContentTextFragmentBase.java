/*
 * Base for CreateEventContentTextFragment that links it to a Hilt fragment component. The
 * component manager is created lazily under a lock, and the fragment's context is swapped for a
 * wrapper built once from the host context. The first onAttach of either overload fetches the
 * component as a CreateEventContentTextFragmentInjector. The layout inflater and the default
 * view-model factory both pass through Hilt helpers.
 */
package eventcreate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.FragmentHost;

import com.branelor.events.create.ui.CreateEventContentTextFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.ResultKt;

public abstract class ContentTextFragmentBase<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding> implements GeneratedComponentManager {
    public android.content.ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked null test in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * When true, getContext keeps returning the wrapper after super.getContext() has turned null.
     */
    public boolean hasComponentContext;
    /**
     * Set on the first attach of either overload, so the component is fetched once per fragment
     * instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test skips the lock once a manager exists, and the inner one
        // keeps two racing threads from each building one.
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
        // Before the first attach componentContext is still null, so this returns null rather than
        // build a wrapper from a null context.
        if (super.getContext() == null && !this.hasComponentContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasComponentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper context = this.componentContext;
        // A second attach must come from the activity the wrapper was built for; a different one
        // makes checkState throw.
        Preconditions.checkState(context == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            CreateEventContentTextFragmentInjector injector = (CreateEventContentTextFragmentInjector) generatedComponent();
            CreateEventContentTextFragment createEventContentTextFragment = (CreateEventContentTextFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            CreateEventContentTextFragmentInjector injector = (CreateEventContentTextFragmentInjector) generatedComponent();
            CreateEventContentTextFragment createEventContentTextFragment = (CreateEventContentTextFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
