/*
 * Hilt base for the announcements notifications fragment: it creates a single
 * FragmentComponentManager on demand, exposes a component-aware context wrapper through
 * getContext, and clones the layout inflater onto that wrapper. On first attach it resolves the
 * component and casts itself to AnnouncementsNotificationsFragment; no field is assigned, so the
 * casts are the whole injection step. Either onAttach overload may run first, and the injected
 * flag keeps the step to one run per instance.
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
import app.ui.dialog.BaseBindingFragment;
import com.branelor.accountcenter.AnnouncementsNotificationsFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AnnouncementsNotificationsHiltFragment<LayoutBinding extends ViewDataBinding> extends BaseBindingFragment<LayoutBinding> implements GeneratedComponentManager {

    // ComponentManager
    //-------------------------------------------------------------------
    //region
    public volatile FragmentComponentManager  generatedComponentManager;
    /**
     * Created lazily in ensureContext and never replaced afterwards.
     */
    public          FragmentContextWrapper    componentContext;
    /**
     * Monitor used only around creating generatedComponentManager.
     */
    public final    Object                    componentLock    = new Object();
    /**
     * Decides whether getContext may still return the wrapper once the base context is null.
     */
    public          boolean                   contextReady;
    /**
     * Flipped to true before the injection step so it runs once per instance.
     */
    public          boolean                   injected         = false;
    //endregion

    // GeneratedComponentManager
    //---------------------------------------------------------------------------------------
    //region

    @Override
    public final Object generatedComponent() {

        // The volatile field lets the common path skip locking; the recheck under the lock makes
        // sure only one manager is created.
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

        // Returns null only when there is no base context and the fix flag left contextReady
        // false.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    public final void ensureContext() {

        if (componentContext == null) {
            // Wrapping the base context lets code holding this context find the fragment's
            // component.
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // True when the library flag reports the context fix disabled, which keeps getContext
            // non-null after detach.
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
        // Views inflated through the cloned inflater see the component wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);
        // The wrapper must exist before injection so getContext hands it out from here on.
        ensureContext();
        if (!injected) {
            injected = true;
            // A component or fragment of the wrong type fails here with ClassCastException.
            AnnouncementsNotificationsComponent component = (AnnouncementsNotificationsComponent) generatedComponent();
            AnnouncementsNotificationsFragment fragment = (AnnouncementsNotificationsFragment) this;

        }
    }

    //endregion

    // ViewModel Provider Factory
    //---------------------------------------------------------------------------------------
    //region

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default view-model creation through Hilt's fragment factory, wrapping the base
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

        // Stops a retained fragment from being attached to a second activity while still holding
        // the first activity's wrapper; checkState throws IllegalStateException.
        Preconditions.checkState(existingComponentContext == null || FragmentComponentManager.findActivity(existingComponentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        ensureContext();
        // Same guard as onAttach(Context), so whichever overload runs first performs the step.
        if (!injected) {
            injected = true;
            AnnouncementsNotificationsComponent component = (AnnouncementsNotificationsComponent) generatedComponent();
            AnnouncementsNotificationsFragment fragment = (AnnouncementsNotificationsFragment) this;

        }
    }
    //endregion
}
