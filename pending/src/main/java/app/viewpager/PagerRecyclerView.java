/*
 * RecyclerView placed inside a ViewPager2 that describes itself to accessibility in the pager's
 * terms and ignores touch input while the pager has user input disabled. Its accessibility events
 * carry the pager's current item as both indexes and are then passed to fillEvent on the pager's K
 * field.
 */
package app.viewpager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerRecyclerView extends RecyclerView {
    public final ViewPager2 pager;

    public PagerRecyclerView(ViewPager2 viewPager2, Context context) {
        super(context, null);
        this.pager = viewPager2;
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        // The getClass call only throws NullPointerException if the pager's K field is null; the
        // returned class name is RecyclerView's own.
        this.pager.K.getClass();
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        ViewPager2 viewPager2 = this.pager;
        // From and to index are both the current item, so the event names one page rather than a
        // range of visible items.
        accessibilityEvent.setFromIndex(viewPager2.getCurrentItem());
        accessibilityEvent.setToIndex(viewPager2.getCurrentItem());
        viewPager2.K.fillEvent(accessibilityEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // When user input is disabled, super is never called and false is returned, so the list
        // neither intercepts nor handles the gesture.
        if (this.pager.isUserInputEnabled() && super.onInterceptTouchEvent(motionEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Same gate as interception: with input disabled, touches reach neither RecyclerView's
        // scrolling nor anything that depends on it here.
        if (this.pager.isUserInputEnabled() && super.onTouchEvent(motionEvent)) {
            return true;
        }
        return false;
    }
}
