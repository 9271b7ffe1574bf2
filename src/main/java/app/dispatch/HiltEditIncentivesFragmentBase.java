/*
 * Hilt base for the incentive editing fragment, with the same component manager, context wrapping
 * and view model factory wiring as the form base. Its injection step assigns fields. Both onAttach
 * overloads build the context wrapper before calling injectFragment. That method runs once per
 * instance, sets the download helper and file opener, then copies the opener into
 * permissionManager, which the click listener's storage permission path needs.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.branelor.pbis.behavior.ui.editincentives.EditIncentivesFragment;

import androidx.lifecycle.ViewModelProvider;
import app.ui.dialog.FragmentHost;
import app.download.DownloadHelper;
import app.download.FileOpener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltEditIncentivesFragmentBase<LayoutBinding extends androidx.databinding.ViewDataBinding> extends FragmentHost<LayoutBinding> implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper componentManager;
    public boolean componentInjected;
    /**
     * volatile for the double-checked lock in generatedComponent.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked check is the fast path, and the locked recheck keeps the manager to one
        // instance.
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
        // Returns null before attach unless the Hilt flag is set, in which case the earlier
        // wrapper is kept.
        if (super.getContext() == null && !this.componentInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one as fallback, so view models can be created either
        // way.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper viewComponentManager = this.componentManager;
        // Fails if the instance is attached again to a different activity than its wrapper and
        // component were built for.
        dagger.hilt.internal.Preconditions.checkState(viewComponentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(viewComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection, since generatedComponent builds the component
        // from this fragment.
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Later attaches skip this, so the injected fields keep their first values.
        if (!this.injectionDone) {
            this.injectionDone = true;
            EditIncentivesFormFragmentComponent viewModelComponentImpl = ((EditIncentivesFormFragmentComponent) generatedComponent());
            EditIncentivesFragment editIncentivesFragment = (EditIncentivesFragment) this;
            viewModelComponentImpl.getClass();
            // The download helper is made directly with new rather than taken from the component.
            editIncentivesFragment.downloadFileManager = new DownloadHelper();
            // The component's provider decides the concrete opener type; the click listener later
            // casts it to WriteStoragePermission.
            editIncentivesFragment.fileOpener = (FileOpener) viewModelComponentImpl.permissionManagerProvider().get();
            // Both fields then point at one object, so a null check on either gives the same
            // answer after injection.
            editIncentivesFragment.permissionManager = editIncentivesFragment.fileOpener;
        }
    }
}
