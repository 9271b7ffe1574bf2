package app.work.constraints;

import R0.n_2;

public abstract class StorageNotLowTag {
    public static final String TAG;

    static {
        // The logger tag is built once at class load and shared by storage-not-low tracking.
        String tagWithPrefix = n_2.f("StorageNotLowTracker");
        Ub.c_2.z(tagWithPrefix, "tagWithPrefix(\"StorageNotLowTracker\")");
        TAG = tagWithPrefix;
    }
}
