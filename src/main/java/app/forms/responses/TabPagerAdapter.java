/*
 * Supplies ViewPager2 with a fixed set of three fragment pages and builds a new fragment whenever
 * the pager asks for a position.
 */
package app.forms.responses;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TabPagerAdapter extends FragmentStateAdapter {

    @Override
    public final int getItemCount() {
        return 3;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Positions 0, 1 and 2 map to the details, list and responses fragments; any other
        // position falls back to a details fragment.
        switch (position) {
            case 0: return new ResponseDetailsFragment();
            case 1: return new FormResponseListFragment();
            case 2: return new FormResponsesFragment();
            default: return new ResponseDetailsFragment();
        }
    }

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
