/*
 * Lets a one-argument function act as a LiveData Observer, and onChanged passes each new value
 * straight to it through an unchecked cast.
 */
package app.behavior.events

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter that bridges a Kotlin function to Android LiveData Observer.
 */
class LifecycleObserverAdapter(val kind: Int, private val function: Function1<*, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (function as Function1<Any?, Unit>).invoke(value)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function as kotlin.Function<*>

    override fun equals(other: Any?): Boolean {
        // Equality ignores kind and compares only the wrapped functions, and hashCode also uses
        // the wrapped function, so the two stay consistent.
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = function.hashCode()
}
