/*
 * Gives a data-binding fragment Hilt support: it builds one FragmentComponentManager on demand,
 * replaces the fragment's context and layout inflater with Hilt context wrappers, and sends
 * default view model creation through Hilt's factory. The first onAttach creates the wrapper
 * through ensureComponentManager and then touches the component once. Later calls to getContext
 * and generatedComponent reuse that same wrapper and manager. Before attach there is no base
 * context, so getContext returns null instead of building a wrapper.
 */
package app.chat.thread2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.BaseBindingFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBindingFragment<LayoutBinding extends ViewDataBinding> extends BaseBindingFragment<LayoutBinding> implements GeneratedComponentManager {

    /**
     * Set from the Hilt flag at the moment the wrapper is built; while it is true, getContext
     * keeps returning the stored wrapper even after the base context has gone null.
     */
    public boolean hasInjectedContext;
    public boolean isInjected = false;
    /**
     * Volatile together with the final lock lets the double-checked creation in generatedComponent
     * hand one fully built manager to every thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;


    @Override
    public final Object generatedComponent() {
        // The unlocked read skips locking once the manager exists; the second read inside the lock
        // stops two threads that both saw null from each building a manager.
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
        // Before attach the base context is null and the flag is still false, so callers get null
        // rather than a wrapper around nothing.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }

    public final void ensureComponentManager() {
        // The body runs once per instance and the wrapper is never reset here, which is what lets
        // onAttach compare a later activity against it.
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
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity, for example an instance kept alive and reattached after its activity
        // was recreated.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The flag limits the cast below to one run per instance, even when both onAttach
        // overloads run for the same attach.
        if (!isInjected) {
            isInjected = true;
            // Injection only checks that the component is present
            ((FormsUiCollectorLambda) generatedComponent())
                    .getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!isInjected) {
            isInjected = true;
            ((FormsUiCollectorLambda) generatedComponent())
                    .getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see the fragment's component; the inflater from the
        // superclass is left as it was.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt view models and falls back to the superclass factory for
        // every other view model.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
