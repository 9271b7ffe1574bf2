/*
 * Value object for a stop-view telemetry event: a non-null key of any type, a non-null attributes
 * map and an EventTime, compared, hashed and printed by all three.
 */
package app.telemetry.events;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.time.EventTime;
import app.uri.PostListBinder;

public final class StopViewEvent extends PostListBinder {
    public final Object key;
    public final Map attributes;
    public final EventTime eventTime;

    public StopViewEvent(Object key, Map attributes, EventTime eventTime) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.key = key;
        this.attributes = attributes;
        // eventTime is not null-checked here, but hashCode calls eventTime.hashCode() directly, so
        // it must be non-null for hashing to work.
        this.eventTime = eventTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StopViewEvent)) {
            return false;
        }
        StopViewEvent other = (StopViewEvent) obj;
        return !Intrinsics.areEqual(this.key, other.key) || !Intrinsics.areEqual(this.attributes, other.attributes) || !Intrinsics.areEqual(this.eventTime, other.eventTime) ? false : true;
    }

    public final int hashCode() {
        // Example: key hash 1, attributes hash 2 and eventTime hash 3 give (1*31 + 2)*31 + 3 =
        // 1026.
        return this.eventTime.hashCode() + ((this.attributes.hashCode() + (this.key.hashCode() * 31)) * 31);
    }

    @Override
    public final EventTime getEventTime() {
        return this.eventTime;
    }

    public final String toString() {
        return "StopView(key=" + this.key + ", attributes=" + this.attributes + ", eventTime=" + this.eventTime + ")";
    }
}
