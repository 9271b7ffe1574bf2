/*
 * Base fragment that wires a binding-based fragment into Hilt. It lazily creates one
 * FragmentComponentManager and injects once on first attach. It also wraps the attached context
 * and the layout inflater in Hilt's context wrapper, so views and lookups see the fragment's
 * component. ensureComponentManager must run before getContext can return the wrapper, and both
 * onAttach variants call it. onFragmentCreated forwards to setupSignInClients for subclasses.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.branelor.login.LoginFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.ui.dialog.BaseBindingFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class ViewBindingHiltFragment<LayoutBinding extends ViewDataBinding> extends BaseBindingFragment<LayoutBinding> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * volatile together with componentLock gives double-checked creation in generatedComponent, so
     * concurrent callers share one manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean isLargeLayout;
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // isLargeLayout holds the FragmentGetContextFix flag. When super's context is gone and
        // that flag is false, null is returned. Otherwise the wrapper made at attach keeps being
        // returned.
        if (super.getContext() == null && !this.isLargeLayout) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** The login screen's creation hook: its sign-in clients are set up in onCreate, before any view exists. */
    public void setupSignInClients() {
    }

    @Override
    public void onFragmentCreated() {
        setupSignInClients();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Runs only once, so later attaches reuse the first wrapper. The Activity variant of
            // onAttach therefore checks that the activity has not changed.
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isLargeLayout = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // injected limits injection to a single time, even though both onAttach overloads can run
        // for the same attach.
        if (!this.injected) {
            this.injected = true;
            LoginFragment_GeneratedInjector injector = (LoginFragment_GeneratedInjector) generatedComponent();
            LoginFragment fragment = (LoginFragment) this;
            // nothing to inject; only the type checks of component and fragment remain
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // A retained fragment re-attached to a new activity fails here, because its old wrapper
        // still points at the previous activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            LoginFragment_GeneratedInjector injector = (LoginFragment_GeneratedInjector) generatedComponent();
            LoginFragment fragment = (LoginFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterCloneInContext = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context lets views inflated by this fragment resolve
        // Hilt bindings from the fragment's component.
        return layoutInflaterCloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterCloneInContext, this));
    }
}
