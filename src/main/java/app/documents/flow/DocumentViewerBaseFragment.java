/*
 * Dependency-injection plumbing for the document viewer fragment. It builds a fragment component
 * on demand, wraps the fragment's context so inflated views resolve through that component, and
 * injects the DocumentViewerFragment subclass once. Either onAttach overload creates the context
 * wrapper before injecting, and getContext returns that wrapper rather than the raw context.
 */
package app.documents.flow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.download.DownloadEntryPoint;
import app.download.DownloadHelper;
import app.ui.dialog.FragmentHost;

import com.branelor.documents.ui.DocumentViewerFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class DocumentViewerBaseFragment<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding> implements GeneratedComponentManager {

    public boolean injected;

    public android.content.ContextWrapper componentManager;

    public volatile FragmentComponentManager componentCache;

    public final Object componentLock = new Object();

    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets readers skip the lock once it is set,
        // and the second check inside the lock stops two threads from creating two managers.
        if (componentCache == null) {
            synchronized (componentLock) {
                if (componentCache == null) {
                    componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentCache.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached to a different activity than the one its cached
        // wrapper was built around.
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // With no base context, this returns null unless the get-context fix was recorded as
        // disabled; in that case the existing wrapper is returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component wrapper, so views it inflates can be injected
        // through this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        // The wrapper is created once, and later attaches reuse it, which is why
        // onAttach(Activity) checks that the activity still matches.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // The flag makes injection run at most once, even though both onAttach overloads call it.
        if (!injectionDone) {
            injectionDone = true;
            // Member injection for DocumentViewerFragment through the generated component
            ViewComponent viewComponent = (ViewComponent) generatedComponent();
            // The cast ties this base class to DocumentViewerFragment; any other subclass would
            // throw ClassCastException here.
            DocumentViewerFragment fragment = (DocumentViewerFragment) this;
            fragment.downloadFileManager = new DownloadHelper();
            DownloadEntryPoint entryPoint = (DownloadEntryPoint) viewComponent.downloadEntryPointProvider().get();
        }
    }
}
