/*
 * Hilt base for CreateAssignmentFragment: it supplies the fragment's component, a context wrapper
 * from which getContext and inflated views resolve, and a view model factory routed through Hilt.
 * The component is created at most once, under componentLock with a second check on the volatile
 * field; the wrapper is created lazily by ensureComponentManager and then reused. Both onAttach
 * overloads build the wrapper before fetching the component, and injected limits that fetch to the
 * first attach.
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
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltFragment<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean injected = false;
    /**
     * Volatile so a thread seeing it non-null outside the lock also sees the fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public boolean injectionDisabled;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The unlocked check keeps later calls cheap; the locked recheck stops two threads
        // building two managers.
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
        // Once detached, super.getContext() is null and this returns null too, unless the fix flag
        // is disabled, in which case the wrapper made at attach keeps being returned.
        if (super.getContext() == null && !this.injectionDisabled) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform's default factory so Hilt view models can be created alongside plain
        // ones.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // The component injects nothing; only the target type is checked.
            CreateAssignmentFragment createAssignmentFragment = (CreateAssignmentFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper so views inflated for this fragment can reach
        // its component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context contextSuper = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(contextSuper, this);
            // The flag is read from the unwrapped host context.
            this.injectionDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Fails if the fragment is attached again to a different activity, because the wrapper
        // from the first attach stays bound to the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // The component injects nothing; only the target type is checked.
            CreateAssignmentFragment createAssignmentFragment = (CreateAssignmentFragment) this;
            component.getClass();
        }
    }
}
