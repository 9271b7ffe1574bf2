/*
 * Hilt base for BehaviorFragment. It builds a FragmentComponentManager lazily, hands out a wrapped
 * context through getContext and the layout inflater, and injects fields on attach. Either
 * onAttach overload runs initComponentManager before injectFragment, and the injected flag limits
 * injection to one pass. injectFragment casts this to BehaviorFragment, so only that subclass
 * fits. It sets downloadFileManager to a new DownloadHelper and soundManager from the component's
 * provider.
 */
package app.behavior.events;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.download.DownloadHelper;
import app.download.SoundManager;
import app.ui.dialog.FragmentHost;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import com.branelor.pbis.behavior.ui.BehaviorFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBehaviorFragmentBase<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding> implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public boolean injectedContext;
    /**
     * volatile plus componentLock give double-checked locking, so at most one manager is created
     * even if two threads ask at once.
     */
    public volatile FragmentComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.generatedComponentCache == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, super.getContext() is null, and null is returned unless injectedContext
        // is set; otherwise the Hilt wrapper is returned instead of the raw context.
        if (super.getContext() == null && !this.injectedContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When FragmentGetContextFix reports the fix disabled, injectedContext is true, and
            // getContext keeps returning the wrapper after super.getContext() goes null.
            this.injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            // The flag is set before the fields are filled, so a later onAttach does not inject
            // again.
            this.injected = true;
            BehaviorComponentEntry behaviorComponentEntry = (BehaviorComponentEntry) generatedComponent();
            BehaviorFragment behaviorFragment = (BehaviorFragment) this;
            BehaviorComponentEntry component = behaviorComponentEntry;
            component.getClass();
            // The download helper is created here directly; only the sound manager comes from the
            // component.
            behaviorFragment.downloadFileManager = new DownloadHelper();
            behaviorFragment.soundManager = (SoundManager) component.soundManagerProvider().get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // androidx Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
        // activity, and that overload also initialises and injects. The null check and injected
        // flag make the calls below no-ops in that case.
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapper tied to this fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.componentManager;
        // If a wrapper already exists for another activity, this throws IllegalStateException with
        // the message shown.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }
}
