/*
 * Hilt base for DocumentsFragment that supplies a context, a layout inflater and a view model
 * factory tied to the fragment's component, and fills the fragment's dependencies on attach. Both
 * onAttach overloads build the context wrapper through initComponentManager and then call
 * injectFragment, which runs once per instance. The component manager is created lazily under
 * componentLock and cast to DocumentsFragmentInjector. injectFragment fetches a download manager
 * provider from it and sets documentFilter and downloadFileManager to new instances.
 */
package app.documents.flow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.FragmentHost;
import com.branelor.documents.ui.DocumentsFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.download.DownloadHelper;
import download.DownloadManagerProvider;
import app.mappers.ModelMappers;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseDocumentsFragment<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public android.content.ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Guards injectFragment; once it is true, later attaches leave documentFilter and
     * downloadFileManager as they are.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked without the lock and again inside it, so only one manager is ever created.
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
        // With no base context, null is returned unless disableGetContextFix is set, in which case
        // the wrapper is built or reused and returned.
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
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get a context wrapper tied to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // Runs only while componentManager is null, so the wrapper and the flag come from the
            // first attached context.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            // Set before the casts and assignments, so an exception during injection is not
            // retried on the next attach.
            injected = true;
            // Throws ClassCastException if the component is not a DocumentsFragmentInjector; the
            // cast of this below likewise requires a DocumentsFragment subclass.
            DocumentsFragmentInjector injector = (DocumentsFragmentInjector) generatedComponent();
            DocumentsFragment fragment = (DocumentsFragment) this;
            fragment.documentFilter = new ModelMappers();
            DownloadManagerProvider downloadManager = (DownloadManagerProvider) injector.downloadManagerProvider().get();
            fragment.downloadFileManager = new DownloadHelper();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentManager = this.componentManager;
        // A repeat attach must be to the activity the existing wrapper was built for; otherwise
        // checkState throws.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }
}
