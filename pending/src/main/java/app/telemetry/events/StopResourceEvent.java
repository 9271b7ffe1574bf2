/*
 * Value object for a resource that stopped normally, holding a key, an optional status code and
 * size, an int kind, attributes and an event time. The constructor checks key and kind before
 * storing anything, and equals, hashCode and toString cover all six fields.
 */
package app.telemetry.events;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsTracker;
import app.dispatch.MethodDispatch;
import app.time.EventTime;
import app.uri.PostListBinder;
import app.utils.StringUtils;

public final class StopResourceEvent extends PostListBinder {
    public final String key;
    public final Long statusCode;
    public final Long size;
    public final int kind;
    public final Map attributes;
    public final EventTime eventTime;

    public StopResourceEvent(String key, Long statusCode, Long size, int kind, LinkedHashMap attributes, EventTime eventTime) {
        Intrinsics.checkNotNullParameter(key, "key");
        // kind goes through StringUtils.checkValue before any field is set, so if that check
        // throws, no field has been assigned.
        StringUtils.checkValue(kind, "kind");
        this.key = key;
        this.statusCode = statusCode;
        this.size = size;
        this.kind = kind;
        this.attributes = attributes;
        this.eventTime = eventTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StopResourceEvent)) {
            return false;
        }
        StopResourceEvent other = (StopResourceEvent) obj;
        return !Intrinsics.areEqual(this.key, other.key) || !Intrinsics.areEqual(this.statusCode, other.statusCode) || !Intrinsics.areEqual(this.size, other.size) || this.kind != other.kind || !Intrinsics.areEqual(this.attributes, other.attributes) || !Intrinsics.areEqual(this.eventTime, other.eventTime) ? false : true;
    }

    public final int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        Long statusCode = this.statusCode;
        // Example: a key hashing to 1 with a null statusCode gives 1*31 = 31, then (31 + 0)*31 =
        // 961; a null size then adds 0 before the next *31, giving 29791 plus the kind hash.
        int statusHash = (hashCode + (statusCode == null ? 0 : statusCode.hashCode())) * 31;
        Long size = this.size;
        return this.eventTime.hashCode() + ((this.attributes.hashCode() + ((MethodDispatch.hashOf(this.kind) + ((statusHash + (size != null ? size.hashCode() : 0)) * 31)) * 31)) * 31);
    }

    @Override
    public final EventTime getEventTime() {
        return this.eventTime;
    }

    public final String toString() {
        // kind is printed by name through AnalyticsTracker.kindName rather than as the raw int.
        return "StopResource(key=" + this.key + ", statusCode=" + this.statusCode + ", size=" + this.size + ", kind=" + AnalyticsTracker.kindName(this.kind) + ", attributes=" + this.attributes + ", eventTime=" + this.eventTime + ")";
    }
}
