/*
 * Hilt base for the document options bottom sheet that supplies a context, a layout inflater and a
 * view model factory tied to the sheet's component. The component manager is created lazily under
 * componentLock. initComponentManager builds the context wrapper once, from the first attached
 * context. Both onAttach overloads call initComponentManager and then run a one-time step that
 * casts the component to DocumentOptionsBottomSheetInjector and this to
 * DocumentOptionsBottomSheet.
 */
package app.documents.flow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.sheet.BaseSheetFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseViewerFragment<LayoutBinding extends ViewDataBinding> extends BaseSheetFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public android.content.ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Set before the casts, so the one-time step in either onAttach runs only on the first attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked without the lock and again inside it, so two threads cannot each create a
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
        // Wraps the default factory so that Hilt can create view models for this sheet.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            DocumentOptionsBottomSheetInjector injector = (DocumentOptionsBottomSheetInjector) generatedComponent();
            DocumentOptionsBottomSheet bottomSheet = (DocumentOptionsBottomSheet) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get a context wrapper tied to this sheet's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // Runs only while componentManager is null, so the flag is read once from the same
            // context the wrapper wraps.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentManager = this.componentManager;
        // A repeat attach must target the activity the existing wrapper was built for, or
        // checkState throws.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the component is a
            // DocumentOptionsBottomSheetInjector and this is a DocumentOptionsBottomSheet.
            DocumentOptionsBottomSheetInjector injector = (DocumentOptionsBottomSheetInjector) generatedComponent();
            DocumentOptionsBottomSheet bottomSheet = (DocumentOptionsBottomSheet) this;
        }
    }
}
