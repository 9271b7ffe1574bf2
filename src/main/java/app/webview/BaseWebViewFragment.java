/*
 * Supplies Hilt dependency wiring for a data-binding fragment. The component manager is created
 * lazily and only once. The fragment's context and layout inflater are wrapped by
 * FragmentComponentManager, and the ViewModel factory is routed through Hilt's defaults. Injection
 * is attempted on the first onAttach of either overload and guarded by injected so it runs once.
 * initializeContext must run after super.onAttach, because it reads the base fragment's context.
 */
package app.webview;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.dialog.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.branelor.core.ui.webview.WebViewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseWebViewFragment<LayoutBinding extends ViewDataBinding> extends BaseFragment<LayoutBinding> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextReady;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so two threads racing here still
        // create only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host context and contextReady is false; when contextReady
        // is true (Hilt's get-context fix disabled), the wrapper made at attach keeps being
        // returned after the host context is gone.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // one-time injection through the generated component
        if (!this.injected) {
            this.injected = true;
            WebViewFragmentInjector injector = (WebViewFragmentInjector) generatedComponent();
            // The cast requires every concrete subclass to be a WebViewFragment; any other
            // subclass throws ClassCastException on attach.
            WebViewFragment fragment = (WebViewFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the Hilt context wrapper, so they can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeContext() {
        // Only the first call builds the wrapper; later attaches keep it, which is why the
        // Activity overload checks the activity first.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Reattaching to a different activity would keep a wrapper tied to the old one, so this
        // throws IllegalStateException instead.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        // one-time injection through the generated component
        if (!this.injected) {
            this.injected = true;
            WebViewFragmentInjector injector = (WebViewFragmentInjector) generatedComponent();
            WebViewFragment fragment = (WebViewFragment) this;
            injector.getClass();
        }
    }
}
