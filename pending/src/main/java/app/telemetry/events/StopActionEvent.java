/*
 * Immutable value object for a stop-action telemetry event, carrying an EventType, an attributes
 * map and an EventTime; equals, hashCode and toString all cover the same four fields, name
 * included, so they stay consistent with one another.
 */
package app.telemetry.events;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.time.EventTime;
import app.types.EventType;
import app.uri.PostListBinder;

public final class StopActionEvent extends PostListBinder {
    public final String name;
    public final Map attributes;
    public final EventTime eventTime;
    public final EventType type;

    public StopActionEvent(EventType type, LinkedHashMap attributes, EventTime eventTime) {
        this.type = type;
        // name is always the empty string here, so it adds 0 to hashCode and never tells two
        // instances apart.
        this.name = "";
        this.attributes = attributes;
        this.eventTime = eventTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StopActionEvent)) {
            return false;
        }
        StopActionEvent other = (StopActionEvent) obj;
        return this.type == other.type && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.attributes, other.attributes) && Intrinsics.areEqual(this.eventTime, other.eventTime);
    }

    public final int hashCode() {
        EventType eventType = this.type;
        int typeHash = (eventType == null ? 0 : eventType.hashCode()) * 31;
        String str = this.name;
        // Folds type, name, attributes and eventTime together with multiplier 31, and a null type
        // adds 0; with type null and an empty attributes map the result is just
        // eventTime.hashCode().
        return this.eventTime.hashCode() + ((this.attributes.hashCode() + ((typeHash + (str != null ? str.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final EventTime getEventTime() {
        return this.eventTime;
    }

    public final String toString() {
        return "StopAction(type=" + this.type + ", name=" + this.name + ", attributes=" + this.attributes + ", eventTime=" + this.eventTime + ")";
    }
}
