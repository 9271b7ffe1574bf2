/*
 * Fragment lifecycle callbacks that act only while the screen listener's holder has a dialog, read
 * as a ChannelPickerDialog. Method d drops the given fragment from the registry's screen
 * controller: it clears the controller's cache, empties its container view and removes the
 * fragment from its tracked list. Method e empties the fragment container in the fragment's
 * window. It then builds a screen identifier from the package, activity and fragment classes,
 * passes it with the attachment config to the controller's displayData2, and adds a window focus
 * listener. Both read AppRegistry state, and each step is skipped when the registry value it needs
 * is null.
 */
package app.fragments

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.R
import app.attachments.AttachmentConfigHolder
import app.core.AppRegistry
import app.screen.AppHolder
import app.screen.ScreenEventListener
import app.screen.WindowFocusListener
import app.store.AppStore
import app.ui.widgets.ChannelPickerDialog
import app.util.Helpers

class FragmentScreenTracker(
    private val listener: ScreenEventListener
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun c(fragmentManager: FragmentManager, fragment: Fragment) {
        listener.holder.dialog
    }

    override fun d(fragmentManager: FragmentManager, fragment: Fragment) {
        // The cast throws ClassCastException if the dialog is non-null but of another type; a null
        // dialog skips the whole teardown.
        if ((listener.holder.dialog as ChannelPickerDialog?) != null) {
            AppHolder.application
            val controller = AppRegistry.screenController
            if (controller != null) {
                val fragments = controller.fragments
                // The fragment is looked up by equality before anything is cleared; if it isn't in
                // the list, tracked is null.
                val tracked = fragments.firstOrNull { it == fragment }
                controller.cache.clear()
                val container = controller.container()
                if (container != null) {
                    container.removeAllViews()
                    // Removes whatever remains at index 0 until getChildAt returns null, so the
                    // container always ends empty.
                    var child = container.getChildAt(0)
                    while (child != null) {
                        container.removeView(child)
                        child = container.getChildAt(0)
                    }
                }
                fragments.remove(tracked)
            }
        }
    }

    override fun f(fragmentManager: FragmentManager, fragment: Fragment) {
        listener.holder.dialog
    }

    override fun g(fragmentManager: FragmentManager, fragment: Fragment, view: android.view.View) {
    }

    override fun e(fragmentManager: FragmentManager, fragment: Fragment) {
        if ((listener.holder.dialog as ChannelPickerDialog?) != null) {
            // Clear the fragment container of the resumed fragment's window
            val viewRoot = (fragment.view?.rootView as? ViewGroup)?.findViewById<ViewGroup>(R.id.fragmentContainerView)
            if (viewRoot != null) {
                viewRoot.removeAllViews()
                var child = viewRoot.getChildAt(0)
                while (child != null) {
                    viewRoot.removeView(child)
                    child = viewRoot.getChildAt(0)
                }
            }

            AppHolder.application
            val controller = AppRegistry.screenController
            if (controller != null) {
                val bindingHolder = AppRegistry.bindingHolder
                if (bindingHolder != null) {
                    // Both casts throw ClassCastException if the store or its config holder is of
                    // another type.
                    val config = ((bindingHolder.store as AppStore).configHolder as AttachmentConfigHolder).config()
                    val packageName = controller.application.packageName
                    val session = controller.session
                    val frag = "fragmentClass=" + fragment::class.simpleName
                    // This cast throws if the fragment has no activity at this point.
                    val activity = fragment.activity as Activity
                    // Screen identifier: reversed package name, activity and fragment class
                    val packagePath = packageName.split(".").asReversed().joinToString(".")
                    val appId = "android-material://$packagePath?activityClass=${activity.localClassName}&$frag"
                    Helpers.consume(session.c)
                    controller.displayData2(
                        fragment.activity,
                        fragment,
                        appId,
                        config
                    )
                }
            }

            // This runs even when the controller or binding holder is null, and it adds a new
            // listener on every call while the view exists.
            fragment.view?.viewTreeObserver?.addOnWindowFocusChangeListener(WindowFocusListener(0))
        }
    }
}
