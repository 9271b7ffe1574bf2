/*
 * Hilt base for the attachments fragment. It builds the fragment's Hilt component on demand and
 * wraps the host context, so inflated views and getContext see that component. It also injects
 * fields into the subclass once the fragment attaches. Both onAttach overloads call
 * initComponentManager and then inject, and the isInjected flag limits injection to a single run.
 * inject casts this to AttachmentsFragment, so the class only works as that fragment's parent.
 */
package attachments.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.preferences.EncryptedSessionStore;
import app.ui.dialog.FragmentWithBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dispatchers.DispatcherProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import runtime.RuntimeHelpers;

public abstract class HiltAttachmentBase<LayoutBinding extends ViewDataBinding> extends FragmentWithBinding<LayoutBinding> implements GeneratedComponentManager {
    public android.content.ContextWrapper componentManager;
    public final Object componentLock;
    /**
     * Created lazily under componentLock; volatile lets the first, unlocked null check see a fully
     * published value.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, not whether
     * injection happened; getContext reads it.
     */
    public boolean injected;
    public boolean isInjected;

    public HiltAttachmentBase() {
        this.componentLock = new Object();
        this.isInjected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the second test inside the lock stops two threads from each creating a
        // manager.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns the default factory as wrapped by RuntimeHelpers.wrapViewModelFactory together
        // with this fragment.
        return RuntimeHelpers.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // The wrapper is made once, from the context present at the first call, and reused
        // afterwards.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        this.inject();
    }

    public final void inject() {
        if (!this.isInjected) {
            this.isInjected = true;
            StreamContext streamContext = (StreamContext) this.generatedComponent();
            AttachmentsFragment fragment = (AttachmentsFragment) this;
            // DispatcherProvider is created directly, while preferences come from the component's
            // provider.
            fragment.dispatchers = new DispatcherProvider();
            fragment.preferences = (EncryptedSessionStore) streamContext.encryptedSessionStoreProvider().get();
        }

    }

    @Override
    public final Context getContext() {
        // A detached fragment with the flag false returns null, as a plain fragment would. In
        // every other case the wrapper is returned, created first if needed.
        if (super.getContext() == null && !this.injected) {
            return null;
        } else {
            this.initComponentManager();
            return this.componentManager;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning in a wrapped context lets views inflated through this inflater resolve Hilt
        // bindings from the fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper currentContext = this.componentManager;
        // Rejects a second attach to a different activity, because the wrapper and component built
        // earlier belong to the first one.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.inject();
    }
}
