/*
 * Chooses the generated binding class for seven staff room info layouts. A static table converts a
 * layout resource id to an index from 1 to 7, and getDataBinder checks the root view's tag against
 * "layout/<name>_0" before calling that binding's one-argument constructor. A missing or
 * mismatched tag throws, while a layout id absent from the table returns null. collectDependencies
 * adds the base adapters mapper and the core UI mapper, and the remaining overrides return null or
 * 0 without any lookup.
 */
package com.branelor.staff.info;

import binding.SubtitleItemBinding;
import binding.AvatarBinding;
import binding.RecyclerToggleBinding;
import binding.ToolbarPagerBinding;
import binding.ListToolbarBinding;
import binding.RecyclerFlagBinding;
import binding.TextBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding index used below.
    public static final SparseIntArray layoutIds;

    static {
        // Capacity 7 matches the seven puts below. The values start at 1 because
        // SparseIntArray.get reports a missing key as 0.
        SparseIntArray sparseIntArray = new SparseIntArray(7);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.group_list_item, 1);
        sparseIntArray.put(R.layout.member_list_item, 2);
        sparseIntArray.put(R.layout.staff_rooms_groups_view, 3);
        sparseIntArray.put(R.layout.staff_rooms_info_fragment, 4);
        sparseIntArray.put(R.layout.staff_rooms_info_groups_members_fragment, 5);
        sparseIntArray.put(R.layout.staff_rooms_info_moderators_view, 6);
        sparseIntArray.put(R.layout.staff_rooms_info_view, 7);
    }

    @Override
    public final List collectDependencies() {
        // Each call returns a new two-element list of mappers, one for the base adapters library
        // and one for the core UI module.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.branelor.core.ui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int i) {
        // For example, R.layout.member_list_item maps to 2 and leads to AvatarBinding, while an id
        // from another module maps to 0 and goes straight to return null.
        int i2 = layoutIds.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every index from 1 to 7 has a case that either returns a binding or throws, so only
            // unmapped ids reach the final return.
            switch (i2) {
                case 1:
                    if ("layout/group_list_item_0".equals(tag)) {
                        return new SubtitleItemBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for group_list_item is invalid. Received: ", tag));
                case 2:
                    if ("layout/member_list_item_0".equals(tag)) {
                        return new AvatarBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for member_list_item is invalid. Received: ", tag));
                case 3:
                    if ("layout/staff_rooms_groups_view_0".equals(tag)) {
                        return new RecyclerToggleBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for staff_rooms_groups_view is invalid. Received: ", tag));
                case 4:
                    if ("layout/staff_rooms_info_fragment_0".equals(tag)) {
                        return new ToolbarPagerBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for staff_rooms_info_fragment is invalid. Received: ", tag));
                case 5:
                    if ("layout/staff_rooms_info_groups_members_fragment_0".equals(tag)) {
                        return new ListToolbarBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for staff_rooms_info_groups_members_fragment is invalid. Received: ", tag));
                case 6:
                    if ("layout/staff_rooms_info_moderators_view_0".equals(tag)) {
                        return new RecyclerFlagBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for staff_rooms_info_moderators_view is invalid. Received: ", tag));
                case 7:
                    if ("layout/staff_rooms_info_view_0".equals(tag)) {
                        return new TextBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for staff_rooms_info_view is invalid. Received: ", tag));
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] viewArr, int i) {
        // Checks only the first view's tag and never builds a binding. It returns null for an
        // empty array, an unmapped layout or a tagged first view, and throws otherwise.
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Returns null for every id, so no BR names come from this mapper.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Returns 0 for any tag, so no layout id is resolved from a tag here.
        return 0;
    }
}
