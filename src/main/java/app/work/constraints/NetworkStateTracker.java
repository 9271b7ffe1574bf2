/*
 * Builds a WorkManager NetworkState from a ConnectivityManager's active network: whether it is
 * connected, validated, metered and not roaming. The class also holds a log tag built once when it
 * loads and used for capability errors.
 */
package app.work.constraints;

import androidx.work.Logger;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkStateTracker {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("NetworkStateTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"NetworkStateTracker\")");
        TAG = tagWithPrefix;
    }

    public static final androidx.work.impl.constraints.NetworkState getNetworkState(ConnectivityManager connectivityManager) {
        boolean isValidated;
        boolean isNotRoaming;
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // False when there is no active network.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        // A SecurityException while reading capabilities is logged and treated as not validated,
        // so the whole call does not fail.
        try {
            NetworkCapabilities capabilities = androidx.work.impl.utils.NetworkApi21.getNetworkCapabilitiesCompat(connectivityManager, androidx.work.impl.utils.NetworkApi23.getActiveNetworkCompat(connectivityManager));
            if (capabilities != null) {
                // Capability 16 is the "validated" capability
                isValidated = androidx.work.impl.utils.NetworkApi21.hasCapabilityCompat(capabilities, 16);
            } else {
                isValidated = false;
            }
        } catch (SecurityException e) {
            Logger.get().error(TAG, "Unable to validate active network", e);
            isValidated = false;
        }
        boolean isMetered = androidx.core.net.ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager);
        // No active network counts as roaming, so a device that is offline gets both isConnected
        // and isNotRoaming false.
        if (activeNetworkInfo == null || activeNetworkInfo.isRoaming()) {
            isNotRoaming = false;
        } else {
            isNotRoaming = true;
        }
        return new androidx.work.impl.constraints.NetworkState(isConnected, isValidated, isMetered, isNotRoaming);
    }
}
