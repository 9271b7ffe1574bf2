/*
 * Supplies either a view model store or creation extras from a deferred owner, with variant
 * choosing which one and how the owner is cast.
 */
package app.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelAccessor(private val ownerDelegate: Lazy<*>, private val variant: Int) :
	Lambda<Any?>(0),
	Function0<Any?> {
	val viewModelStore: ViewModelStore
		get() = when (variant) {
			// These variants read the store from a NavBackStackEntry, and the rest from any
			// ViewModelStoreOwner.
			7, 9, 21, 23 -> (ownerDelegate.value as NavBackStackEntry).viewModelStore
			else -> (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
		}

	/**
	 * Always casts the owner to NavBackStackEntry, so the extras variants need one.
	 */
	val creationExtras: CreationExtras
		get() = (ownerDelegate.value as NavBackStackEntry).defaultViewModelCreationExtras

	// Variants 8, 10, 22 and 24 supply creation extras, all others the store.
	override fun invoke(): Any? {
		when (variant) {
			8, 10, 22, 24 -> return creationExtras
			else -> return viewModelStore
		}
	}

}
