/*
 * Holds a tabbed pager screen's views: a ViewPager2, a TabLayout, a toolbar and a progress view,
 * each set once in the constructor. No observed fields are declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class PagerToolbarBinding extends ViewDataBinding {
    public final ViewPager2 pager;
    public final WaitProgress progress;
    public final TabLayout tabs;
    public final MaterialToolbar toolbar;

    public PagerToolbarBinding(Object obj, View view, ViewPager2 pager, WaitProgress progress, TabLayout tabs, MaterialToolbar toolbar) {
        super(obj, view, 0);
        this.pager = pager;
        this.progress = progress;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }
}
