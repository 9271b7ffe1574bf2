/*
 * Navigation direction to the add/edit incentive screen, carrying the chosen incentive, which may
 * be null. getArguments packs it under the "incentive" key as Parcelable or Serializable,
 * depending on what the type implements at runtime. Equality and hash depend on the incentive
 * alone, with null hashing to 0.
 */
package app.behavior.events;

import android.os.Bundle;
import android.os.Parcelable;

import com.branelor.pbis.behavior.models.PbisIncentiveUI;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ToAddEditIncentiveAction implements NavDirections {
   public final PbisIncentiveUI incentive;

   public ToAddEditIncentiveAction(PbisIncentiveUI incentive) {
      this.incentive = incentive;
   }

   @Override
   public final int getActionId() {
      // Fixed action id that the nav controller looks up, so it must match an action in the
      // navigation graph.
      return 2131363364;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Parcelable is checked first, so a type implementing both is stored as Parcelable. A new
      // Bundle is built on each call.
      if (Parcelable.class.isAssignableFrom(PbisIncentiveUI.class)) {
         bundle.putParcelable("incentive", (Parcelable)this.incentive);
      } else if (Serializable.class.isAssignableFrom(PbisIncentiveUI.class)) {
         bundle.putSerializable("incentive", (Serializable)(Object)this.incentive);
      }

      return bundle;
   }

   @Override
   public final String toString() {
      return "ToAddEditIncentiveFragment(incentive=" + this.incentive + ")";
   }

   @Override
   public final int hashCode() {
      int hash;
      if (this.incentive == null) {
         hash = 0;
      } else {
         hash = this.incentive.hashCode();
      }

      return hash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof app.behavior.events.ToAddEditIncentiveAction)) {
         return false;
      } else {
         app.behavior.events.ToAddEditIncentiveAction action = (app.behavior.events.ToAddEditIncentiveAction)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
         if (!Intrinsics.areEqual(this.incentive, action.incentive)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
