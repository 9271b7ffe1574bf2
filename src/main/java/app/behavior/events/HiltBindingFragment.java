/*
 * Hilt base for AddNoteFragment, built on FragmentHost. It creates the FragmentComponentManager
 * lazily, returns a wrapped context from getContext and the layout inflater, and marks itself
 * injected on attach. Both onAttach overloads run initComponentManager, then fetch the component
 * once under the injected flag. The cast to AddNoteFragment means only that subclass fits, and no
 * fields are assigned from the component.
 */
package app.behavior.events;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.FragmentHost;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import com.branelor.pbis.behavior.ui.AddNoteFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBindingFragment<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding> implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public boolean injectedContext;
    /**
     * volatile together with componentLock make generatedComponent create one manager even under
     * concurrent calls.
     */
    public volatile FragmentComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The unlocked check avoids the lock once the manager exists; the locked check below stops
        // a second creation.
        if (this.generatedComponentCache == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null only while detached with injectedContext false; in every other case the Hilt
        // wrapper is returned.
        if (super.getContext() == null && !this.injectedContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // injectedContext comes from FragmentGetContextFix: when the fix is disabled,
            // getContext keeps returning the wrapper after detach.
            this.injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // The super call can run onAttach(Activity) first, which does the same setup; the guards
        // below make the repeat a no-op.
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            // Set before the component is fetched, so any later attach skips this block.
            this.injected = true;
            ComponentEntryPoint entryPoint = (ComponentEntryPoint) generatedComponent();
            // Throws ClassCastException unless this is an AddNoteFragment.
            AddNoteFragment fragment = (AddNoteFragment) this;
            entryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapper tied to this fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.componentManager;
        // Reattaching to a different activity once a wrapper exists throws IllegalStateException
        // with the message shown.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ComponentEntryPoint entryPoint = (ComponentEntryPoint) generatedComponent();
            AddNoteFragment fragment = (AddNoteFragment) this;
            entryPoint.getClass();
        }
    }
}
