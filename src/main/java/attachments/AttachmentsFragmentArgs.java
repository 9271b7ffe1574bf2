/*
 * Carries the thread id argument for the attachments screen, reading it from a navigation Bundle
 * and comparing and hashing instances by that id alone.
 */
package attachments;

import android.os.Bundle;

import bundles.BundleUtils;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class AttachmentsFragmentArgs implements androidx.navigation.NavArgs {
    public final String threadId;

    public AttachmentsFragmentArgs(String threadId) {
        this.threadId = threadId;
    }

    public static final AttachmentsFragmentArgs fromBundle(Bundle bundle) {
        // A bundle without a threadId key is rejected before reading, so a missing key and an
        // explicit null value fail with different messages.
        if (!BundleUtils.containsArgument(bundle, "bundle", AttachmentsFragmentArgs.class, "threadId")) {
            throw new IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue");
        }
        String threadId = bundle.getString("threadId");
        if (threadId == null) {
            throw new IllegalArgumentException("Argument \"threadId\" is marked as non-null but was passed a null value.");
        }
        return new AttachmentsFragmentArgs(threadId);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AttachmentsFragmentArgs)) {
            return false;
        }
        AttachmentsFragmentArgs other = (AttachmentsFragmentArgs) object;
        if (!Intrinsics.areEqual(threadId, other.threadId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on threadId being non-null, which fromBundle guarantees; an instance built
        // directly with null would throw here.
        return threadId.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("MessagesThreadAttachmentsFragmentArgs(threadId="), threadId, ")");
    }
}
