/*
 * Runs one of several three-argument bodies picked at construction; the first turns three string
 * arguments into an event for the info fragment's view model.
 */
package app.brivonor

import com.branelor.staff.info.ui.BrivoNorInfoFragment
import kotlin.jvm.internal.Lambda

// Several three-argument lambdas share this class; `arity` selects which one runs.
class RoomInfoLambda(
    private val closure: Any,
    private val arity: Int
) : Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (arity) {
            0 -> {
                // Each cast throws ClassCastException if the argument is not a String, including
                // null, so no event is sent.
                val id = p1 as String
                val name = p2 as String
                val members = p3 as String
                (closure as BrivoNorInfoFragment).getInfoViewModel().onEvent(
                    ThreadSyncCoroutine(id, name, members)
                )
                Unit
            }
            1 -> n0.Z_2(
                9,
                p3,
                closure as Nc.g_2,
                p1 as Tc.g_2
            )
            else -> Uc.d_2(
                0,
                closure as Uc.e_2,
                p2
            )
        }
}
