/*
 * Builds a Hilt fragment component on demand and routes the fragment's context and layout
 * inflation through a component context wrapper. generatedComponent creates the manager once under
 * componentLock. ensureComponentInitialized creates the wrapper, which getContext,
 * onGetLayoutInflater and both onAttach overloads then use. Each onAttach overload first
 * initializes the wrapper, then runs the injection step once, guarded by injectionDone.
 */
package app.classroom;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.dialog.FragmentHost;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.branelor.thrillshare.submissions.list.googleclassroom.PreviewGoogleClassroomFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseHiltFragment<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding> implements GeneratedComponentManager {

    /**
     * Volatile so that a thread passing the unlocked null check in generatedComponent sees a fully
     * built manager without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextReady;
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no host context, so this returns null unless the flag read in
        // ensureComponentInitialized set contextReady; otherwise the wrapper is created on first
        // use and returned.
        if (super.getContext() == null && !contextReady) return null;
        ensureComponentInitialized();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentInitialized();
        // Both onAttach overloads can run for one attach, and this flag keeps the injection step
        // to a single run.
        if (!injectionDone) {
            injectionDone = true;
            PreviewGoogleClassroomFragmentInjector injector = (PreviewGoogleClassroomFragmentInjector) generatedComponent();
            PreviewGoogleClassroomFragment fragment = (PreviewGoogleClassroomFragment) this;
            // null check on the injector
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this cloned inflater get the component wrapper as their context
        // rather than the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentInitialized() {
        // The wrapper is built only once and kept, which is why onAttach(Activity) checks that a
        // later activity matches the one it wraps.
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            // When this flag is true, getContext keeps returning the wrapper even after
            // super.getContext() has become null.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper context = componentContext;
        // Throws if a wrapper already exists for a different activity, which happens when the same
        // fragment instance is attached again to a new activity.
        Preconditions.checkState(
                context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentInitialized();
        if (!injectionDone) {
            injectionDone = true;
            PreviewGoogleClassroomFragmentInjector injector = (PreviewGoogleClassroomFragmentInjector) generatedComponent();
            PreviewGoogleClassroomFragment fragment = (PreviewGoogleClassroomFragment) this;
            // null check on the injector
            injector.getClass();
        }
    }
}
