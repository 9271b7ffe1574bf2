/*
 * Hilt base for CreateContentFragment on top of BaseSheetFragment. It builds the fragment's
 * component on first use, wraps the fragment's context and layout inflater in Hilt context
 * wrappers, and supplies Hilt's view model factory. Each onAttach overload calls
 * ensureComponentManager and then, on the first attach only, fetches the component as
 * AttachmentConfigHolder and casts this to CreateContentFragment. Any other subclass therefore
 * fails at attach.
 */
package menu.create;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.branelor.thrillshare.main.menu.create.CreateContentFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.sheet.BaseSheetFragment;

public abstract class HiltCreateContentFragment extends BaseSheetFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Holds FragmentGetContextFix's flag. When true, getContext returns the wrapper even after
     * detachment.
     */
    public boolean injected;
    /**
     * Double-checked creation under componentLock ensures one manager per fragment; volatile
     * publishes it safely to threads that skip the lock.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so the component lookup is not repeated by later attaches or by the
     * second overload.
     */
    public boolean injectedFlag = false;

    @Override // components.GeneratedComponentManager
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

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // The only null case is a missing base context together with a false flag; otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view model creation through Hilt, with the fragment's normal factory as the
        // fallback it wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            AttachmentConfigHolder injector = (AttachmentConfigHolder) generatedComponent();
            CreateContentFragment fragment = (CreateContentFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the Hilt-wrapped context, which gives them access to the fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        // Runs its body only once: the wrapper is built from the context at that moment, and the
        // fix flag is read from the same context.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Guards against reuse across activities: an existing wrapper must belong to the activity
        // now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            AttachmentConfigHolder injector = (AttachmentConfigHolder) generatedComponent();
            CreateContentFragment fragment = (CreateContentFragment) this;
            injector.getClass();
        }
    }
}
