/*
 * Navigation arguments for the create screen: an optional Event read from a Bundle under "event",
 * compared, hashed and printed by that Event alone.
 */
package eventcreate;

import android.os.Bundle;
import android.os.Parcelable;

import com.branelor.thrillshare.events.provider.domain.models.Event;

import java.io.Serializable;

import A.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class CreateEventFragmentArgs implements NavArgs {
    public final Event event;

    public CreateEventFragmentArgs(Event event) {
        this.event = event;
    }

    public static final CreateEventFragmentArgs fromBundle(Bundle bundle) {
        Event event;
        // When AnalyticsTracker.r returns false for the bundle and key, event is left null.
        if (AnalyticsTracker.r(bundle, "bundle", CreateEventFragmentArgs.class, "event")) {
            // Checked on each call before reading: an Event class that is neither Parcelable nor
            // Serializable makes this throw UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(Event.class) && !Serializable.class.isAssignableFrom(Event.class)) {
                throw new UnsupportedOperationException(Event.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            event = (Event) bundle.get("event");
        } else {
            event = null;
        }
        return new CreateEventFragmentArgs(event);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateEventFragmentArgs)) {
            return false;
        }
        CreateEventFragmentArgs createEventFragmentArgs = (CreateEventFragmentArgs) obj;
        // areEqual handles a null event on either side without throwing.
        if (!Intrinsics.areEqual(this.event, createEventFragmentArgs.event)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Event event = this.event;
        // Null hashes to 0, so two argument sets without an event are equal and hash alike.
        return event == null ? 0 : event.hashCode();
    }

    @Override
    public final String toString() {
        return "CreateEventFragmentArgs(event=" + this.event + ")";
    }
}
