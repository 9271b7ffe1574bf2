/*
 * Supplies a navigation back stack entry on demand: invoking the object asks the fragment's
 * NavController for the entry whose destination id was given at construction.
 */
package eventcreate

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class BackStackEntryProvider(val fragment: Fragment, val id: Int, val kind: Int) : () -> NavBackStackEntry {
    /**
     * Both kind branches do the same lookup, and NavController.getBackStackEntry throws
     * IllegalArgumentException when no entry with that id is on the back stack.
     */
    fun getBackStackEntry(): NavBackStackEntry {
        when (kind) {
            0 -> {
                val navController = fragment.findNavController()
                return navController.getBackStackEntry(id)
            }
            else -> {
                val navController = fragment.findNavController()
                return navController.getBackStackEntry(id)
            }
        }
    }

    /**
     * Lets the object serve as a () -> NavBackStackEntry factory, and every kind delegates to
     * getBackStackEntry.
     */
    override fun invoke(): NavBackStackEntry {
        when (kind) {
            0 -> {
                return getBackStackEntry()
            }
            else -> {
                return getBackStackEntry()
            }
        }
    }
}
