/*
 * Connects the add/edit incentive form fragment to Hilt. It lazily builds one
 * FragmentComponentManager and wraps the fragment's context and layout inflater so that lookups
 * and inflated views see the fragment component. It also routes default view model creation
 * through Hilt's factory. Either onAttach overload creates the context wrapper first and then
 * requests the form component once, guarded by injectionDone.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.branelor.pbis.behavior.ui.editincentives.AddEditIncentivesFormFragment;

import androidx.lifecycle.ViewModelProvider;
import app.ui.dialog.BaseBindingFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltEditIncentivesFormFragmentBase<LayoutBinding extends androidx.databinding.ViewDataBinding> extends BaseBindingFragment<LayoutBinding> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Context wrapper built once by ensureComponentManager and then reused for the fragment's
     * lifetime.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Holds the Hilt get-context flag read when the wrapper is built, not a record of injection.
     */
    public boolean componentInjected;
    /**
     * volatile so that another thread passing the unlocked check in generatedComponent sees a
     * fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, null is returned, as for a plain detached
        // fragment. With the flag true, the wrapper built earlier is returned even after detach.
        if (super.getContext() == null && !this.componentInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the default factory to fall back on.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper viewComponentManager = this.componentManager;
        // The wrapper and component stay tied to the first activity, so attaching the same
        // instance to another activity fails this check.
        dagger.hilt.internal.Preconditions.checkState(viewComponentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(viewComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both overloads can run for one attach, and this flag keeps the component request to the
        // first.
        if (!this.injectionDone) {
            this.injectionDone = true;
            AddEditIncentivesFormComponent addEditIncentivesFormComponent = (AddEditIncentivesFormComponent) generatedComponent();
            AddEditIncentivesFormFragment addEditIncentivesFormFragment = (AddEditIncentivesFormFragment) this;
            addEditIncentivesFormComponent.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            AddEditIncentivesFormComponent addEditIncentivesFormComponent = (AddEditIncentivesFormComponent) generatedComponent();
            AddEditIncentivesFormFragment addEditIncentivesFormFragment = (AddEditIncentivesFormFragment) this;
            addEditIncentivesFormComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context that carries its component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Built only once, from the base context at that moment.
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
