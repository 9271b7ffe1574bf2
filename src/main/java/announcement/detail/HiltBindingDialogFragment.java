/*
 * Hilt base for AnnouncementDetailSheet on top of BindingBottomSheet. It creates the sheet's
 * component lazily, wraps its context and layout inflater with Hilt context wrappers, and hands
 * view model creation to Hilt's factory. Both onAttach overloads run ensureComponentManager and
 * then do the component lookup once, guarded by injectedFlag. The lookup casts the component to
 * AnnouncementDetailSheetGeneratedInjector and this to AnnouncementDetailSheet, so any other
 * subclass throws at attach.
 */
package announcement.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.BindingBottomSheet;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBindingDialogFragment<LayoutBinding extends ViewDataBinding> extends BindingBottomSheet<LayoutBinding> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Taken from FragmentGetContextFix. When true, getContext still yields the wrapper after the
     * underlying context has gone.
     */
    public boolean injected;
    /**
     * Created under componentLock with a second null check, so concurrent first calls share one
     * manager; volatile makes the finished manager visible to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures the first attach alone performs the component lookup, whichever onAttach overload
     * runs.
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
        // Null only when there is no base context and the flag is false; otherwise the Hilt
        // wrapper is returned, created if needed.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory sits in front of the default factory so injected view models can be
        // built for the sheet.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            AnnouncementDetailSheetGeneratedInjector injector = (AnnouncementDetailSheetGeneratedInjector) generatedComponent();
            AnnouncementDetailSheet sheet = (AnnouncementDetailSheet) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper so inflated views can find the
        // sheet's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        // The wrapper and the fix flag are both set on the first call and then kept for the life
        // of the instance.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // The check rejects a second attach to a different activity, since the stored wrapper
        // still points at the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            AnnouncementDetailSheetGeneratedInjector injector = (AnnouncementDetailSheetGeneratedInjector) generatedComponent();
            AnnouncementDetailSheet sheet = (AnnouncementDetailSheet) this;
            injector.getClass();
        }
    }
}
