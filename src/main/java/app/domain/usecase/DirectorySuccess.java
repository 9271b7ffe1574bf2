/*
 * Wraps a Directory as the successful DirectoryEvent. Equality, hash and text form all derive from
 * that one directory, so two results holding equal directories compare equal.
 */
package app.domain.usecase;

import app.document.Directory;

import kotlin.jvm.internal.Intrinsics;

public final class DirectorySuccess extends DirectoryEvent {

   public final Directory directory;

   public DirectorySuccess(Directory directory) {
      this.directory = directory;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof DirectorySuccess)) {
         return false;
      }
      DirectorySuccess directorySuccess = (DirectorySuccess) object;
      if (!Intrinsics.areEqual(this.directory, directorySuccess.directory)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The directory must be non-null because this call dereferences it, while equals tolerates
      // null through Intrinsics.areEqual.
      return this.directory.hashCode();
   }

   @Override
   public final String toString() {
      return "Success(directory=" + this.directory + ")";
   }
}
