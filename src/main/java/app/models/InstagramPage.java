/*
 * Immutable record of a page name, a username and a nullable default flag. Equality covers all
 * three fields, and the hash and text form are built from them in that same order.
 */
package app.models;

import com.google.crypto.tink.shaded.protobuf.W_2;

import kotlin.jvm.internal.Intrinsics;

public final class InstagramPage {

   public final String name;

   public final String username;

   public final Boolean isDefault;

   public InstagramPage(String name, String username, Boolean isDefault) {
      this.name = name;
      this.username = username;
      this.isDefault = isDefault;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof InstagramPage)) {
         return false;
      }
      InstagramPage instagramPage = (InstagramPage) object;
      if (!Intrinsics.areEqual(this.name, instagramPage.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.username, instagramPage.username)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.isDefault, instagramPage.isDefault)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Each field contributes 0 when null and its own hash otherwise. The running total is
      // multiplied by 31 before the next field is added, so swapping the name and username values
      // changes the hash. Example: all fields null except isDefault FALSE gives (0*31+0)*31 + 1237
      // = 1237.
      int result = (this.name == null ? 0 : this.name.hashCode()) * 31;
      int usernameHash;
      if (this.username == null) {
         usernameHash = 0;
      } else {
         usernameHash = this.username.hashCode();
      }
      result = (result + usernameHash) * 31;
      int defaultHash = 0;
      if (this.isDefault != null) {
         defaultHash = this.isDefault.hashCode();
      }
      return result + defaultHash;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("InstagramPage(name=");
      sb.append(this.name);
      sb.append(", username=");
      sb.append(this.username);
      sb.append(", default=");
      return W_2.t(sb, this.isDefault, ")");
   }
}
