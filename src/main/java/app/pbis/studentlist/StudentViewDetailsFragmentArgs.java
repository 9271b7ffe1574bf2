package app.pbis.studentlist;

import android.os.Bundle;

import args.AnalyticsTracker;
import strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for the student details screen: a single non-null student user id read from
 * a bundle, with equality, hash and text form all based on that id.
 */
public final class StudentViewDetailsFragmentArgs implements androidx.navigation.NavArgs {
   public final String studentUserId;

   public StudentViewDetailsFragmentArgs(String studentUserId) {
      this.studentUserId = studentUserId;
   }

   /**
    * Checks in order: first that the argument is present, then that its string is not null. Each
    * failure throws IllegalArgumentException with its own message, so a bundle holding the key
    * mapped to null fails at the second check.
    */
   public static final StudentViewDetailsFragmentArgs fromBundle(Bundle bundle) {
      if (!AnalyticsTracker.hasArgument(bundle, "bundle", StudentViewDetailsFragmentArgs.class, "studentUserId")) {
         throw new IllegalArgumentException("Required argument \"studentUserId\" is missing and does not have an android:defaultValue");
      } else {
         String studentUserId = bundle.getString("studentUserId");
         if (studentUserId != null) {
            return new StudentViewDetailsFragmentArgs(studentUserId);
         } else {
            throw new IllegalArgumentException("Argument \"studentUserId\" is marked as non-null but was passed a null value.");
         }
      }
   }

   @Override
   public final int hashCode() {
      // Matches equals: two args objects with equal ids compare equal and have the same hash.
      return this.studentUserId.hashCode();
   }

   @Override
   public final String toString() {
      // The id is placed inside the class-name prefix and the closing parenthesis.
      return StringUtils.build(new StringBuilder("StudentViewDetailsFragmentArgs(studentUserId="), this.studentUserId, ")");
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal at once. Otherwise the other object must be of this type with
      // an equal id; any other type, including null, gives false.
      if (this != other) {
         if (!(other instanceof StudentViewDetailsFragmentArgs)) {
            return false;
         }

         StudentViewDetailsFragmentArgs args = (StudentViewDetailsFragmentArgs) other;
         if (!Intrinsics.areEqual(this.studentUserId, args.studentUserId)) {
            return false;
         }
      }

      return true;
   }
}
