/*
 * Check-box listener for HomeFragment's section menu. Toggling the box for one item selects or
 * deselects, by id, the items that follow it in the list. In mode 0 the range stops before the
 * first section header in the list, if there is one. In any other mode the range runs to the end
 * of the list.
 */
package app.home;

import android.widget.CompoundButton;

import app.selection.SectionHeader;
import app.selection.SelectionItem;
import app.ui.binding4.SectionsFabBinding;

import com.branelor.home.HomeFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SubsequentSelectionListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 gives the header-bounded range; every other value gives the range to the end of the list.
     */
    public final int mode;

    public final List items;

    public final SelectionItem item;

    public final HomeFragment fragment;

    public SubsequentSelectionListener(List list, SelectionItem selectionItem, HomeFragment homeFragment, int i) {
        this.mode = i;
        this.items = list;
        this.item = selectionItem;
        this.fragment = homeFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Number number;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.item, "$it");
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The range starts just after this item. If the item is not in the list, indexOf
                // gives -1 and the range starts at 0.
                int index = this.items.indexOf(this.item) + 1;

                ArrayList headers = new ArrayList();
                for (Object element : this.items) {
                    if (element instanceof SectionHeader) {
                        headers.add(element);
                    }
                }
                // The items toggled run from this one up to the last section header, or to the end of the list
                SectionHeader sectionHeader = (SectionHeader) kotlin.collections.CollectionsKt.firstOrNull(headers);
                if (sectionHeader != null) {
                    number = items.indexOf(sectionHeader);
                } else {
                    number = null;
                }
                // Example: for items [A, B, C, H, D], with H the first header and the box on A,
                // this is subList(1, 3), so B and C are toggled. For [A, B, C] with no header, it
                // is subList(1, 3) as well.
                List sublist = items.subList(index, (number != null ? number : items.size()).intValue());
                // Ids are copied into a new list, so the menu receives ids rather than a view of
                // items.
                Collection destinationList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sublist, 10));
                Iterator iter = sublist.iterator();
                while (iter.hasNext()) {
                    SelectionItem current = (SelectionItem) iter.next();
                    destinationList.add(current.getId());
                }
                List target = (List) destinationList;
                // Checked selects the gathered ids in sectionsMenu; unchecked deselects the same
                // ids.
                if (isChecked) {
                    int index1 = HomeFragment.INITIAL_INDEX;
                    ((SectionsFabBinding) this.fragment.getBinding()).sectionsMenu.select(target);
                    return;
                }
                int index2 = HomeFragment.INITIAL_INDEX;
                ((SectionsFabBinding) this.fragment.getBinding()).sectionsMenu.deselect(target);
                return;

            default:
                Intrinsics.checkNotNullParameter(this.item, "$it");
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                int index3 = this.items.indexOf(this.item) + 1;
                // Here the range is everything after the item. For items [A, B, C] with the box on
                // A, B and C are toggled; the box on the last item gives an empty list.
                List sublist1 = this.items.subList(index3, this.items.size());
                Collection destinationList1 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sublist1, 10));
                Iterator iterator1 = sublist1.iterator();
                while (iterator1.hasNext()) {
                    SelectionItem selectionItem1 = (SelectionItem) iterator1.next();
                    destinationList1.add(selectionItem1.getId());
                }
                List list4 = (List) destinationList1;
                if (isChecked) {
                    int i4 = HomeFragment.INITIAL_INDEX;
                    ((SectionsFabBinding) this.fragment.getBinding()).sectionsMenu.select(list4);
                    return;
                }
                int i5 = HomeFragment.INITIAL_INDEX;
                ((SectionsFabBinding) this.fragment.getBinding()).sectionsMenu.deselect(list4);
                return;

        }
    }
}
