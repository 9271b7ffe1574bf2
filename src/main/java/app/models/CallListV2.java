/*
 * Immutable value holding an id, a name and a lastAlertSent string, with field-by-field equality,
 * a 31-based hash and a readable toString.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class CallListV2 {

   public final long id;

   public final String name;

   public final String lastAlertSent;

   /**
    * Takes name and lastAlertSent before id, an order unlike the field order, so positional
    * callers must follow this signature rather than the field layout.
    */
   public CallListV2(String name, String lastAlertSent, long id) {
      this.name = name;
      this.id = id;
      this.lastAlertSent = lastAlertSent;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof CallListV2)) {
         return false;
      }
      CallListV2 callListV2 = (CallListV2) object;
      long otherId = callListV2.id;
      if (this.id != otherId) {
         return false;
      }
      if (!Intrinsics.areEqual(this.name, callListV2.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.lastAlertSent, callListV2.lastAlertSent)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      long idValue = this.id;
      // Folds id the way Long.hashCode does, XORing its high and low halves, then multiplies by 31
      // and adds the name hash, with null counting as 0. Example: id 5 with both strings null
      // gives 5*31 = 155, then 155*31 = 4805 as the result.
      int hash = (((int) ((idValue >>> 32) ^ idValue)) * 31) + (this.name == null ? 0 : this.name.hashCode());
      String str = this.lastAlertSent;
      int result = hash * 31;
      if (str != null) {
         hash = str.hashCode();
      } else {
         hash = 0;
      }
      return result + hash;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("CallListV2(id=");
      sb.append(this.id);
      sb.append(", name=");
      sb.append(this.name);
      sb.append(", lastAlertSent=");
      return StringUtils.appendAndBuild(sb, this.lastAlertSent, ")");
   }
}
