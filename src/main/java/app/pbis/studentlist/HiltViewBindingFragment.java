/*
 * Base class for a data-binding fragment that wires it into Hilt. generatedComponent lazily
 * creates the fragment's component. ensureContextWrapper wraps the host context, and getContext
 * and the layout inflater hand out that wrapper so views reach the component. The default
 * view-model factory is routed through Hilt. Both onAttach overloads call the superclass first, so
 * super.getContext() is set before the wrapper is built, then cast the component and this fragment
 * once to the StudentListFragment types.
 */
package app.pbis.studentlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltViewBindingFragment<LayoutBinding extends ViewDataBinding> extends BaseBindingFragment<LayoutBinding> implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Volatile so that a thread passing the unlocked null check in generatedComponent sees a fully
    * constructed manager.
    */
   public volatile FragmentComponentManager componentManager;
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Despite the name, this holds the result of the get-context flag check rather than whether a
    * wrapper exists; getContext reads it before deciding to return null.
    */
   public boolean hasContextWrapper;
   public final Object componentLock = new Object();
   /**
    * Flipped by whichever onAttach overload runs first, so the cast block runs at most once per
    * instance even when both overloads are invoked.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the outer check skips the lock once the manager exists, and the
      // inner check stops two racing threads from each creating a manager.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Null is returned only when the superclass has no context and the flag is false. In every
      // other case the wrapper is created if needed and returned in place of the raw host context.
      if (super.getContext() == null && !this.hasContextWrapper) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory is passed to Hilt's fragment factory, which is returned in its
      // place.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      // If the component or this instance is of another type, the casts below throw
      // ClassCastException during attach.
      if (!this.injected) {
         this.injected = true;
         // Only the component and fragment types are checked here
         StudentListFragment_GeneratedInjector injector = (StudentListFragment_GeneratedInjector) this.generatedComponent();
         StudentListFragment fragment = (StudentListFragment) this;
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // cloneInContext returns a new inflater and leaves the superclass one untouched, so only
      // views inflated through this copy see the fragment's context wrapper.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void ensureContextWrapper() {
      // The wrapper is built once and kept. onAttach(Activity) refuses a later attach to a
      // different activity, so the kept wrapper keeps matching the host.
      if (this.contextWrapper == null) {
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hasContextWrapper = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // On the first attach contextWrapper is still null, so the check passes. If the fragment is
      // attached again under a new activity, for example after being retained across a rotation,
      // the wrapped activity differs and checkState fails with the message below.
      if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         StudentListFragment_GeneratedInjector injector = (StudentListFragment_GeneratedInjector) this.generatedComponent();
         StudentListFragment fragment = (StudentListFragment) this;
         injector.getClass();
      }

   }
}
