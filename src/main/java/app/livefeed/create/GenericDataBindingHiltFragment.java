/*
 * Gives a BindingBottomSheet its Hilt wiring: a wrapped fragment context, a lazily built
 * FragmentComponentManager, Hilt's ViewModel factory and a layout inflater bound to the wrapped
 * context. Each onAttach overload calls initComponentManager after super.onAttach, so a base
 * context exists by then. It then runs a one-time step that casts the component to TemplateMarker
 * and the fragment to AudioPostFragment, without setting any fields. getContext reads
 * componentManager and injected, which initComponentManager fills together.
 */
package app.livefeed.create;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.ui.dialog.BindingBottomSheet;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class GenericDataBindingHiltFragment<LayoutBinding extends ViewDataBinding> extends BindingBottomSheet<LayoutBinding> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean injected;
    /**
     * Volatile, so a manager built under componentLock on one thread is seen fully built by
     * threads that read it outside the lock.
     */
    public volatile FragmentComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    /**
     * Guards the attach-time step so it runs once, even when both onAttach overloads fire for a
     * single attach.
     */
    public boolean fragmentInjected = false;

    @Override // app.hilt.GeneratedComponentManager
    public final Object generatedComponent() {
        // Checked twice: the outer test skips the lock once the cache is set, and the inner one
        // stops two racing threads from each creating a manager.
        if (this.generatedComponentCache == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null. The call then returns null unless injected was
        // set true when the wrapper was made, in which case that earlier wrapper is returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            TemplateMarker component = (TemplateMarker) generatedComponent();
            // Throws ClassCastException unless the concrete subclass is AudioPostFragment;
            // getClass on the component throws only if it is null.
            AudioPostFragment fragment = (AudioPostFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        // Throws IllegalStateException when a wrapper already exists for a different activity; a
        // first attach, with no wrapper yet, always passes.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            TemplateMarker component = (TemplateMarker) generatedComponent();
            AudioPostFragment fragment = (AudioPostFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a Hilt wrapper of its own context, so views inflated from it
        // get the fragment's wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // injected records whether Hilt's getContext fix flag is disabled for this context;
            // getContext uses it to decide whether to return null once detached.
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
