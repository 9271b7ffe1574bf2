/*
 * Hilt base for the account center fragment: it lazily builds a FragmentComponentManager, wraps
 * the fragment's context and layout inflater so component lookups resolve to this fragment, and
 * injects once when the fragment attaches. Injection here assigns a fresh ModelMappers to the
 * concrete AccountCenterFragment's mapper field, so any other subclass fails the cast on attach.
 * Both onAttach overloads share ensureContext and the injected flag, so whichever runs first does
 * the work.
 */
package app.accountcenter.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.mappers.ModelMappers;
import app.ui.dialog.FragmentHost;
import com.branelor.accountcenter.AccountCenterFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AccountCenterHiltFragment<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding> implements GeneratedComponentManager {

    // ComponentManager
    //-------------------------------------------------------------------
    //region
    public volatile FragmentComponentManager  generatedComponentManager;
    /**
     * Wrapper built once by ensureContext and returned by getContext from then on.
     */
    public          FragmentContextWrapper    componentContext;
    /**
     * Lock guarding the one-time creation of generatedComponentManager.
     */
    public final    Object                    componentLock    = new Object();
    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone.
     */
    public          boolean                   contextReady;
    /**
     * Set before injecting, so later attach calls skip injection.
     */
    public          boolean                   injected         = false;
    //endregion

    // GeneratedComponentManager
    //---------------------------------------------------------------------------------------
    //region

    @Override
    public final Object generatedComponent() {

        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (generatedComponentManager == null) {
            Object object = componentLock;
            synchronized (object) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    //endregion

    // Context
    //---------------------------------------------------------------------------------------
    //region

    @Override
    public final Context getContext() {

        // With no base context and contextReady false, there is nothing to wrap, so null is
        // returned just as an unattached fragment would.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    public final void ensureContext() {

        if (componentContext == null) {
            // Wraps the host context so lookups made through it resolve to this fragment's
            // component.
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the base context when wrapping; if the flag reports the fix disabled,
            // contextReady becomes true and getContext keeps returning the wrapper after detach.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    //endregion

    // Lifecycle Overrides
    //---------------------------------------------------------------------------------------
    //region

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {

        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone's context is a component wrapper, so views inflated through it can reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);
        // Builds the wrapper before injecting, so getContext already returns it during injection.
        ensureContext();
        if (!injected) {
            injected = true;

            AccountCenterComponent component = (AccountCenterComponent) generatedComponent();

            AccountCenterFragment fragment = (AccountCenterFragment) this;

            // The whole injection step: mapper gets a new ModelMappers rather than an instance
            // taken from the component.
            fragment.mapper = new ModelMappers();
        }
    }

    //endregion

    // ViewModel Provider Factory
    //---------------------------------------------------------------------------------------
    //region

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested through the default factory are created by Hilt's fragment
        // factory, which is handed the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    //endregion

    // Activity attach
    //---------------------------------------------------------------------------------------
    //region

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);
        FragmentContextWrapper existingComponentContext = this.componentContext;

        // An existing wrapper must belong to this same activity; reattaching to a different
        // activity would keep the old wrapper, so checkState throws IllegalStateException instead.
        Preconditions.checkState(existingComponentContext == null || FragmentComponentManager.findActivity(existingComponentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        ensureContext();
        // Shared flag: if onAttach(Context) already injected, this overload only checks and wraps.
        if (!injected) {
            injected = true;
            AccountCenterComponent component = (AccountCenterComponent) generatedComponent();
            AccountCenterFragment fragment = (AccountCenterFragment) this;

            fragment.mapper = new ModelMappers();
        }
    }
    //endregion
}
