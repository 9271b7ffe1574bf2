/*
 * Acts as a zero-argument function over a lazily resolved owner, returning its view-model store
 * or, when caseIndex is 22, its default creation extras.
 */
package app.accountcenter.notifications

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

class ViewModelOwnerLambda(val ownerLazy: Lazy<*>, val caseIndex: Int) :
    Lambda<Any>(0), () -> Any {
    /**
     * Only case 21 casts the owner to NavBackStackEntry; any other case needs a
     * ViewModelStoreOwner, or the cast throws.
     */
    fun viewModelStore(): ViewModelStore =
        if (caseIndex == 21) (ownerLazy.value as NavBackStackEntry).viewModelStore else (ownerLazy.value as ViewModelStoreOwner).viewModelStore

    override fun invoke(): Any =
        if (caseIndex == 22) (ownerLazy.value as NavBackStackEntry).defaultViewModelCreationExtras else viewModelStore()
}
