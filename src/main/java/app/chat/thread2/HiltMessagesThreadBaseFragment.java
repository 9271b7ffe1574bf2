/*
 * Base fragment for the messages thread that connects it to Hilt's generated component. It creates
 * a FragmentComponentManager lazily, wraps the fragment's context and inflater, and supplies a
 * Hilt-aware default view-model factory. On either onAttach overload it first builds the context
 * wrapper and then calls injectMembers. injectMembers copies a DispatchersProvider and
 * FeatureFlags from the component into the MessagesThreadFragment's fields, once per instance.
 * initialize hands the first load to the overridable loadInitialData.
 */
package app.chat.thread2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment;

import dispatchers.DispatchersProvider;
import app.featureflags.FeatureFlags;
import app.ui.dialog.FragmentHost;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltMessagesThreadBaseFragment<LayoutBinding extends androidx.databinding.ViewDataBinding>
        extends FragmentHost<LayoutBinding>
        implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile so that the double-checked creation in generatedComponent() is seen fully built by
     * every thread.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();

    /**
     * The Hilt context wrapper returned by getContext; it stays null until initComponentManager
     * runs during attach.
     */
    public ContextWrapper componentManager;
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is true, getContext
     * returns the wrapper even once the host context is null.
     */
    public boolean contextInjected;
    /**
     * Set on the first injectMembers call so that later attach callbacks do not inject again.
     */
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // The check runs both outside and inside the lock, so racing first calls create only one
        // manager.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        // Delegates to the manager, which supplies the component that injectMembers casts below.
        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null, like an unattached plain fragment, only when the host context is null and
        // the flag is false.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }

        initComponentManager();
        Context context = componentManager;
        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initComponentManager();
        // Runs on every attach but does its work only the first time, because injectionDone guards
        // it.
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt context wrapper, so views inflated here resolve
        // against this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The thread screen's first load: FragmentHost runs initialize() in onCreate, and the thread
     * fragment overrides this name for it.
     */
    public void loadInitialData() {}

    /**
     * final, so a subclass changes the first load by overriding loadInitialData, not initialize.
     */
    @Override
    public final void initialize() {
        loadInitialData();
    }

    /** The base part of the first load, which the thread fragment runs first: FragmentHost's inject hook. */
    public final void initializeBase() {
        inject();
    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper; onAttach(Activity) compares any existing one
        // against the new activity.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    /**
     * Both casts assume that this is a MessagesThreadFragment and that the component implements
     * MessagesThreadFragmentInjector; any other subclass fails here with ClassCastException. Each
     * dependency is read from its provider once and stored in the fragment's field.
     */
    public final void injectMembers() {
        if (!injectionDone) {
            // The flag is set before injecting, so a failure in a provider is not retried on a
            // later attach.
            injectionDone = true;

            MessagesThreadFragmentInjector injector = (MessagesThreadFragmentInjector) generatedComponent();

            MessagesThreadFragment messagesThreadFragment = ((MessagesThreadFragment) this);
            messagesThreadFragment.dispatchersProvider = (DispatchersProvider) injector.dispatchersProvider().get();
            messagesThreadFragment.featureFlags = (FeatureFlags) injector.featureFlagsProvider().get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.componentManager;
        // An existing wrapper must come from the same activity; reattaching to another one throws
        // IllegalStateException before any injection.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained.");
        initComponentManager();
        injectMembers();

    }
}
