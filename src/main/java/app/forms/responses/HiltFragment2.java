/*
 * Gives a dialog fragment Hilt's component setup: a lazily built fragment component, a context
 * wrapper around the host context, and Hilt's view-model factory and layout inflater. Attaching
 * builds the context wrapper first. It then looks up the component once, guarded by injectionDone.
 * getContext and onGetLayoutInflater both hand out wrapped contexts, so lookups and views made
 * from this fragment see the component rather than the bare host context.
 */
package app.forms.responses;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragment2 extends DialogFragment implements GeneratedComponentManager {
    /**
     * Built once on first use under componentLock; volatile so a thread that skips the lock still
     * sees a fully published manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean injected;
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids the lock once the manager exists, and the
        // inner one stops two racing threads from each building one.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the getContext fix is disabled; when it is, getContext returns the
            // wrapper even after the base context is gone.
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // A wrapper from an earlier attach must belong to this same activity; a different activity
        // fails the state check below with the retained-fragment message.
        Context context = componentManager;
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The flag keeps the component lookup to the first attach, whichever onAttach overload the
        // framework calls.
        if (!injectionDone) {
            injectionDone = true;
            // nothing is injected; only the component and fragment types are checked
            ResponseDialogFragmentInjector injector = (ResponseDialogFragmentInjector) generatedComponent();
            ConfirmDialogFragment fragment = (ConfirmDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            // nothing is injected; only the component and fragment types are checked
            ResponseDialogFragmentInjector injector = (ResponseDialogFragmentInjector) generatedComponent();
            ConfirmDialogFragment fragment = (ConfirmDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach or after detach unless the fix is disabled.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries the component context wrapper, so views inflated through it get the
        // wrapped context instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
