/*
 * Hilt base for fragment hosts. It lazily builds one FragmentComponentManager, wraps the
 * fragment's context and layout inflater in Hilt context wrappers, sends default view-model
 * creation through Hilt's fragment factory, and runs injection once on first attach. During
 * injection the fragment is cast to ClassInfoFragment, so a subclass that is not one fails with
 * ClassCastException.
 */
package app.classinfo;

import app.ui.dialog.FragmentHost;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.branelor.thrillshare.classinfo.ClassInfoFragment;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponent;
    public boolean contextAttached;
    public boolean injectionDone = false;
    public ContextWrapper hiltManager;
    public final Object lock = new Object();


    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check, inside the
        // lock, stops two threads from creating two managers.
        if (generatedComponent == null) {
            synchronized (lock) {
                if (generatedComponent == null) {
                    generatedComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = hiltManager;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // which happens if a retained fragment is attached again elsewhere.
        dagger.hilt.internal.Preconditions.checkState(manager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltManager();
        // injectionDone keeps injection to a single run even when both onAttach overloads execute,
        // because androidx Fragment.onAttach(Context) also calls onAttach(Activity).
        if (injectionDone) {
            return;
        }
        injectionDone = true;
        ClassInfoFragmentInjector injector = (ClassInfoFragmentInjector) this.generatedComponent();
        ClassInfoFragment fragment = (ClassInfoFragment) this;
        injector.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltManager();
        if (injectionDone) {
            return;
        }
        injectionDone = true;
        ClassInfoFragmentInjector injector = (ClassInfoFragmentInjector) this.generatedComponent();
        ClassInfoFragment fragment = (ClassInfoFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater l = super.onGetLayoutInflater(bundle);
        // Views inflated by the fragment get the Hilt wrapper as their context.
        return l.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(l, this));
    }

    public final void ensureHiltManager() {
        if (hiltManager == null) {
            hiltManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether Hilt's getContext fix is disabled; when it is, getContext keeps
            // returning the wrapper after the fragment loses its host context.
            contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, and after detach unless the fix is disabled.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureHiltManager();
        return hiltManager;
    }
}
