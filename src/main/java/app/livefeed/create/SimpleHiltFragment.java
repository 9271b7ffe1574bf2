/*
 * Adds Hilt wiring to a BaseSheetFragment whose concrete class is VoiceCallBottomSheet. Each
 * onAttach overload first lets the superclass attach, then wraps the base context once via
 * initComponentManager. It then runs a guarded step that casts the generated component to
 * ThreadSelectionEvent and the fragment to VoiceCallBottomSheet, setting no fields. The
 * FragmentComponentManager behind generatedComponent is made lazily under componentLock.
 * getContext, the ViewModel factory and the layout inflater all route through Hilt's wrappers.
 */
package app.livefeed.create;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.ui.sheet.BaseSheetFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class SimpleHiltFragment extends BaseSheetFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean injected;
    /**
     * Volatile so the unlocked read in generatedComponent sees a manager that another thread
     * finished building.
     */
    public volatile FragmentComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    /**
     * Set before the injection step runs, so the step happens once even if both onAttach overloads
     * fire.
     */
    public boolean fragmentInjected = false;

    @Override // app.hilt.GeneratedComponentManager
    public final Object generatedComponent() {
        // The outer check avoids locking on later calls, and the inner one stops racing first
        // calls from creating two managers.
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
        // While detached this returns null unless injected is true; otherwise it hands back the
        // wrapper, building it if absent.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates Hilt-injected ViewModels and defers every other request to the
        // default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            ThreadSelectionEvent component = (ThreadSelectionEvent) generatedComponent();
            // Throws ClassCastException unless the concrete subclass is VoiceCallBottomSheet;
            // getClass on the component throws only when it is null.
            VoiceCallBottomSheet fragment = (VoiceCallBottomSheet) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // sameActivity becomes false only when a wrapper already exists and resolves to a
        // different activity, which makes checkState throw IllegalStateException.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            ThreadSelectionEvent component = (ThreadSelectionEvent) generatedComponent();
            VoiceCallBottomSheet fragment = (VoiceCallBottomSheet) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters returned here are clones over a Hilt context wrapper, so views inflated
        // through them get the wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Uses super.getContext for the raw host context, since this class's getContext
            // returns the wrapper itself.
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
