/*
 * Navigation arguments for the time zone list: one timeZone string read from a Bundle. The value
 * is compared null-safely, hashed through the string, and printed in toString.
 */
package app.accountcenter.notifications;

import analytics.AnalyticsTracker;
import app.text.StringUtils;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class TimezoneListFragmentArgs implements androidx.navigation.NavArgs

{
    public final String timeZone;

    public TimezoneListFragmentArgs(String str) {
        this.timeZone = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual compares the two strings null-safely.
            return (obj instanceof TimezoneListFragmentArgs) && Intrinsics.areEqual(this.timeZone, ((TimezoneListFragmentArgs) obj).timeZone);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences timeZone, so it needs the non-null value that fromBundle
        // guarantees; an instance built directly with null would throw here.
        return this.timeZone.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendField(new StringBuilder("TimezoneListFragmentArgs(timeZone="), this.timeZone, ")");
    }

    /**
     * Example: "Europe/Paris" under "timeZone" returns args. A key present but mapped to null
     * throws the non-null message. A missing key throws the "missing" message. Null never gets
     * through.
     */
    public static final TimezoneListFragmentArgs fromBundle(Bundle bundle) {
        if (AnalyticsTracker.hasArgument(bundle, "bundle", TimezoneListFragmentArgs.class, "timeZone")) {
            String string = bundle.getString("timeZone");
            if (string != null) {
                return new TimezoneListFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"timeZone\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"timeZone\" is missing and does not have an android:defaultValue");
    }
}
