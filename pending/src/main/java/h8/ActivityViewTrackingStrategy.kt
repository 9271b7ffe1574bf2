/*
 * Reports activity pauses and resumes to a monitor that it gets by passing d_2.d to c, with the
 * resume report also carrying a view name and attributes built from the activity. Each callback
 * builds its logger first, so a failure anywhere in its try block can be logged to the MAINTAINER
 * and TELEMETRY targets instead of being thrown back into the activity lifecycle.
 */
package h8

import android.app.Activity
import com.launchdarkly.sdk.android.N_2

/**
 * A Rum View tracking strategy based on Activity callbacks.
 */
class ActivityViewTrackingStrategy : c_2(), i_2 {

    // Whether the resumed activity's intent is turned into view attributes.
    private val e: Boolean = false

    private val k = a_2()

    /**
     * Compares the exact runtime class, so an instance of a subclass never equals this one, then
     * compares e and k.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (ActivityViewTrackingStrategy::class.java != other?.javaClass) return false
        other as ActivityViewTrackingStrategy
        if (e != other.e) return false
        if (k != other.k) return false
        return true
    }

    /**
     * Mixes the same two fields as equals with the usual 31 multiplier, so equal instances hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = e.hashCode()
        result = 31 * result + k.hashCode()
        return result
    }

    override fun onActivityPaused(activity: Activity) {
        // Uses h7.a_2.b when d is null or when d.i() returns null.
        val logger = d?.i() ?: h7.a_2.b
        try {
            // A null monitor makes the safe call skip the report without an error.
            val monitor = c(d_2.d)
            monitor?.e(emptyMap(), activity)
        } catch (e: Exception) {
            N_2.o(
                logger,
                5,
                listOf(h7.b_2.MAINTAINER, h7.b_2.TELEMETRY),
                i8.a_2.d,
                e,
                16
            )
        }
    }

    override fun onActivityResumed(activity: Activity) {
        val logger = d?.i() ?: h7.a_2.b
        try {
            val viewName = Rc.a_2.x(activity)
            // With e false, the intent is not read and the view gets an empty attribute map.
            val viewAttributes = if (e) {
                b(activity.intent)
            } else {
                emptyMap()
            }
            val monitor = c(d_2.d)
            monitor?.b(activity, viewName, viewAttributes)
        } catch (e: Exception) {
            N_2.o(
                logger,
                5,
                listOf(h7.b_2.MAINTAINER, h7.b_2.TELEMETRY),
                i8.a_2.d,
                e,
                16
            )
        }
    }
}
