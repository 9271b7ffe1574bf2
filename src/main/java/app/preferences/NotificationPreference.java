/*
 * Holds one notification setting in three fields set once by the constructor. equals and hashCode
 * use the same three fields, so two settings with equal service, channel and flag match as keys in
 * sets and maps, and toString lists all three for logging.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * One stored notification setting: a service ("rooms-chat", "rooms-announcements") on a channel
 * ("email"), with whether it is enabled. Compared by value.
 */
public final class NotificationPreference {
    public final String service;
    public final String channel;
    public final boolean enabled;

    public NotificationPreference(String service, String channel, boolean enabled) {
        this.service = service;
        this.channel = channel;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationPreference)) {
            return false;
        }
        NotificationPreference other = (NotificationPreference) obj;
        return Intrinsics.areEqual(this.service, other.service) && Intrinsics.areEqual(this.channel, other.channel) && this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields as ((service * 31) + channel) * 31 + flag, where Boolean.hashCode gives
        // 1231 for true and 1237 for false.
        return (((this.service.hashCode() * 31) + this.channel.hashCode()) * 31) + Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "NotificationPreference(service=" + this.service + ", channel=" + this.channel + ", enabled=" + this.enabled + ")";
    }
}
