/*
 * Adds Hilt support to a FragmentHost-based binding fragment in the same way as
 * HiltBindingFragment: one lazily built FragmentComponentManager, Hilt context wrappers for the
 * context and the layout inflater, and Hilt's view model factory. onAttach builds the context
 * wrapper first and then resolves the component once, cast to FormResponseListAdapter. getContext
 * and generatedComponent then reuse the stored wrapper and manager for the rest of the instance's
 * life. Any change to the attach order has to keep the wrapper created before the component is
 * touched.
 */
package app.chat.thread2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.FragmentHost;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBottomSheetBindingFragment<LayoutBinding extends ViewDataBinding>
        extends FragmentHost<LayoutBinding> implements GeneratedComponentManager {

    /**
     * Created once by ensureComponentManager and never cleared, so it also records which activity
     * the first attach used.
     */
    public ContextWrapper contextWrapper;


    /**
     * True only when the Hilt flag says so; it keeps getContext answering with the wrapper after
     * the base context becomes null.
     */
    public boolean hasInjectedContext;
    public boolean isInjected = false;
    /**
     * Read without the lock on the fast path, so it must stay volatile for the double-checked
     * creation to be sound.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Two null checks: the outer one avoids the lock after creation, the inner one keeps
        // racing threads from each creating a manager.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and no flag set, the fragment is not attached, so null is returned
        // and no wrapper is built.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }

    public final void ensureComponentManager() {
        // Guarded so that repeated calls from getContext and both onAttach overloads share one
        // wrapper.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with IllegalStateException if this instance is attached again to a different
        // activity than the one its wrapper already points at.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Guard keeps the cast below to a single run even if both attach overloads fire.
        if (!isInjected) {
            isInjected = true;
            // Injection only checks that the component is present
            ((FormResponseListAdapter) generatedComponent())
                    .getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!isInjected) {
            isInjected = true;
            ((FormResponseListAdapter) generatedComponent())
                    .getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that carries the fragment component, while the original
        // inflater stays untouched.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models resolve and all others go to the
        // superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
