/*
 * Hilt base for the notifications fragment. A FragmentComponentManager is created lazily under a
 * lock, getContext serves a component-aware wrapper built once, and the layout inflater is cloned
 * onto that wrapper. First attach resolves a NotificationsComponent and casts this to
 * NotificationsFragment without assigning fields; the injected flag keeps this to one run
 * whichever onAttach overload comes first.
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
import app.ui.dialog.BaseBindingFragment;
import com.branelor.accountcenter.NotificationsFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class NotificationsHiltFragment<LayoutBinding extends ViewDataBinding> extends BaseBindingFragment<LayoutBinding> implements GeneratedComponentManager {

    // ComponentManager
    //-------------------------------------------------------------------
    //region
    public volatile FragmentComponentManager  generatedComponentManager;
    /**
     * Wrapper created once and reused by getContext.
     */
    public          FragmentContextWrapper    componentContext;
    /**
     * Held only while the component manager is first created.
     */
    public final    Object                    componentLock    = new Object();
    /**
     * True keeps getContext returning the wrapper after the base context is gone.
     */
    public          boolean                   contextReady;
    /**
     * Set before the casts so repeated attaches skip them.
     */
    public          boolean                   injected         = false;
    //endregion

    // GeneratedComponentManager
    //---------------------------------------------------------------------------------------
    //region

    @Override
    public final Object generatedComponent() {

        // The volatile read skips locking after creation; the recheck inside the lock stops a
        // second manager being built.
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

        // Returns null like an unattached fragment unless contextReady allows the wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    public final void ensureContext() {

        if (componentContext == null) {
            // The wrapper lets lookups through this context reach the fragment's component.
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the library's fix flag at wrap time; true means getContext stays non-null
            // after detach.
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
        // Inflated views receive the component wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);
        // Builds the wrapper before resolving the component.
        ensureContext();
        if (!injected) {
            injected = true;
            // Wrong component or subclass types fail here with ClassCastException.
            NotificationsComponent component = (NotificationsComponent) this.generatedComponent();
            NotificationsFragment fragment = (NotificationsFragment) this;

        }
    }

    //endregion

    // ViewModel Provider Factory
    //---------------------------------------------------------------------------------------
    //region

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default view-model creation goes through Hilt's fragment factory around the base
        // factory.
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

        // A wrapper from a different activity means the fragment was retained, and checkState
        // throws IllegalStateException.
        Preconditions.checkState(existingComponentContext == null || FragmentComponentManager.findActivity(existingComponentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        ensureContext();
        // Skipped if onAttach(Context) already ran the step.
        if (!injected) {
            injected = true;
            NotificationsComponent component = (NotificationsComponent) this.generatedComponent();
            NotificationsFragment fragment = (NotificationsFragment) this;

        }
    }
    //endregion
}
