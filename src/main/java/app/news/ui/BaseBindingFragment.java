/*
 * Base for data-binding fragments that join Hilt's fragment component. The component manager is
 * created lazily under a lock, and the context wrapper is built once, on first attach or
 * getContext. onAttach marks injection done so that block runs once per instance. getContext and
 * the layout inflater hand out the Hilt wrapper, not the raw host context.
 */
package app.news.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.dialog.FragmentHost;

import com.branelor.thrillshare.news.list.NewsDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseBindingFragment<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding>
        implements GeneratedComponentManager {
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponent;

    public final Object componentLock = new Object();

    public ContextWrapper componentManager;
    public boolean componentInjected = false;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so concurrent callers create only one
        // manager.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the raw context is null, and null is returned unless the flag stored in
        // injected says to keep handing out the wrapper.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // componentInjected keeps this block from repeating when onAttach runs again for the same
        // instance.
        if (!componentInjected) {
            componentInjected = true;
            ThreadSyncCoroutine injector = (ThreadSyncCoroutine) generatedComponent();
            // the cast fails fast if this is not the details fragment
            NewsDetailsFragment fragment = (NewsDetailsFragment) this;
            // getClass() throws NullPointerException if the component came back null.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with the Hilt wrapper as its context, so views inflated by this
        // fragment see the wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initComponentManager() {
        // Built only once; later calls keep the first wrapper even if the raw context changes.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must target the same activity as the existing wrapper, so a retained
        // fragment that moves to a new activity fails here.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!componentInjected) {
            componentInjected = true;
            ThreadSyncCoroutine injector = (ThreadSyncCoroutine) generatedComponent();
            // the cast fails fast if this is not the details fragment
            NewsDetailsFragment fragment = (NewsDetailsFragment) this;
            injector.getClass();
        }
    }
}
