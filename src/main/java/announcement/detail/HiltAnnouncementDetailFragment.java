/*
 * Hilt base for AnnouncementDetailFragment on top of BaseBindingFragment. It creates the
 * fragment's component on demand, wraps the fragment's context and layout inflater in Hilt context
 * wrappers, and routes default view models through Hilt's factory. Both onAttach overloads follow
 * the same path: ensureComponentManager builds the context wrapper, and injectedFlag limits the
 * component lookup to the first attach. The component is cast to
 * AnnouncementDetailFragmentGeneratedInjector and this to AnnouncementDetailFragment, so a
 * subclass of any other type fails at attach.
 */
package announcement.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.BaseBindingFragment;

import com.branelor.thrillshare.stream.announcements.AnnouncementDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltAnnouncementDetailFragment<LayoutBinding extends ViewDataBinding> extends BaseBindingFragment<LayoutBinding> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * The result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When true, getContext
     * keeps returning the wrapper even after the fragment's own context is gone.
     */
    public boolean injected;
    /**
     * volatile together with componentLock gives double-checked creation: at most one manager is
     * built even if first calls race, and later calls skip the lock.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time component lookup shared by both onAttach overloads.
     */
    public boolean injectedFlag = false;

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only while the fragment has no context and the flag is false. In every
        // other case it returns the wrapper, built on demand.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models with injected constructors can be
        // created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            AnnouncementDetailFragmentGeneratedInjector injector = (AnnouncementDetailFragmentGeneratedInjector) generatedComponent();
            AnnouncementDetailFragment fragment = (AnnouncementDetailFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt context, so views inflated through it can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        // Built once per instance. The fix flag is read at the same moment, from the context
        // present at that time.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Fails if the fragment is attached again to an activity other than the one its wrapper
        // was built for, because the wrapper is kept across attaches.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            AnnouncementDetailFragmentGeneratedInjector injector = (AnnouncementDetailFragmentGeneratedInjector) generatedComponent();
            AnnouncementDetailFragment fragment = (AnnouncementDetailFragment) this;
            injector.getClass();
        }
    }
}
