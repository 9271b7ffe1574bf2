/*
 * Immutable id and name pair with value equality, a hash that mixes both fields, and a toString of
 * the form Filter(id=..., name=...).
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class Filter {

   public final long id;

   public final String name;

   public Filter(long id, String name) {
      this.id = id;
      this.name = name;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof Filter)) {
         return false;
      }
      Filter filter = (Filter) object;
      if (this.id != filter.id) {
         return false;
      }
      if (!Intrinsics.areEqual(this.name, filter.name)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      long idValue = this.id;
      // Unlike equals, this dereferences name, so name must be non-null. Example: id 1 and name
      // "a" give 97 + 1*31 = 128.
      return this.name.hashCode() + (((int) ((idValue >>> 32) ^ idValue)) * 31);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("Filter(id=");
      sb.append(this.id);
      sb.append(", name=");
      return StringUtils.appendAndBuild(sb, this.name, ")");
   }
}
