/*
 * Hilt base for CreateAssignmentInstructionsFragment, built the same way as the other assignment
 * base: it lazily creates the fragment's component, wraps the host context for getContext and
 * layout inflation, and routes default view models through Hilt's factory. Component creation
 * happens once under componentLock with a recheck on the volatile holder, the context wrapper once
 * in ensureComponentManager. Either onAttach overload builds the wrapper first, then fetches the
 * component only on the first attach, as tracked by injected.
 */
package app.rooms.assignment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import app.ui.dialog.FragmentHost;
import dagger.hilt.internal.Preconditions;
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentInstructionsFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltInstructionsFragment<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean injected = false;
    /**
     * Read outside the lock, so volatile is needed for a published manager to be seen complete.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public boolean injectionDisabled;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The first check skips locking after creation; the second, inside the lock, prevents a
        // duplicate manager when two threads race.
        if (this.generatedComponentHolder == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach the plain context is null, so this returns null, except with the fix flag
        // disabled, when the wrapper from attach is still handed out.
        if (super.getContext() == null && !this.injectionDisabled) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the platform default so plain view models keep working.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            InstructionsFragmentComponent component = (InstructionsFragmentComponent) generatedComponent();
            // The component injects nothing; only the target type is checked.
            CreateAssignmentInstructionsFragment instructionsFragment = (CreateAssignmentInstructionsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt context, letting views it inflates reach the
        // fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context contextSuper = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(contextSuper, this);
            // Reads the flag from the host context, not from the new wrapper.
            this.injectionDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // An attach to another activity fails here, since the wrapper built at first attach stays
        // tied to the earlier one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            InstructionsFragmentComponent component = (InstructionsFragmentComponent) generatedComponent();
            // The component injects nothing; only the target type is checked.
            CreateAssignmentInstructionsFragment instructionsFragment = (CreateAssignmentInstructionsFragment) this;
            component.getClass();
        }
    }
}
