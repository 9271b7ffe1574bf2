/*
 * Builds data-binding objects for two layouts of this module. A layout resource id is turned into
 * a local index through layoutIds, and the root view's tag is checked against the tag expected for
 * that layout. The matching binding class is then constructed. collectDependencies names three
 * further mappers to be consulted alongside this one. The view-array lookup only checks for a
 * missing tag and never builds a binding, and the id and tag conversions return null and 0.
 */
package com.branelor.announcement.create.ui;

import app.announcement.binding.ItemDataBindingImpl;
import app.announcement.binding.AnnouncementCreateBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local binding index used below.
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(2131558446, 1);
        layoutIds.put(2131558471, 2);
    }

    @Override
    public final List collectDependencies() {
        ArrayList result = new ArrayList(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.branelor.attachments.DataBinderMapperImpl());
        result.add(new com.branelor.core.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int i) {
        // SparseIntArray.get returns 0 for an id it does not hold, so any layout outside this
        // table skips the block and yields null.
        int localizedLayoutId = layoutIds.get(i);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // A tag that is present but differs throws instead of returning null.
                    if ("layout/attachment_list_item_0".equals(tag)) {
                        return new ItemDataBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for attachment_list_item is invalid. Received: ", tag));
                case 2:
                    if ("layout/create_announcement_fragment_0".equals(tag)) {
                        return new AnnouncementCreateBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for create_announcement_fragment is invalid. Received: ", tag));
                default:
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] viewArr, int i) {
        // Throws only when the id is known and the first view lacks a tag; in every other case,
        // including an empty array, the result is null.
        if (viewArr.length != 0 && layoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        return 0;
    }
}
