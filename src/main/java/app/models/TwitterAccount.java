/*
 * Immutable account record of a nullable Integer id, a name and a nullable default flag. Equality
 * covers all three fields, and the hash and text form match it.
 */
package app.models;

import com.google.crypto.tink.shaded.protobuf.W_2;

import kotlin.jvm.internal.Intrinsics;

public final class TwitterAccount {

   public final Integer id;

   public final String name;

   public final Boolean isDefault;

   public TwitterAccount(Integer id, String name, Boolean isDefault) {
      this.id = id;
      this.name = name;
      this.isDefault = isDefault;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof TwitterAccount)) {
         return false;
      }
      TwitterAccount twitterAccount = (TwitterAccount) object;
      if (!Intrinsics.areEqual(this.id, twitterAccount.id)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.name, twitterAccount.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.isDefault, twitterAccount.isDefault)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Any field may be null, and then it counts as 0; otherwise the boxed value's own hash is
      // used, so an Integer id hashes to its int value. Example: id 2, name null and isDefault
      // TRUE give (2*31 + 0)*31 + 1231 = 1922 + 1231 = 3153.
      int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
      int nameHash;
      if (this.name == null) {
         nameHash = 0;
      } else {
         nameHash = this.name.hashCode();
      }
      result = (result + nameHash) * 31;
      int defaultHash = 0;
      if (this.isDefault != null) {
         defaultHash = this.isDefault.hashCode();
      }
      return result + defaultHash;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("TwitterAccount(id=");
      sb.append(this.id);
      sb.append(", name=");
      sb.append(this.name);
      sb.append(", default=");
      return W_2.t(sb, this.isDefault, ")");
   }
}
