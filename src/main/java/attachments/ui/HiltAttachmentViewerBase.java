/*
 * Hilt base for AttachmentViewerFragment, layered on FragmentHost. It lazily creates a
 * FragmentComponentManager and hands out a context wrapper, both from getContext and through the
 * layout inflater. On attach it resolves the generated component one time. The component is first
 * built when generatedComponent is called, which here happens during attach. Both onAttach
 * overloads share the isInjected guard, so attaching through either path, or both, looks up the
 * component a single time.
 */
package attachments.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.FragmentHost;
import com.branelor.attachments.AttachmentViewerFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import runtime.RuntimeHelpers;

public abstract class HiltAttachmentViewerBase<LayoutBinding extends ViewDataBinding> extends FragmentHost<LayoutBinding> implements GeneratedComponentManager {
    public android.content.ContextWrapper componentManager;
    public final Object componentLock;
    /**
     * volatile, so a thread that skips the lock still sees a manager published by another thread.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    /**
     * Set from the get-context fix flag in initComponentManager; getContext uses it to decide
     * whether a detached fragment returns null.
     */
    public boolean injected;
    public boolean isInjected;

    public HiltAttachmentViewerBase() {
        this.componentLock = new Object();
        this.isInjected = false;
    }

    @Override
    public final Context getContext() {
        // Detached with the flag false gives null. Any other case returns the wrapper, building it
        // on demand.
        if (super.getContext() == null && !this.injected) {
            return null;
        } else {
            this.initComponentManager();
            return this.componentManager;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Tested once without the lock and again inside it, so at most one manager is ever
        // created.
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
        // Passes this fragment and the default factory to RuntimeHelpers.wrapViewModelFactory and
        // returns the factory it gives back.
        return RuntimeHelpers.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // Built only on the first call and then reused, even if super.getContext changes later.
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
        // The flag is set before the component lookup, so a second onAttach call skips it.
        if (!this.isInjected) {
            this.isInjected = true;
            // Nothing is injected into this fragment; the casts only validate the component and fragment types.
            SubmissionAction injector = (SubmissionAction) this.generatedComponent();
            AttachmentViewerFragment fragment = (AttachmentViewerFragment) this;
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned in a Hilt wrapper so that views it inflates get the fragment's
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper currentContext = this.componentManager;
        // A retained fragment reattached to a new activity fails here, because the stored wrapper
        // points at the old activity.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!this.isInjected) {
            this.isInjected = true;
            // Nothing is injected into this fragment; the casts only validate the component and fragment types.
            SubmissionAction injector = (SubmissionAction) this.generatedComponent();
            AttachmentViewerFragment fragment = (AttachmentViewerFragment) this;
        }

    }
}
