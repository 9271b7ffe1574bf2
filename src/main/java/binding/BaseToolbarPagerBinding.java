/*
 * Holds a toolbar, tab strip and view pager with the info view model whose data fills the toolbar;
 * the 1 passed to ViewDataBinding reserves the single observable slot that the subclass uses for
 * the model's info LiveData.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.brivonor.BrivoNorInfoViewModel;

public abstract class BaseToolbarPagerBinding extends ViewDataBinding {
    public final ViewPager pager;
    public final TabLayout tabs;
    public final MaterialToolbar toolbar;
    public BrivoNorInfoViewModel viewModel;

    public BaseToolbarPagerBinding(Object obj, View view, ViewPager viewPager, TabLayout tabLayout, MaterialToolbar materialToolbar) {
        super(obj, view, 1);
        this.pager = viewPager;
        this.tabs = tabLayout;
        this.toolbar = materialToolbar;
    }
}
