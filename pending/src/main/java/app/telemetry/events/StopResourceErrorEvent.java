/*
 * Value object for a resource that stopped with an error. The caller gives key, status code,
 * message and throwable, while the constructor itself fixes source to 1, attributes to an empty
 * map and eventTime to a fresh EventTime. equals, hashCode and toString all cover those seven
 * fields.
 */
package app.telemetry.events;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsTracker;
import app.dispatch.MethodDispatch;
import app.time.EventTime;
import app.uri.PostListBinder;
import app.utils.StringUtils;

import com.google.crypto.tink.shaded.protobuf.W_2;

public final class StopResourceErrorEvent extends PostListBinder {
    public final String key;
    public final Long statusCode;
    public final String message;
    public final int source;
    public final Throwable throwable;
    public final Map attributes;
    public final EventTime eventTime;

    public StopResourceErrorEvent(String key, Long statusCode, String message, Throwable throwable) {
        Map attributes = kotlin.collections.MapsKt.emptyMap();
        EventTime eventTime = new EventTime();
        // The key must be non-null; statusCode, message and throwable are stored as given, without
        // checks.
        Intrinsics.checkNotNullParameter(key, "key");
        StringUtils.checkValue(1, "source");

        this.key = key;
        this.statusCode = statusCode;
        this.message = message;
        this.source = 1;
        this.throwable = throwable;

        this.attributes = attributes;
        this.eventTime = eventTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StopResourceErrorEvent)) {
            return false;
        }
        StopResourceErrorEvent other = (StopResourceErrorEvent) obj;
        // Equal only when all seven fields match; because each construction makes its own
        // EventTime, two events built from the same arguments are equal only if EventTime's own
        // equals says so.
        return !Intrinsics.areEqual(this.key, other.key) || !Intrinsics.areEqual(this.statusCode, other.statusCode) || !Intrinsics.areEqual(this.message, other.message) || this.source != other.source || !Intrinsics.areEqual(this.throwable, other.throwable) || !Intrinsics.areEqual(this.attributes, other.attributes) || !Intrinsics.areEqual(this.eventTime, other.eventTime) ? false : true;
    }

    public final int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        Long statusCode = this.statusCode;
        int messageHash = W_2.l(this.message, (hashCode + (statusCode == null ? 0 : statusCode.hashCode())) * 31, 31);
        // Chains key, statusCode (0 when null), message, source, throwable, attributes and
        // eventTime in that order, multiplying by 31 between steps, so equal events as defined by
        // equals hash alike.
        return this.eventTime.hashCode() + ((this.attributes.hashCode() + ((this.throwable.hashCode() + ((MethodDispatch.hashOf(this.source) + messageHash) * 31)) * 31)) * 31);
    }

    @Override
    public final EventTime getEventTime() {
        return this.eventTime;
    }

    @Override
    public final String toString() {
        // source is printed through AnalyticsTracker.sourceName rather than as the raw int.
        return "StopResourceWithError(key=" + this.key + ", statusCode=" + this.statusCode + ", message=" + this.message + ", source=" + AnalyticsTracker.sourceName(this.source) + ", throwable=" + this.throwable + ", attributes=" + this.attributes + ", eventTime=" + this.eventTime + ")";
    }
}
