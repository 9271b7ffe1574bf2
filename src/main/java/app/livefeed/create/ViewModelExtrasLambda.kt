/*
 * Supplies view model creation extras from a lazily resolved store owner.
 */
package app.livefeed.create

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(
    val index: Int,
    val initDefaultExtras: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading value forces the lazy owner. Owners without a default factory fall back to
        // CreationExtras.Empty.
        val owner = initDefaultExtras.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
