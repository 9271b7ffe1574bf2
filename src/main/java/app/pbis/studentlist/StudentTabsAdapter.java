/*
 * Feeds a ViewPager2 from a StudentDetailsTabSetup: the page count is the size of its tabs list,
 * and the page at each position is the content fragment that tab already holds, returned rather
 * than created anew. The pager is tied to the given fragment's child fragment manager and
 * lifecycle.
 */
package app.pbis.studentlist;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.branelor.pbis.behavior.ui.studentdetails.StudentViewDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import pbis.models.StudentDetailsTab;
import pbis.models.StudentDetailsTabSetup;

public final class StudentTabsAdapter extends FragmentStateAdapter {
    public final StudentDetailsTabSetup tabs;

    public StudentTabsAdapter(StudentViewDetailsFragment fragment, StudentDetailsTabSetup tabsSetup) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(tabsSetup, "tabsSetup");
        this.tabs = tabsSetup;
    }

    @Override
    public final Fragment createFragment(int position) {
        return ((StudentDetailsTab) this.tabs.tabs.get(position)).content;
    }

    @Override
    public final int getItemCount() {
        return this.tabs.tabs.size();
    }
}
