/*
 * Builds data-binding objects for six attachment layouts. layoutIds turns a layout resource id
 * into a local index from 1 to 6. getDataBinder then requires the root view to carry a tag,
 * compares it with the one tag accepted for that index and constructs the matching binding,
 * throwing IllegalArgumentException on a mismatch. Only index 3 can also be built from an array of
 * root views. Unknown ids give null, and collectDependencies lists three other mappers to be
 * consulted alongside this one.
 */
package com.branelor.attachments;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.ButtonBarBindingImpl;
import app.ui.bindings.WebPageBindingImpl;
import app.ui.bindings.RecyclerTextBindingImpl;
import app.ui.bindings.AvatarBindingImpl;
import app.ui.bindings.FormFieldBindingImpl;
import app.ui.bindings.FormFieldAltBindingImpl;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local binding index used below.
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(2131558445, 1);
        layoutIds.put(2131558448, 2);
        layoutIds.put(2131558512, 3);
        layoutIds.put(2131558513, 4);
        layoutIds.put(2131558530, 5);
        layoutIds.put(2131558549, 6);
    }

    @Override
    public final List collectDependencies() {
        // The list holds the base adapters mapper plus the core UI and image editor mappers; its
        // capacity of 3 matches the three adds.
        ArrayList result = new ArrayList(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.branelor.core.ui.DataBinderMapperImpl());
        result.add(new com.branelor.imageeditor.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int i) {
        // A missing key reads as 0, so an id not put in the static block falls to the final return
        // null without the view being touched.
        int localizedLayoutId = layoutIds.get(i);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/attachment_dialog_fragment_0".equals(tag)) {
                        return new ButtonBarBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for attachment_dialog_fragment is invalid. Received: ", tag));
                case 2:
                    if ("layout/attachment_viewer_fragment_0".equals(tag)) {
                        return new WebPageBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for attachment_viewer_fragment is invalid. Received: ", tag));
                case 3:
                    // This binding class is built from a View array, so the single root view is
                    // wrapped in a one-element array, the same constructor the array lookup below
                    // uses.
                    if ("layout/expandable_attachment_list_0".equals(tag)) {
                        return new RecyclerTextBindingImpl(new View[]{view});
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for expandable_attachment_list is invalid. Received: ", tag));
                case 4:
                    if ("layout/expandable_attachment_list_item_0".equals(tag)) {
                        return new AvatarBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for expandable_attachment_list_item is invalid. Received: ", tag));
                case 5:
                    if ("layout/google_drive_link_dialog_fragment_0".equals(tag)) {
                        return new FormFieldBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for google_drive_link_dialog_fragment is invalid. Received: ", tag));
                case 6:
                    if ("layout/insert_link_dialog_fragment_0".equals(tag)) {
                        return new FormFieldAltBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for insert_link_dialog_fragment is invalid. Received: ", tag));
                default:
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] viewArr, int i) {
        // An empty array returns null before any lookup, so viewArr[0] is read only when at least
        // one view exists.
        if (viewArr.length != 0) {
            int localizedLayoutId = layoutIds.get(i);
            if (localizedLayoutId > 0) {
                Object tag = viewArr[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                } else if (localizedLayoutId != 3) {
                    // Reached for a known id other than 3 whose tag is present: those layouts
                    // return null here, so only expandable_attachment_list can be bound from
                    // several roots.
                    return null;
                } else {
                    // Example: id 2131558512 maps to 3; a first view tagged
                    // layout/expandable_attachment_list_0 yields a RecyclerTextBindingImpl over
                    // the whole array, and any other tag throws.
                    if ("layout/expandable_attachment_list_0".equals(tag)) {
                        return new RecyclerTextBindingImpl(viewArr);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for expandable_attachment_list is invalid. Received: ", tag));
                }
            }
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
