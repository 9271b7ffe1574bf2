/*
 * Hilt base fragment that gives a binding fragment its dependency-injection component and a
 * context wrapper tied to that component. generatedComponent creates a single
 * FragmentComponentManager lazily with double-checked locking. injectContext builds the wrapped
 * context once, and both onAttach overloads call it and then run the one-time injection step
 * guarded by injected. getContext, the layout inflater and the default view-model factory all go
 * through that component context.
 */
package terms.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.BaseBindingFragment;

import com.branelor.termsofuse.TermsOfUseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltTermsFragment<LayoutBinding extends ViewDataBinding> extends BaseBindingFragment<LayoutBinding> implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * volatile so that the unlocked first null check in generatedComponent sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // Returns null only when the host context is gone and contextInjected is false; otherwise
        // it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.injectContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.injectContext();
        if (!this.injected) {
            this.injected = true;
            // The casts throw ClassCastException if the component or the fragment has another
            // type, and getClass() only checks the injector for null.
            TermsOfUseFragmentInjector injector = (TermsOfUseFragmentInjector) this.generatedComponent();
            TermsOfUseFragment fragment = (TermsOfUseFragment) this;
            injector.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper makes views inflated by this fragment see the
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When the Hilt flag read from the host context reports the context-handling behaviour
            // as disabled, this is true and getContext keeps returning the wrapper even after the
            // host context is gone.
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // Rejects a second attach to a different activity once a wrapper exists; the first attach
        // passes because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectContext();
        if (!this.injected) {
            this.injected = true;
            TermsOfUseFragmentInjector injector = (TermsOfUseFragmentInjector) this.generatedComponent();
            TermsOfUseFragment fragment = (TermsOfUseFragment) this;
            injector.getClass();
        }

    }
}
