/*
 * Hilt wiring for a BaseSheetFragment whose concrete class is LiveFeedCreatePostRecordFragment.
 * Attaching runs super.onAttach, then initComponentManager, which wraps the base context once. A
 * single guarded step follows that casts the generated component to RecordFragmentInjector and the
 * fragment to its concrete type, without assigning fields. generatedComponent builds the
 * FragmentComponentManager lazily, ViewModel lookups go through Hilt's fragment factory, and
 * inflaters are cloned onto the Hilt context wrapper.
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
import com.branelor.livefeed.create.ui.LiveFeedCreatePostRecordFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class LiveFeedCreatePostRecordBaseFragment extends BaseSheetFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean injected;
    /**
     * Filled once by generatedComponent; volatile so a thread that skips the lock still sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    public boolean fragmentInjected = false;

    @Override // app.hilt.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double check: the lock is skipped once the cache is set, and the recheck inside makes
        // concurrent first calls share one manager.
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
        // Returns null while detached unless injected is true; otherwise it returns the wrapper,
        // creating it on first use.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-injected ViewModels are built by Hilt and all others
        // by the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The guard is set before the step, so a later onAttach overload in the same attach skips
        // it.
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            RecordFragmentInjector injector = (RecordFragmentInjector) generatedComponent();
            // Throws ClassCastException when the subclass is anything but
            // LiveFeedCreatePostRecordFragment.
            LiveFeedCreatePostRecordFragment fragment = (LiveFeedCreatePostRecordFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Fails only if a wrapper from an earlier attach belongs to another activity; checkState
        // then throws IllegalStateException with the message below.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            RecordFragmentInjector injector = (RecordFragmentInjector) generatedComponent();
            LiveFeedCreatePostRecordFragment fragment = (LiveFeedCreatePostRecordFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt wrapper over the original inflater's context for the
        // views it inflates.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set right after the wrapper is built; getContext consults it once the base context
            // is gone.
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
