/*
 * Hilt base for a data-binding fragment whose concrete type is StudentViewDetailsFragment. A
 * fragment component manager is created lazily under a lock and serves generatedComponent. After
 * the superclass attach, the host context is wrapped once. That wrapper is what getContext returns
 * and what the cloned layout inflater uses, so views and callers resolve the fragment's component.
 * View models come from Hilt's fragment factory wrapping the default one. A repeat attach to a
 * different activity is rejected, and the component and fragment casts run once per instance.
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

import com.branelor.pbis.behavior.ui.studentdetails.StudentViewDetailsFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class StudentViewDetailsFragmentBase<LayoutBinding extends ViewDataBinding> extends BaseBindingFragment<LayoutBinding> implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Read without the lock in generatedComponent; volatile makes a manager published by another
    * thread visible with its state complete.
    */
   public volatile FragmentComponentManager componentManager;
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Set from the get-context flag check. getContext consults it only when the superclass context
    * is null.
    */
   public boolean hasContextWrapper;
   public final Object componentLock = new Object();
   /**
    * Prevents the second onAttach overload from repeating the cast block when both run for one
    * attach.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // First access creates the manager; the repeated null check under componentLock stops a
      // second manager from being created when two threads arrive together.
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
      // Returns null only before a host context exists and while the flag is false; otherwise the
      // lazily built wrapper is returned.
      if (super.getContext() == null && !this.hasContextWrapper) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The default factory is not returned directly: Hilt's fragment factory receives it along
      // with this fragment and is used for default view-model creation.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      // The component must be of the generated injector type and this instance a
      // StudentViewDetailsFragment, or the casts throw ClassCastException.
      if (!this.injected) {
         this.injected = true;
         // Only the component and fragment types are checked here
         StudentViewDetailsFragment_GeneratedInjector injector = (StudentViewDetailsFragment_GeneratedInjector) this.generatedComponent();
         StudentViewDetailsFragment fragment = (StudentViewDetailsFragment) this;
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // A cloned inflater carries a context wrapper built around the original inflater and this
      // fragment, so inflated views can reach the fragment's component.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void ensureContextWrapper() {
      // Builds the wrapper only on the first call; super.getContext() must already return the host
      // context, which the onAttach overloads ensure by calling the superclass first.
      if (this.contextWrapper == null) {
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hasContextWrapper = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // The check passes on the first attach, when contextWrapper is null, and on a repeat attach
      // to the same activity. Only a different activity gives false.
      if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // A false sameActivity makes this fail with the message shown before the wrapper or the
      // injected flag are touched.
      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         StudentViewDetailsFragment_GeneratedInjector injector = (StudentViewDetailsFragment_GeneratedInjector) this.generatedComponent();
         StudentViewDetailsFragment fragment = (StudentViewDetailsFragment) this;
         injector.getClass();
      }

   }
}
