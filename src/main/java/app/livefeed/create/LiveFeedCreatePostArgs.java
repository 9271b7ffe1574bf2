/*
 * Navigation argument holder that carries one liveFeedId, is read from a Bundle and is compared by
 * value.
 */
package app.livefeed.create;

import android.os.Bundle;

import arguments.ArgumentChecks;
import androidx.navigation.NavArgs;

public final class LiveFeedCreatePostArgs implements NavArgs {

    public final long liveFeedId;

    public LiveFeedCreatePostArgs(long liveFeedId) {
        this.liveFeedId = liveFeedId;
    }

    public static final LiveFeedCreatePostArgs fromBundle(Bundle bundle) {
        // A bundle without the key yields 0L rather than an error.
        long liveFeedId = ArgumentChecks.hasArgument(bundle, "bundle", LiveFeedCreatePostArgs.class, "liveFeedId") ? bundle.getLong("liveFeedId") : 0L;
        return new LiveFeedCreatePostArgs(liveFeedId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LiveFeedCreatePostArgs) && this.liveFeedId == ((LiveFeedCreatePostArgs) obj).liveFeedId;
    }

    @Override
    public final int hashCode() {
        long id = this.liveFeedId;
        // Folds the high 32 bits into the low 32, as Long.hashCode does; for example, id 5 hashes
        // to 5.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public final String toString() {
        return "LiveFeedCreatePostFragmentArgs(liveFeedId=" + this.liveFeedId + ")";
    }
}
