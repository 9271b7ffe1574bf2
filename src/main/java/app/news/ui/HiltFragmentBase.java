/*
 * Hilt base for a data-bound fragment. It lazily builds one FragmentComponentManager per instance
 * and wraps the host context so the fragment's context and layout inflater carry that manager's
 * wrapper. It runs the one-time injection step on first attach. Both onAttach overloads go through
 * initContext, and the injected flag stops the injection step from running twice when both are
 * called. getDefaultViewModelProviderFactory passes the default factory to Hilt's fragment
 * factory. The subclass is cast to NewsFragment during attach, so any other subclass fails there.
 */
package app.news.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.FragmentHost;

import com.branelor.thrillshare.news.list.NewsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import support.RuntimeHelpers;

public abstract class HiltFragmentBase<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding> implements GeneratedComponentManager {
    /**
     * Created once by initContext and returned by getContext from then on.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Recorded in initContext. It lets getContext keep returning the wrapper even when the base
     * context is null.
     */
    public boolean isHiltContext;
    /**
     * Volatile, so the double-checked lock in generatedComponent hands other threads a fully built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read avoids synchronizing once the manager exists,
        // and the second read under componentLock stops two threads from each creating one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless initContext has already set isHiltContext; otherwise
        // the wrapper is built on demand and returned.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Guarded by injected so repeated attaches run the injection step only once per instance.
        if (!injected) {
            injected = true;
            // Injection is reduced to a null check on the component.
            ((AssignmentViewModel) generatedComponent()).getClass();
            NewsFragment newsFragment = (NewsFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a context wrapped for this fragment, so views it inflates get
        // that wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContext() {
        // Runs only once; later calls keep the first wrapper even if the base context changes,
        // which is why the Activity overload checks the activity.
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            isHiltContext = RuntimeHelpers.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException when the fragment is attached to a different activity than
        // the one its cached wrapper was built from.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ((AssignmentViewModel) generatedComponent()).getClass();
            NewsFragment newsFragment = (NewsFragment) this;
        }
    }
}
