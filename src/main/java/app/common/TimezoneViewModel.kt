/*
 * Contract of two calls: bind takes an Android View; reset takes nothing.
 */
package app.common

import android.view.View

interface TimezoneViewModel {
    fun bind(view: View)

    fun reset()
}
