/*
 * Hilt wiring for a data-binding fragment whose concrete type is StudentRosterFragment. The
 * fragment component is created lazily behind a lock. The host context is wrapped once and handed
 * out by getContext and by the cloned layout inflater. Hilt's fragment factory wraps the default
 * view-model factory. Each onAttach overload calls the superclass, builds the wrapper, checks that
 * a repeat attach targets the same activity, and performs the component and fragment casts once,
 * guarded by the injected flag.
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

public abstract class HiltViewBindingSheet<LayoutBinding extends ViewDataBinding> extends BaseBindingFragment<LayoutBinding> implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Marked volatile because generatedComponent reads it outside the lock.
    */
   public volatile FragmentComponentManager componentManager;
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Stores what the get-context flag check returned; it is not set to true by building the
    * wrapper.
    */
   public boolean hasContextWrapper;
   public final Object componentLock = new Object();
   /**
    * Shared by both onAttach overloads so the cast block runs a single time.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // The first caller creates the manager under componentLock, and the second null check inside
      // the lock keeps a concurrent caller from replacing it.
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
      // Before attach, super.getContext() is null; unless the flag is set, callers then get null
      // instead of a wrapper.
      if (super.getContext() == null && !this.hasContextWrapper) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Returns Hilt's fragment factory built from this fragment and the superclass factory, so
      // every default view-model lookup goes through it.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      // Running ensureContextWrapper before this block means the wrapper exists even when the flag
      // was already set by the other overload.
      if (!this.injected) {
         this.injected = true;
         // Only the component and fragment types are checked here
         StudentRosterFragment_GeneratedInjector injector = (StudentRosterFragment_GeneratedInjector) this.generatedComponent();
         StudentRosterFragment fragment = (StudentRosterFragment) this;
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // A fresh inflater is created from the superclass one with a context wrapper bound to this
      // fragment, so inflated views can find the fragment's component.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void ensureContextWrapper() {
      // Only the first call builds the wrapper. It relies on super.getContext() being set, which
      // holds once super.onAttach has run.
      if (this.contextWrapper == null) {
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hasContextWrapper = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // Passes when no wrapper exists yet or the wrapper's activity is the one being attached.
      // Only a re-attach to a different activity yields false.
      if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // With sameActivity false this fails with the message shown and stops the attach before the
      // wrapper or casts are touched.
      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         StudentRosterFragment_GeneratedInjector injector = (StudentRosterFragment_GeneratedInjector) this.generatedComponent();
         StudentRosterFragment fragment = (StudentRosterFragment) this;
         injector.getClass();
      }

   }
}
