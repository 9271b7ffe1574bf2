/*
 * Exposes the activity's default ViewModel creation extras through a no-argument function.
 */
package app.imageeditor

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasProvider(private val activity: ComponentActivity, private val id: Int) : Lambda<Any>(0), Function0<Any> {
    fun getCreationExtras(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }

    /**
     * Returns the extras typed as Any, so this object can serve as a Function0.
     */
    override fun invoke() : Any {
        return this.getCreationExtras()
    }
}
