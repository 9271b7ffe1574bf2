/*
 * Navigation arguments for the create-score screen. They carry one optional Score, read from a
 * Bundle by fromBundle, with equality, hash and text form all based on that Score alone.
 */
package app.scores.create;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;
import app.tracking.AnalyticsTracker;

import android.os.Bundle;
import android.os.Parcelable;

import com.branelor.thrillshare.scores.provider.domain.models.Score;

import java.io.Serializable;

public final class CreateScoreFragmentArgs implements NavArgs {
    public final Score scoreEvent;

    public CreateScoreFragmentArgs(Score score) {
        this.scoreEvent = score;
    }

    @SuppressWarnings("unchecked")
    public static CreateScoreFragmentArgs fromBundle(Bundle bundle) {
        Score score;
        // A missing "scoreEvent" key gives a null score rather than an error, so the screen can
        // open without a score.
        if (AnalyticsTracker.containsArgument(bundle, "bundle", CreateScoreFragmentArgs.class, "scoreEvent")) {
            // The type test depends only on the Score class, so for a given build it always passes
            // or always throws UnsupportedOperationException when the key is present.
            if (Parcelable.class.isAssignableFrom(Score.class) || Serializable.class.isAssignableFrom(Score.class)) {
                // A stored null yields a null score; a value of another type throws
                // ClassCastException.
                score = (Score) bundle.get("scoreEvent");
            } else {
                throw new UnsupportedOperationException(Score.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            score = null;
        }
        return new CreateScoreFragmentArgs(score);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateScoreFragmentArgs)) {
            return false;
        }
        CreateScoreFragmentArgs createScoreFragmentArgs = (CreateScoreFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.scoreEvent, createScoreFragmentArgs.scoreEvent)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Null hashes to 0, which matches equals: Intrinsics.areEqual treats two null scores as
        // equal.
        return this.scoreEvent == null ? 0 : this.scoreEvent.hashCode();
    }

    public String toString() {
        return "CreateScoreFragmentArgs(scoreEvent=" + this.scoreEvent + ")";
    }
}
