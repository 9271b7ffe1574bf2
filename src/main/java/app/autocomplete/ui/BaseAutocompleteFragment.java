/*
 * Base for the place search fragment that connects it to Hilt. It builds a fragment component
 * lazily, wraps the host context so inflated views get a component-aware context, and injects once
 * on the first attach. setupViews runs initAdapter and then initListeners, both empty here for the
 * subclass to fill in. initPlaces sets up the Places SDK if that has not happened yet.
 */
package app.autocomplete.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.branelor.autocompleteplaces.ui.AutocompletePlacesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import support.RuntimeHelpers;
import dagger.hilt.internal.Preconditions;

import app.ui.dialog.FragmentHost;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseAutocompleteFragment<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding> implements GeneratedComponentManager {
    /**
     * Volatile, so the double-checked lock in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentCache;
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextIsHilt;
    /**
     * Guards only the first creation of componentCache.
     */
    public final Object componentLock = new Object();
    /**
     * Set on the first attach, so injection runs once even if both onAttach overloads are called.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read costs little after creation, and the locked
        // re-check stops two threads from each building a manager.
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null. Unless contextIsHilt was set, callers then get
        // null instead of a wrapper around a null context.
        if (super.getContext() == null && !this.contextIsHilt) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return RuntimeHelpers.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper and the flag only once; later calls keep the first wrapper.
     */
    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // A repeated attach must come from the same activity as the existing wrapper; a different
        // activity fails the state check with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The generated component must implement SubmissionClickListener, or attach throws
            // ClassCastException here.
            SubmissionClickListener submissionClickListener = (SubmissionClickListener) generatedComponent();
            AutocompletePlacesFragment autocompletePlacesFragment = (AutocompletePlacesFragment) this;
            submissionClickListener.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            SubmissionClickListener submissionClickListener = (SubmissionClickListener) generatedComponent();
            AutocompletePlacesFragment autocompletePlacesFragment = (AutocompletePlacesFragment) this;
            submissionClickListener.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloned so that views inflated by this fragment see the component-aware context wrapper
        // instead of the plain context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /** The place search screen sets up its list adapter first, then the client, list and field listeners. */
    @Override
    public void setupViews() {
        initAdapter();
        initListeners();
    }

    /**
     * Sets the Places SDK up once per process with the app's place search key, before the list
     * adapter is built (initListeners then creates the session's client).
     */
    public final void initPlaces() {
        // requireContext throws if the fragment is not attached, so this must be called only after
        // attach.
        if (!com.google.android.libraries.places.api.Places.isInitialized()) {
            com.google.android.libraries.places.api.Places.initialize(requireContext(),
                    getResources().getString(com.branelor.autocompleteplaces.R.string.autocompletesdk_key));
        }
    }

    /** Builds the list adapter (before initListeners hands it to the list). */
    public void initAdapter() {
    }

    /** Sets up the places client, the list and the search field's listeners and observers. */
    public void initListeners() {
    }
}
