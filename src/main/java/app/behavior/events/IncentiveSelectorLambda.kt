/*
 * Picks a value from an item according to kind, and the companion holds one shared instance for
 * each kind from 0 to 3.
 */
package app.behavior.events

import com.branelor.pbis.behavior.models.PbisIncentiveUI
import kotlin.jvm.internal.Lambda
import pbis.models.PbisStudentUI

class IncentiveSelectorLambda(private val kind: Int) : Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(p1: Any): Any = when (kind) {
        0, 1, 2 -> (p1 as PbisStudentUI).name
        else -> {
            // The cast only checks the type and throws ClassCastException on a mismatch, and the
            // result is Unit.
            p1 as PbisIncentiveUI
            Unit
        }
    }

    companion object {
        val FIRST_SELECTOR = IncentiveSelectorLambda(0)
        val SECOND_SELECTOR = IncentiveSelectorLambda(1)
        val THIRD_SELECTOR = IncentiveSelectorLambda(2)
        val UI_UPDATE_LAMBDA = IncentiveSelectorLambda(3)
    }
}
