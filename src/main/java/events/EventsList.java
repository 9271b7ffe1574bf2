package events;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import numberutil.NumberStrings;

import com.branelor.thrillshare.events.provider.domain.models.Event;

/**
 * Holds one page of events with its page count, plus equality, hashing and toString over all three
 * fields.
 */
public final class EventsList {

    public final List<Event> events;
    public final int totalPages;
    public final int totalCount;

    public EventsList(List events, int totalPages) {
        this.events = events;
        this.totalPages = totalPages;
        // Always 1, whatever the size of the list or the page count given.
        this.totalCount = 1;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EventsList) {
                EventsList that = (EventsList)other;
                // List equality here is element-wise and order-sensitive.
                if (!Intrinsics.areEqual(this.events, that.events)) {
                    return false;
                }

                if (this.totalPages != that.totalPages) {
                    return false;
                }

                if (this.totalCount != that.totalCount) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // For an empty list (hash 1) and totalPages 3, the result is (1*31 + 3)*31 + 1 = 1055.
        return (this.events.hashCode() * 31 + this.totalPages) * 31 + this.totalCount;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EventsList(events=");
        builder.append(this.events);
        builder.append(", totalPages=");
        builder.append(this.totalPages);
        builder.append(", totalCount=");
        return NumberStrings.appendAndBuild(builder, this.totalCount, ")");
    }
}
