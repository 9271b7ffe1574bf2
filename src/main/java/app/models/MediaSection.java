/*
 * Immutable media section with an id, a name that is also handed to the models.Organization
 * superclass, a list of filters, a SectionType and a schoolId. Equality checks every field,
 * comparing type by identity with != and filters through the list's own equals. hashCode and
 * toString walk the fields in the same order.
 */
package app.models;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.List;

import analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaSection extends models.Organization {

   public final long id;

   public final String name;

   public final List filters;

   public final SectionType type;

   public final long schoolId;

   /**
    * The list arrives typed as List<Filter> but is stored in a raw List field, so code reading the
    * field gets no element type from it.
    */
   public MediaSection(long id, String name, List<Filter> list, SectionType mediaSectionType, long schoolId) {
      super(name);
      this.id = id;
      this.name = name;
      this.filters = list;
      this.type = mediaSectionType;
      this.schoolId = schoolId;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof MediaSection)) {
         return false;
      }
      MediaSection mediaSection = (MediaSection) object;
      if (this.id != mediaSection.id) {
         return false;
      }
      if (!Intrinsics.areEqual(this.name, mediaSection.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.filters, mediaSection.filters)) {
         return false;
      }
      if (this.type != mediaSection.type) {
         return false;
      }
      if (this.schoolId != mediaSection.schoolId) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      long idValue = this.id;
      int nameHash = W_2.l(this.name, ((int) (idValue ^ idValue >>> 32)) * 31, 31);
      int filtersHash = W_2.m(this.filters, nameHash, 31);
      // type is dereferenced directly, so a null SectionType makes hashing throw. The folded long
      // hash of schoolId is added last, without a further multiply by 31.
      int typeHash = (this.type.hashCode() + filtersHash) * 31;
      long schoolIdValue = this.schoolId;
      return typeHash + (int) (schoolIdValue ^ schoolIdValue >>> 32);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("MediaSection(id=");
      sb.append(this.id);
      sb.append(", name=");
      sb.append(this.name);
      sb.append(", filters=");
      sb.append(this.filters);
      sb.append(", type=");
      sb.append(this.type);
      sb.append(", schoolId=");
      return AnalyticsTracker.appendLongAndBuild(sb, this.schoolId, ")");
   }
}
