/*
 * Immutable pair of a page name and a nullable Boolean default flag, compared field by field.
 * Either field may be null without breaking equals, hashCode or toString.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookPage {

   public final String name;

   public final Boolean isDefault;

   public FacebookPage(String name, Boolean isDefault) {
      this.name = name;
      this.isDefault = isDefault;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof FacebookPage)) {
         return false;
      }
      FacebookPage facebookPage = (FacebookPage) object;
      if (!Intrinsics.areEqual(this.name, facebookPage.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.isDefault, facebookPage.isDefault)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Null fields hash as 0. Example: name null and isDefault TRUE give 0*31 +
      // Boolean.TRUE.hashCode() = 1231.
      int result = (this.name == null ? 0 : this.name.hashCode()) * 31;
      int defaultHash;
      if (this.isDefault != null) {
         defaultHash = this.isDefault.hashCode();
      } else {
         defaultHash = 0;
      }
      return result + defaultHash;
   }

   @Override
   public final String toString() {
      return "FacebookPage(name=" + this.name + ", default=" + this.isDefault + ")";
   }

}
