/*
 * Gives a FragmentHost the Hilt wiring used by LiveFeedCreatePostFragment and performs its field
 * injection. Both onAttach overloads call super.onAttach, then initComponentManager, then
 * injectFragment. injectFragment runs once and copies two coroutine dispatchers and an
 * EncryptedSessionStore from the generated component's providers into the fragment, so those
 * fields are set only after attach. The component comes from a FragmentComponentManager that is
 * built lazily and cached in generatedComponentCache, and getContext returns the wrapped context
 * kept in componentManager.
 */
package app.livefeed.create;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.preferences.EncryptedSessionStore;
import app.ui.dialog.FragmentHost;
import dagger.hilt.internal.Preconditions;
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class LiveFeedCreatePostBaseFragment<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean injected;
    public volatile FragmentComponentManager generatedComponentCache;
    /**
     * Lock used only around the first creation of generatedComponentCache.
     */
    public final Object componentLock = new Object();
    public boolean fragmentInjected = false;

    @Override // app.hilt.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while the cache is empty, and the inner test
        // keeps a second manager from being built.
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
        // Null while detached unless injected is true; otherwise returns the wrapper, creating it
        // on first use.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-injected ViewModels come from Hilt's factory; any other ViewModel falls through to
        // the default factory passed as delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Fails only if a wrapper from an earlier attach points to another activity, and
        // checkState then throws IllegalStateException with the message below.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt wrapper over the original inflater's context, which
        // views inflated through it receive.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Uses super.getContext, the raw host context, since this class's getContext returns
            // the wrapper being built here.
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Runs once per instance: onAttach(Context) can also reach onAttach(Activity), and this
        // flag stops the second pass.
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            FormResponsesComponent component = (FormResponsesComponent) generatedComponent();
            // Throws ClassCastException unless this instance is a LiveFeedCreatePostFragment.
            LiveFeedCreatePostFragment liveFeedCreatePostFragment = (LiveFeedCreatePostFragment) this;
            // Each provider's get() yields the dispatcher bound in the component: dispatcherIO
            // takes coroutineDispatcherProvider's value, and dispatcherMain takes
            // backgroundDispatcherProvider's.
            liveFeedCreatePostFragment.dispatcherIO = (CoroutineDispatcher) component.coroutineDispatcherProvider().get();
            liveFeedCreatePostFragment.dispatcherMain = (CoroutineDispatcher) component.backgroundDispatcherProvider().get();
            liveFeedCreatePostFragment.sessionStore = (EncryptedSessionStore) component.encryptedSessionStoreProvider().get();
            // preferences and sessionStore end up as the same object; this line must follow the
            // sessionStore assignment or it would copy null.
            liveFeedCreatePostFragment.preferences = liveFeedCreatePostFragment.sessionStore;
        }
    }
}
