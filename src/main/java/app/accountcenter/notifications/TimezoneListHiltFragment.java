/*
 * Hilt base for the timezone list fragment: it lazily creates a FragmentComponentManager, gives
 * getContext a component-aware wrapper, and clones the layout inflater onto that wrapper. On first
 * attach it casts the generated component to TimezoneListComponent, casts this to
 * TimezoneListFragment and obtains a Downloader from the component's provider. The injected flag
 * is shared by both onAttach overloads, so this runs once per instance.
 */
package app.accountcenter.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.download.Downloader;
import app.ui.dialog.BaseBindingFragment;
import com.branelor.accountcenter.TimezoneListFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class TimezoneListHiltFragment<LayoutBinding extends ViewDataBinding> extends BaseBindingFragment<LayoutBinding> implements GeneratedComponentManager {

    // ComponentManager
    //-------------------------------------------------------------------
    //region
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Wrapper created by ensureContext and returned by getContext afterwards.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Lock used only while first creating the component manager.
     */
    public final Object componentLock = new Object();
    /**
     * Allows getContext to return the wrapper once the base context is null.
     */
    public boolean contextReady;
    /**
     * Set before injecting so a second attach does not repeat the lookups.
     */
    public boolean injected = false;
    //endregion

    // GeneratedComponentManager
    //---------------------------------------------------------------------------------------
    //region

    @Override
    public final Object generatedComponent() {

        // Checking outside and inside the lock keeps the fast path lock-free while still creating
        // only one manager.
        if (generatedComponentManager == null) {
            Object object = componentLock;
            synchronized (object) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    //endregion

    // Context
    //---------------------------------------------------------------------------------------
    //region

    @Override
    public final Context getContext() {

        // No base context and contextReady false means no context is reported.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    public final void ensureContext() {

        if (componentContext == null) {
            // Wraps the base context so lookups through it resolve to this fragment's component.
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // From the library's fix flag; true keeps getContext returning the wrapper after
            // detach.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    //endregion

    // Lifecycle Overrides
    //---------------------------------------------------------------------------------------
    //region

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {

        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get the component wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);
        // Builds the wrapper before the component is used.
        ensureContext();
        if (!injected) {
            injected = true;
            // A component of another type fails this cast with ClassCastException.
            TimezoneListComponent component = (TimezoneListComponent) this.generatedComponent();
            TimezoneListFragment fragment = (TimezoneListFragment) this;

            // Resolves a Downloader through the component's provider, once per instance because of
            // the injected flag.
            Downloader downloader = (Downloader) component.downloaderProvider().get();


        }
    }

    //endregion

    // ViewModel Provider Factory
    //---------------------------------------------------------------------------------------
    //region

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default view models are created through Hilt's fragment factory wrapping the base
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    //endregion

    // Activity attach
    //---------------------------------------------------------------------------------------
    //region

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);
        FragmentContextWrapper existingComponentContext = this.componentContext;

        // Refuses a wrapper left over from a different activity; checkState throws
        // IllegalStateException for a retained fragment.
        Preconditions.checkState(existingComponentContext == null || FragmentComponentManager.findActivity(existingComponentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        ensureContext();
        // Shared with onAttach(Context), so the provider lookup happens at most once.
        if (!injected) {
            injected = true;
            TimezoneListComponent component = (TimezoneListComponent) this.generatedComponent();
            TimezoneListFragment fragment = (TimezoneListFragment) this;

            Downloader downloader = (Downloader) component.downloaderProvider().get();


        }
    }
    //endregion
}
