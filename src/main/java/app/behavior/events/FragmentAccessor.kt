/*
 * Returns one of four things for a fragment, chosen by the kind code: a view-model factory, a
 * view-model store, the arguments bundle, or the fragment itself. The factory and store come from
 * the host activity, so view models are scoped to the activity.
 */
package app.behavior.events

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class FragmentAccessor(val fragment: Fragment, val kind: Int) : Lambda<Any>(0), () -> Any {

    fun requireArgumentsBundle(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

    fun getDefaultViewModelFactory(): ViewModelProvider.Factory {
        val owner = this.fragment
        return owner.requireActivity().defaultViewModelProviderFactory
    }

    fun getViewModelStore(): ViewModelStore {
        val owner = this.fragment
        return owner.requireActivity().viewModelStore
    }

    override fun invoke(): Any = when (kind) {
        0, 2, 5, 8, 10, 12, 15 -> getDefaultViewModelFactory()
        1, 4, 7, 9, 11, 14 -> getViewModelStore()
        // With null arguments, kind 3 throws IllegalStateException; an unlisted kind such as 13
        // returns the fragment.
        3, 6, 16, 17, 24, 26, 27 -> requireArgumentsBundle()
        else -> fragment
    }
}
