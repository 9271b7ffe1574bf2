/*
 * Adds Hilt injection to the data-binding host behind IncentivesFragment. On attach it wraps the
 * host context in a component-aware ContextWrapper and builds the fragment component lazily under
 * a lock. The injection step runs at most once, guarded by the injected flag, and gives the
 * fragment a new DownloadHelper. getContext returns that same wrapper, the inflater is cloned onto
 * a wrapper, and the view-model factory goes through Hilt's fragment factory.
 */
package app.behavior.events;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import app.download.DownloadHelper;
import app.ui.dialog.FragmentHost;
import com.branelor.pbis.behavior.ui.IncentivesFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltIncentivesFragmentBase<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding> implements GeneratedComponentManager {

    public ContextWrapper componentManager;
    public boolean contextInjected;

    public volatile FragmentComponentManager generatedComponentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the check inside the lock stops two threads from each building one.
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before a host context exists, unless the flag from
        // initializeComponentContext allows the wrapper to be handed out.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is made only the first time, so later calls keep that first wrapper.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads may run for one attach, so this guard stops downloadFileManager
        // from being replaced a second time.
        if (!this.injected) {
            this.injected = true;
            IncentivesFragmentInjector injector = (IncentivesFragmentInjector) generatedComponent();
            IncentivesFragment incentivesFragment = (IncentivesFragment) this;
            // Only throws NullPointerException when the component is null; the helper below is
            // built directly and does not come from the component.
            injector.getClass();
            incentivesFragment.downloadFileManager = new DownloadHelper();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get a context wrapped for this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = true;
        // A retained fragment reattached to another activity fails checkState, which throws
        // IllegalStateException before anything is injected.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            IncentivesFragmentInjector injector = (IncentivesFragmentInjector) generatedComponent();
            IncentivesFragment incentivesFragment = (IncentivesFragment) this;
            injector.getClass();
            incentivesFragment.downloadFileManager = new DownloadHelper();
        }
    }
}
