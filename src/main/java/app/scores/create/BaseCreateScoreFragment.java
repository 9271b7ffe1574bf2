/*
 * Hilt injection plumbing for CreateScoreFragment. initComponentManager wraps the fragment's base
 * context in a component context wrapper. getContext and the inflater hand that wrapper out, so
 * views and lookups see the component. The component manager is created lazily under
 * double-checked locking. Both onAttach overloads build the wrapper and then run the one-time
 * injection step guarded by injected; the Activity overload first checks that a re-attach uses the
 * same activity.
 */
package app.scores.create;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.dialog.FragmentHost;

import com.branelor.thrillshare.scores.create.ui.CreateScoreFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseCreateScoreFragment<T extends ViewDataBinding> extends FragmentHost<T> implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean componentInjected;
    /**
     * volatile so the unlocked first read in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the injection block runs at most once even when both
     * are called.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock keeps two racing threads from each creating a
        // manager.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null. Null is returned then unless componentInjected,
        // the disabled-fix flag, is true; in that case the wrapper is built or returned anyway.
        if (super.getContext() == null && !this.componentInjected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The generated component must implement SubmissionAction; otherwise this cast throws
            // ClassCastException on first attach.
            SubmissionAction submissionAction = (SubmissionAction) generatedComponent();
            CreateScoreFragment createScoreFragment = (CreateScoreFragment) this;
            submissionAction.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper context makes views inflated by this fragment
        // carry the component context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper and records the fix flag; later calls keep both
        // even if the base context changes.
        if (this.componentManager == null) {
            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // A wrapper already tied to a different activity makes checkState throw
        // IllegalStateException. A missing wrapper counts as the same activity.
        if (!(this.componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentManager) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            SubmissionAction submissionAction = (SubmissionAction) generatedComponent();
            CreateScoreFragment createScoreFragment = (CreateScoreFragment) this;
            submissionAction.getClass();
        }
    }
}
