/*
 * Page snapping for a ViewPager2 that stands aside during a fake drag: findSnapView then returns
 * null, meaning no snap target, so the programmatic drag is not pulled to a page.
 */
package app.viewpager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerSnapHelper extends androidx.recyclerview.widget.PagerSnapHelper {
    public final ViewPager2 pager;

    public PagerSnapHelper(ViewPager2 viewPager2) {
        this.pager = viewPager2;
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager manager) {
        if (this.pager.isFakeDragging()) {
            return null;
        }
        return super.findSnapView(manager);
    }
}
