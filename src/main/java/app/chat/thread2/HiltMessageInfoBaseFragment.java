/*
 * Base fragment that connects a fragment to Hilt's generated component. It creates a
 * FragmentComponentManager lazily and wraps both the fragment's context and its layout inflater so
 * lookups go through that component. It also routes the default view-model factory through Hilt.
 * Both onAttach overloads build the context wrapper first and then run a one-time step guarded by
 * injectionDone. After attach, getContext returns the wrapper instead of the host's raw context.
 */
package app.chat.thread2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.branelor.chat.ui.messages.thread.presentation.MessageInfoFragment;

import app.ui.dialog.FragmentHost;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltMessageInfoBaseFragment<LayoutBinding extends androidx.databinding.ViewDataBinding>
        extends FragmentHost<LayoutBinding>
        implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile so that the double-checked locking in generatedComponent() publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();

    /**
     * Built from the host context by initComponentManager during attach; it stays null until then.
     */
    public ContextWrapper componentManager;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is true,
     * getContext keeps returning the wrapper even after the host context becomes null.
     */
    public boolean contextInjected;
    /**
     * Makes the injection block in the onAttach overloads run once, even though attach callbacks
     * can fire more than once.
     */
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // The field is checked once without the lock and again inside it, so concurrent first
        // calls create only one manager.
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
        // When the host context is null and the flag is false, this returns null just as a plain
        // fragment would before attach or after detach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentManager();
        Context context = componentManager;
        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can create view models, and passes along the
        // superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initComponentManager();

        // injectionDone is set before the block runs, so a later attach does not repeat it even if
        // the block threw.
        if (!injectionDone) {
            injectionDone = true;
            ((FeedCreateBindingImpl) generatedComponent()).getClass();
            MessageInfoFragment fragment = ((MessageInfoFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a Hilt context wrapper means views inflated by this fragment
        // see the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper. Later attaches keep it, and onAttach(Activity)
        // checks it against the new activity.
        if (componentManager == null) {
            Context  context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.componentManager;
        // If a wrapper already exists, it must belong to the same activity; attaching to a
        // different one fails with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments " + "should not be retained."
        );

        initComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            ((FeedCreateBindingImpl) generatedComponent()).getClass();
            MessageInfoFragment fragment = ((MessageInfoFragment) this);
        }
    }
}
