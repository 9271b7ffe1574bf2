/*
 * Carries a loaded Directory as a RoomEvent with value equality. Two instances are equal exactly
 * when their directories are equal, and the hash and text form come from the directory alone.
 */
package app.domain.usecase;

import app.document.Directory;

import kotlin.jvm.internal.Intrinsics;

public final class DirectoryLoaded extends RoomEvent {

   public final Directory directory;

   public DirectoryLoaded(Directory directory) {
      this.directory = directory;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof DirectoryLoaded)) {
         return false;
      }
      DirectoryLoaded directoryLoaded = (DirectoryLoaded) object;
      if (!Intrinsics.areEqual(this.directory, directoryLoaded.directory)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on the field directly, so a null directory throws here even though equals
      // accepts null through Intrinsics.areEqual.
      return this.directory.hashCode();
   }

   @Override
   public final String toString() {
      return "Success(directory=" + this.directory + ")";
   }
}
