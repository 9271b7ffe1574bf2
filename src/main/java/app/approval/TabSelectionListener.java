/*
 * Reacts to tab selection across several screens; tabType chooses which owner the listener serves
 * and how the selected position is applied. Feed, news and assignments tabs map positions to
 * post-type strings on their view models. The student details tab and the default case move a
 * pager, and the stream tab sets a filter type and reloads its paging source. The two submissions
 * tabs store the position and filter their lists. Only onTabSelected carries behaviour.
 */
package app.approval;

import androidx.viewpager.widget.ViewPager;

import androidx.paging.PagingSource;
import app.announcements.ui.StreamViewModel;
import com.branelor.livefeed.list.LiveFeedFragment;
import com.branelor.pbis.behavior.ui.studentdetails.StudentViewDetailsFragment;
import com.branelor.thrillshare.assignments.list.AssignmentsFragment;
import com.branelor.thrillshare.news.list.NewsFragment;
import com.branelor.thrillshare.stream.StreamFragment;
import com.branelor.thrillshare.submissions.list.GradedSubmissionsFragment;
import com.branelor.thrillshare.submissions.list.SubmissionsFragment;
import app.databinding.PagerToolbarBinding;
import app.databinding.layouts.AttachmentListBindingBase;
import kotlin.jvm.internal.Intrinsics;
import app.classroom.stream.StreamItemType;
import app.stream.paging.StreamDataSourceFactory;
import app.submissions.binding.SubmissionsListBinding;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    /**
     * Cast to the type that tabType expects, so a mismatched pair throws ClassCastException on the
     * first selection.
     */
    public final Object owner;
    /**
     * 0 is LiveFeedFragment, 1 StudentViewDetailsFragment, 2 AssignmentsFragment, 3 NewsFragment,
     * 4 StreamFragment, 5 GradedSubmissionsFragment, 6 SubmissionsFragment, and any other value a
     * ViewPager.
     */
    public final int tabType;

    public TabSelectionListener(Object owner, int tabType) {
        this.tabType = tabType;
        this.owner = owner;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        switch (tabType) {
            case 0:
                break;
            case 1:
                // Only case 1 checks its argument here; it throws NullPointerException on a null
                // tab, as its branch in onTabSelected also does.
                Intrinsics.checkNotNullParameter(tab, "tab");
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (tabType) {
            case 0: {
                // A null tab or a position above 3 leaves the post type and the progress view
                // unchanged.
                Integer pos = tab != null ? Integer.valueOf(tab.getPosition()) : null;
                LiveFeedFragment fragment = (LiveFeedFragment) owner;
                if (pos != null && pos.intValue() == 0) {
                    int i = LiveFeedFragment.initialState;
                    ((AttachmentListBindingBase) fragment.getBinding()).waitProgress.setAdapterView(2131558563);
                    fragment.getViewModel().setPostType("Posted");
                } else if (pos != null && pos.intValue() == 1) {
                    int i = LiveFeedFragment.initialState;
                    ((AttachmentListBindingBase) fragment.getBinding()).waitProgress.setAdapterView(2131558563);
                    fragment.getViewModel().setPostType("Scheduled");
                } else if (pos != null && pos.intValue() == 2) {
                    int i = LiveFeedFragment.initialState;
                    ((AttachmentListBindingBase) fragment.getBinding()).waitProgress.setAdapterView(2131558564);
                    fragment.getViewModel().setPostType("Pending");
                } else if (pos != null && pos.intValue() == 3) {
                    int i = LiveFeedFragment.initialState;
                    ((AttachmentListBindingBase) fragment.getBinding()).waitProgress.setAdapterView(2131558563);
                    fragment.getViewModel().setPostType("Notifications");
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(tab, "tab");
                StudentViewDetailsFragment fragment = (StudentViewDetailsFragment) owner;
                int i = StudentViewDetailsFragment.detailsState;
                ((PagerToolbarBinding) fragment.getBinding()).pager.setCurrentItem(tab.getPosition());
                break;
            }
            case 2: {
                AssignmentsFragment fragment = (AssignmentsFragment) owner;
                int i = AssignmentsFragment.INITIAL_INDEX;
                // The tab text is set first and kept for positions other than 0 and 1, which get
                // fixed names instead.
                fragment.getViewModel().setPostType(String.valueOf(tab != null ? tab.getText() : null));
                Integer pos = tab != null ? Integer.valueOf(tab.getPosition()) : null;
                if (pos != null && pos.intValue() == 0) {
                    fragment.getViewModel().setPostType("Current");
                } else if (pos != null && pos.intValue() == 1) {
                    fragment.getViewModel().setPostType("Past");
                }
                break;
            }
            case 3: {
                Integer pos = tab != null ? Integer.valueOf(tab.getPosition()) : null;
                NewsFragment fragment = (NewsFragment) owner;
                if (pos != null && pos.intValue() == 0) {
                    int i = NewsFragment.TAB_REQUEST_CODE;
                    fragment.getViewModel().setPostType("Posted");
                } else if (pos != null && pos.intValue() == 1) {
                    int i = NewsFragment.TAB_REQUEST_CODE;
                    fragment.getViewModel().setPostType("Scheduled");
                } else if (pos != null && pos.intValue() == 2) {
                    int i = NewsFragment.TAB_REQUEST_CODE;
                    fragment.getViewModel().setPostType("Pending");
                } else if (pos != null && pos.intValue() == 3) {
                    int i = NewsFragment.TAB_REQUEST_CODE;
                    fragment.getViewModel().setPostType("Archived");
                }
                break;
            }
            case 4: {
                StreamFragment fragment = (StreamFragment) owner;
                int i = StreamFragment.defaultFlags;
                StreamViewModel m = fragment.getStreamViewModel();
                Integer v = tab != null ? Integer.valueOf(tab.getPosition()) : null;
                // A null tab falls back to the first filter. The index must be inside filterTypes,
                // or the lookup throws ArrayIndexOutOfBoundsException.
                if (v == null) v = 0;
                int index = v.intValue();
                m.selectedFilterIndex = index;
                StreamItemType filterType = m.filterTypes[index];
                m.selectedFilterType.setValue(filterType);
                StreamDataSourceFactory dataSource = m.streamDataSource;
                Intrinsics.checkNotNullParameter(filterType, "postType");
                if (dataSource.postType != filterType) {
                    dataSource.postType = filterType;
                }
                PagingSource handler = (PagingSource) dataSource.dataSource;
                if (handler != null) {
                    // Invalidation runs whether or not the type changed, forcing the stream to
                    // reload; if no source has been created yet, nothing happens.
                    handler.invalidate();
                }
                break;
            }
            case 5: {
                GradedSubmissionsFragment fragment = (GradedSubmissionsFragment) owner;
                int i = GradedSubmissionsFragment.gradedState;
                // The position is stored through intOrZero, while filterByTab receives the raw
                // position, which may be null.
                fragment.getViewModel().selectedTab = runtime.Intrinsics.intOrZero(tab != null ? Integer.valueOf(tab.getPosition()) : null);
                GradedSubmissionsFragment.filterByTab(fragment, tab != null ? Integer.valueOf(tab.getPosition()) : null);
                break;
            }
            case 6: {
                SubmissionsFragment fragment = (SubmissionsFragment) owner;
                int i = SubmissionsFragment.DEFAULT_FILTER;
                fragment.getViewModel().selectedTab = runtime.Intrinsics.intOrZero(tab != null ? Integer.valueOf(tab.getPosition()) : null);
                // Tab 0 shows the content layout and hides the refresh layout without filtering.
                // Any other tab, including a null tab, reverses the visibility and applies the
                // filter.
                if (tab != null && tab.getPosition() == 0) {
                    ((SubmissionsListBinding) fragment.getBinding()).refreshLayout.setVisibility(8);
                    ((SubmissionsListBinding) fragment.getBinding()).contentLayout.setVisibility(0);
                } else {
                    ((SubmissionsListBinding) fragment.getBinding()).refreshLayout.setVisibility(0);
                    ((SubmissionsListBinding) fragment.getBinding()).contentLayout.setVisibility(8);
                    SubmissionsFragment.applyFilter(fragment, tab != null ? Integer.valueOf(tab.getPosition()) : null);
                }
                break;
            }
            default:
                ((ViewPager) owner).setCurrentItem(tab.getPosition());
                break;
        }
    }
}
