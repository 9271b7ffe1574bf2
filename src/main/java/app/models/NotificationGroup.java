/*
 * Immutable group record of an id, a name and a secondaryOrgId, with value equality over all three
 * fields and a matching hash and text form.
 */
package app.models;

import com.google.crypto.tink.shaded.protobuf.W_2;

import analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationGroup {

   public final long id;

   public final String name;

   public final long secondaryOrgId;

   /**
    * The parameter order is id, secondaryOrgId, name, which differs from the field order. Because
    * the two longs sit next to each other, a call that mixes them up still compiles.
    */
   public NotificationGroup(long id, long secondaryOrgId, String name) {
      this.id = id;
      this.name = name;
      this.secondaryOrgId = secondaryOrgId;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof NotificationGroup)) {
         return false;
      }
      NotificationGroup notificationGroup = (NotificationGroup) object;
      if (this.id != notificationGroup.id) {
         return false;
      }
      if (!Intrinsics.areEqual(this.name, notificationGroup.name)) {
         return false;
      }
      if (this.secondaryOrgId != notificationGroup.secondaryOrgId) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      long idValue = this.id;
      int nameHash = W_2.l(this.name, ((int) (idValue ^ idValue >>> 32)) * 31, 31);
      long orgIdValue = this.secondaryOrgId;
      // Both longs are folded by XORing their high and low 32 bits, as Long.hashCode does, and the
      // secondaryOrgId part is added last. Example: a secondaryOrgId of 7 adds 7 to the value from
      // the name stage.
      return nameHash + (int) (orgIdValue >>> 32 ^ orgIdValue);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("NotificationGroup(id=");
      sb.append(this.id);
      sb.append(", name=");
      sb.append(this.name);
      sb.append(", secondaryOrgId=");
      return AnalyticsTracker.appendLongAndBuild(sb, this.secondaryOrgId, ")");
   }
}
