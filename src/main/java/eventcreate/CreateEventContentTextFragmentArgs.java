/*
 * Navigation arguments for the content-text screen: one optional CreateEventUI read from a Bundle
 * under the key "eventUI". Equality, hash and text are taken from that value.
 */
package eventcreate;

import android.os.Bundle;
import android.os.Parcelable;

import com.branelor.events.create.ui.models.CreateEventUI;

import java.io.Serializable;

import A.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class CreateEventContentTextFragmentArgs implements NavArgs {
    public final CreateEventUI eventUI;

    public CreateEventContentTextFragmentArgs(CreateEventUI createEventUI) {
        this.eventUI = createEventUI;
    }

    public static final CreateEventContentTextFragmentArgs fromBundle(Bundle bundle) {
        CreateEventUI createEventUI;
        // The value is read only when AnalyticsTracker.r returns true for the bundle and key;
        // otherwise eventUI stays null.
        if (AnalyticsTracker.r(bundle, "bundle", CreateEventContentTextFragmentArgs.class, "eventUI")) {
            // The type check runs on every read and throws UnsupportedOperationException when
            // CreateEventUI is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(CreateEventUI.class) && !Serializable.class.isAssignableFrom(CreateEventUI.class)) {
                throw new UnsupportedOperationException(CreateEventUI.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // Bundle.get returns null for a stored null, and the cast lets null through.
            createEventUI = (CreateEventUI) bundle.get("eventUI");
        } else {
            createEventUI = null;
        }
        return new CreateEventContentTextFragmentArgs(createEventUI);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateEventContentTextFragmentArgs)) {
            return false;
        }
        CreateEventContentTextFragmentArgs createEventContentTextFragmentArgs = (CreateEventContentTextFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.eventUI, createEventContentTextFragmentArgs.eventUI)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CreateEventUI createEventUI = this.eventUI;
        // A null eventUI hashes to 0, matching equals, which counts two null values as equal.
        return createEventUI == null ? 0 : createEventUI.hashCode();
    }

    @Override
    public final String toString() {
        return "CreateEventContentTextFragmentArgs(eventUI=" + this.eventUI + ")";
    }
}
