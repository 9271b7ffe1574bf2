/*
 * Supplies one value per instance, fixed by kind, for lazy lookups: the fragment's arguments, the
 * fragment itself, or the hosting activity's view-model factory or store.
 */
package app.documents.flow

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Provides fragment-related values lazily; [kind] selects which value is returned.
 */
class FragmentProviderLambda(val fragment: Fragment, val kind: Int) : Lambda<Any>(0), () -> Any {
    fun getArguments(): Bundle = fragment.getArguments() ?: throw IllegalStateException("Fragment $fragment has null arguments")

    fun getViewModelFactory(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory

    fun getViewModelStore(): ViewModelStore = fragment.requireActivity().viewModelStore

    /**
     * Kinds not listed, such as 2, 23 or 25, and any negative value fall through to the activity's
     * ViewModelStore.
     */
    override fun invoke(): Any = when (kind) {
        0, 5, 6, 8, 10, 14, 21, 22 -> getArguments()
        1, 4, 7, 9, 11, 12, 13, 15, 16, 17, 18, 19, 20 -> fragment
        3, 24, 26, 28 -> getViewModelFactory()
        else -> getViewModelStore()
    }
}
