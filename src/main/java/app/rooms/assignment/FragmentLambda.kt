/*
 * Acts as a no-argument provider for a fragment. Depending on kind, it yields the fragment's
 * arguments Bundle, the host activity's ViewModelStore or default ViewModelProvider factory, or
 * the fragment itself.
 */
package app.rooms.assignment

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * One lambda class serves several call sites, and kind picks which value invoke
 * returns. Codes not listed fall through and return the fragment itself.
 */
internal class FragmentLambda(private val fragment: Fragment, private val kind: Int) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any =
        when (kind) {
        0, 15 -> {
            // Every kind that returns arguments throws IllegalStateException instead of returning
            // null, so callers always receive a Bundle.
            fragment.arguments ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
        }
        1 -> {
            fragment.arguments ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
        }
        5 -> {
            // requireActivity throws IllegalStateException while the fragment is detached, so
            // kinds 5 and 6 work only after attachment.
            fragment.requireActivity().viewModelStore
        }
        2, 19 -> {
            fragment.arguments ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
        }
        6 -> {
            fragment.requireActivity().defaultViewModelProviderFactory
        }
        8, 17 -> {
            fragment.arguments ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
        }
        11 -> {
            fragment.arguments ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
        }
        13 -> {
            fragment.arguments ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
        }
        else -> fragment
    }
}
