/*
 * Stops parent views from intercepting touches that begin on one specific view id while a gesture
 * is in progress, so that view keeps receiving it. Touches on any other view pass through
 * untouched. The listener never consumes an event.
 */
package app.livefeed.create;

import android.view.MotionEvent;
import android.view.View;

import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment;

public final class ParentTouchInterceptor implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = LiveFeedCreatePostFragment.CLASS_INIT_MARKER;
        // Keep the parent from intercepting touches on this view until the finger is lifted
        if (view.getId() == 2131362795) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // Masking with 0xff is MotionEvent.ACTION_MASK, which strips the pointer index. The
            // value 1 is ACTION_UP, so only a lift hands interception back to the parent.
            if ((motionEvent.getAction() & 0xff) == 1) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
            return false;
        }
        // Returning false in every branch leaves the event to the view's own handling.
        return false;
    }
}
