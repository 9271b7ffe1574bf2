/*
 * Hilt base for a fragment: it builds the fragment's dependency component lazily and routes the
 * fragment's context, layout inflation and ViewModel factory through Hilt. Both onAttach overloads
 * create a FragmentContextWrapper around the host context once, then run a one-time injection step
 * guarded by injectionDone. The Activity overload also checks that the fragment is not reattached
 * to a different activity. The generated component must be a submissions.SubmissionsListener and
 * the concrete fragment a GradedAssignmentDetailFragment, or the casts in that step throw
 * ClassCastException.
 */
package app.submissions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.FragmentHost;

import com.branelor.thrillshare.submissions.list.GradedAssignmentDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseGradedAssignmentDetailFragment<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Wrapped host context. provideComponentManager creates it on the first attach or on a
     * getContext call that has a context, and it is kept from then on.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set from the Hilt flag when the wrapper is built. When true, getContext keeps returning the
     * wrapper even after the host context is gone.
     */
    public boolean contextReady;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock;
    public boolean injectionDone = false;

    public BaseGradedAssignmentDetailFragment() {
        this.componentManagerLock = new Object();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking means only one FragmentComponentManager is ever made per
        // fragment, even if several threads ask at once.
        if(this.generatedComponentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, and after detach unless contextReady is set.
        if(super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.provideComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so that super.getContext() is non-null when provideComponentManager
        // builds the wrapper.
        super.onAttach(context);
        this.provideComponentManager();
        // injectionDone is shared with the Activity overload, so whichever runs first does the
        // step and the other skips it.
        if(!this.injectionDone) {
            this.injectionDone = true;
            // nothing is injected; only the type checks on the component and fragment remain
            submissions.SubmissionsListener component = (submissions.SubmissionsListener)this.generatedComponent();
            GradedAssignmentDetailFragment fragment = (GradedAssignmentDetailFragment)this;
            // getClass throws NullPointerException if the component is null, so a missing
            // component fails at attach time.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper lets views inflated for this fragment reach its
        // component through their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * After the first call this does nothing, so getContext and both onAttach overloads can all
     * call it.
     */
    public final void provideComponentManager() {
        if(this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
        // Throws IllegalStateException when a wrapper already exists for another activity, for
        // example when a retained fragment is attached again after its activity was recreated.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.provideComponentManager();
        if(!this.injectionDone) {
            this.injectionDone = true;
            submissions.SubmissionsListener component = (submissions.SubmissionsListener)this.generatedComponent();
            GradedAssignmentDetailFragment fragment = (GradedAssignmentDetailFragment)this;
            component.getClass();
        }
    }
}
