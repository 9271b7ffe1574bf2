/*
 * Adds Hilt injection plumbing to a data-bound fragment base. generatedComponent lazily builds a
 * single FragmentComponentManager using double-checked locking. Either onAttach overload wraps the
 * host context through ensureComponentManager and then fetches the component once, guarded by
 * hasInjected. getContext and onGetLayoutInflater hand out the wrapped context, and the default
 * ViewModel factory goes through Hilt's DefaultViewModelFactories. Both attach paths cast this to
 * MessagesThreadAttachmentsFragment, so attaching any other subclass throws ClassCastException.
 */
package attachments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.branelor.chat.ui.messages.thread.attachments.MessagesThreadAttachmentsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.dialog.FragmentHost;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableAttachmentsFragment<LayoutBinding extends ViewDataBinding>
        extends FragmentHost<LayoutBinding>
        implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper componentManager;

    public boolean injected;

    /**
     * volatile is needed for the double-checked locking in generatedComponent; without it, another
     * thread could see the reference before construction finished.
     */
    public volatile FragmentComponentManager generatedComponent;

    public final Object componentLock = new Object();

    public boolean hasInjected = false;

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless injected is true. injected becomes true
        // only in ensureComponentManager when Hilt's get-context fix is disabled, and then the
        // earlier wrapper is still returned after detach.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // hasInjected makes the component step run once, even if both onAttach overloads run or
        // attach happens again.
        if (!hasInjected) {
            hasInjected = true;
            AttachmentsFragmentComponent component = (AttachmentsFragmentComponent) generatedComponent();
            MessagesThreadAttachmentsFragment messagesThreadAttachmentsFragment = (MessagesThreadAttachmentsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper context, so views inflated for this fragment
        // resolve through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // injected is computed once, together with the wrapper, and getContext reads it
            // afterwards.
            injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentManager;
        // A fragment re-attached to a different activity fails here, because the cached wrapper
        // still points at the old activity.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!hasInjected) {
            hasInjected = true;
            AttachmentsFragmentComponent component = (AttachmentsFragmentComponent) generatedComponent();
            MessagesThreadAttachmentsFragment messagesThreadAttachmentsFragment = (MessagesThreadAttachmentsFragment) this;
            component.getClass();
        }
    }
}
