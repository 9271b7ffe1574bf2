/*
 * Typed navigation argument for the thread info screen, holding the required non-null "threadId"
 * string read from a bundle.
 */
package app.chat.threadinfo;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadInfoArgs implements NavArgs {
    public final String threadId;

    public ThreadInfoArgs(String str) {
        this.threadId = str;
    }

    public static final ThreadInfoArgs fromBundle(Bundle bundle) {
        // Setting the class loader lets the bundle unparcel its contents with the app's classes
        // before the lookups below.
        bundle.setClassLoader(ThreadInfoArgs.class.getClassLoader());
        // A missing key and a key with a null value are rejected separately, each with
        // IllegalArgumentException, so a returned object always has a non-null threadId.
        if (!bundle.containsKey("threadId")) {
            throw new IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("threadId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"threadId\" is marked as non-null but was passed a null value.");
        }
        return new ThreadInfoArgs(string);
    }

    @Override
    public final int hashCode() {
        return this.threadId.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadInfoFragmentArgs(threadId=" + this.threadId + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadInfoArgs) || !Intrinsics.areEqual(this.threadId, ((ThreadInfoArgs) obj).threadId)) {
            return false;
        }
        return true;
    }
}
