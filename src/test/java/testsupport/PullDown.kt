package testsupport

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children

/**
 * A finger's pull down the screen from near the top of the refresh layout: pressed, drawn down 300 px in steps,
 * lifted. Its spinner then moves to where it spins; once that move has run out, the spinner is told its move
 * ended, as a device's drawing tells it (Robolectric runs a view's animation but never tells the view), and
 * only a spinner let go far enough down then asks for the refresh.
 */
fun pullDown(layout: ViewGroup) {
    FromTheStart.waitFor { layout.isLaidOut && layout.height > 0 }
    val at = IntArray(2).also { layout.getLocationInWindow(it) }
    val x = at[0] + layout.width / 2f
    val y = at[1] + 20f
    val now = SystemClock.uptimeMillis()
    layout.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
    for (i in 1..10) {
        layout.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20L, MotionEvent.ACTION_MOVE, x, y + i * 30f, 0))
    }
    layout.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + 220L, MotionEvent.ACTION_UP, x, y + 300f, 0))
    val spinner = layout.children.first { it is ImageView }
    FromTheStart.waitFor { spinner.animation == null }
    View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
}
