/*
 * Builds data-binding objects for two autocomplete layouts. A layout resource id is mapped to
 * index 1 or 2 through layoutIds. The root view's tag must be present and equal to the single tag
 * for that index, and the matching binding is then constructed; a wrong tag throws
 * IllegalArgumentException. The array lookup never builds a binding, and collectDependencies lists
 * the base adapters mapper and the core UI mapper to be consulted alongside this one.
 */
package com.branelor.autocompleteplaces;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

import placesbindings.AutocompleteListItemBinding;
import placesbindings.AutocompletePlacesFragmentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local binding index used below.
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(2131558450, 1);
        layoutIds.put(2131558451, 2);
    }

    @Override
    public final List collectDependencies() {
        ArrayList result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.branelor.core.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int i) {
        // Ids missing from layoutIds read as 0 and return null without the view's tag being
        // checked.
        int localizedLayoutId = layoutIds.get(i);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == 1) {
                if ("layout/autocomplete_list_item_0".equals(tag)) {
                    return new AutocompleteListItemBinding(view);
                }
                throw new IllegalArgumentException(W_2.p("The tag for autocomplete_list_item is invalid. Received: ", tag));
            } else if (localizedLayoutId != 2) {
                // Ids put in the static block map only to 1 or 2, so this return covers no listed
                // layout.
                return null;
            } else {
                if ("layout/autocomplete_places_fragment_0".equals(tag)) {
                    return new AutocompletePlacesFragmentBinding(view);
                }
                throw new IllegalArgumentException(W_2.p("The tag for autocomplete_places_fragment is invalid. Received: ", tag));
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] viewArr, int i) {
        // Throws for a known id whose first view has no tag; otherwise, including an empty array,
        // returns null.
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
