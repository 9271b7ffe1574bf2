/*
 * An event value whose only state is an EventTime created in the constructor; equals, hashCode and
 * toString all read that one field, and getEventTime overrides the PostListBinder accessor to
 * return it.
 */
package app.telemetry.events;

import kotlin.jvm.internal.Intrinsics;

import app.time.EventTime;
import app.uri.PostListBinder;

public final class WebViewEvent extends PostListBinder {
    public final EventTime eventTime;

    /**
     * The new EventTime is the only field, so equality and hashCode depend on it alone.
     */
    public WebViewEvent() {
        super();
        // Callers cannot pass a time in, so each instance gets its own EventTime.
        EventTime eventTime = new EventTime();
        this.eventTime = eventTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewEvent)) {
            return false;
        }
        // Two separately built events are equal only if EventTime.equals says their times match.
        return Intrinsics.areEqual(this.eventTime, ((WebViewEvent) obj).eventTime);
    }

    public final int hashCode() {
        return this.eventTime.hashCode();
    }

    @Override
    public final EventTime getEventTime() {
        return this.eventTime;
    }

    public final String toString() {
        return "WebViewEvent(eventTime=" + this.eventTime + ")";
    }
}
