/*
 * Base fragment that connects HomeFragment to Hilt. It lazily builds one component manager and
 * wraps the fragment's context and layout inflater so that lookups reach that component. It also
 * routes default view model creation through Hilt and injects once on first attach. Both onAttach
 * overloads share the injected flag, so whichever runs first does the injection and the other
 * skips it. Injection casts this to HomeFragment, so attaching any other subclass fails with
 * ClassCastException.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.mappers.ModelMappers;
import app.ui.dialog.FragmentHost;

import com.branelor.home.HomeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragment<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean hasWrappedContext;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check under componentLock keeps two threads from each
        // creating a manager. After the manager exists, the lock is no longer taken.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no host context, unless hasWrappedContext, taken from the
        // FragmentGetContextFix flag, says the wrapper should still be returned. Otherwise the
        // wrapper is built on demand.
        if (super.getContext() == null && !this.hasWrappedContext) return null;
        initComponentContext();
        return this.componentContext;
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the factory the superclass would return.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            HomeFragment homeFragment = (HomeFragment) this;
            // getClass() only forces a NullPointerException if the component is null. No value is
            // taken from the component, and sectionAdapter gets a fresh ModelMappers.
            fragmentComponent.getClass();
            homeFragment.sectionAdapter = new ModelMappers();
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater is cloned with a Hilt context wrapper, so views inflated for this fragment
        // resolve against the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initComponentContext() {
        // The wrapper is built once and later calls reuse it, including those from getContext.
        // hasWrappedContext is fixed at that same moment.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasWrappedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // A second attach to a different activity throws IllegalStateException with this message.
        // A first attach, with no wrapper yet, always passes.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            HomeFragment homeFragment = (HomeFragment) this;
            fragmentComponent.getClass();
            homeFragment.sectionAdapter = new ModelMappers();
        }
    }
}
