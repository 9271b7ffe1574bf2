package com.google.crypto.tink.shaded.protobuf;

/**
 * JSON values of the telemetry SDK's network connectivity kinds, which the build keeps as ints
 * (ordinal plus one, see app.dispatch.MethodDispatch.ordinals).
 */
public final class ConnectivityNames {
    private static final String[] JSON_VALUES = {
        "network_not_connected",
        "network_ethernet",
        "network_wifi",
        "network_wimax",
        "network_bluetooth",
        "network_2G",
        "network_3G",
        "network_4G",
        "network_5G",
        "network_mobile_other",
        "network_cellular",
        "network_other",
    };

    private ConnectivityNames() {
    }

    /** The value written to and read from JSON for a connectivity kind (1 to 12). */
    public static String jsonValueOf(int connectivity) {
        return JSON_VALUES[connectivity - 1];
    }
}
