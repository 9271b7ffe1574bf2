/*
 * Supplies Hilt dependency-injection plumbing for a data-binding fragment host that is used as
 * LiveFeedFragment. A FragmentComponentManager is created lazily and shared. On attach, a wrapped
 * context is built once, and getContext and the layout inflater hand out that wrapped context
 * instead of the raw one. A one-time step on attach, guarded by the injected flag, fetches the
 * component as a LiveFeedFragmentInjector from whichever onAttach overload runs first.
 */
package app.approval;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.FragmentHost;
import dagger.hilt.internal.Preconditions;
import com.branelor.livefeed.list.LiveFeedFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragmentBase<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding> implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean injected = false;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean componentInjected;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, super has no context, and returning null then matches Fragment's usual
        // contract. Once componentInjected is set, the wrapper is returned even if super's context
        // is gone.
        if (super.getContext() == null && !componentInjected) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        injectIfNeeded();
        // The flag makes the component lookup happen only once, even if both onAttach overloads
        // run.
        if (!injected) {
            injected = true;
            LiveFeedFragmentInjector injector = (LiveFeedFragmentInjector) generatedComponent();
            LiveFeedFragment fragment = (LiveFeedFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater li = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context makes views inflated by this fragment see
        // the Hilt context.
        return li.cloneInContext(FragmentComponentManager.createContextWrapper(li, this));
    }

    public final void injectIfNeeded() {
        // Builds the wrapper only the first time, so later calls keep the same componentContext.
        if (componentContext == null) {
            Context ctx = super.getContext();
            ViewComponentManager.FragmentContextWrapper lctx = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(ctx, this);
            componentContext = lctx;
            // Records the FragmentGetContextFix flag read from the raw context; getContext
            // consults it when super has no context.
            componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context ctx = componentContext;
        // Rejects reattachment to a different activity, because a wrapper already built for one
        // activity cannot serve another.
        Preconditions.checkState(ctx == null || FragmentComponentManager.findActivity(ctx) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            LiveFeedFragmentInjector injector = (LiveFeedFragmentInjector) generatedComponent();
            LiveFeedFragment fragment = (LiveFeedFragment) this;
            injector.getClass();
        }
    }
}
