/*
 * Immutable wrapper around one list of social media channels, whose equality, hash and text form
 * all delegate to that list.
 */
package app.models;

import java.util.List;

import analytics.AnalyticsTracker;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SocialMediaChannels {

   public final List socialMediaChannels;

   public SocialMediaChannels(List list) {
      this.socialMediaChannels = list;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof SocialMediaChannels)) {
         return false;
      }
      SocialMediaChannels socialMediaChannels = (SocialMediaChannels) object;
      if (!Intrinsics.areEqual(this.socialMediaChannels, socialMediaChannels.socialMediaChannels)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Dereferences the list, so it must be non-null; the no-argument constructor supplies
      // Kotlin's EmptyList.
      return this.socialMediaChannels.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("SocialMediaChannels(socialMediaChannels=");
      return AnalyticsTracker.appendValueAndBuild(sb, this.socialMediaChannels, ")");
   }

   /**
    * Gives an instance backed by EmptyList.INSTANCE; School's masked constructor always uses this
    * form.
    */
   public SocialMediaChannels() {
      this(EmptyList.INSTANCE);
   }
}
