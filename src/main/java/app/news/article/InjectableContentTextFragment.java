/*
 * Injects a fragment from its Dagger Hilt component. On attach, through either overload, it wraps
 * the host context and then injects once, filling the preferences field with the
 * EncryptedSessionStore from the component. The component manager is created lazily under
 * componentLock. getContext, the layout inflater and the default ViewModel factory all go through
 * Hilt's wrappers, so views and ViewModels built here share that component.
 */
package app.news.article;

import app.preferences.EncryptedSessionStore;
import app.ui.dialog.FragmentHost;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.branelor.news.create.ui.NewsCreateArticleContentTextFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableContentTextFragment<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasContext;
    /**
     * Volatile so that other threads see the manager only once generatedComponent has fully built
     * it under the lock.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock;
    public boolean injected;

    public InjectableContentTextFragment() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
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
        // Returns null only while unattached, unless the get-context fix is disabled; then
        // hasContext is true and the existing wrapper keeps being returned after detach.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            // Created once per instance and kept across attaches; onAttach(Activity) checks that
            // it still matches the new activity.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds its injected ViewModels and defers to the inherited factory for
        // all others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Wrapping must come before injection. When both overloads run for one attach, the second
        // pass is a no-op thanks to the null check and the flag.
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's Hilt-wrapped context lets inflated views reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void inject() {
        if (!injected) {
            // Setting the flag before assigning limits injection to one run. The casts expect a
            // NewsCreateArticleContentTextFragment whose component implements
            // ContentTextComponent.
            injected = true;
            ((NewsCreateArticleContentTextFragment) this).preferences = (EncryptedSessionStore) ((ContentTextComponent) generatedComponent()).encryptedSessionStoreProvider().get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws when the fragment is re-attached to another activity, since the kept wrapper
        // would still refer to the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
