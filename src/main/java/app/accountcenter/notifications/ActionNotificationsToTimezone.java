/*
 * Describes navigation from the notifications screen to the time zone list, carrying the current
 * time zone as its only argument. Two instances are equal when their time zone strings are equal,
 * since the action id is the same constant for all.
 */
package app.accountcenter.notifications;

import android.os.Bundle;

import com.branelor.accountcenter.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionNotificationsToTimezone implements androidx.navigation.NavDirections {
    /**
     * Must be non-null for hashCode, which calls timeZone.hashCode() directly, whereas equals also
     * accepts null.
     */
    public final String timeZone;
    public final int actionId;

    public ActionNotificationsToTimezone(String timeZone) {
        this.timeZone = timeZone;
        this.actionId = R.id.action_notifications_fragment_to_timezoneListFragment;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, holding only the time zone under the key "timeZone".
        Bundle bundle = new Bundle();
        bundle.putString("timeZone", this.timeZone);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionNotificationsToTimezone)) {
            return false;
        }
        ActionNotificationsToTimezone action = (ActionNotificationsToTimezone) other;
        // areEqual treats two null time zones as equal.
        if (!Intrinsics.areEqual(this.timeZone, action.timeZone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.timeZone.hashCode();
    }

    @Override
    public final String toString() {
        return R7.a_2.n(new StringBuilder("ActionNotificationsFragmentToTimezoneListFragment(timeZone="), this.timeZone, ")");
    }
}
