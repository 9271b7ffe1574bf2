/*
 * Supplies the activity's default ViewModel factory for ids 0, 2 and 4, and its ViewModelStore for
 * any other id.
 */
package app.imageeditor

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

class ActivityViewModelProvider(private val activity: ComponentActivity, private val id: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke() : Any {
        return when (id) {
            0, 2, 4 -> activity.defaultViewModelProviderFactory
            else -> activity.viewModelStore
        }
    }
}
