/*
 * An immutable value object holding the fields of an event to create: title, text, dates, times,
 * place, coordinates, filter list, user and section. It has field-by-field equality, hashing and a
 * readable toString over all fourteen fields. The List constructor normalizes the filters to an
 * ArrayList and delegates to the ArrayList one, which sets every field and always leaves id null.
 */
package events;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CreateEventRequestBody {

    /**
     * Both constructors set this to null, so every body built here has a null id.
     */
    public final Long id;

    public final String title;

    public final String description;

    /**
     * Dates and times are plain strings, and no format is checked here.
     */
    public final String startDate;

    public final String endDate;

    /**
     * Boxed, so null is a separate value from false in equals and hashCode.
     */
    public final Boolean allDay;

    public final String startTime;

    public final String endTime;

    public final String location;

    /**
     * Latitude and longitude are kept as strings exactly as passed, with no parsing or range
     * check.
     */
    public final String latitude;

    public final String longitude;

    /**
     * A raw list; when an ArrayList was passed in, this is the caller's own instance, so later
     * changes to it show through here.
     */
    public final List filters;

    public final Long userId;

    public final Long customSectionId;

    /**
     * Each field is stored as given, with no null checks, so any field except the primitives may
     * be null.
     */
    public CreateEventRequestBody(String title, String description, String startDate, String endDate, Boolean allDay, String startTime, String endTime, String location, String latitude, String longitude, Long userId, Long customSectionId, ArrayList filters) {
        this.id = null;
        this.title = title;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
        this.allDay = allDay;
        this.startTime = startTime;
        this.endTime = endTime;
        this.location = location;
        this.latitude = latitude;
        this.longitude = longitude;
        this.filters = filters;
        this.userId = userId;
        this.customSectionId = customSectionId;
    }

    /** The same body from a filter id list of any kind (the create form maps the chosen filters to their ids). */
    public CreateEventRequestBody(String title, String description, String startDate, String endDate, Boolean allDay, String startTime, String endTime, String location, String latitude, String longitude, Long userId, Long customSectionId, List filters) {
        // A null list or an existing ArrayList is passed as is, and any other List is copied into
        // a new ArrayList in the same order; for example, List.of(3L, 7L) becomes a new ArrayList
        // [3, 7]. A caller passing an ArrayList reaches the other constructor directly, since it
        // is the more specific overload.
        this(title, description, startDate, endDate, allDay, startTime, endTime, location, latitude, longitude, userId, customSectionId,
                filters == null || filters instanceof ArrayList ? (ArrayList) filters : new ArrayList(filters));
    }

    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise fields are checked in declaration order
        // and the first mismatch returns false.
        if (this != other) {
            if (other instanceof CreateEventRequestBody) {
                CreateEventRequestBody that = (CreateEventRequestBody)other;
                if (!Intrinsics.areEqual(this.id, that.id)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.description, that.description)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.startDate, that.startDate)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.endDate, that.endDate)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.allDay, that.allDay)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.startTime, that.startTime)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.endTime, that.endTime)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.location, that.location)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.latitude, that.latitude)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.longitude, that.longitude)) {
                    return false;
                }

                // List equality is element-wise and order-sensitive, so the same filters in a
                // different order make the bodies unequal.
                if (!Intrinsics.areEqual(this.filters, that.filters)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.userId, that.userId)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.customSectionId, that.customSectionId)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Starts at 0 and is replaced only when customSectionId is non-null, matching the
        // null-as-0 rule used for the other fields.
        int customSectionIdHash = 0;
        Object value = this.id;
        int idHash;
        if (value == null) {
            idHash = 0;
        } else {
            idHash = value.hashCode();
        }

        value = this.title;
        int titleHash;
        if (value == null) {
            titleHash = 0;
        } else {
            titleHash = value.hashCode();
        }

        value = this.description;
        int descriptionHash;
        if (value == null) {
            descriptionHash = 0;
        } else {
            descriptionHash = value.hashCode();
        }

        value = this.startDate;
        int startDateHash;
        if (value == null) {
            startDateHash = 0;
        } else {
            startDateHash = value.hashCode();
        }

        value = this.endDate;
        int endDateHash;
        if (value == null) {
            endDateHash = 0;
        } else {
            endDateHash = value.hashCode();
        }

        value = this.allDay;
        int allDayHash;
        if (value == null) {
            allDayHash = 0;
        } else {
            allDayHash = value.hashCode();
        }

        value = this.startTime;
        int startTimeHash;
        if (value == null) {
            startTimeHash = 0;
        } else {
            startTimeHash = value.hashCode();
        }

        value = this.endTime;
        int endTimeHash;
        if (value == null) {
            endTimeHash = 0;
        } else {
            endTimeHash = value.hashCode();
        }

        value = this.location;
        int locationHash;
        if (value == null) {
            locationHash = 0;
        } else {
            locationHash = value.hashCode();
        }

        value = this.latitude;
        int latitudeHash;
        if (value == null) {
            latitudeHash = 0;
        } else {
            latitudeHash = value.hashCode();
        }

        value = this.longitude;
        int longitudeHash;
        if (value == null) {
            longitudeHash = 0;
        } else {
            longitudeHash = value.hashCode();
        }

        value = this.filters;
        int filtersHash;
        if (value == null) {
            filtersHash = 0;
        } else {
            filtersHash = value.hashCode();
        }

        value = this.userId;
        int userIdHash;
        if (value == null) {
            userIdHash = 0;
        } else {
            userIdHash = value.hashCode();
        }

        value = this.customSectionId;
        if (value != null) {
            customSectionIdHash = value.hashCode();
        }

        // A base-31 polynomial over the fields in declaration order, with id multiplied by the
        // highest power and each null counting as 0. With only userId = 1L set, the result is 1*31
        // + 0 = 31; with only customSectionId = 5L set, it is 5. Int overflow wraps silently,
        // which leaves the value still consistent with equals.
        return (userIdHash + (filtersHash + (longitudeHash + (latitudeHash + (locationHash + (endTimeHash + (startTimeHash + (allDayHash + (endDateHash + (startDateHash + (descriptionHash + (titleHash + idHash * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31 + customSectionIdHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CreateEventRequestBody(id=");
        // Null fields print as "null", so a body from either constructor always shows "id=null".
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", startDate=");
        builder.append(this.startDate);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(", allDay=");
        builder.append(this.allDay);
        builder.append(", startTime=");
        builder.append(this.startTime);
        builder.append(", endTime=");
        builder.append(this.endTime);
        builder.append(", location=");
        builder.append(this.location);
        builder.append(", latitude=");
        builder.append(this.latitude);
        builder.append(", longitude=");
        builder.append(this.longitude);
        builder.append(", filters=");
        builder.append(this.filters);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", customSectionId=");
        builder.append(this.customSectionId);
        builder.append(")");
        return builder.toString();
    }
}
