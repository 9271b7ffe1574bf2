/*
 * Hilt base for the documents detail fragment that supplies a context, a layout inflater and a
 * view model factory tied to the fragment's component. The component manager is built lazily under
 * a lock. The context wrapper is made once, in initComponentManager, which getContext and both
 * onAttach overloads call. The injection block runs at most once per instance, guarded by the
 * injected flag. It casts the generated component to DocumentsDetailFragmentInjector and this to
 * DocumentsDetailFragment, so a subclass that is not a DocumentsDetailFragment fails with
 * ClassCastException on attach.
 */
package app.documents.flow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.FragmentHost;
import com.branelor.documents.ui.DocumentsDetailFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseDetailFragment<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public android.content.ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Set to true before the casts, so later onAttach calls skip the injection block even if an
     * earlier attempt threw.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so two threads cannot each create a
        // manager.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless disableGetContextFix is set; in that case
        // the wrapper is built or reused and returned anyway.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can create view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            DocumentsDetailFragmentInjector injector = (DocumentsDetailFragmentInjector) generatedComponent();
            DocumentsDetailFragment fragment = (DocumentsDetailFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapper of the inflater's context tied to this fragment, so
        // views inflated through it can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // Runs only while componentManager is null, so the wrapper and the flag come from the
            // first attached context and are kept after that.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentManager = this.componentManager;
        // A second attach is allowed only to the activity the existing wrapper was built for; any
        // other activity makes checkState throw with the message below.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null ||
                        FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            DocumentsDetailFragmentInjector injector = (DocumentsDetailFragmentInjector) generatedComponent();

            DocumentsDetailFragment fragment = (DocumentsDetailFragment) this;
        }
    }
}
