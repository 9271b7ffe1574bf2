package app.work.constraints;

import R0.n_2;

public abstract class BatteryChargingTag {
    public static final String TAG;

    static {
        // The logger tag is built once at class load and shared by every battery-charging tracker.
        String tagWithPrefix = n_2.f("BatteryChrgTracker");
        Ub.c_2.z(tagWithPrefix, "tagWithPrefix(\"BatteryChrgTracker\")");
        TAG = tagWithPrefix;
    }
}
