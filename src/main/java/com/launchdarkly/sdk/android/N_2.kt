package com.launchdarkly.sdk.android

import androidx.lifecycle.y0_2
import java.util.TimeZone

/** The epoch milliseconds of an API timestamp (UTC), none when the timestamp is empty. */
object N_2 {
    @JvmStatic
    fun x(timestamp: String): Long? =
        if (timestamp.isEmpty()) null else y0_2.C0(timestamp, TimeZone.getTimeZone("UTC")).time
}
